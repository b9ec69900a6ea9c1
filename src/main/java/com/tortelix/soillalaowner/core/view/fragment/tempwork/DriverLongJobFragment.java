/*
 * Hosts a job list in its content container and keeps salary, work-area and score filters above
 * it. Each filter is chosen from a drop-down pop anchored under the filter bar. The child
 * TempWorkListFragment is created in one of two ways. With location permission, it is built from
 * the first location result, which also fills the area label and areaId. Without permission, it is
 * built at once with no areaId. After that, every filter choice updates the shared fields
 * scoreType, salaryType, lowSalary, highSalary and areaId and passes all five to the list through
 * setFilter. While a pop is open its label and icon are highlighted, and its dismiss listener
 * clears them.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.PopCityChoose;
import com.tortelix.soillalaowner.widget.pop.SalaryRangePop;
import com.tortelix.soillalaowner.widget.pop.ScoreSelectPop;
import com.mvvm.event.EventMessage;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.util.ClickUtils;
import com.mvvm.util.PermissionUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 司机端长期岗位页面
 */
public class DriverLongJobFragment extends AbsLifecycleFragment<CommonModel> {

    @BindView(R.id.right_money)
    TextView rightMoney;
    @BindView(R.id.right_money_icon)
    ImageView rightMoneyIcon;
    @BindView(R.id.right_money_ll)
    LinearLayout rightMoneyLl;
    @BindView(R.id.right_work_address)
    TextView rightWorkAddress;
    @BindView(R.id.right_work_icon)
    ImageView rightWorkIcon;
    @BindView(R.id.right_work_address_ll)
    LinearLayout rightWorkAddressLl;
    @BindView(R.id.right_score)
    TextView rightScore;
    @BindView(R.id.right_score_icon)
    ImageView rightScoreIcon;
    @BindView(R.id.right_score_ll)
    LinearLayout rightScoreLl;
    @BindView(R.id.right_select_ll)
    LinearLayout rightSelectLl;

    private String keyword, sortKey;
    /**
     * Null until the child list is created. Every filter handler checks it, so choices made before
     * then only update the fields.
     */
    private TempWorkListFragment listFragment;
    LocationHelper locationHelper;
    /**
     * scoreType starts at 0 and salaryType at -1, the same values the handlers store for the
     * unrestricted choices.
     */
    private int scoreType, salaryType = -1;
    /**
     * areaId stays empty until a location result or a city choice sets it. The salary bounds stay
     * empty until a range with both ends is picked.
     */
    private String areaId = "", lowSalary = "", highSalary = "";
    /**
     * Cleared once the list has been created, or at once when permission is missing. Later
     * location results then no longer touch the label or rebuild the list.
     */
    private boolean needLocate = true;


