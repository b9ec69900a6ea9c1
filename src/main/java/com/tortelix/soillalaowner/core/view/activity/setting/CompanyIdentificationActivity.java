package com.tortelix.soillalaowner.core.view.activity.setting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.mvvm.base.BaseActivity;

/**
 * 企业资质认证: where the company's certification stands. The "identify_step" extra is the step it
 * is at: 2, the papers are to be handed in again (a button opens the company form); 3, under review.
 */
public class CompanyIdentificationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_identification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("企业资质认证");
        int step = getIntent().getIntExtra("identify_step", 1);
        TextView[] steps = {findViewById(R.id.step1_tv), findViewById(R.id.step2_tv), findViewById(R.id.step3_tv)};
        for (int i = 0; i < steps.length; i++) {
            steps[i].setTextColor(ContextCompat.getColor(this, i + 1 == step ? R.color.colorPrimary : R.color.color_999999));
        }
        TextViewUtils.setText((TextView) findViewById(R.id.step_desc_tv), step == 2
                ? "企业资料核验未通过，请重新提交企业资料"
                : "您的信息已提交，我们将3~5个工作日内为您开通认证，请您耐心等待。");
        TextView resubmit = findViewById(R.id.resubmit_tv);
        TextViewUtils.setVisible(resubmit, step == 2);
        resubmit.setOnClickListener(v -> {
            openActivity(ServerOpenActivity.class);
            finish();
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
