/*
 * The user picks a certificate photo, which is uploaded and its returned url kept. A validity date
 * is picked up to fifteen years ahead. Both are then submitted through updateCertificate. The
 * photo arrives in onPhotoResult after ViewUtils.showPhotoPicker, and the upload callback is moved
 * onto the UI thread before it touches views. Submitting needs both the url and a date, and the
 * screen closes once the server accepts.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.DatePicker;
import com.tortelix.soillalaowner.util.FileUploadUtils;
import com.tortelix.soillalaowner.util.FileUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 泥头车司机认证: a certified driver uploads the mud-truck driver's certificate and its validity.
 * The "personConfirm" extra is the certificate's state so far (1 certified, 2 refused).
 */
public class MudDriverCertificatiActivity extends AbsLifecycleActivity<CommonModel> {
    private TextView validityTv;
    private ImageView certificateIv;
    /**
     * The url from the last successful upload. It stays null until an upload succeeds, and a later
     * failed upload keeps the earlier url.
     */
    private String certificateUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mud_driver_certificate;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("泥头车司机认证");
        validityTv = findViewById(R.id.certificate_validity_tv);
        certificateIv = findViewById(R.id.certificate_iv);
        int personConfirm = getIntent().getIntExtra("personConfirm", 0);
        TextView stateTv = findViewById(R.id.certificate_state_tv);
        // The state line shows only for 1 or 2. For any other value it is hidden, so the refused
        // text set on it is not seen.
        TextViewUtils.setVisible(stateTv, personConfirm == 1 || personConfirm == 2);
        TextViewUtils.setText(stateTv, personConfirm == 1 ? "已认证，可重新上传" : "认证未通过，请重新上传");
        findViewById(R.id.certificate_ll).setOnClickListener(this::onViewClicked);
        validityTv.setOnClickListener(this::onViewClicked);
        findViewById(R.id.submit_tv).setOnClickListener(this::onViewClicked);
    }

    private void onViewClicked(View view) {
        // One quick-tap guard covers all three views, since they share this handler.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.certificate_ll:
                ViewUtils.showPhotoPicker(this);
                break;
            case R.id.certificate_validity_tv:
                // The range runs from today to the same day fifteen years later. The chosen text
                // goes into validityTv, and submit reads it back from there as the date.
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 15);
                new DatePicker().show(this, Calendar.getInstance(), end, (text, v) -> TextViewUtils.setText(validityTv, text));
                break;
            case R.id.submit_tv:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPhotoResult(Bitmap bitmap, File file) {
        // The file is checked before the loader appears, so an unusable pick never starts an
        // upload.
        if (!FileUtils.isFileValid(file)) {
            ToastUtils.show("获取图片文件失败");
            return;
        }
        showLoading();
        FileUploadUtils.upload(file, url -> runOnUiThread(() -> {
            hideLoading();
            // An empty url means the upload failed. The earlier image and url stay in place.
            if (TextUtils.isEmpty(url)) {
                ToastUtils.show("图像上传失败");
                return;
            }
            certificateUrl = url;
            ViewUtils.loadImage(certificateIv, url);
        }));
    }

    private void submit() {
        if (TextUtils.isEmpty(certificateUrl)) {
            ToastUtils.show("请上传泥头车驾驶员资格证");
            return;
        }
        if (TextUtils.isEmpty(TextViewUtils.getText(validityTv))) {
            ToastUtils.show("请选择有效期");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("certificationImgFront", certificateUrl);
        params.put("certificateValidityTime", TextViewUtils.getText(validityTv));
        viewModel.request(viewModel.getApi().updateCertificate(AppState.getUserId(), params), (ResultCallback2<RequestResultBean>) bean -> {
            ToastUtils.show("已提交");
            finish();
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
