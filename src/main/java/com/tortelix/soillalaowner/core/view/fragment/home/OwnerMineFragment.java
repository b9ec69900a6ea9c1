/*
 * Builds the owner's "mine" tab: avatar, name, owner and driver certification badges, and a list
 * of rows that each open a screen, link or dialog. loadData runs on every onResume and on
 * pull-to-refresh; it shows the loading state and asks PersonInforViewModel.fetchPersonInfor for
 * the current user. The observer registered in dataObserver passes each reply to updateUserInfo.
 * updateUserInfo caches the data bean, updates the badges, name and optional rows, saves the
 * avatar in preferences and syncs account info. Several rows open only when
 * ViewUtils.checkCertified passes, while invite_owner checks the cached owner confirm status
 * instead.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.view.activity.account.AccountManageActivity;
import com.tortelix.soillalaowner.core.view.activity.account.AccountManagementaActivity;
import com.tortelix.soillalaowner.core.view.activity.home.PersonalInforActivity;
import com.tortelix.soillalaowner.core.view.activity.order.DetailFromTimeActivity;
import com.tortelix.soillalaowner.core.view.activity.order.IssueExceptionActivity;
import com.tortelix.soillalaowner.core.view.activity.recruitment.RecruitJobManagerActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.BindInviteCodeActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.InviteOwnerActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.MyCollectActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.MyStoreActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.SystemSetting;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.CircleImageView;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.StatusBarUtils;

public class OwnerMineFragment extends AbsLifecycleFragment<PersonInforViewModel> {
    /**
     * 头像
     */
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.owner_certification_status)
    ImageView ownerCertificationStatus;
    @BindView(R.id.driver_certification_status)
    ImageView driverCertificationStatus;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.fragment_my_name)
    TextView fragmentMyName;
    @BindView(R.id.my_wallet)
    TextView myWallet;
    @BindView(R.id.exception)
    TextView exception;
    @BindView(R.id.job_manager)
    TextView jobManager;
    @BindView(R.id.statistics_rl)
    RelativeLayout statisticsRl;
    @BindView(R.id.privacy_rl)
    RelativeLayout privacyRl;
    @BindView(R.id.user_agreement_rl)
    RelativeLayout userAgreementRl;
    @BindView(R.id.input_invite_code)
    RelativeLayout inputInviteCodeRl;
    @BindView(R.id.my_collect_rl)
    RelativeLayout myCollectRl;
    @BindView(R.id.valuation_rules)
    RelativeLayout valuationRules;
    @BindView(R.id.switch_account_rl)
    RelativeLayout switchAccountRl;
    @BindView(R.id.service_rl)
    RelativeLayout serviceRl;
    @BindView(R.id.system_setting_rl)
    RelativeLayout systemSettingRl;
    @BindView(R.id.bac_img)
    ImageView bacImg;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.my_shop_rl)
    RelativeLayout myShop_rl;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owner_mine;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
        // Pads the background image by the status bar height so its content starts below the
        // status bar.
        bacImg.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
        if (swipeRefreshLayout != null) {
            // Spinner starts at offset 0 and settles 60 pixels down, without scaling.
            swipeRefreshLayout.setProgressViewOffset(false, 0, 60);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // The swipe spinner is stopped at once; the reload is shown through
                    // showLoading in loadData instead.
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loadData();
                }
            });
        }
    }

    public static OwnerMineFragment newInstance() {
        return new OwnerMineFragment();
    }

    @OnClick({R.id.service_rl, R.id.head_iv, R.id.exception, R.id.invite_owner, R.id.statistics_rl, R.id.privacy_rl, R.id.user_agreement_rl, R.id.fragment_my_name, R.id.my_shop_rl, R.id.my_wallet, R.id.input_invite_code, R.id.my_collect_rl, R.id.system_setting_rl, R.id.switch_account_rl, R.id.job_manager, R.id.valuation_rules})
    public void onViewClicked(View view) {
        // Ignores taps that ClickUtils treats as too fast after the previous one.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.user_agreement_rl:
                IntentNavigator.openUserAgreement(activity);
                break;
            case R.id.service_rl:
                // Shows a call dialog for the fixed service hotline.
                IntentNavigator.showCallDialog(activity, "400-000-0000");
                break;
            case R.id.privacy_rl:
                IntentNavigator.openPrivacyTerms(activity);
                break;
            case R.id.input_invite_code:
                openActivity(BindInviteCodeActivity.class);
                break;
            case R.id.my_collect_rl:
                openActivity(MyCollectActivity.class);
                break;
            case R.id.system_setting_rl:
                openActivity(SystemSetting.class);
                break;
            case R.id.fragment_my_name:
            // Tapping the name or the avatar both open the personal info screen.
            case R.id.head_iv:
                openActivity(PersonalInforActivity.class);
                break;
            case R.id.switch_account_rl:
                openActivity(AccountManagementaActivity.class);
                break;
            case R.id.my_wallet:
                // Wallet, job manager, exception feedback and statistics all return without
                // opening anything when checkCertified is false.
                if (!ViewUtils.checkCertified(activity)) return;
                openActivity(AccountManageActivity.class);
                break;
            case R.id.job_manager:
                if (!ViewUtils.checkCertified(activity)) return;
                openActivity(RecruitJobManagerActivity.class);
                break;
            //异常反馈
            case R.id.exception:
                if (!ViewUtils.checkCertified(activity)) return;
                openActivity(IssueExceptionActivity.class);
                break;
            //邀请车主
            case R.id.invite_owner:
                // Reads the owner confirm status from the cached user bean in AppState, not from
                // the freshly fetched info; 0 shows a toast instead of opening the invite screen.
                if (AppState.getUserBean().getOwnerConfirmStatus() == 0) {
                    ToastUtils.show("请先完成接单引导中的车主认证");
                } else {
                    openActivity(InviteOwnerActivity.class);
                }
                break;
            case R.id.statistics_rl:
                if (!ViewUtils.checkCertified(activity)) return;
                openActivity(DetailFromTimeActivity.class);
                break;
            case R.id.my_shop_rl:
                // No check is needed here, because updateUserInfo only shows this row when the
                // shop id is above 0.
                openActivity(MyStoreActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any spinner left from a swipe before reloading each time the tab resumes.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        loadData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Shows loading first; the reply arrives asynchronously through the observer in
        // dataObserver.
        showLoading();
        viewModel.fetchPersonInfor(AppState.getUserId());
    }

    /**
     * 获取用户信息变化
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        ((PersonInforViewModel) viewModel).getPersonInfor().observe(OwnerMineFragment.this, new Observer() {
            @Override
            public void onChanged(@Nullable Object obj) {
                // The raw Observer casts to PersonInfor, so getPersonInfor() must only carry that
                // type.
                onInfoChanged((PersonInfor) (obj));
            }

            public void onInfoChanged(@Nullable final PersonInfor personInfor) {
                updateUserInfo(personInfor);
            }
        });
    }

    private void updateUserInfo(PersonInfor personInfor) {
        // A null reply or reply without data is ignored, so the views keep whatever they last
        // showed.
        if (personInfor == null || personInfor.getData() == null) {
            return;
        }
        PersonInfor.DataBean infoBean = personInfor.getData();
        // Caches the data bean under a fixed key before touching any view.
        CacheUtils.get(activity).put("person_nforv_user_bean", infoBean);
        ViewUtils.loadImage(headIv, infoBean.getHeadImg(), true);
        // Invitation status 1 hides the invite-code row and 2 shows it; any other value leaves it
        // unchanged.
        int invitstionStatus = personInfor.getData().getInvitationStatus();
        if (invitstionStatus == 1) {
            //隐藏填写邀请码
            inputInviteCodeRl.setVisibility(View.GONE);
        } else if (personInfor.getData().getInvitationStatus() == 2) {
            //展示填写邀请码
            inputInviteCodeRl.setVisibility(View.VISIBLE);
        }

        // Confirm status 4 marks the owner badge certified, and only then is the driver badge
        // visible; any other status hides it.
        if (infoBean.getConfirmStatus() == 4) {
            ownerCertificationStatus.setImageResource(R.mipmap.owner_has_certification);
            TextViewUtils.setVisible(driverCertificationStatus, true);
        } else {
            ownerCertificationStatus.setImageResource(R.mipmap.owner_wait_certification);
            TextViewUtils.setVisible(driverCertificationStatus, false);
        }

        // The driver badge image is set from driverConfirmStatus (1 means certified) even when the
        // badge is hidden.
        if (infoBean.getDriverConfirmStatus() == 1) {
            driverCertificationStatus.setImageResource(R.mipmap.driver_has_certification);
        } else {
            driverCertificationStatus.setImageResource(R.mipmap.driver_wait_certification);
        }

        //根据认证情况显示信息
        updateNameText(infoBean);
        // Shop row visibility follows the shop id: for example 12 shows it, 0 or a negative id
        // hides it.
        TextViewUtils.setVisible(myShop_rl, infoBean.getShopId() > 0);
        // Stores the avatar URL in preferences and passes the whole reply to syncAccountInfo after
        // the views are updated.
        PreferenceHelper.getInstance.setHeadImg(activity, infoBean.getHeadImg());
        IntentNavigator.syncAccountInfo(activity, personInfor);
    }

    private void updateNameText(PersonInfor.DataBean infoBean) {
        //未认证的时候显示电话号码
        if (infoBean.getConfirmStatus() != 4) {
            // Uncertified users see their phone number masked by maskText with arguments 3 and 4,
            // or an empty name if no phone is set. Certified users see their real name.
            String mobile = ClickUtils.isNotEmpty(infoBean.getPhone()) ? InputUtils.maskText(infoBean.getPhone(), 3, 4) : "";
            fragmentMyName.setText(mobile);
        } else {
            TextViewUtils.setText(fragmentMyName, infoBean.getRealName());
        }
    }

}
