package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.mvvm.base.BaseActivity;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.util.ViewUtils;

import java.io.File;

/**
 * Face verification against the user's head image (extra "headImgUrl", or the local "headImgPath").
 * No face recognition service is built in: the screen shows the image and says so.
 */
public class FaceIdentificationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_identification;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("人脸识别");
        ImageView head = findViewById(R.id.face_head_iv);
        String path = getIntent().getStringExtra("headImgPath");
        if (!TextUtils.isEmpty(path)) {
            ViewUtils.loadImage(head, new File(path));
        } else {
            ViewUtils.loadImage(head, getIntent().getStringExtra("headImgUrl"));
        }
        findViewById(R.id.face_back_tv).setOnClickListener(v -> finish());
    }
}
