/*
 * Shows the trip-count screen for one driver and job. initView reads four string extras from the
 * intent, copies them into a Bundle for a new TrainNumFragment and places it in the frame layout.
 * handleEvent fills the two header text views when message code 1047 arrives.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.view.fragment.order.TrainNumFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsLifecycleActivity;

public class TrainNumActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.mechanical_num_tv)
    TextView mechanicalNumTv;
    private TrainNumFragment trainNumFragment;
    @BindView(R.id.card_num_tv)
    TextView cardNumTv;
    @BindView(R.id.train_num_frame_layout)
    FrameLayout trainNumFrameLayout;
    /**
     * Each stays null if the intent or the matching extra is missing, and is then passed to the
     * fragment as null.
     */
    private String driverId, jobId, startTime, endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_num;
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        initTitleBar();
        ViewUtils.initTitleBar(this, titleBar, "总趟数", true);
        if (getIntent() != null) {
            jobId =getIntent().getStringExtra("jobId");
            driverId=getIntent().getStringExtra("driverId");
            startTime=getIntent().getStringExtra("startTime");
            endTime=getIntent().getStringExtra("endTime");
        }
        // The fragment reads these four keys; a key renamed here but not in TrainNumFragment would
        // reach it as null.
        trainNumFragment = new TrainNumFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("driverId", driverId);
        bundle1.putString("startTime", startTime);
        bundle1.putString("endTime", endTime);
        bundle1.putString("jobId", jobId);
        trainNumFragment.setArguments(bundle1);
        addFragment(trainNumFragment, R.id.train_num_frame_layout);
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    @Override
    public void handleEvent(EventMessage message) {
        super.handleEvent(message);
        if (message == null) {
            return;
        }
        // 1047: machine card info event
        if (message.getCode() == 1047) {
            // getData() values are cast to String, so a non-String value throws
            // ClassCastException; a missing key yields null, which the concatenation below shows
            // as the text "null" after the prefix.
            String machineCardNo = (String) message.getData().get("machineCardNo");
            String phone = (String) message.getData().get("phone");
            cardNumTv.setText("车牌号：" + machineCardNo);
            mechanicalNumTv.setText("机械账号：" + phone);
        }
    }
}
