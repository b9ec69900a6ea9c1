/*
 * Displays one order by id and lets the user grab it, reporting the outcome through dialogs,
 * toasts and the base class's state views. initView builds a title bar whose close icon finishes
 * the activity, reads orderId from the intent and starts loading. dataObserver passes detail
 * updates to handleDetail and reacts to the order-query result. skipError links onRequestError and
 * showState: when it is set, the next showState call clears it instead of showing a state view,
 * and onRequestError resets it. The error path, showState and the query result all dismiss the
 * loading dialog.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.GetOrderDetail;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.LoadingDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.tqzhang.stateview.state.BaseState;

import org.greenrobot.eventbus.EventBus;

public class ShowOrderDetailActivity extends AbsLifecycleActivity<OrderViewModel> {


    /**
     * Taken from the "orderId" extra; 0 when the extra is absent.
     */
    private long orderId;
    private LoadingDialog loadingDialog;
    /**
     * When true, the next showState call consumes the flag instead of replacing the content with a
     * state view.
     */
    private boolean skipError = false;
    /**
     * Created on the thread that builds the activity, so finishTask would run there. onDestroy
     * removes the task and drops the handler.
     */
    private Handler handler = new Handler();


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText("订单");
        setTitleRightText("");
        setLeftIcon(R.mipmap.close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close icon is set up outside ButterKnife, so this check is its only
                // debounce.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ShowOrderDetailActivity.this.finish();
            }
        });
        if (getIntent() != null) {
            orderId = getIntent().getLongExtra("orderId", 0);
        }
        loadOrderDetail();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_order_detail;
    }


    @Override
    protected void dataObserver() {
        super.dataObserver();

        viewModel.getOrderDetailData().observe(this, new Observer<GetOrderDetail>() {
            @Override
            public void onChanged(@Nullable GetOrderDetail detail) {
                handleDetail(detail);
            }


            public void handleDetail(@Nullable GetOrderDetail detail) {
            }

        });
        // Dismisses the loader, passes EventMessage(1042) to EventBus.getDefault().post, then shows
        // the success dialog.
        viewModel.getOrderQueryData().observe(this, takeOrderInforBaseBean -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            EventBus.getDefault().post(new EventMessage(1042));
            // The dialog is shown before its content and buttons are set. Both buttons finish this
            // activity, and confirm first opens OrderActivity.
            CommonHintDialog commonHintDialog = new CommonHintDialog(context);
            commonHintDialog.show();
            commonHintDialog.setContent("抢单成功");
            commonHintDialog.setLeftTextColor(R.color.color_999999);
            commonHintDialog.setCancelText("确定");
            commonHintDialog.setConfirmText("去看看");
            commonHintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    IntentNavigator.startActivity(context, OrderActivity.class);
                    finish();
                }
            });

        });
    }

    private void bindOrderDetail(GetOrderDetail.DataBean dataBean) {



    }


    private void loadOrderDetail() {

    }


    @OnClick(R.id.get_order_tv)
    public void onViewClicked() {
        // Repeated taps are filtered twice: by the binding's debouncing listener and by
        // ClickUtils.
        if (ClickUtils.isFastClick()) {
            return;
        }
        grabOrder();
    }

    /**
     * Maps soil codes 1, 2 and 3 to their string resources; any other code, including 0, gives an
     * empty string.
     */
    private String getSoilTypeName(int soilType) {
        if (soilType == 1) {
            return getString(R.string.dry_soil);
        } else if (soilType == 2) {
            return getString(R.string.wet_soil);
        } else if (soilType == 3) {
            return getString(R.string.clay_soil);
        }
        return "";
    }

    private void grabOrder() {
        // The loader is dismissed by the query result, by onRequestError or by showState.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show("抢单中...");


    }

    @Override
    protected void onRequestError(String msg) {
        // Clearing skipError means the next state change is shown normally. The message goes
        // through getErrorMessage before the toast. super is not called, so this replaces the base
        // class's error handling.
        skipError = false;
        ToastUtils.show(getErrorMessage(msg));
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void showState(Class<? extends BaseState> clazz, Object errorDto) {
        // skipError suppresses exactly one state view and is then reset.
        if (!skipError) {
            loadManager.showStateView(clazz, errorDto);
        } else {
            skipError = false;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing finishTask stops a pending finish from running after destruction.
        handler.removeCallbacks(finishTask);
        handler = null;
    }

    /**
     * Closes the activity when it is posted to handler.
     */
    Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            ShowOrderDetailActivity.this.finish();
        }
    };
}
