/*
 * Collects an overall rating and three part ratings and sends them with insertPlatformFeedback. In
 * initView, each part bar's listener writes a word for its star count under it. onClick checks the
 * input and submits it. The request carries the user type, the four scores cut to whole numbers,
 * and any orderId or jobId extra. On success the result page opens and this screen closes.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.view.activity.setting.FeedBackResultActivity;
import com.tortelix.soillalaowner.core.vm.FeedBackViewModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

import butterknife.BindView;

/**
 * 评价反馈：总评分和三项评分。订单（"orderId"）或工作（"jobId"）的评价带上它的编号，从系统设置进入的是对平台的反馈。
 */
public class FeedBackActivity extends AbsLifecycleActivity<FeedBackViewModel> {
    /**
     * Indexed by whole stars from 0 to 5, so the bars must allow at most five stars; 3.5 stars
     * becomes index 3.
     */
    private static final String[] SCORE_TEXTS = {"", "很差", "较差", "一般", "满意", "非常满意"};

    @BindView(R.id.feed_back_title)
    TextView feedBackTitle;
    @BindView(R.id.all_score_rb)
    RatingBar allScoreRb;
    @BindView(R.id.feed_back_real)
    TextView feedBackReal;
    @BindView(R.id.rb1)
    RatingBar rb1;
    @BindView(R.id.feed_back_desc1)
    TextView feedBackDesc1;
    @BindView(R.id.feed_back_place)
    TextView feedBackPlace;
    @BindView(R.id.rb2)
    RatingBar rb2;
    @BindView(R.id.feed_back_desc2)
    TextView feedBackDesc2;
    @BindView(R.id.feed_back_contact)
    TextView feedBackContact;
    @BindView(R.id.rb3)
    RatingBar rb3;
    @BindView(R.id.feed_back_desc3)
    TextView feedBackDesc3;
    @BindView(R.id.sure_tv)
    TextView sureTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("意见反馈");
        rb1.setOnRatingBarChangeListener((bar, rating, fromUser) -> feedBackDesc1.setText(SCORE_TEXTS[(int) rating]));
        rb2.setOnRatingBarChangeListener((bar, rating, fromUser) -> feedBackDesc2.setText(SCORE_TEXTS[(int) rating]));
        rb3.setOnRatingBarChangeListener((bar, rating, fromUser) -> feedBackDesc3.setText(SCORE_TEXTS[(int) rating]));
    }

    public void onClick(View view) {
        // A fast repeat tap is dropped before any check, so it neither shows a toast nor submits.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Only the overall score is required; part scores of 0 are sent as 0.
        if (allScoreRb.getRating() == 0) {
            ToastUtils.show("请选择总评分");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userType", AppState.userType);
        map.put("score", (int) allScoreRb.getRating());
        map.put("realScore", (int) rb1.getRating());
        map.put("placeScore", (int) rb2.getRating());
        map.put("contactScore", (int) rb3.getRating());
        // Each key is added only when the intent has that extra, so none, one or both may be
        // present.
        for (String key : new String[]{"orderId", "jobId"}) {
            if (getIntent().hasExtra(key)) {
                map.put(key, getIntent().getStringExtra(key));
            }
        }
        showLoading();
        viewModel.sendFeedBack(viewModel.getFeedBackService().insertPlatformFeedback(AppState.getUserId(), map), result -> {
            FeedBackResultActivity.start(context, "提交成功，感谢您的反馈");
            finish();
        });
    }
}
