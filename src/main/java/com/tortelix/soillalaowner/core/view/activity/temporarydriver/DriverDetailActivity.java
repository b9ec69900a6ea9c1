/*
 * Screen for one driver. initView reads the list entry from the intent and shows its name and
 * phone at once. loadDetail then fetches the full record, and showDetail fills the profile,
 * cooperation period and truck binding. The fetched detail is kept in a field and read by the
 * unbind, fire and set-shift actions, so those act on the latest response. Unbinding and firing go
 * through confirm and post event 108; unbinding then reloads, while firing closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.temporarydriver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverDetailBean;
import com.tortelix.soillalaowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.soillalaowner.core.view.activity.recruitment.SetDriverForWorkActivity;
import com.tortelix.soillalaowner.core.view.activity.work.AttendanceRecordActivity;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * 司机详情: one of the owner's drivers (extra "bean"), or a former one ("isHistory" true, shown
 * read-only). The owner can call the driver, take the driver off the truck and let the driver go;
 * a driver still on a truck is first shown that truck, and the owner sets who of the truck's
 * drivers is on shift. Changes post event 108, which refreshes the
 * driver list. Records and wages lead to the driver's attendance and work detail.
 */
public class DriverDetailActivity extends AbsLifecycleActivity<CommonModel> {
    ImageView titleLeftIv;
    TextView titleTv;
    RelativeLayout titleRl;
    ImageView headIv;
    TextView nameTv;
    TextView phoneTv;
    ImageView phoneIv;
    LinearLayout tableNameLl;
    LinearLayout detailInfoLl;
    TextView sexTv;
    TextView ageTv;
    TextView driverTypeTv;
    TextView scoreTv;
    TextView scoreDescTv;
    TextView driverAgeTv;
    TextView drivingLicenceTv;
    TextView workLicenceTv;
    RelativeLayout driverStateRl;
    CardView actionView;
    TextView currentBindCarTv;
    TextView carNumTv;
    TextView unbindTv;
    RelativeLayout currentBindRl;
    TextView homeTypeDescTv;
    TextView homeTypeDescTv2;
    TextView bottomFireTv;
    RelativeLayout rootLl;
    TextView tvNum;
    ImageView ivDel;
    TextView bindHint;
    TextView setWorkTv;

