/*
 * Reads the current mode from the server on open, and sends a change on each tap using the
 * switch's state after the tap. The loading flag tells onRequestError whether the failed request
 * was the first read, which is simply dropped, or a change, after which the mode is read again.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.os.Bundle;
import android.widget.CheckBox;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.base.AbsLifecycleActivity;

/**
 * 模式设置：开启或关闭听单模式（0 未开启，1 开启）。
 */
public class ModeSettingActivity extends AbsLifecycleActivity<CommonModel> {
    private CheckBox modeCb;
    /**
     * True while getNowMode is pending. It is set before the request and cleared in its callback
     * or in onRequestError.
     */
    private boolean loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mode_setting;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setTitleText("模式设置");
        modeCb = findViewById(R.id.mode_setting_cb);
        // A click listener is used here, not a checked-change one, so setChecked in loadMode does
        // not send a change back to the server.
        modeCb.setOnClickListener(v -> changeMode(modeCb.isChecked() ? 1 : 0));
        loadMode();
    }

    private void loadMode() {
        loading = true;
        viewModel.request(viewModel.getApi().getNowMode(AppState.getUserId()), bean -> {
            loading = false;
            // Only 1 counts as on; any other value turns the switch off.
            modeCb.setChecked(bean.getData() == 1);
        });
    }

    private void changeMode(int mode) {
        viewModel.request(viewModel.getApi().changeMode(AppState.getUserId(), mode),
                result -> ToastUtils.show(mode == 1 ? "听单模式已开启" : "听单模式已关闭"));
    }

    /**
     * A refused change shows the server's message and puts the switch back to the mode it has.
     */
    @Override
    protected void onRequestError(String error) {
        super.onRequestError(error);
        if (loading) {
            loading = false;
            return;
        }
        loadMode();
    }
}
