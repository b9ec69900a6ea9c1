package com.tortelix.soillalaowner.core.view.activity.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.mvvm.base.BaseActivity;
import com.mvvm.event.EventMessage;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.activity.home.ScanResultActivity;
import com.tortelix.soillalaowner.util.IntentNavigator;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import scanner.QrScanner;

/**
 * Scans one code and acts on it. Started for a result ("requestCode"), it hands the text back.
 * Started for a hand-over ("type" 10005), it takes the run of a hand-over code of the same owner's
 * truck (event 1067). Otherwise a driver (10001), project (10002) or site (10003) code opens
 * ScanResultActivity with the code's fields. The app's codes are "key=value&..." texts.
 */
public class ScanActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("扫一扫");
        onScanned(QrScanner.scan());
    }

    private void onScanned(String code) {
        int requestCode = getIntent().getIntExtra("requestCode", 0);
        if (requestCode != 0) {
            IntentNavigator.returnScanResult(this, code, requestCode);
            return;
        }
        Uri content = Uri.parse("?" + code);
        int type = number(content.getQueryParameter("type"));
        if (getIntent().getIntExtra("type", 0) == 10005) {
            if (type == 10005 && TextUtils.equals(getIntent().getStringExtra("ownerPhone"), content.getQueryParameter("ownerPhone"))) {
                EventMessage event = new EventMessage(1067);
                HashMap<String, Object> data = new HashMap<>();
                data.put("driverId", number(content.getQueryParameter("driverId")));
                data.put("routeId", content.getQueryParameter("routeId"));
                event.setData(data);
                EventBus.getDefault().post(event);
            } else {
                IntentNavigator.openScanResult(this, false, "不是本车的交接班二维码", "", false);
            }
        } else if (type == 10001 || type == 10002 || type == 10003) {
            Intent intent = new Intent(this, ScanResultActivity.class);
            for (String key : content.getQueryParameterNames()) {
                intent.putExtra(key, content.getQueryParameter(key));
            }
            intent.putExtra("type", type);
            startActivity(intent);
        } else {
            IntentNavigator.openScanResult(this, false, "无法识别的二维码", "", false);
        }
        finish();
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
