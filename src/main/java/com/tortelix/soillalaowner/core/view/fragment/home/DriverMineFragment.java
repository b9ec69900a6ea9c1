/*
 * Shows the driver's profile page and routes its menu rows to other screens. Data loads on every
 * resume and on pull-to-refresh: loadData asks the view model to fetch the current user's driver
 * info. The observer set up in dataObserver passes each result to bindPersonInfo, which fills the
 * header, caches the record and syncs account details. onViewClicked drops fast repeat clicks and
 * opens the screen for the tapped view, checking the network first only for the rows that need it.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.os.Bundle;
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
import com.tortelix.soillalaowner.core.view.activity.account.AccountManagementaActivity;
import com.tortelix.soillalaowner.core.view.activity.home.PersonalInforActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.BindCarRecordActivity;
import com.tortelix.soillalaowner.core.view.activity.order.OrderActivity;
import com.tortelix.soillalaowner.core.view.activity.resume.ResumeActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.MyCollectActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.MyStoreActivity;
import com.tortelix.soillalaowner.core.view.activity.setting.SystemSetting;
import com.tortelix.soillalaowner.core.vm.PersonInforViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.InputUtils;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.RefreshUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.NetworkUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.CircleImageView;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.StatusBarUtils;

/**
 * @desc   : 我的
 */
public class DriverMineFragment extends AbsLifecycleFragment<PersonInforViewModel> {


