/*
 * Loads one market listing by the numeric "id" extra and fills the detail labels. Ownership starts
 * from the "isOwner" extra and is also set when the listing's userId equals the stored user id. A
 * single action button serves both roles: for the owner it takes the listing off the market, and
 * for others it flips the collection flag. Each successful request updates the local release bean
 * and redraws the button through showAction.
 */
package com.tortelix.soillalaowner.core.view.activity.marketplace;

import android.os.Bundle;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.data.bean.MechanicalTradingDetailBean;
import com.tortelix.soillalaowner.core.data.bean.NewMechanicalBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;

import java.util.HashMap;

/**
 * A listing of the machinery market (extra "id"). Its publisher ("isOwner", or the listing's userId
 * is the user's) can take it off the market; anyone else can collect it or drop it from the
 * collection.
 */
public class MechanicalTradingDetailActivity extends AbsLifecycleActivity<CommonModel> {
    /** upperLowerStatus of a listing on the market, and of one taken off it. */
    private static final int ON_MARKET = 1;
    private static final int OFF_MARKET = 2;

    /**
     * Parsed from a string extra, so "id" must hold a decimal integer or parseInt throws.
     */
    private int id;
    private boolean isOwner;
    /**
     * Set when the detail arrives; both actions write their new status back into it.
     */
    private NewMechanicalBean release;
    private TextView actionTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mechanical_trading_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("详情");
        id = Integer.parseInt(getIntent().getStringExtra("id"));
        isOwner = getIntent().getBooleanExtra("isOwner", false);
        actionTv = findViewById(R.id.detail_action_tv);
        actionTv.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (isOwner) {
                takeOffMarket();
            } else {
                toggleCollection();
            }
        });
        viewModel.request(viewModel.getApi().queryMarketReleaseDetailById(AppState.getUserId(), id), (ResultCallback2<MechanicalTradingDetailBean>) bean -> {
            release = bean.getData();
            // OR-ed, so a true extra is never turned back to false by the comparison.
            isOwner |= release.getUserId() == PreferenceHelper.getInstance.getUserId(this);
            TextViewUtils.setText(findViewById(R.id.detail_title_tv), release.getTitle());
            // A price of 0 or less shows the negotiable label instead of an amount.
            TextViewUtils.setText(findViewById(R.id.detail_price_tv), release.getSalePrice() > 0 ? "¥" + release.getSalePrice() : "面议");
            TextViewUtils.setText(findViewById(R.id.detail_source_tv), release.getSourceName());
            TextViewUtils.setText(findViewById(R.id.detail_time_tv), release.getCreateTime() + "  浏览" + release.getViewNumber() + "次");
            TextViewUtils.setText(findViewById(R.id.detail_content_tv), release.getRequestDetails());
            TextViewUtils.setText(findViewById(R.id.detail_contact_tv), "联系人：" + release.getPersonName() + "  " + release.getPersonPhone());
            showAction();
        });
    }

    /** The publisher's button while the listing is on the market; the collect button for others. */
    private void showAction() {
        // Others always see the button; the owner sees it only while upperLowerStatus is
        // ON_MARKET, so it hides once the listing is taken off.
        TextViewUtils.setVisible(actionTv, !isOwner || release.getUpperLowerStatus() == ON_MARKET);
        // For non-owners, collection status 1 gives the cancel label and any other value gives the
        // collect label.
        actionTv.setText(isOwner ? "下架" : release.getUserCollectionStatus() == 1 ? "取消收藏" : "收藏");
    }

    private void takeOffMarket() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("upperLowerStatus", OFF_MARKET);
        viewModel.request(viewModel.getApi().editMarketRelease(AppState.getUserId(), params), (ResultCallback2<BaseBean>) bean -> {
            // The local bean is updated instead of reloading the detail.
            release.setUpperLowerStatus(OFF_MARKET);
            showAction();
            ToastUtils.show("已下架");
        });
    }

    private void toggleCollection() {
        // Flips between 0 and 1: status 0 sends 1, status 1 sends 0. The local flag changes only
        // after the request succeeds.
        int status = 1 - release.getUserCollectionStatus();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userCollectionStatus", status);
        viewModel.request(viewModel.getApi().editCollectionRecord(AppState.getUserId(), params), (ResultCallback2<BaseBean>) bean -> {
            release.setUserCollectionStatus(status);
            showAction();
            ToastUtils.show(status == 1 ? "收藏成功" : "已取消收藏");
        });
    }
}