    /**
     * List entry passed in as the "bean" extra; it supplies the driver id, name, phone and type
     * used in requests and dialog texts.
     */
    private DriverManagementDetailBean bean;
    /**
     * True for a former driver; it hides the fire, unbind and set-shift controls and changes the
     * status label.
     */
    private boolean isHistory;
    /**
     * Latest getDriverById data, replaced on each reload; it stays null until a response with data
     * arrives.
     */
    private DriverDetailBean.DataBean detail;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_detail;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Callers must supply the "bean" extra, since its fields are read right below.
        bean = (DriverManagementDetailBean) getIntent().getSerializableExtra("bean");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        titleLeftIv.setOnClickListener(v -> finish());
        setWorkTv = findViewById(R.id.set_work_tv);
        setWorkTv.setOnClickListener(this::onClick);
        TextViewUtils.setText(nameTv, bean.getDriverName());
        TextViewUtils.setText(phoneTv, bean.getDriverPhone());
        // A former driver cannot be fired again, so the bottom button is hidden for them.
        TextViewUtils.setVisible(bottomFireTv, !isHistory);
        // The name and phone above come from the list entry, so the header is filled before the
        // request returns; showDetail overwrites them with the server's values.
        loadDetail();
    }

    private void loadDetail() {
        ((CommonModel) viewModel).request(viewModel.getApi().getDriverById(AppState.getUserId(), bean.getDriverId()), data -> {
            // A response without data leaves the list-entry values and the layout defaults in
            // place.
            if (data.getData() != null) {
                showDetail(data.getData());
            }
        });
    }

    private void showDetail(DriverDetailBean.DataBean detail) {
        this.detail = detail;
        ViewUtils.loadImage(headIv, detail.getHeadImg());
        TextViewUtils.setText(nameTv, detail.getDriverName());
        TextViewUtils.setText(phoneTv, detail.getDriverPhone());
        TextViewUtils.setText(sexTv, orUnknown(detail.getSex()));
        TextViewUtils.setText(ageTv, orUnknown(detail.getAge()));
        // Driver type 3 is labeled 兼职司机; every other value shows 我的司机.
        TextViewUtils.setText(driverTypeTv, detail.getDriverType() == 3 ? "兼职司机" : "我的司机");
        // An empty score shows 暂无评分; otherwise 分 is appended, e.g. "4.5" becomes "4.5分". Drive age
        // works the same way, using 年 and 未知.
        TextViewUtils.setText(scoreTv, TextUtils.isEmpty(detail.getScore()) ? "暂无评分" : detail.getScore() + "分");
        TextViewUtils.setText(driverAgeTv, TextUtils.isEmpty(detail.getDriveAge()) ? "未知" : detail.getDriveAge() + "年");
        TextViewUtils.setText(drivingLicenceTv, orUnknown(detail.getDriveLicense()));
        TextViewUtils.setText(workLicenceTv, orUnknown(detail.getWorkLicence()));
        // An empty end date means the cooperation is still running. Start S with no end shows
        // 合作时间：S至今, and with end E it shows 合作时间：S至E.
        String end = TextUtils.isEmpty(detail.getEndDate()) ? "至今" : "至" + detail.getEndDate();
        TextViewUtils.setText(homeTypeDescTv, isHistory ? "已解雇" : "合作中");
        TextViewUtils.setText(homeTypeDescTv2, "合作时间：" + ClickUtils.safeString(detail.getStartDate()) + end);
        // Bind state 1 is the only value treated as bound; any other value shows 未绑定车辆.
        boolean bound = detail.getBindState() == 1;
        TextViewUtils.setText(carNumTv, bound ? detail.getMachineCardNo() : "未绑定车辆");
        // Unbind and set-shift appear only for a current driver who is on a truck.
        TextViewUtils.setVisible(unbindTv, bound && !isHistory);
        TextViewUtils.setVisible(setWorkTv, bound && !isHistory);
    }

    private static String orUnknown(String text) {
        return TextUtils.isEmpty(text) ? "未知" : text;
    }

    /**
     * Dispatches clicks by view id after dropping fast repeats; initView wires the set-shift
     * button to this method.
     */
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.phone_iv:
                IntentNavigator.showCallDialog(context, bean.getDriverPhone());
                break;
            case R.id.unbind_tv:
                // The text names both the driver and the truck plate; confirming runs unbindCar.
                confirm("确定解除" + bean.getDriverName() + "与车辆" + detail.getMachineCardNo() + "的绑定吗？", this::unbindCar);
                break;
            case R.id.bottom_fire_tv:
                // Uses the plain fire confirmation when no detail has arrived yet or when the
                // driver is not bound.
                if (detail != null && detail.getBindState() == 1) {
                    // A driver on a truck is let go only after being taken off it.
                    TextViewUtils.setText(tvNum, detail.getMachineCardNo());
                    TextViewUtils.setText(bindHint, "该司机已绑定车辆，请先解绑后再解雇");
                    // rootLl is an in-page notice that shows the bound truck's number; the iv_del
                    // case hides it again.
                    TextViewUtils.setVisible(rootLl, true);
                } else {
                    confirm("确定解雇司机" + bean.getDriverName() + "吗？", this::fireDriver);
                }
                break;
            case R.id.set_work_tv:
                // Which of the truck's drivers is on shift.
                Intent setDriver = new Intent(context, SetDriverForWorkActivity.class);
                setDriver.putExtra("driverId", bean.getDriverId());
                // The machine id comes from the fetched detail, so set-shift acts on the truck the
                // server last reported.
                setDriver.putExtra("machineId", detail.getMachineId());
                startActivity(setDriver);
                break;
            case R.id.iv_del:
                // Closes the bound-truck notice without any request.
                TextViewUtils.setVisible(rootLl, false);
                break;
            case R.id.record_ll:
                Intent intent = new Intent(context, AttendanceRecordActivity.class);
                intent.putExtra("driverId", bean.getDriverId());
                startActivity(intent);
                break;
            case R.id.wage_ll:
                // The driver's clock records and daily wages.
                IntentNavigator.openWorkDetail(context, 0, 0, null, String.valueOf(bean.getDriverId()));
                break;
        }
    }

    /**
     * Builds a CommonHintDialog with the given text; the confirm button runs action, and cancel
     * does nothing.
     */
    private void confirm(String content, Runnable action) {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.setContent(content);
        dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                action.run();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Sends the driver id from the list entry and the truck id from the detail to
     * editMachineRefDriver.
     */
    private void unbindCar() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("driverId", bean.getDriverId());
        map.put("machineId", detail.getMachineId());
        ((CommonModel) viewModel).request(viewModel.getApi().editMachineRefDriver(AppState.getUserId(), map), data -> {
            ToastUtils.show("解绑成功");
            // Event 108 makes the driver list refresh; the reload that follows brings the binding
            // row and buttons in line with the new state.
            postEvent(108);
            loadDetail();
        });
    }

    /**
     * Deletes the driver using the list entry's id, converted to a string, and its driver type;
     * the last argument is null.
     */
    private void fireDriver() {
        ((CommonModel) viewModel).request(viewModel.getApi().deleteDriver(AppState.getUserId(),
                String.valueOf(bean.getDriverId()), bean.getDriverType(), null), data -> {
            ToastUtils.show(data.message);
            // Posted before finish so the list behind this screen refreshes once it is shown
            // again.
            postEvent(108);
            finish();
        });
    }
}
