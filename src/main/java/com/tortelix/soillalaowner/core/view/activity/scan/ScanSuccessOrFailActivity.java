/*
 * Fills one result screen from intent extras. The icon follows success. Empty desc or status texts
 * are replaced by defaults chosen from success and from whether the screen follows an
 * identification. For example, a success after an identification with no texts shows "提交成功" and
 * "等待审核", along with the add-machine link.
 */
package com.tortelix.soillalaowner.core.view.activity.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.activity.mechanical.AddVehicleActivity;

/**
 * The result of a scan or of a submitted identification: "success" (default true), the text
 * "desc" and the state "status". After an identification ("isFromIdentification", or "type" 2)
 * the next step, adding a machine, is offered.
 */
public class ScanSuccessOrFailActivity extends BaseActivity {
    @BindView(R.id.scan_result_iv)
    ImageView scanResultIv;
    @BindView(R.id.scan_result_tv)
    TextView scanResultTv;
    @BindView(R.id.contact_admin_tv)
    TextView contactAdminTv;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.add_mechanical_tv)
    TextView addMechanicalTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_success_or_fail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        boolean success = getIntent().getBooleanExtra("success", true);
        // Either flag puts the screen in identification mode, so a caller that sends only type 2
        // gets the same texts and link.
        boolean fromIdentification = getIntent().getBooleanExtra("isFromIdentification", false)
                || getIntent().getIntExtra("type", 0) == 2;
        String desc = getIntent().getStringExtra("desc");
        String status = getIntent().getStringExtra("status");
        setTitleText(fromIdentification ? "认证结果" : "扫码结果");
        scanResultIv.setImageResource(success ? R.mipmap.scan_success : R.mipmap.scan_fail_img);
        if (TextUtils.isEmpty(desc)) {
            desc = fromIdentification ? (success ? "提交成功" : "提交失败") : success ? "扫码成功" : "扫码失败";
        }
        scanResultTv.setText(desc);
        if (TextUtils.isEmpty(status)) {
            // A failure always asks the user to contact the admin. A successful plain scan leaves
            // the status line empty.
            status = !success ? "请联系管理员" : fromIdentification ? "等待审核" : "";
        }
        contactAdminTv.setText(status);
        // The link shows only when both success and fromIdentification are true.
        addMechanicalTv.setVisibility(success && fromIdentification ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.add_mechanical_tv)
    public void OnClick(View view) {
        openActivity(AddVehicleActivity.class);
        finish();
    }
}
