/*
 * Confirms that a job was posted and offers one follow-up action. The launching intent's "type"
 * picks both the action label and, on click, which screen opens; an optional "title" replaces the
 * heading.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.mvvm.base.BaseActivity;
import com.mvvm.util.ClickUtils;

public class PublishJobSuccessActivity extends BaseActivity {
    @BindView(R.id.action_view)
    CardView actionView;
    @BindView(R.id.action_hint)
    TextView actionHint;

    //枚举
    //1.去职位管理
    public static final int TYPE_JOB_MANAGER = 1;
    //2.司机招募
    public static final int TYPE_DRIVER_RECRUIT = 2;
    /**
     * Read once in initView and reused by the click handler; it is 0 when the extra is missing.
     */
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_job_success;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @BindView(R.id.title_hint)
    TextView titleHint;

    @Override
    public void initView(Bundle savedInstanceState) {
        loadManager.showSuccess();
        type = getIntent().getIntExtra("type", 0);
        // Any type other than the two constants leaves the action label as laid out, and a click
        // then only closes the screen.
        if (type == TYPE_JOB_MANAGER) {

            actionHint.setText("职位管理");
        } else if (type == TYPE_DRIVER_RECRUIT) {

            actionHint.setText("查看招聘信息");
        }

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            titleHint.setText(title);
        }
    }

    @OnClick(R.id.action_view)
    public void onViewClicked() {
        // Repeated fast taps are ignored so the next screen is not opened twice.
        if (ClickUtils.isFastClick()) return;
        if (type == TYPE_JOB_MANAGER) {
            //职位管理
            Intent intent = new Intent(PublishJobSuccessActivity.this, RecruitJobManagerActivity.class);
            intent.putExtra("successJump",true);
            startActivity(intent);

        } else if (type == TYPE_DRIVER_RECRUIT) {
            //司机招募
            Intent intent = new Intent(PublishJobSuccessActivity.this, RecruitDriverActivity.class);
            intent.putExtra("successJump",true);
            startActivity(intent);

        }
        // The screen finishes after starting the next one, and also when the type matched neither
        // case.
        finish();
    }

}
