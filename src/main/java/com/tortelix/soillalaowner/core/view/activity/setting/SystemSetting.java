/*
 * Runs the system settings screen. AppState.userType decides which rows are shown, and one click
 * handler sends each row to another screen, a dialog or an action. The cache size is computed and
 * cleared on background threads and written to cacheTv through runOnUiThread. The cacheSize field
 * is shared between those threads and the clear-cache confirmation. Logout takes two steps: the
 * confirm dialog calls requestLogout, and the result that dataObserver watches performs the local
 * teardown. Sharing goes through UMShareAPI, and this activity forwards the share lifecycle
 * callbacks to it.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.BaiduHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.BaseBean;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.message.MessageCenter;
import com.tortelix.soillalaowner.core.view.activity.order.FeedBackActivity;
import com.tortelix.soillalaowner.core.vm.LoginViewModel;
import com.tortelix.soillalaowner.util.CacheUtils2;
import com.tortelix.soillalaowner.util.DeviceUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.ShareUtil;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.tortelix.soillalaowner.widget.pop.CommonHintDialog;
import com.tortelix.soillalaowner.widget.pop.ShareDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * describe：系统设置
 */
public class SystemSetting extends AbsLifecycleActivity<LoginViewModel> {


    @BindView(R.id.clear_cache_r)
    RelativeLayout clearCacheR;
    @BindView(R.id.modify_pwd_rl)
    RelativeLayout modifyPwdRl;
    @BindView(R.id.privacy_rl)
    RelativeLayout privacyRl;
    @BindView(R.id.service_rl)
    RelativeLayout service_Rl;
    @BindView(R.id.applyfor_owner_rl)
    RelativeLayout applyfor_owner_rl;
    @BindView(R.id.pay_rl)
    RelativeLayout payRl;
    @BindView(R.id.cache_tv)
    TextView cacheTv;
    @BindView(R.id.login_out)
    TextView loginOut;
    @BindView(R.id.gap_view)
    View gapView;
    @BindView(R.id.model_rl)
    RelativeLayout modelRl;
    private String cacheSize;
    /**
     * "0KB" is both the text shown after clearing and the value that confirmClearCache treats as
     * nothing to clear.
     */
    private String defaultCacheSize = "0KB";


    @Override
    public int getLayoutId() {
        return R.layout.activity_sys_seting;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initStatusBar();
        initTitleBar();
        setTitleText(getResources().getString(R.string.sys_setting));
        // userType 1 hides the mode, payment and password rows and shows privacy and logout. Type
        // 2 hides the owner-application, privacy and payment rows and shows the gap view. Any
        // other value, 3 included, keeps the layout's defaults.
        if (AppState.userType == 1) {
            modelRl.setVisibility(View.GONE);
            privacyRl.setVisibility(View.VISIBLE);
            payRl.setVisibility(View.GONE);
            modifyPwdRl.setVisibility(View.GONE);
            setVisible(loginOut, true);
        } else if (AppState.userType == 2) {
            applyfor_owner_rl.setVisibility(View.GONE);
            privacyRl.setVisibility(View.GONE);
            payRl.setVisibility(View.GONE);
            gapView.setVisibility(View.VISIBLE);
        }else if (AppState.userType == 3) {

        }
        loadCacheSize();
    }

