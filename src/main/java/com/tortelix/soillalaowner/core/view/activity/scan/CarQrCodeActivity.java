package com.tortelix.soillalaowner.core.view.activity.scan;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a QR code: "type" 1 the truck's code (its plate, extra "carNum", or "" as the home page
 * puts it), for the site to confirm its arrival; "type" 2 the hand-over code of a run
 * ("driverName", "driverId" of the driver taking over, "routeId", "ownerPhone"), which the driver on
 * duty scans.
 */
public class CarQrCodeActivity extends BaseActivity {
    private static final int QR_SIZE = 400;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        TextView titleTv = findViewById(R.id.qr_title_tv);
        TextView hintTv = findViewById(R.id.qr_hint_tv);
        Uri.Builder code = new Uri.Builder();
        if (getIntent().getIntExtra("type", 1) == 2) {
            setTitleText("交接班二维码");
            titleTv.setText(getIntent().getStringExtra("driverName"));
            hintTv.setText("请交班司机扫码交接班");
            code.appendQueryParameter("type", "10005")
                    .appendQueryParameter("driverId", String.valueOf(getIntent().getIntExtra("driverId", 0)))
                    .appendQueryParameter("routeId", String.valueOf(getIntent().getLongExtra("routeId", 0)))
                    .appendQueryParameter("ownerPhone", getIntent().getStringExtra("ownerPhone"));
        } else {
            String carNum = getIntent().hasExtra("carNum") ? getIntent().getStringExtra("carNum") : getIntent().getStringExtra("");
            setTitleText("车辆二维码");
            titleTv.setText(carNum);
            hintTv.setText("请消纳场管理员扫码确认到场");
            code.appendQueryParameter("machineCardNo", carNum);
        }
        ((ImageView) findViewById(R.id.qr_code_iv)).setImageBitmap(createQrCode(code.build().getEncodedQuery()));
    }

    /** The QR code of the text, black on white; null when the text does not fit in one. */
    static Bitmap createQrCode(String text) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_SIZE, 0, 0, QR_SIZE, QR_SIZE);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
