/*
 * Shows the signed-in user's shop. On initView it asks the CommonModel view model for the shop
 * info of AppState's user id, passing an empty parameter map. When the response carries data, it
 * fills the name, address and phone fields. The sold-out row opens SoldOutActivity. Nothing is
 * cached, so each initView call sends a fresh request.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.MyStoreBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.mvvm.base.AbsLifecycleActivity;

import java.util.HashMap;

/**
 * 我的店铺: the user's marketplace shop, and the way to its listings taken off the market.
 */
public class MyStoreActivity extends AbsLifecycleActivity<CommonModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_store;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("我的店铺");
        findViewById(R.id.sold_out_rl).setOnClickListener(v -> openActivity(SoldOutActivity.class));
        // The cast to ResultCallback2<MyStoreBean> gives the lambda its response type. The empty
        // HashMap sends the query with no extra parameters.
        viewModel.request(viewModel.getApi().queryOwnShopsInfo(AppState.getUserId(), new HashMap<>()), (ResultCallback2<MyStoreBean>) bean -> {
            // A response without data leaves the three fields as the layout defines them.
            if (bean.getData() != null) {
                TextViewUtils.setText((TextView) findViewById(R.id.shop_name_tv), bean.getData().getShopsName());
                TextViewUtils.setText((TextView) findViewById(R.id.shop_address_tv), bean.getData().getShopsAddress());
                TextViewUtils.setText((TextView) findViewById(R.id.shop_phone_tv), bean.getData().getPhone());
            }
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
