/*
 * Runs the app's main tabbed screen. For userType 0 or 2, initFragments builds a four-fragment
 * list, and each TabLayout tab position indexes into that list. showFragment switches between
 * fragments by hiding every added one and showing the chosen one. Each resume asks HomeViewModel
 * for the owner profile or the driver info. The profile observer then connects RongIM, caches the
 * profile, posts event 1100 and loads the opened-city list if none is cached. App-wide events
 * arrive through handleEvent and open order dialogs, reload data, or tear down the session and
 * return to login; most RongIM connection failures end the same way.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.tortelix.soillalaowner.App;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.RecruitmentFragmentPageAdapter;
import com.tortelix.soillalaowner.api.observer.RequestObserver;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.constant.Constants;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.data.bean.PersonInfor;
import com.tortelix.soillalaowner.core.data.bean.PlatformOrderBean;
import com.tortelix.soillalaowner.core.data.bean.SendOrderBean;
import com.tortelix.soillalaowner.core.view.activity.login.LoginNewActivity;
import com.tortelix.soillalaowner.core.view.activity.message.MessageCenter;
import com.tortelix.soillalaowner.core.view.activity.order.PlatformOrderDialogActivity;
import com.tortelix.soillalaowner.core.view.activity.order.SendOrderActivity;
import com.tortelix.soillalaowner.core.view.fragment.home.DriverMineFragment;
import com.tortelix.soillalaowner.core.view.fragment.home.HomePageMainFragment;
import com.tortelix.soillalaowner.core.view.fragment.home.InformationHomeFragment;
import com.tortelix.soillalaowner.core.view.fragment.home.OwnerMineFragment;
import com.tortelix.soillalaowner.core.view.fragment.marketplace.MarketplaceFragment;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.FleetManagementFragment;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.DriverWorkMainFragment;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.baiduUtils.BaiduHelper;
import com.tortelix.soillalaowner.push.PushManager;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.DeviceUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.JsonUtils;
import com.tortelix.soillalaowner.util.NetworkUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.tortelix.soillalaowner.util.update.ApkUpdater;
import com.tortelix.soillalaowner.widget.pop.UpdateAppDialog;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.base.BaseFragment;
import com.mvvm.util.AppManager;
import com.mvvm.util.PermissionUtils;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageActivity extends AbsLifecycleActivity<HomeViewModel>  {

    /**
     * Bound by HomePageActivity_ViewBinding; the position of each tab is also the index of its
     * fragment in fragments.
     */
    @BindView(R.id.main_TabLayout)
    TabLayout mainTabLayout;
    /**
     * Container that showFragment adds every tab fragment into, each under its own tag.
     */
    @BindView(R.id.content_fragment)
    FrameLayout contentFragment;

    protected RecruitmentFragmentPageAdapter pagerAdapter;

    /**
     * The four update fields are only read by showUpdateDialog, which passes them to
     * UpdateAppDialog.show.
     */
    private String updateDownloadUrl;
    private String updateVersionName;
    private String updateDescription;
    private int updateVersionCode;

    /**
     * Tab-ordered fragment list: index i must match tab position i. Rebuilt by initFragments and
     * dropped in onDestroy.
     */
    private List<BaseFragment> fragments;

    /**
     * Project order id of the last dispatch order opened in SendOrderActivity. A repeat event with
     * the same id is skipped so the dialog doesn't open twice.
     */
    private String currentOrderId;
    /**
     * Same role as currentOrderId, but only for platform orders opened in
     * PlatformOrderDialogActivity, so the two kinds never suppress each other.
     */
    private String currentPlatformOrderId;

    private int selectedTabIndex = -1;

    /**
     * The whole array is requested at startup under request code 1001.
     */
    String[] permissions = {PermissionUtils.FIRST_BASIC_PERMISSION, PermissionUtils.FIRST_EXTRA_PERMISSION, PermissionUtils.SECOND_BASIC_PERMISSION, PermissionUtils.SECOND_EXTRA_PERMISSION, PermissionUtils.THIRD_EXTRA_PERMISSION, PermissionUtils.FOURTH_EXTRA_PERMISSION, PermissionUtils.FIFTH_EXTRA_PERMISSION};
    String[] basicPermissions = {PermissionUtils.FIRST_BASIC_PERMISSION, PermissionUtils.SECOND_BASIC_PERMISSION};

    private boolean firstLaunch = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_page;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    /**
     * Empty on purpose in effect: base-class state views are not drawn on this screen.
     */
    @Override
    protected void showState(Class<? extends com.tqzhang.stateview.state.BaseState> stateId, Object msgTag) {

    }

    /**
     * Push registration and the permission request run on every creation, before the fragments and
     * tabs are built.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        App.homeStarted = true;
        registerPush();
        requestStartupPermissions();
        if (savedInstanceState == null) {
            initFragments();
            initTabs();
            showFragment(0);
        }else{
            // After recreation the FragmentManager has already restored the fragments added
            // earlier. initFragments finds them by tag, so they are reused and not added a second
            // time. tab 0 is shown again either way.
            AppState.getUserId();
            initFragments();
            initTabs();
            showFragment(0);
        }

    }



    /**
     * Back sends the whole task to the background instead of finishing, so this screen and its
     * fragments stay alive for the next return.
     */
    @Override
    public void onBackPressed() {
         moveTaskToBack(true);
    }

    /**
     * The outcome reaches onRequestPermissionsResult, which does nothing with it.
     */
    private void requestStartupPermissions(){
        checkAndRequestPermissions(permissions, 1001);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Caches the list only when data is present. The profile observer checks the same
        // "opened_city_list" key to decide whether another load is needed.
        viewModel.getOpenedCityList().observe(this, getOpenedCityListBean -> {
            CacheUtils cacheUtil = CacheUtils.get(activity);
            if(getOpenedCityListBean != null && getOpenedCityListBean.getData() != null){
                cacheUtil.put("opened_city_list", getOpenedCityListBean);
                CityDataUtil.saveCityList(getOpenedCityListBean, context);
            }
        });

        viewModel.getPersonInfor().observe(this, personInfor -> {
            if(personInfor.getData() != null){
                // connectRongIm opens login and finishes if the stored token is empty, but it
                // returns to this observer, so the caching and event below still run on this
                // instance.
                connectRongIm(PreferenceHelper.getInstance.getRongToken(this), personInfor.getData());
                PreferenceHelper.getInstance.setHeadImg(activity, personInfor.getData().getHeadImg());
                //缓存个人信息
                CacheUtils.get(activity).put("person_nforv_user_bean",personInfor.getData());
                // Tells the home tab that the profile its order guide reads is cached.
                postEvent(1100);
                // The city list is fetched only while nothing is cached, so the profile refresh on
                // every resume doesn't reload it each time.
                GetOpenedCityListBean openedCityListBean = (GetOpenedCityListBean)CacheUtils.get(activity).getObject("opened_city_list");
                if(openedCityListBean==null)
                    loadOpenedCityList();
            }
        });
    }

    private void loadOpenedCityList(){
        // The result arrives in the getOpenedCityList observer, which caches it.
        viewModel.loadOpenedCityList(AppState.getUserId());
    }

    private void checkAndRequestPermissions(String[] permissions, int requestCode) {
        // Below API 23 permissions are granted at install time, so nothing is requested. Otherwise
        // the system dialog is shown only when PermissionUtils.checkPermissions returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.checkPermissions(context, permissions)) {
                PermissionUtils.requestPermissions(this, permissions, requestCode);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1005 is handled: it starts ApkUpdater when the network is up, otherwise it
        // opens network settings. Every other code only goes to super.
        if (requestCode == 1005) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                ApkUpdater.startUpdate(context);
            } else {
                NetworkUtils.openNetworkSettings(HomePageActivity.this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!PermissionUtils.checkPermission(context)) {
            NetworkUtils.checkNetwork(context);
        }
        NetworkUtils.checkNetwork(activity);
        // Runs on every resume, so the profile observer fires again each time the screen comes
        // back, reconnecting RongIM and refreshing the cached profile.
        loadHomeData();
    }

    @Override
    protected void onDestroy() {

        // Releases the activity's references to the fragments before super.onDestroy, then clears
        // Glide's memory cache.
        if(fragments!=null&&!fragments.isEmpty()){
            fragments.clear();
            fragments = null;
        }
        super.onDestroy();
        ViewUtils.log("onDestroy","app被杀死了，快速唤醒");
        Glide.get(getApplicationContext()).clearMemory();

    }

    public void registerPush(){
        // Called from initView, so registration repeats each time the activity is created.
        PushManager.getInstance().register(HomePageActivity.this);

    }

    private void connectRongIm(String token, final PersonInfor.DataBean dataBean) {
        // Without a RongIM token the session can't be used, so the screen goes straight to login.
        // With a token, the profile in dataBean becomes the current IM user once the connection
        // succeeds.
        if(TextUtils.isEmpty(token)){
            openActivity(LoginNewActivity.class);
            finish();
            return;
        }
        RongIM.connect(token, new RongIMClient.ConnectCallbackEx() {
            @Override
            public void onSuccess(Object o) {
                // The success value is cast to String; setUserInfo takes it as a parameter but
                // only uses dataBean.
                setUserInfo((String) o);
            }

            public void setUserInfo(String token) {
                try {
                    // The UserInfo constructor, the getters and Uri.parse all run inside the try,
                    // so any exception while building the IM user lands in the catch below.
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(dataBean.getUserId() + "", dataBean.getRealName(), Uri.parse(dataBean.getHeadImg())));
                    }
                    RongIM.getInstance().setMessageAttachedUserInfo(false);
                } catch (Exception e) {
                    MobclickAgent.reportError(context, e);
                    // Teardown is posted to the UI thread because it opens an activity and
                    // finishes this one from a RongIM callback.
                    runOnUiThread(() -> {
                        MobclickAgent.reportError(context, "im 初始化用户失败" + e);
                        MessageCenter.getInstance().clear();
                        LoginHelper.logout(context);
                        BaiduHelper.getInstance().release();
                        AppManager.getInstance().reset();
                        openActivity(LoginNewActivity.class);
                        HomePageActivity.this.finish();
                    });
                }
            }

            @Override
            public void onError(final RongIMClient.ErrorCode errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Redirect and over-frequency errors leave the session in place. Every
                        // other error code reports the error, clears the message center, logs out
                        // and returns to login.
                        if (errorCode == RongIMClient.ErrorCode.RC_CONN_REDIRECTED || errorCode == RongIMClient.ErrorCode.RC_CONN_OVERFREQUENCY) {
                            return;
                        }
                        MobclickAgent.reportError(context, "im 初始化用户失败" + errorCode.toString());
                        MessageCenter.getInstance().clear();
                        LoginHelper.logout(context);
                        BaiduHelper.getInstance().release();
                        AppManager.getInstance().reset();
                        openActivity(LoginNewActivity.class);
                        HomePageActivity.this.finish();
                    }
                });
            }

            @Override
            public void OnDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }

            @Override
            public void onTokenIncorrect() {
                // A rejected token means the stored session can't connect. The same teardown as a
                // connect error runs, ending on the login screen.
                runOnUiThread(() -> {
                    MobclickAgent.reportError(context, "融云token失效！");
                    MessageCenter.getInstance().clear();
                    LoginHelper.logout(context);
                    BaiduHelper.getInstance().release();
                    AppManager.getInstance().reset();
                    openActivity(LoginNewActivity.class);
                    HomePageActivity.this.finish();
                });
            }
        });
    }

    @Override
    public void handleEvent(EventMessage message) {
        // Codes not listed in the switch are ignored.
        if (null == message) return;
        switch (message.getCode()) {
            // Each code below is a separate app-wide event. TOKEN_INVALID and LOGGED_IN_ELSEWHERE
            // both tear down the session. TOKEN_INVALID opens login directly; LOGGED_IN_ELSEWHERE
            // goes through IntentNavigator and keeps this activity open.
            case 99:
                // Codes 99 and 1094 only close this screen; 1091 opens login first.
                finish();
                break;
            case RequestObserver.TOKEN_INVALID:
                RongIM.getInstance().logout();
                LoginHelper.logout(context);
                MessageCenter.getInstance().clear();
                BaiduHelper.getInstance().release();
                AppManager.getInstance().reset();
                openActivity(LoginNewActivity.class);
                break;
            case 147:// 新的派单
                Log.e("zhaoming","派单");
                // The payload is a JSON string under "data". It is parsed only to read the project
                // order id, and the raw string is forwarded unchanged to SendOrderActivity.
                HashMap<String, Object> map = message.getData();
                if (map != null) {
                    String data = (String) map.get("data");
                    SendOrderBean sendOrderBean = JsonUtils.fromJson(data, SendOrderBean.class);
                    // JSON that doesn't parse ends handleEvent without opening anything.
                    if(sendOrderBean==null)
                        return;
                    // Example: ids A, A, B arrive in turn. A opens the dialog, the second A is
                    // skipped, and B opens it again. The id is only replaced, never cleared, so A
                    // arriving after B opens once more.
                    if(TextUtils.isEmpty(currentOrderId)){
                        //订单id为空
                        Log.e("zhaoming","orderId emtyp "+currentOrderId);
                        currentOrderId = sendOrderBean.getProjectOrderId();
                        Intent intent = new Intent(activity,SendOrderActivity.class);
                        intent.putExtra("data",data);
                        startActivity(intent);
                    }else{
                        if(!TextUtils.equals(currentOrderId,sendOrderBean.getProjectOrderId())){
                            //订单id和本地保存的订单id不一致
                            Log.e("zhaoming","orderId not emtyp "+currentOrderId);
                            currentOrderId = sendOrderBean.getProjectOrderId();
                            Intent intent = new Intent(activity,SendOrderActivity.class);
                            intent.putExtra("data",data);
                            startActivity(intent);
                        }
                    }

                    return;
                }



                break;
            case 170: // 平台派单
                Log.e("zhaoming","派单");
                // map reuses the variable declared in the 147 case, since all cases share one
                // switch scope.
                map = message.getData();
                if (map != null) {
                    String data = (String) map.get("data");
                    PlatformOrderBean sendOrderBean = JsonUtils.fromJson(data, PlatformOrderBean.class);
                    if(sendOrderBean==null)
                        return;
                    // Same duplicate check as the 147 case, kept in currentPlatformOrderId. A
                    // platform order with the same id as the last dispatch order still opens.
                    if(TextUtils.isEmpty(currentPlatformOrderId)){
                        //订单id为空
                        currentPlatformOrderId = sendOrderBean.getProjectOrderId();
                        Intent intent = new Intent(activity,PlatformOrderDialogActivity.class);
                        intent.putExtra("data",data);
                        startActivity(intent);
                    }else{
                        if(!TextUtils.equals(currentPlatformOrderId,sendOrderBean.getProjectOrderId())){
                            //订单id和本地保存的订单id不一致
                            currentPlatformOrderId = sendOrderBean.getProjectOrderId();
                            Intent intent = new Intent(activity,PlatformOrderDialogActivity.class);
                            intent.putExtra("data",data);
                            startActivity(intent);
                        }
                    }

                    return;
                }



                break;
            case 1091:
                openActivity(LoginNewActivity.class);
                finish();
                break;
            case RequestObserver.LOGGED_IN_ELSEWHERE:
                RongIM.getInstance().logout();
                MessageCenter.getInstance().clear();
                LoginHelper.logout(context);
                BaiduHelper.getInstance().release();
                AppManager.getInstance().reset();
                IntentNavigator.openLogin(context, true, true);
                break;
            case 1094:
                finish();
                break;
            case 1032:
               // 1032 repeats the resume-time profile fetch; 1033 reloads cities without looking
               // at the cache.
               loadHomeData();
                break;
            case 1033:
                loadOpenedCityList();
                break;
        }
    }

    /**
     * 检查版本更新
     *
     */
    private void checkAppVersion() {
        String version = DeviceUtils.getPackageInfo(this).versionCode + "";
        Map<String, Object> map = new HashMap<>();
        map.put("version", version);
        map.put("appClient", 1);
        map.put("isTest", 0);
        ViewUtils.log("getVersion","更新apk");

    }

    private void showUpdateDialog(){
        // Whatever type the dialog passes back, the same network check chooses between starting
        // ApkUpdater and opening network settings.
        UpdateAppDialog dialog = new UpdateAppDialog(this, (type)->{
            if (NetworkUtils.isNetworkAvailable(context)) {
                ApkUpdater.startUpdate(context);
            } else {
                NetworkUtils.openNetworkSettings(HomePageActivity.this);
            }
        });
        dialog.show(updateVersionName,updateVersionCode,updateDownloadUrl,updateDescription);
    }

    private void initFragments() {
        // List order is tab order: the main or driver-work fragment, marketplace, information,
        // then the owner or driver mine fragment. Each one is looked up under the tag that
        // showFragment gives it. For a userType other than 0 or 2 the list stays empty.
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragments = new ArrayList<>();
        if (AppState.userType == 0) {
            // "mainFragment" must match the tag showFragment assigns to HomePageMainFragment.
            // Otherwise a restored instance would be missed and a second one created.
            HomePageMainFragment mainFragment = (HomePageMainFragment) fragmentManager.findFragmentByTag("mainFragment");
            if(mainFragment!=null){
                Log.e("zhaoming","mainFragment!=null");
                fragments.add(mainFragment);
            }else{
                Log.e("zhaoming","mainFragment==null");
                fragments.add(HomePageMainFragment.newInstance());
            }

            MarketplaceFragment marketplaceFragment = (MarketplaceFragment)fragmentManager.findFragmentByTag("MarketplaceFragment");
           if(marketplaceFragment!=null){
               fragments.add(marketplaceFragment);
           }else{
               fragments.add(MarketplaceFragment.newInstance());
           }
            InformationHomeFragment informationHomeFragment = (InformationHomeFragment)fragmentManager.findFragmentByTag("InformationHomeFragment");
            if(informationHomeFragment!=null){
                fragments.add(informationHomeFragment);
            }else{
                fragments.add(InformationHomeFragment.newInstance());
            }
            OwnerMineFragment ownerMineFragment = (OwnerMineFragment)fragmentManager.findFragmentByTag("OwnerMineFragment");
            if(ownerMineFragment!=null){
                fragments.add(ownerMineFragment);
            }else{
                fragments.add(OwnerMineFragment.newInstance());
            }
        } else if (AppState.userType == 2) {
            DriverWorkMainFragment driverWorkMainFragment =(DriverWorkMainFragment)fragmentManager.findFragmentByTag("DriverWorkMainFragment");
            if(driverWorkMainFragment!=null){
                fragments.add(driverWorkMainFragment);
            }else{
                fragments.add(DriverWorkMainFragment.newInstance());
            }
            MarketplaceFragment marketplaceFragment = (MarketplaceFragment)fragmentManager.findFragmentByTag("MarketplaceFragment");
            if(marketplaceFragment!=null){
                fragments.add(marketplaceFragment);
            }else{
                fragments.add(MarketplaceFragment.newInstance());
            }
            InformationHomeFragment informationHomeFragment = (InformationHomeFragment)fragmentManager.findFragmentByTag("InformationHomeFragment");
            if(informationHomeFragment!=null){
                fragments.add(informationHomeFragment);
            }else{
                fragments.add(InformationHomeFragment.newInstance());
            }

            DriverMineFragment driverMineFragment = (DriverMineFragment)fragmentManager.findFragmentByTag("DriverMineFragment");
            if(driverMineFragment!=null){
                fragments.add(driverMineFragment);
            }else{
                fragments.add(DriverMineFragment.newInstance());
            }
        }
    }

    private synchronized void showFragment(int index) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Every added fragment is hidden first, so only the chosen one is visible after the
        // commit.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for(BaseFragment fragment :fragments) {
            if(fragment!=null&&fragment.isAdded()){
                transaction.hide(fragment);
            }
        }
        // index is a tab position or 0, and it must be below fragments.size().
        BaseFragment baseFragment = fragments.get(index);
        if(baseFragment==null)
            return;


        if(!baseFragment.isAdded()){
            // Tags mirror the ones initFragments searches for when the activity is recreated. A
            // type not listed here is added as "BaseFragment".
            String tagName = "BaseFragment";
            if(baseFragment instanceof FleetManagementFragment)
                tagName = "FleetManagementFragment";
            else if(baseFragment instanceof MarketplaceFragment)
                tagName = "MarketplaceFragment";
            else if(baseFragment instanceof InformationHomeFragment)
                tagName = "InformationHomeFragment";
            else if(baseFragment instanceof DriverMineFragment)
                tagName = "DriverMineFragment";
            else if(baseFragment instanceof OwnerMineFragment)
                tagName = "OwnerMineFragment";
            else if(baseFragment instanceof HomePageMainFragment)
                tagName = "mainFragment";
            else if(baseFragment instanceof DriverWorkMainFragment)
                tagName = "DriverWorkMainFragment";
            transaction.add(R.id.content_fragment,baseFragment,tagName);

        }
        // Showing happens whether the fragment was just added or already added and hidden.
        transaction.show(baseFragment);

        // commitAllowingStateLoss lets a tab switch go through even after state is saved.
        // executePendingTransactions applies it at once, so isAdded is current when the next
        // switch builds its hide list.
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

    }

    private void initTabs() {
        // Clears any tabs left from an earlier build before adding new ones.
        mainTabLayout.removeAllTabs();
        // Tab count follows userType: TAB_NAMES_MARKET's length for type 0 and any other type,
        // TAB_NAMES_ALT's for type 2. TAB_ICONS is read by the same index.
        int len = Constants.TAB_NAMES_MARKET.length;
        if (AppState.userType == 0) {
            len = Constants.TAB_NAMES_MARKET.length;
        } else if (AppState.userType == 2) {
            len = Constants.TAB_NAMES_ALT.length;
        }
        // The first tab is selected as it is added, before the listener below exists. That is why
        // initView calls showFragment(0) itself.
        for (int i = 0; i < len; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.navitab_layout, null);
            TextView textView = view.findViewById(R.id.navi_txt);
            ImageView imageView = view.findViewById(R.id.navi_icon);
            imageView.setImageResource(Constants.TAB_ICONS[i]);
            textView.setText(Constants.TAB_NAMES_MARKET[i]);
            mainTabLayout.addTab(mainTabLayout.newTab().setCustomView(view));
        }
        // 设置TabLayout的onTabSelectedListener
        mainTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps straight to a fragments index; reselecting the current tab
                // does nothing.
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 加载首页数据
     */
    public void loadHomeData() {
        // 获取个人信息接口
        if(TextUtils.isEmpty(AppState.getUserId())){
            // No user id means no logged-in user, so nothing is fetched.
            return;
        }

        // Type 0 fetches the person profile that drives the dataObserver chain. Type 2 fetches
        // driver info. Other types fetch nothing.
        if (AppState.userType == 0) {
            viewModel.fetchPersonInfor(AppState.getUserId());
        }else if(AppState.userType == 2){
            viewModel.fetchDriverInfo(AppState.getUserId());
        }

    }

}
