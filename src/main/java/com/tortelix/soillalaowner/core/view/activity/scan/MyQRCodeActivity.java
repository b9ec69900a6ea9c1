package com.tortelix.soillalaowner.core.view.activity.scan;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;

/**
 * Shows the user's own QR code (extra "code", the account's id): an owner scanning it sees the
 * user's latest clock records.
 */
public class MyQRCodeActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的二维码");
        String code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.qr_title_tv)).setText(code);
        ((TextView) findViewById(R.id.qr_hint_tv)).setText("请车主扫码查看考勤");
        String text = new Uri.Builder().appendQueryParameter("type", "10001")
                .appendQueryParameter("driverThirdId", code).build().getEncodedQuery();
        ((ImageView) findViewById(R.id.qr_code_iv)).setImageBitmap(CarQrCodeActivity.createQrCode(text));
    }
}
