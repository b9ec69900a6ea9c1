/*
 * Hosts an OrderDetailFragment for the order whose id arrives in the "orderId" extra, and places
 * it in the content container during initView.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.order.OrderDetailFragment;
import com.tortelix.soillalaowner.core.vm.OrderDetailViewModel;
import com.mvvm.base.AbsLifecycleActivity;

/**
 * @类描述:订单详情
 */
public class OrderDetailActivity extends AbsLifecycleActivity<OrderDetailViewModel> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText("订单详情");
        // A missing extra gives 0, which is passed to the fragment unchanged.
        long orderId = getIntent().getLongExtra("orderId", 0);
        OrderDetailFragment detailFragment = new OrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        detailFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.content, detailFragment);
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved, with the risk that this change is not restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * Left empty, so setTitle(int) has no effect here; the visible title comes from setTitleText.
     */
    @Override
    public void setTitle(int resId) {
    }
}
