/*
 * Entered through start(), which puts the given text in the "type" extra. initView shows that text
 * as the result message. A null text leaves the message empty, and the done button only closes the
 * screen.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.mvvm.base.BaseActivity;

/**
 * 提交结果：显示传入的结果文字，"完成"关闭页面。
 */
public class FeedBackResultActivity extends BaseActivity {

    public static void start(Context context, String type) {
        Intent intent = new Intent(context, FeedBackResultActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("提交结果");
        ((TextView) findViewById(R.id.feed_back_result_tv)).setText(getIntent().getStringExtra("type"));
        findViewById(R.id.feed_back_result_done).setOnClickListener(v -> finish());
    }
}
