/*
 * Loads the rating words for the current user when the screen opens and turns each word into a
 * CheckBox. On submit, the checked words are joined with commas and sent with the star score and
 * the intent's order, rated user and type. The layout and the words list are cleared and refilled
 * together, so the list holds exactly the boxes on screen. A successful submit shows a toast,
 * posts EventMessage 1071 on EventBus and closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.QueryScoreFireWordBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rates the other side of a finished order: a score of one to five stars and the words that fit.
 * Extras: "orderId", "tagId" (the user rated) and "type".
 */
public class EvaluateScoreActivity extends AbsLifecycleActivity<CommonModel> {
    private RatingBar ratingBar;
    private LinearLayout wordsLayout;
    /**
     * The boxes in the order they were added; submit reads them back to collect the checked words
     * in display order.
     */
    private final List<CheckBox> words = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_score;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("评价");
        ratingBar = findViewById(R.id.evaluate_rb);
        wordsLayout = findViewById(R.id.evaluate_words_ll);
        findViewById(R.id.evaluate_submit_tv).setOnClickListener(v -> {
            // Taps that ClickUtils judges too quick are dropped, so one press sends one rating.
            if (!ClickUtils.isFastClick()) {
                submit();
            }
        });
        viewModel.request(viewModel.getApi().queryScoreFireWord(AppState.getUserId()), this::showWords);
    }

    private void showWords(QueryScoreFireWordBean bean) {
        // Clearing first stops a repeated answer from adding the same words twice. With null data
        // no boxes are shown, and submit then sends an empty fireWords string.
        wordsLayout.removeAllViews();
        words.clear();
        if (bean.getData() == null) {
            return;
        }
        for (QueryScoreFireWordBean.DataBean word : bean.getData()) {
            CheckBox box = new CheckBox(this);
            box.setText(word.getWord());
            wordsLayout.addView(box);
            words.add(box);
        }
    }

    private void submit() {
        // The float rating is truncated: 3.5 stars gives 3, and anything under one star gives 0,
        // which is rejected below.
        int score = (int) ratingBar.getRating();
        if (score == 0) {
            ToastUtils.show("请选择评分");
            return;
        }
        StringBuilder fireWords = new StringBuilder();
        for (CheckBox box : words) {
            if (box.isChecked()) {
                // A comma goes only before the second and later words, so checking "A" and "B"
                // gives "A,B", and checking none gives "".
                fireWords.append(fireWords.length() == 0 ? "" : ",").append(box.getText());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ownerOrderId", getIntent().getStringExtra("orderId"));
        // Missing int extras are sent as 0.
        map.put("tagId", getIntent().getIntExtra("tagId", 0));
        map.put("type", getIntent().getIntExtra("type", 0));
        map.put("score", score);
        map.put("fireWords", fireWords.toString());
        viewModel.request(viewModel.getApi().insertScore(AppState.getUserId(), map), result -> {
            ToastUtils.show("评价成功");
            EventBus.getDefault().post(new EventMessage(1071));
            finish();
        });
    }
}
