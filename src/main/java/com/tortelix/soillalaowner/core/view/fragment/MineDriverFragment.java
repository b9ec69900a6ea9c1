/*
 * Builds the profile screen, whose layout and click targets depend on AppState.userType: 0 is
 * owner mode, and every other value takes the non-owner branches. initView pads the header below
 * the status bar, then binds three home-title shortcuts and five menu rows. Every click on them
 * first checks that a user id exists. onResume calls loadData, which asks the view model for
 * profile data by user type. The observer from dataObserver passes each result to updateUserInfo,
 * which updates the avatar, status icons, name or masked phone, store row, preferences and the
 * cached account list.
 */
package com.tortelix.soillalaowner.core.view.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.AccountBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.view.activity.account.AccountManageActivity;
import com.tortelix.soillalaowner.core.view.activity.account.AccountManagementaActivity;
import com.tortelix.soillalaowner.core.view.activity.home.PersonalInforActivity;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.BindCarRecordActivity;
import com.tortelix.soillalaowner.core.view.activity.order.DetailFromTimeActivity;
import com.tortelix.soillalaowner.core.view.activity.order.IssueExceptionActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderActivity;
import com.tortelix.soillalaowner.core.view.activity.recruitment.RecruitJobManagerActivity;
import com.tortelix.soillalaowner.core.view.activity.resume.ResumeActivity;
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
import com.mvvm.common.PreferenceHelper;
import com.mvvm.common.UserInfo;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.StatusBarUtils;

import java.util.ArrayList;

