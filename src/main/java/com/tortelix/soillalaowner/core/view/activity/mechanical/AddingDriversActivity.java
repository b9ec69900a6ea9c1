/*
 * Screen where an owner adds a driver by entering the driver's name, phone and SMS check code.
 * Both buttons go through one fast-click guard and then either request a code or submit the
 * driver. Before calling addDriver, submitDriver checks the name length and requires a non-empty
 * phone and check code. A response value of -1 opens a dialog about the unbinding process. Any
 * other value shows the server message as a toast, posts an EventBus message with code 108 and
 * closes the screen.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.Observable;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.GetCheckCodeBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加司机界面
 * */
public class AddingDriversActivity extends AbsLifecycleActivity<CommonModel> {
    @BindView(R.id.add_driver_name)
    EditText addDriverName;
    @BindView(R.id.add_driver_phone)
    EditText addDriverPhone;
    @BindView(R.id.add_driver_check_code)
    EditText addDriverCheckCode;
    @BindView(R.id.get_check_code_tv1)
    TextView getCheckCodeTv1;
    @BindView(R.id.add_driver_check_code_ts)
    TextView addDriverCheckCodeTs;
    @BindView(R.id.add_driver_sure_tv)
    TextView addDriverSureTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_adding_drivers;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        setTitleText("添加司机");
        InputUtils.setNameInput(addDriverName);
    }

    @OnClick({R.id.get_check_code_tv1, R.id.add_driver_sure_tv})
    public void onViewClicked(View view) {
        // The guard runs before the id switch, so a quick second tap on either button is ignored.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.get_check_code_tv1:
                requestCheckCode();
                break;
            case R.id.add_driver_sure_tv:
                submitDriver();//提交添加司机栏目
                break;
        }
    }

    //发送验证码
    private void requestCheckCode() {
        String userPhone = InputUtils.getPhone(addDriverPhone);
        // Stops silently when getPhone returns empty; this method shows no message of its own.
        if (TextUtils.isEmpty(userPhone)) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientType", 1);
        map.put("codeType", 6);
        map.put("phone", userPhone);
        Observable<GetCheckCodeBean> apiCall = viewModel.getApi().sendShortMessage(map);
        // Hands the unsubscribed request, the code field and the send button to
        // ViewUtils.sendCheckCode, which carries out the request.
        ViewUtils.sendCheckCode(this,viewModel,apiCall,addDriverCheckCode,getCheckCodeTv1);
    }


    //显示解绑流程弹框
    private void showUnbindDialog() {
        CommonHintDialog dialog = new CommonHintDialog(context);
        dialog.show();
        dialog.setTitleColor(R.color.color_108ee9);
        dialog.setTitle("解绑流程");
        dialog.setConfirmText("确定");
        dialog.setConfirmTextColor(R.color.color_108ee9);
        dialog.setContent("这个司机的手机号码绑定在其他机主的车辆上，请先解绑后再进行绑定");
        // Both buttons first clear the loading state that submitDriver started. Only the cancel
        // action opens the unbinding flow.
        dialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onConfirm() {
                hideLoading();
            }

            @Override
            public void onCancel() {
                hideLoading();
                IntentNavigator.openUnbindingFlow(activity);
            }
        });
    }

    /**
     * 添加司机
     */
    private void submitDriver() {
        String name = addDriverName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入司机称呼");
            return;
        }
        // Length is counted after trim. For example, "  李四 " trims to 2 characters and passes, a
        // single character fails here, and 9 characters fail the next check.
        if (name.length() < 2) {
            ToastUtils.show("称呼的长度不得少于两个字");
            return;
        }
        if (name.length() > 8) {
            ToastUtils.show("称呼的长度不得多余八个字符");
            return;
        }
        String phone = InputUtils.getPhone(addDriverPhone);
        if (TextUtils.isEmpty(phone)) return;
        String checkCode = InputUtils.getCheckCode(addDriverCheckCode);
        if (TextUtils.isEmpty(checkCode)) return;
        // Loading is shown only after every local check passes, so an early return never leaves a
        // spinner up.
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("driverName", name);
        hashMap.put("driverPhone", phone);
        hashMap.put("code", checkCode);
        ((CommonModel) viewModel).request(viewModel.getApi().addDriver(AppState.getUserId(), hashMap), data -> {
            if (data.getData() == -1) {//司机手机号已经绑定过车不能再绑定
                // The driver's phone is already bound elsewhere. The screen stays open, and
                // hideLoading runs when a dialog button is pressed.
                showUnbindDialog();
            } else {
                ToastUtils.show(data.message);
                // The event is posted before finish, so EventBus subscribers are notified while
                // this screen is still closing.
                EventBus.getDefault().post(new EventMessage(108));
                finish();
            }
        });
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }
}
