/*
 * Shows the current driver's binding to an owner and vehicle, with a BindCarRecordFragment placed
 * in content_fl below it. initView reads "type" and "carNumHead" from the intent. With type 1 the
 * title changes and a title-bar action is added to bind a new car through CarNumInputDialog.
 * loadBindInfo fills the header and the fields machineId, ownerUserId, ownerUserName and
 * ownerPhone, which the later click handlers, bindCar and unbindCar use. A successful unbind calls
 * loadBindInfo again without a loading indicator.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.BindCarRecordFragment;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.widget.pop.CarNumInputDialog;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

/**
 * 绑定车辆页面  包含 绑车纪录 解绑车辆 绑定车辆
 * */
public class BindCarRecordActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.current_bind_owner_tv)
    TextView currentBindOwnerTv;
    @BindView(R.id.call_owner_tv)
    TextView callOwnerTv;
    @BindView(R.id.current_bind_car_ll)
    RelativeLayout currentBindCarLl;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.bind_time)
    TextView bindTime;
    @BindView(R.id.unbind)
    TextView unbind;
    @BindView(R.id.bind_car_hint)
    TextView bindCarHint;
    @BindView(R.id.unbind_rl)
    RelativeLayout unbindRl;
    @BindView(R.id.content_fl)
    FrameLayout contentFl;
    /**
     * Stays 0 until a load returns a non-empty owner name. bindCar and the fragment use whatever
     * value it holds at that moment.
     */
    int machineId;
    private String ownerPhone;
    /**
     * 机主ID
     */
    private int ownerUserId;
    /**
     * Taken from the intent with a default of 0. Only the value 1 changes behaviour here: the
     * title, the right-title action and a hidden unbind row.
     */
    int type;
    private String ownerUserName;
    private String carNumHead;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_car_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("绑车纪录");
        initTitleBar();
        // The default title set above is replaced only when type is 1.
        type = getIntent().getIntExtra("type", 0);
        carNumHead = getIntent().getStringExtra("carNumHead");
        if (type == 1) {
            setTitleText("我的绑车记录");
            setTitleRightText("绑定新车辆");
            setTitleRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) return;
                    showCarNumDialog();
                }
            });
        }
        // Passes true, whereas the reload after unbinding passes false.
        loadBindInfo(true);
    }

    /**
     * 数据请求
     *
     * @param isShow
     */
    private void loadBindInfo(boolean isShow) {
        ((CommonModel)viewModel).request(viewModel.getApi().getMachineRefDriverById(AppState.getUserId()), isShow, true, true, info -> {
            // When the data is null, the header keeps its current state, but the fragment is still
            // added below.
            if (info.getData() != null) {
                ownerPhone = info.getData().getOwnerPhone();
                // An empty owner name counts as unbound. machineId, ownerUserId and ownerUserName
                // are not reset in that case, so they keep values from any earlier load.
                if (TextUtils.isEmpty(info.getData().getOwnerUserName())) {
                    currentBindCarLl.setVisibility(View.GONE);
                    bindTime.setVisibility(View.GONE);
                    unbindRl.setVisibility(View.GONE);
                    currentBindOwnerTv.setText("未绑定");
                    tipsTv.setVisibility(View.GONE);
                } else {
                    machineId = info.getData().getMachineId();
                    ownerUserId = info.getData().getOwnerUserId();
                    ownerUserName = info.getData().getOwnerUserName();
                    tipsTv.setVisibility(View.VISIBLE);
                    currentBindCarLl.setVisibility(View.VISIBLE);
                    bindTime.setVisibility(View.VISIBLE);
                    unbindRl.setVisibility(View.VISIBLE);
                    currentBindOwnerTv.setText(info.getData().getOwnerUserName());
                    // Only bindState 1 shows the plate and bind time. Any other value shows 未绑定
                    // even though an owner name is present.
                    if (info.getData().getBindState() == 1) {
                        carNum.setText(info.getData().getMachineCarNo());
                        bindTime.setVisibility(View.VISIBLE);
                        bindTime.setText("绑定时间：" + info.getData().getBindTime());
                    } else {
                        carNum.setText("未绑定");
                        bindTime.setVisibility(View.GONE);
                    }
                }
            }
            // Runs after both branches, so with type 1 the unbind row is hidden whatever the
            // binding state.
            if (type == 1) {
                unbindRl.setVisibility(View.GONE);
            }
            // Runs on every successful load, including the reload after unbinding. Each run replaces
            // the fragment with one holding the current type and machineId.
            BindCarRecordFragment fragment = new BindCarRecordFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("machineId", machineId);
            fragment.setArguments(bundle);
            addFragment(fragment, R.id.content_fl);
        });

    }

    @OnClick({R.id.call_owner_tv, R.id.unbind})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.call_owner_tv:
                // Ignores the tap while ownerPhone is empty, either because no load has finished
                // or because the server sent none.
                if (TextUtils.isEmpty(ownerPhone)) return;
                IntentNavigator.showCallDialog(context, ownerPhone);
                break;
            case R.id.unbind:
                String title = "确定解除账号与机主" + ownerUserName + "的绑定关系吗？";
                CommonHintDialog dialog = new CommonHintDialog(context);
                dialog.setContent(title);
                // Only confirm starts unbindCar; cancel does nothing.
                dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
                    @Override
                    public void onConfirm() {
                        unbindCar();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }


    /**
     * 显示绑车输入车牌号界面
     */
    private void showCarNumDialog() {
        // Passes carNumHead from the intent to the dialog. On confirm, loading is shown and
        // bindCar receives the entered plate text and owner phone.
        CarNumInputDialog carNumInputDialog = new CarNumInputDialog(activity, carNumHead);
        carNumInputDialog.setOnConfirmListener(new CarNumInputDialog.CarNumInputListener() {
            @Override
            public void onConfirm(String carNumTex1, String ownerPhoneTv1) {
                showLoading();
                bindCar(machineId, carNumTex1, ownerPhoneTv1);
            }
        });

    }

    private void bindCar(int machineId, String num, String phone) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Sends the current machineId, which is 0 if no bound load has set it. The callback toasts
        // the server message and then finishes the activity.
        hashMap.put("machineId", machineId);
        hashMap.put("machineCardNo", num);
        hashMap.put("ownerPhone", phone);
        ((CommonModel)viewModel).request(viewModel.getApi().bindMachineDriver(AppState.getUserId(), hashMap), new ResultCallback2<BaseBean>() {
            @Override
            public void onResult(BaseBean data) {
                ToastUtils.showLong(data.message);
                activity.finish();
            }
        });
    }

    /**
     * 解绑车辆
     */
    private void unbindCar() {
        showLoading();
        ((CommonModel)viewModel).request(viewModel.getApi().updateDriverAndOwner(AppState.getUserId(), ownerUserId), false, false, false, data -> {
            if (TextUtils.equals(data.isData(), "-1")) {
                CommonHintDialog dialog = new CommonHintDialog(context);
                dialog.setContent("您正在跑趟中,暂时无法解绑,请先与其他司机交接班");
                dialog.setOnClickCenter(new CommonHintDialog.CenterClickListener() {
                    @Override
                    public void onCenterClick() {}
                });
            } else {
                ToastUtils.show("解绑成功");
                loadBindInfo(false);
            }
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
