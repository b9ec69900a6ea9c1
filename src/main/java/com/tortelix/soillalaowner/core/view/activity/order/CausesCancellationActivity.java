/*
 * Lets the owner cancel one order. initView reads the orderId, shows the hint or a default prompt,
 * and requests the list of reasons, which showReasons turns into one radio button per reason. The
 * submit button ignores fast repeat taps and runs cancelOrder. cancelOrder sends the checked
 * reason and, on success, posts an event and closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CancelReasonListBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Cancels an order (extra "orderId") for a reason the owner picks; "hint" is the server's word on
 * what cancelling now costs.
 */
public class CausesCancellationActivity extends AbsLifecycleActivity<CommonModel> {
    private RadioGroup reasonGroup;
    private long orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_causes_cancellation;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("取消订单");
        orderId = getIntent().getLongExtra("orderId", 0L);
        String hint = getIntent().getStringExtra("hint");
        ((TextView) findViewById(R.id.cancel_hint_tv)).setText(TextUtils.isEmpty(hint) ? "请选择取消原因" : hint);
        reasonGroup = findViewById(R.id.cancel_reason_group);
        findViewById(R.id.cancel_submit_tv).setOnClickListener(v -> {
            if (!ClickUtils.isFastClick()) {
                cancelOrder();
            }
        });
        viewModel.request(viewModel.getApi().getCancelReason(AppState.getUserId()), this::showReasons);
    }

    private void showReasons(CancelReasonListBean bean) {
        // The group is cleared first so that a second reply does not add duplicate buttons.
        reasonGroup.removeAllViews();
        if (bean.getData() == null) {
            return;
        }
        for (CancelReasonListBean.DataBean reason : bean.getData()) {
            RadioButton button = new RadioButton(this);
            // The reason id becomes the button's view id. getCheckedRadioButtonId then returns the
            // reason id itself, which is sent as cancelId.
            button.setId(reason.getId());
            button.setText(reason.getReason());
            reasonGroup.addView(button);
        }
    }

    private void cancelOrder() {
        int cancelId = reasonGroup.getCheckedRadioButtonId();
        // RadioGroup gives -1 when nothing is checked; the user sees a toast and no request is
        // sent.
        if (cancelId == -1) {
            ToastUtils.show("请选择取消原因");
            return;
        }
        viewModel.request(viewModel.getApi().cancelOwnerOrder(AppState.getUserId(), orderId, cancelId), result -> {
            ToastUtils.show("订单已取消");
            // EventMessage 1037 goes out on the default bus before finish, so subscribers
            // elsewhere can react to the cancellation.
            EventBus.getDefault().post(new EventMessage(1037));
            finish();
        });
    }
}