    @OnClick({R.id.about_rl, R.id.clear_cache_r, R.id.share_rl,
            R.id.feedback_rl, R.id.modify_pwd_rl, R.id.login_out, R.id.applyfor_owner_rl,
            R.id.pay_rl, R.id.privacy_rl, R.id.service_rl, R.id.model_rl})
    public void onViewClicked(View view) {
        // A repeated fast click is dropped before the switch, so one tap cannot open two screens
        // or dialogs.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.about_rl:
                openActivity(AboutMechanicalsActivity.class);
                break;
            case R.id.clear_cache_r:
                confirmClearCache();
                break;
            case R.id.feedback_rl:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.modify_pwd_rl:
                // Each login-gated row sends a user whose id is empty to the login screen and
                // finishes this activity, so the user does not come back to it.
                if (TextUtils.isEmpty(AppState.getUserId())) {
                    ToastUtils.show("请先登录");
                    openActivity(LoginNewActivity.class);
                    activity.finish();
                    return;
                }
                IntentNavigator.openPasswordFromManager(activity, true);
                break;
            case R.id.login_out:
                showLogoutDialog();
                break;
            case R.id.share_rl:
                // The dialog receives a callback, and shareInvite runs only once the user picks a
                // platform.
                new ShareDialog(this, platform -> shareInvite(platform));
                break;
            case R.id.applyfor_owner_rl:
                if (TextUtils.isEmpty(AppState.getUserId())) {
                    ToastUtils.show("请先登录");
                    openActivity(LoginNewActivity.class);
                    activity.finish();
                    return;
                }
                if(!ViewUtils.checkCertified(context))return;
                break;
            case R.id.pay_rl:
                if (TextUtils.isEmpty(AppState.getUserId())) {
                    ToastUtils.show("请先登录");
                    openActivity(LoginNewActivity.class);
                    activity.finish();
                    return;
                }
                // The payment row also requires ViewUtils.checkCertified to pass before
                // PaySettingActivity opens.
                if(!ViewUtils.checkCertified(activity))return;
                openActivity(PaySettingActivity.class);
                break;
            case R.id.privacy_rl:
                IntentNavigator.openPrivacyTerms(activity);
                break;
            case R.id.service_rl:
                IntentNavigator.openServiceTerms(activity);
                break;
            case R.id.model_rl:
                openActivity(ModeSettingActivity.class);
                break;
        }
    }


    private void loadCacheSize() {
        // getTotalCacheSize runs off the main thread. The result reaches cacheTv on the UI thread,
        // and the null check skips the update if the bound view has already been cleared.
        new Thread(() -> {
            cacheSize = CacheUtils2.getTotalCacheSize(this);
            runOnUiThread(() -> {

                if (cacheTv != null)
                    cacheTv.setText(cacheSize);

            });
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding onActivityResult, onSaveInstanceState and the release in onDestroy lets
        // UMShareAPI finish share flows that return through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    private void clearCache() {
        new Thread(() -> {
            // Clearing also runs on a worker thread. The text is reset only after clearAllCache
            // returns.
            CacheUtils2.clearAllCache(this);
            runOnUiThread(() -> {

                if (cacheTv != null) {
                    // Emptying cacheSize means a later tap on the clear row shows the
                    // nothing-to-clear toast instead of offering the old size again.
                    cacheSize = "";
                    cacheTv.setText(defaultCacheSize);
                }

            });
        }).start();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((LoginViewModel) viewModel).getLogoutResult().observe(this, new Observer<BaseBean>() {
            // Any posted logout result triggers the teardown, whatever it contains. The teardown
            // logs out of RongIM, calls LoginHelper.logout, clears MessageCenter and releases
            // BaiduHelper. It then opens the login screen, posts an EventMessage with code 99 on
            // the default EventBus, and finishes.
            @Override
            public void onChanged(@Nullable BaseBean response) {
                //注销融云登录
                RongIM.getInstance().logout();
                LoginHelper.logout(context);
                //退出登录时清空消息
                MessageCenter.getInstance().clear();
                BaiduHelper.getInstance().release();
                openActivity(LoginNewActivity.class);
                EventBus.getDefault().post(new EventMessage(99));
                activity.finish();

            }
        });
    }

    /**
     * 执行退出接口
     */
    private void requestLogout() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The body carries the user id from PreferenceHelper plus the device id, while the first
        // argument to logout takes AppState.getUserId().
        map.put("userId", PreferenceHelper.getInstance.getUserId(activity));
        map.put("deviceId", DeviceUtils.getDeviceId(context));
        ((LoginViewModel) viewModel).logout(AppState.getUserId(), map);
    }

    //弹出退出登录提示框
    private void showLogoutDialog() {
        CommonHintDialog hintDialog = new CommonHintDialog(this);
        hintDialog.setContentAndTitle("确定退出登录", "提示");
        hintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                requestLogout();
            }
        });
    }

    /**
     * 确定是否清理缓存
     */
    private void confirmClearCache() {
        // Example: before loadCacheSize has published a value, or after clearCache, cacheSize is
        // empty and the toast is shown; "0KB" gives the same toast. Only a real size such as
        // "2.5MB" opens the confirmation, with that size in its text.
        cacheSize = ClickUtils.safeString(cacheSize);
        if (TextUtils.isEmpty(cacheSize) || TextUtils.equals(cacheSize, defaultCacheSize)) {
            ToastUtils.show("当前没有可清理的缓存");
            return;
        }
        CommonHintDialog hintDialog = new CommonHintDialog(context);
        hintDialog.setContentAndTitle("当前缓存为" + cacheSize + ",确定要清除吗？", "清理缓存");
        hintDialog.setOnClick(new CommonHintDialog.HintDialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                clearCache();
            }
        });
    }

    /**
     * 一键邀请通过友盟分享链接地址
     */
    private void shareInvite(SHARE_MEDIA platform) {
        //判断对应平台是否安装了客户端
        Boolean installed = ShareUtil.isClientInstalled(SystemSetting.this, platform);
        // An installed client receives a web share whose URL ends with the third id stored in
        // PreferenceHelper. Otherwise, WEIXIN or WEIXIN_CIRCLE, QQ or QZONE, and SINA each get a
        // matching toast, and any other platform returns silently.
        if (installed) {
            ShareUtil.shareWeb(SystemSetting.this, "https://api.invite.example/user/staticHtml/inviteOwner?thirdId=" + PreferenceHelper.getInstance.getThirdId(context), platform, "");
        } else {
            //说明没有安装对应客户端，需要进行提示
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                ToastUtils.show("未安装微信");
            } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
                ToastUtils.show("未安装QQ");
            } else if (platform == SHARE_MEDIA.SINA) {
                ToastUtils.show("未安装新浪微博");
            }
        }
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null)
            return;
        // Only an event with code 1091 closes this screen; other codes are ignored.
        if (message.getCode() == 1091) {
            finish();
        }
    }

}