public class MineDriverFragment extends AbsLifecycleFragment<PersonInforViewModel> {
    @BindView(R.id.head_iv)
    CircleImageView headIv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.state1_iv)
    ImageView state1Iv;
    @BindView(R.id.phone_rl)
    LinearLayout phoneRl;
    @BindView(R.id.title_rl)
    RelativeLayout titleRl;
    @BindView(R.id.icon_img_iv)
    ImageView iconImgIv;
    @BindView(R.id.home_type_desc_tv)
    TextView homeTypeDescTv;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.desc_tv)
    TextView descTv;
    @BindView(R.id.item_ll)
    LinearLayout itemLl;
    @BindView(R.id.scroll_v)
    NestedScrollView scrollV;
    @BindView(R.id.home_title_ll)
    LinearLayout home_Title_Ll;
    @BindView(R.id.home_type1)
    LinearLayout homeTitleLl;
    @BindView(R.id.home_type2)
    LinearLayout homeTitleL2;
    @BindView(R.id.home_type3)
    LinearLayout homeTitleL3;
    @BindView(R.id.item1)
    RelativeLayout itemRl1;
    @BindView(R.id.item2)
    RelativeLayout itemRl2;
    @BindView(R.id.item3)
    RelativeLayout itemRl3;
    @BindView(R.id.item4)
    RelativeLayout itemRl4;
    @BindView(R.id.switch_account)
    RelativeLayout switchAccountRl;

    /**
     * Used as the home-title icons in owner mode, indexed 0 to 2 by bindHomeTitle.
     */
    int[] ownerMenuIcons = new int[]{R.mipmap.icon_mine_owner1, R.mipmap.icon_car_type7, R.mipmap.icon_car_type8};
    /**
     * The menu arrays run parallel to itemLayouts, so each needs five entries in that order. The
     * non-Alt pair is used in owner mode and the Alt pair otherwise, and both pairs hold the same
     * values.
     */
    int[] driverMenuIcons = new int[]{R.mipmap.icon_mine_owner4, R.mipmap.icon_mine_owner5, R.mipmap.icon_mine_owner6, R.mipmap.switch_account, R.mipmap.icon_mine_owner7};
    int[] driverMenuIconsAlt = new int[]{R.mipmap.icon_mine_owner4, R.mipmap.icon_mine_owner5, R.mipmap.icon_mine_owner6, R.mipmap.switch_account, R.mipmap.icon_mine_owner7};
    /**
     * Used as the home-title texts outside owner mode, next to driverHomeIcons. ownerHomeTitles is
     * the owner-mode counterpart.
     */
    String[] ownerMenuTitles = new String[]{"订单管理", "绑车记录", "我的简历"};
    String[] driverMenuTitles = new String[]{"我的钱包", "我的店铺", "我的收藏", "切换账号", "设置"};
    String[] driverMenuTitlesAlt = new String[]{"我的钱包", "我的店铺", "我的收藏", "切换账号", "设置"};
    int[] driverHomeIcons = new int[]{R.mipmap.icon_mine_driver_1, R.mipmap.icon_mine_driver_2, R.mipmap.icon_mine_driver_3};
    String[] ownerHomeTitles = new String[]{"招聘职位管理", "异常处理", "统计"};
    /**
     * Indexed directly by confirm status 0 to 3, and a value outside that range falls back to
     * entry 0.
     */
    int[] statusIcons = new int[]{R.mipmap.icon_mine_state0, R.mipmap.icon_mine_state1, R.mipmap.icon_mine_state2, R.mipmap.icon_mine_state3};

    int[] driverStateIcons = new int[]{R.mipmap.icon_mine_state10, R.mipmap.icon_driver_detail_score};
    /**
     * Entry 0 is shown when the mud-driver confirm status is 1, and entry 1 for any other value.
     */
    int[] driverStateIconsAlt = new int[]{R.mipmap.icon_mine_state11, R.mipmap.icon_mine_state12};
    /**
     * Built in initViews, and the position of each layout matches the cases in bindHomeTitle's
     * click switch.
     */
    private View[] homeTitleLayouts;
    /**
     * switchAccountRl sits at index 3 and itemRl4 at index 4, which matches the click switch in
     * bindMenuItem: 3 opens AccountManagementaActivity and 4 opens SystemSetting.
     */
    private RelativeLayout[] itemLayouts;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
        initViews();
    }

    private void initViews() {
        // A top padding equal to the status bar height keeps the header content below the status
        // bar.
        home_Title_Ll.setPadding(0, StatusBarUtils.getStatusBarHeight(getContext()), 0, 0);
        // Both arrays have to exist before bindHomeTitles and bindMenuItem run, because those
        // methods index into them.
        homeTitleLayouts = new View[]{homeTitleLl, homeTitleL2, homeTitleL3};
        itemLayouts = new RelativeLayout[]{itemRl1, itemRl2, itemRl3, switchAccountRl, itemRl4};
        // Outside owner mode the first menu row is hidden, but it is still bound below.
        if (!isOwnerMode()) {
            itemRl1.setVisibility(View.GONE);
        }
        bindHomeTitles();
        for (int i = 0; i < itemLayouts.length; i++) {
            bindMenuItem(i);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the profile is fetched again after returning from any screen
        // opened here.
        loadData();
    }

    /**
     * The icon and text views are looked up inside the index-th shortcut layout, because every
     * shortcut has its own children with these ids.
     */
    private void bindHomeTitle(final int index) {
        ImageView iconImgIv = (ImageView) homeTitleLayouts[index].findViewById(R.id.icon_img_iv);
        TextView homeTypeDescTv = (TextView) homeTitleLayouts[index].findViewById(R.id.home_type_desc_tv);
        int[] icons = isOwnerMode() ? ownerMenuIcons : driverHomeIcons;
        String[] texts = isOwnerMode() ? ownerHomeTitles : ownerMenuTitles;
        iconImgIv.setImageResource(icons[index]);
        TextViewUtils.setText(homeTypeDescTv, texts[index]);
        // isOwnerMode is read again when the tap happens, so the click follows AppState.userType
        // at that moment and not its value at bind time.
        ViewUtils.setOnClickListener(homeTitleLayouts[index], v -> {
            // With no user id, the tap shows a toast, opens login and finishes the host activity.
            if (TextUtils.isEmpty(AppState.getUserId())) {
                ToastUtils.show("请先登录");
                openActivity(LoginNewActivity.class);
                activity.finish();
                return;
            }
            // In owner mode, shortcut 0 skips the certification check. Every other shortcut, and
            // every shortcut outside owner mode, returns early when ViewUtils.checkCertified
            // fails.
            if (isOwnerMode()) {
                if (index != 0) {
                    if (!ViewUtils.checkCertified(activity)) {
                        return;
                    }
                }
            } else {
                if (!ViewUtils.checkCertified(activity)) {
                    return;
                }
            }

            // For example, index 1 opens IssueExceptionActivity in owner mode and
            // BindCarRecordActivity otherwise.
            switch (index) {
                case 0:
                    if (isOwnerMode()) {
                        openActivity(RecruitJobManagerActivity.class);
                    } else {
                        openActivity(OrderActivity.class);
                    }
                    break;
                case 1:
                    if (isOwnerMode()) {
                        openActivity(IssueExceptionActivity.class);
                    } else {
                        openActivity(BindCarRecordActivity.class);
                    }
                    break;
                case 2:
                    if (isOwnerMode()) {
                        openActivity(DetailFromTimeActivity.class);
                    } else {
                        openActivity(ResumeActivity.class);
                    }
                    break;
            }
        });
    }

    /**
     * index runs 0 to 4 across itemLayouts and the parallel icon and title arrays, so an array
     * shorter than five would throw ArrayIndexOutOfBoundsException.
     */
    private void bindMenuItem(int index) {

        ImageView iconIv = (ImageView) itemLayouts[index].findViewById(R.id.icon_iv);
        TextView descTv = (TextView) itemLayouts[index].findViewById(R.id.desc_tv);
        iconIv.setImageResource(isOwnerMode() ? driverMenuIcons[index] : driverMenuIconsAlt[index]);
        TextViewUtils.setText(descTv, isOwnerMode() ? driverMenuTitles[index] : driverMenuTitlesAlt[index]);
        // Menu rows check only for a user id, not for certification, before opening their screen.
        ViewUtils.setOnClickListener(itemLayouts[index], v -> {
            if (TextUtils.isEmpty(AppState.getUserId())) {
                ToastUtils.show("请先登录");
                openActivity(LoginNewActivity.class);
                activity.finish();
                return;
            }

            switch (index) {
                case 0:
                    openActivity(AccountManageActivity.class);
                    break;
                case 1:
                    openActivity(MyStoreActivity.class);
                    break;
                case 2:
                    openActivity(MyCollectActivity.class);
                    break;
                case 3:
                    openActivity(AccountManagementaActivity.class);
                    break;
                case 4:
                    openActivity(SystemSetting.class);
                    break;
            }
        });
    }

    private void bindHomeTitles() {
        for (int i = 0; i < homeTitleLayouts.length; i++) {
            bindHomeTitle(i);
        }
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Both fetch calls in loadData report here, so one handler serves both user types.
        viewModel.getPersonInfor().observe(this, personInfor -> {
            updateUserInfo(personInfor);
        });
    }

    private void updateUserInfo(PersonInfor personInfor) {
        if (personInfor == null || personInfor.getData() == null) {
            return;
        }
        PersonInfor.DataBean personInforDataBean = personInfor.getData();
        // The data bean is cached under this key before any view is touched.
        CacheUtils.get(activity).put("person_nforv_user_bean", personInforDataBean);
        ViewUtils.loadImage(headIv, personInforDataBean.getHeadImg(), true);
        // stateCode stays 0 for user types other than 0 and 2, which selects statusIcons[0].
        int stateCode = 0;
        if (AppState.userType == 0) {
            stateCode = personInforDataBean.getOwnerConfirmStatus();

        } else if (AppState.userType == 2) {
            stateCode = personInforDataBean.getDriverConfirmStatus();
            // Only user type 2 updates state1Iv, and for the other types it keeps its previous
            // image.
            if (personInforDataBean.getMudDriverConfirmStatus() == 1) {
                state1Iv.setImageResource(driverStateIconsAlt[0]);
            } else {
                state1Iv.setImageResource(driverStateIconsAlt[1]);

            }
        }
        ViewUtils.log("state",stateCode+"");

        // Guards the array lookup: a status of 5 or -1 shows statusIcons[0], while 2 shows
        // statusIcons[2].
        if (stateCode < 0 || stateCode > 3) {
            stateIv.setImageResource(statusIcons[0]);
        } else {
            stateIv.setImageResource(statusIcons[stateCode]);
        }
        updatePhoneDisplay(personInforDataBean);
        // The store row is shown only when shopId is above 0.
        TextViewUtils.setVisible(itemRl2, personInforDataBean.getShopId() > 0);
        PreferenceHelper.getInstance.setHeadImg(activity, personInforDataBean.getHeadImg());
        // The raw stateCode is stored here and not the clamped index, so an out-of-range value is
        // saved as it is.
        PreferenceHelper.getInstance.setUserIdentifyStatue(activity, stateCode);

        saveAccountList(personInfor);

    }

    @Override
    public void loadData() {
        // Without a user id this redirects to login the same way the click handlers do, and it
        // skips the fetch.
        if (TextUtils.isEmpty(AppState.getUserId())) {
            ToastUtils.show("请先登录");
            openActivity(LoginNewActivity.class);
            activity.finish();
            return;
        }
        showLoading();
        // Owners use fetchPersonInfor and type 2 uses fetchDriverInfo. Both results arrive
        // through the observer in dataObserver.
        if (AppState.userType == 0) {
            viewModel.fetchPersonInfor(AppState.getUserId());
        } else if (AppState.userType == 2) {
            viewModel.fetchDriverInfo(AppState.getUserId());
        }
    }


    /**
     * Statuses 1–3 show the real name. Any other status shows the phone masked by InputUtils.maskText,
     * or empty text when there is no phone.
     */
    private void updatePhoneDisplay(PersonInfor.DataBean personInforDataBean) {
        // status stays 0 for user types other than 0 and 2, so those types always take the
        // masked-phone branch.
        int status = 0;
        if (AppState.userType == 0) {
            status = personInforDataBean.getOwnerConfirmStatus();
        } else if (AppState.userType == 2) {
            status = personInforDataBean.getDriverConfirmStatus();
        }
        String text = "";
        switch (status) {
            case 1:
            case 2:
            case 3:
                TextViewUtils.setText(phoneTv, personInforDataBean.getRealName());
                break;
            default:
                if (ClickUtils.isNotEmpty(personInforDataBean.getPhone())) {
                    text = InputUtils.maskText(personInforDataBean.getPhone(), 3, 4);
                }
                phoneTv.setText(text);
                break;
        }
    }

    private void showHeadImage(String url) {
        ViewUtils.loadImage(headIv, url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_driver;
    }

    /**
     * Only userType 0 counts as owner mode.
     */
    private boolean isOwnerMode() {
        return AppState.userType == 0;
    }

    @OnClick({R.id.title_rl, R.id.fragment_my_contact_hotline_ll})
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped before the switch on the tapped view's id.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.fragment_my_contact_hotline_ll:
                IntentNavigator.showCallDialog(activity, "0000-0000000");
                break;

            case R.id.title_rl:
                openActivity(PersonalInforActivity.class);
                break;
            default:
                break;
        }
    }

    public static MineDriverFragment newInstance() {
        // Passes no arguments, so the fragment relies only on AppState and preferences.
        return new MineDriverFragment();
    }

    // 保存账号信息
    private void saveAccountList(PersonInfor personInfor) {
        boolean isContain = false;
        AccountBean accountBean = (AccountBean) CacheUtils.get(activity).getObject(Constants.KEY_ACCOUNT_MANAGER);
        if (accountBean != null && accountBean.getList() != null) {
            for (UserInfo userInfo : accountBean.getList()) {
                if (TextUtils.equals(userInfo.getPhone(), personInfor.getData().getPhone())) {
                    isContain = true;
                    UserInfo user = PreferenceHelper.getInstance.getUserInfo(activity);
                    userInfo.setPassword(user.getPassword());
                    userInfo.setHeadimage(personInfor.getData().getHeadImg());
                    if (TextUtils.isEmpty(personInfor.getData().getRealName())) {
                        userInfo.setUsername(user.getPhone().substring(0, 3) + "****" + user.getPhone().substring(7, 11));
                    } else {
                        userInfo.setUsername(personInfor.getData().getRealName());
                    }
                    // Stops at the first matching phone, so a duplicate entry with the same phone
                    // further on is left unchanged.
                    break;
                }
            }
            if (!isContain) {
                // The cast requires the cached list to be an ArrayList, and any other List type
                // throws ClassCastException here.
                ArrayList<UserInfo> userInfos = (ArrayList<UserInfo>) accountBean.getList();
                UserInfo user = PreferenceHelper.getInstance.getUserInfo(activity);
                user.setHeadimage(personInfor.getData().getHeadImg());
                if (TextUtils.isEmpty(personInfor.getData().getRealName())) {
                    user.setUsername(user.getPhone().substring(0, 3) + "****" + user.getPhone().substring(7, 11));
                } else {
                    user.setUsername(personInfor.getData().getRealName());
                }
                userInfos.add(user);
            }
        } else {
            accountBean = new AccountBean();
            ArrayList<UserInfo> userInfos = new ArrayList<>();
            UserInfo user = PreferenceHelper.getInstance.getUserInfo(activity);
            user.setHeadimage(personInfor.getData().getHeadImg());
            if (TextUtils.isEmpty(personInfor.getData().getRealName())) {
                user.setUsername(user.getPhone().substring(0, 3) + "****" + user.getPhone().substring(7, 11));
            } else {
                user.setUsername(personInfor.getData().getRealName());
            }
            userInfos.add(user);
            accountBean.setList(userInfos);
        }
        // The bean is always written back, which also saves entries that were changed in place
        // inside the list.
        CacheUtils.get(activity).put(Constants.KEY_ACCOUNT_MANAGER, accountBean);

    }
}
