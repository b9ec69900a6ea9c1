/*
 * Reads orderId and endDate from the "data" Bundle and shows the end date row only when a date is
 * present. On submit, the trimmed reason is sent with the order id as text through applyOutOrder.
 * The confirmation toast and finish run only in the request's result callback.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.RequestResultBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;

/**
 * Asks to leave an order before its end (extra "type" 0: the truck leaves); the Bundle "data" holds
 * the order (orderId) and its end date (endDate). The reason goes to the project party.
 */
public class AskForLeaveActivity extends AbsLifecycleActivity<CommonModel> {
    private long orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ask_for_leave;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("申请退出");
        Bundle data = getIntent().getBundleExtra("data");
        // Without the bundle, or without the key, the id is 0 and is later sent as "0".
        orderId = data == null ? 0 : data.getLong("orderId");
        String endDate = data == null ? null : data.getString("endDate");
        TextView endDateTv = findViewById(R.id.leave_end_date_tv);
        // The row is hidden when no end date is given; its text is still set below.
        TextViewUtils.setVisible(endDateTv, !TextUtils.isEmpty(endDate));
        endDateTv.setText("订单结束日期：" + endDate);
        EditText reasonEt = findViewById(R.id.leave_reason_et);
        findViewById(R.id.leave_submit_tv).setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            // Trimming means a reason made only of spaces counts as empty.
            String reason = reasonEt.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.show("请填写退出原因");
                return;
            }
            viewModel.request(viewModel.getApi().applyOutOrder(AppState.getUserId(), String.valueOf(orderId), reason),
                    (ResultCallback2<RequestResultBean>) result -> {
                        ToastUtils.show("申请已提交，请等待项目方确认");
                        finish();
                    });
        });
    }
}