    public static DriverLongJobFragment newInstance() {
        return new DriverLongJobFragment();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
        locationHelper = new LocationHelper(0);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null result is ignored, and the list stays uncreated until a usable one
                // arrives.
                if (location == null) {
                    return;
                }
                String province = location.getProvince();
                String city = location.getCity();
                // The result is used only while it is still wanted and the area label still shows
                // the text compared here. A city the user has already picked is therefore never
                // overwritten.
                if (needLocate && TextUtils.equals("工作地区", TextViewUtils.getText(rightWorkAddress))) {
                    if (!TextUtils.isEmpty(city)) {
                        TextViewUtils.setText(rightWorkAddress, city);
                    }
                    // The result's province and city are turned into areaId, which then goes into
                    // the child list's arguments.
                    areaId = CityDataUtil.getCityIdByName(province, city, activity);
                    needLocate = false;
                    listFragment = new TempWorkListFragment();
                    Bundle bundle = new Bundle();
                    // job_type 1 is set in both creation paths.
                    bundle.putInt("job_type", 1);
                    bundle.putString("areaId", areaId);
                    listFragment.setArguments(bundle);
                    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                    // replace swaps out whatever the content container already holds.
                    ft.replace(R.id.content, listFragment);
                    ft.commit();
                }
            }
        });
        // Without location permission the list is built right away without an areaId. Clearing
        // needLocate stops a later location result from building a second one.
        if (!PermissionUtils.hasLocationPermission(activity)) {
            needLocate = false;
            listFragment = new TempWorkListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("job_type", 1);
            listFragment.setArguments(bundle);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.content, listFragment);
            ft.commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_long_job;
    }

    @OnClick({R.id.right_money_ll, R.id.right_work_address_ll, R.id.right_score_ll})
    public void onViewClicked(View view) {
        //双击
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.right_money_ll:
                showSalaryPop();
                break;
            case R.id.right_work_address_ll:
                showCityPop();
                break;
            case R.id.right_score_ll:
                showScorePop();
                break;
        }
    }

    private void showScorePop() {
        setTextChecked(rightScore, true);
        rightScoreIcon.setSelected(true);
        // The pop orders its choices differently from scoreType: index 0 is scoreType 0, index 1
        // is scoreType 2, and index 2 is scoreType 1. Any other scoreType leaves -1, which
        // preselects nothing.
        int selectIndex = -1;
        if (scoreType == 0) {
            selectIndex = 0;
        } else if (scoreType == 1) {
            selectIndex = 2;
        } else if (scoreType == 2) {
            selectIndex = 1;
        }
        ScoreSelectPop scoreSelectPop = new ScoreSelectPop(activity, selectIndex);
        scoreSelectPop.showAsDropDown(rightSelectLl, 0, 2);
        scoreSelectPop.setOnScoreSelectListener(new ScoreSelectPop.OnScoreSelectListener() {
            @Override
            public void onScoreSelected(int index) {
                // Reverses the mapping above. For example, picking index 1 stores scoreType 2 and
                // shows the top_bottom text.
                if (index == 0) {
                    scoreType = 0;
                    rightScore.setText(getString(R.string.no_limit));
                } else if (index == 1) {
                    scoreType = 2;
                    rightScore.setText(getString(R.string.top_bottom));
                } else if (index == 2) {
                    scoreType = 1;
                    rightScore.setText(getString(R.string.bottom_top));
                }
                // All five filter fields go out together, so the list always gets the salary and
                // area choices along with the new score.
                if (listFragment != null) {
                    listFragment.setFilter(scoreType, salaryType, lowSalary, highSalary, areaId);
                }
            }
        });
        scoreSelectPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the pop, whether a choice was made or not, returns the label and icon
                // to their unselected look.
                setTextChecked(rightScore, false);
                rightScoreIcon.setSelected(false);
            }
        });
    }

    /**
     * 获取本地化地址数据
     */
    public void showCityPop() {
        // When no city data is available, a toast is shown, EventMessage 1033 is posted on the
        // default EventBus, and no pop opens. The user has to tap again once the data is present.
        CityInfo cityInfo = CityDataUtil.getChosenCity(getActivity());
        if (cityInfo == null) {
            ToastUtils.show("正在拉取数据");
            EventBus.getDefault().post(new EventMessage(1033));
            return;
        }
        rightWorkAddress.setTextColor(ContextCompat.getColor(activity, R.color.color_027cff));
        rightWorkIcon.setSelected(true);
        setTextChecked(rightWorkAddress, true);
        // The pop reports a province and city name, which onCityChosen turns into the area filter.
        PopCityChoose cityChoose = new PopCityChoose(activity, cityInfo, (province, city) -> {
            onCityChosen(province, city);
        });
        cityChoose.setOnDismissListener(() -> {
            rightWorkIcon.setSelected(false);
            setTextChecked(rightWorkAddress, false);
        });
        // Shown under the filter bar, the same anchor the other two pops use.
        cityChoose.show(rightSelectLl);
    }

    private void onCityChosen(String provinceName, String cityName) {
        // An empty city name is ignored, leaving the label, areaId and list unchanged.
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        TextViewUtils.setText(rightWorkAddress, cityName);
        // The id is looked up from both names, since a city name alone is not passed to
        // CityDataUtil.
        areaId = CityDataUtil.getCityIdByName(provinceName, cityName, getActivity());
        if (listFragment != null) {
            listFragment.setFilter(scoreType, salaryType, lowSalary, highSalary, areaId);
        }
    }

    public void showSalaryPop() {
        rightMoney.setTextColor(ContextCompat.getColor(activity, R.color.color_027cff));
        rightMoneyIcon.setSelected(true);
        setTextChecked(rightMoney, true);
        SalaryRangePop pop = new SalaryRangePop(activity, (type, low, high) -> {
            // Type 0 is a range. Its bounds and label are stored only when both ends are
            // non-empty, so low 5000 and high 8000 shows "5000-8000", while a range with one end
            // empty sets salaryType 0 and keeps the previous bounds. Types 1 and -1 leave
            // lowSalary and highSalary as they were, and setFilter still receives them.
            if (type == 0) {
                salaryType = 0;
                if (!TextUtils.isEmpty(low) && !TextUtils.isEmpty(high)) {
                    lowSalary = low;
                    highSalary = high;
                    rightMoney.setText(low + "-" + high);
                }
            } else if (type == 1) {
                salaryType = 1;
                rightMoney.setText("面议");
            } else if (type == -1) {
                salaryType = -1;
                rightMoney.setText("薪资范围");
            }
            // As with the other filters, every choice passes the full filter state to the list.
            if (listFragment != null) {
                listFragment.setFilter(scoreType, salaryType, lowSalary, highSalary, areaId);
            }
            ViewUtils.log("low", "" + low);
            ViewUtils.log("big", "" + high);
        }, salaryType);
        // The listener above is passed in the constructor, so it is in place before the pop is
        // shown.
        pop.showAsDropDown(rightSelectLl);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTextChecked(rightMoney, false);
                rightMoneyIcon.setSelected(false);
            }
        });
    }

    /**
     * color_027cff marks a filter whose pop is open and color_999999 one whose pop is closed.
     */
    private void setTextChecked(TextView textView, boolean isChecked) {
        if (isChecked) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.color_027cff));
        } else {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
        }
    }
}
