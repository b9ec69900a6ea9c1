/*
 * Shows a publish-success screen whose message and two button labels depend on the integer "type"
 * extra: 0 for a vehicle order, 1 for a mechanical-trading post. loadIntentData reads all the
 * extras and fills in the texts once at startup. Both buttons then go through onClick, which opens
 * a follow-up screen that depends on the type and finishes this screen.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.activity.marketplace.MechanicalTradingDetailActivity;
import com.tortelix.soillalaowner.core.view.activity.marketplace.PublishBuyMechanicalActivity;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

public class NewPublishSuccessActivity extends AbsLifecycleActivity {

    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.my_order_tv)
    TextView myOrderTv;
    @BindView(R.id.back_home_tv)
    TextView backHomeTv;

    int type = 0;//0表示用车订单

    int publishType;//机械交易的发布类型

    int sourceId;

    private String id = "5";

    private String itemName = "";
    /**
     * Indexed by type, so type must be 0 or 1; the entry for type 1 holds a "**" placeholder that
     * is filled from typeNames.
     */
    String[] messages = {"您的订单已经发布成功，\n请随时关注车辆的进出情况！", "您的**信息已发布发布成功，请\n注意关注！"};
    String[] typeZeroButtons = {"我的订单", "返回泥头车首页"};
    String[] typeOneButtons = {"查看详情", "继续发布"};
    /**
     * Indexed by publishType; only values 0 to 5 select a name.
     */
    String[] typeNames = {"求购", "出售", "求租", "出租", "买配件", "卖配件"};


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_success_new;
    }

    @Override
    public void initView(Bundle bundle) {
        initTitleBar();
        ViewUtils.initTitleBar(this, titleBar, "发布成功", true);
        loadIntentData();
    }

    private void loadIntentData() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        publishType = getIntent().getIntExtra("publishType", 0);
        itemName = getIntent().getStringExtra("name");
        sourceId = getIntent().getIntExtra("sourceId",0);
        String msg = messages[type];
        if (type == 1) {
            // Example: publishType 2 replaces "**" with typeNames[2], while publishType 7 falls
            // outside the table and the placeholder is removed.
            if (publishType >= 0 && publishType <= 5) {
                msg = msg.replace("**", typeNames[publishType]);
            } else {
                msg = msg.replace("**", "");
            }
        }
        TextViewUtils.setText(descTv, msg);
        switch (type) {
            case 0:
                setButtonTexts(typeZeroButtons);
                break;
            case 1:
                setButtonTexts(typeOneButtons);
                break;
        }
    }

    /**
     * Position 0 always labels my_order_tv and position 1 labels back_home_tv, so each label array
     * needs at least two entries.
     */
    private void setButtonTexts(String[] buttonTexts) {
        TextViewUtils.setText(myOrderTv, buttonTexts[0]);
        TextViewUtils.setText(backHomeTv, buttonTexts[1]);
    }

    @OnClick({R.id.my_order_tv, R.id.back_home_tv})
    public void onClick(View v) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.my_order_tv:
                openMyOrder();
                break;
            case R.id.back_home_tv:
                openPublishAgain();
                break;
        }
    }

    /**
     * Type 0 goes to the order list; type 1 opens the trading detail for the published id, with
     * the user marked as its owner. This screen finishes in either case, so it does not stay on
     * the back stack.
     */
    private void openMyOrder() {
        switch (type) {
            case 0:
                openActivity(OrderActivity.class);
                break;
            case 1:
                Intent intent = new Intent(context, MechanicalTradingDetailActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("isOwner", true);
                startActivity(intent);
                break;
        }
        finish();
    }

    /**
     * Only type 1 has a target: it reopens the publish form with the same publishType, sourceId
     * and name. For type 0, the button just closes this screen.
     */
    private void openPublishAgain() {
        switch (type) {
            case 1:
                Intent intent = new Intent(context, PublishBuyMechanicalActivity.class);
                intent.putExtra("type", publishType);
                intent.putExtra("sourceId",sourceId);
                intent.putExtra("name", itemName);
                startActivity(intent);
                break;
        }
        finish();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