  @BindView(R.id.head_iv)
  CircleImageView headIv;
  @BindView(R.id.fragment_my_certification_status)
  ImageView fragmentMyCertificationStatus;
  @BindView(R.id.fragment_my_name)
  TextView fragmentMyName;
  @BindView(R.id.card_view)
  CardView cardView;
  @BindView(R.id.order_manager)
  TextView orderManager;
  @BindView(R.id.my_resume)
  TextView myResume;//个人简历
  @BindView(R.id.system_setting_rl)
  RelativeLayout systemSettingRl;
  @BindView(R.id.statistics_rl)
  RelativeLayout statisticsRl;//收益统计
  @BindView(R.id.my_shop_rl)
  RelativeLayout myShopRl;//我的店铺
  @BindView(R.id.my_collect_rl)
  RelativeLayout myCollectRl;
  @BindView(R.id.switch_account_rl)
  RelativeLayout switchAccountRl;
  @BindView(R.id.bac_img)
  ImageView bacImg;
  @BindView(R.id.service_rl)
  RelativeLayout serviceRl;
  @BindView(R.id.privacy_rl)
  RelativeLayout privacyRl;
  @BindView(R.id.jbind_car_record)
  TextView jbindCarRecord;
  @BindView(R.id.valuation_rules)
  RelativeLayout valuationRules;
  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.user_agreement_rl)
  RelativeLayout userAgreementRl;

  public static DriverMineFragment newInstance() {
    return new DriverMineFragment();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_driver_mine;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // Moves the background image's content below the status bar by the status bar's height.
    bacImg.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
    // Pull-to-refresh issues the fetch again and ends the spinner right away, without waiting for
    // the response.
    RefreshUtils.getInstance().setOnRefreshListener(swipeRefreshLayout, () -> {
      loadData();
      if (swipeRefreshLayout != null) {//结束刷新
        RefreshUtils.getInstance().finishRefresh();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading here refreshes the profile each time the page becomes visible again.
    loadData();
  }

  @OnClick({R.id.my_shop_rl, R.id.head_iv, R.id.fragment_my_name, R.id.fragment_my_certification_status,
      R.id.order_manager, R.id.jbind_car_record, R.id.my_resume, R.id.my_collect_rl, R.id.service_rl,
      R.id.user_agreement_rl, R.id.privacy_rl, R.id.switch_account_rl, R.id.system_setting_rl})
  public void onViewClicked(View view) {
    // ClickUtils.isFastClick screens out a click that follows the previous one too closely.
    if (ClickUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      // The avatar, the certification icon and the name all open the same personal info screen.
      case R.id.head_iv:
      case R.id.fragment_my_certification_status:
      case R.id.fragment_my_name:
        openActivity(PersonalInforActivity.class);
        break;
      case R.id.my_collect_rl:
        openActivity(MyCollectActivity.class);
        break;
      case R.id.system_setting_rl:
        openActivity(SystemSetting.class);
        break;
      case R.id.my_shop_rl:
        openActivity(MyStoreActivity.class);
        break;
      case R.id.switch_account_rl:
        openActivity(AccountManagementaActivity.class);
        break;
      case R.id.service_rl:
        // Shows a call dialog for a fixed service phone number.
        IntentNavigator.showCallDialog(activity, "400-555-0100");
        break;
      case R.id.privacy_rl:
        IntentNavigator.openPrivacyTerms(activity);
        break;
      case R.id.jbind_car_record:
        // Only the bind record, resume and order rows require a network; the other rows open
        // regardless.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
          return;
        }
        openActivity(BindCarRecordActivity.class);
        break;
      case R.id.my_resume:
        if (!NetworkUtils.isNetworkAvailable(activity)) {
          return;
        }
        openActivity(ResumeActivity.class);
        break;
      case R.id.order_manager:
        if (!NetworkUtils.isNetworkAvailable(activity)) {//订单
          return;
        }
        openActivity(OrderActivity.class);
        break;
      case R.id.user_agreement_rl:
        IntentNavigator.openUserAgreement(activity);
        break;
    }
  }

  @Override
  protected void loadData() {
    super.loadData();
    // The result arrives asynchronously through the LiveData observed in dataObserver, not as a
    // return value.
    showLoading();
    viewModel.fetchDriverInfo(AppState.getUserId());
  }

  @Override
  protected void dataObserver() {
    super.dataObserver();
    // With this fragment as lifecycle owner, results are delivered only while it is active, and
    // the observer is removed when it is destroyed.
    viewModel.getPersonInfor().observe(this, res -> {
      bindPersonInfo(res);
    });
  }


  /**
   * 绑定个人信息
   */
  private void bindPersonInfo(PersonInfor res) {
    // A null response or missing data leaves the page as it was.
    if (res != null) {
      if (res.getData() != null) {
        PersonInfor.DataBean data = res.getData();
        // Stores the record in the CacheUtils cache under this key.
        CacheUtils.get(activity).put("person_nforv_user_bean", data);
        ViewUtils.loadImage(headIv, data.getHeadImg(), true);
        // Only status 1 shows the certified icon; every other value, including 2 and 3, shows the
        // pending icon.
        if (data.getDriverConfirmStatus() == 1) {//已认证
          fragmentMyCertificationStatus.setImageResource(R.mipmap.has_identify);
        } else {//待认证
          fragmentMyCertificationStatus.setImageResource(R.mipmap.wait_certification);
        }
        bindDriverName(data);
        // The shop row shows only for a positive shop id, so a shop id of 0 hides it.
        TextViewUtils.setVisible(myShopRl, data.getShopId() > 0);
        PreferenceHelper.getInstance.setHeadImg(activity, data.getHeadImg());
        IntentNavigator.syncAccountInfo(activity, res);
      }
    }
  }

  /**
   * 显示实名认证、认证状态名称
   */
  private void bindDriverName(PersonInfor.DataBean personInfor) {
    // Statuses 1 to 3 show the real name. Any other status shows the phone number masked by
    // InputUtils.maskText with the arguments 3 and 4, or empty text when the phone fails
    // ClickUtils.isPhoneValid.
    switch (personInfor.getDriverConfirmStatus()) {
      case 1:
        TextViewUtils.setText(fragmentMyName, personInfor.getRealName());
        break;
      case 2:
        TextViewUtils.setText(fragmentMyName, personInfor.getRealName());
        break;
      case 3:
        TextViewUtils.setText(fragmentMyName, personInfor.getRealName());
        break;
      default:
        String phone = "";
        if (ClickUtils.isPhoneValid(personInfor.getPhone())) {//如果是有效的手机号
          phone = InputUtils.maskText(personInfor.getPhone(), 3, 4);
        }
        fragmentMyName.setText(phone);
        break;
    }
  }
}
