/*
 * Hosts a job-listing screen with a temporary tab and a long-term tab. For whichever tab is
 * selected, it swaps a TempWorkListFragment into R.id.content_fl and feeds it filter values kept
 * in this fragment's fields. On becoming visible it asks ResumeViewModel for the user's resume,
 * and the observer in dataObserver then shows either NoResumeFragment or the temporary list.
 * hasResume gates later rebuilds of the temporary list. Tab clicks go through onViewClicked to
 * switchJobList, while the pickers write score, dates, area and salary fields and push them into
 * the live child list through setDateFilter or setFilter. A location callback can fill the
 * work-area label and areaId while no area has been chosen yet.
 */
package com.tortelix.soillalaowner.core.view.fragment.temporarydriver;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;
import com.tortelix.soillalaowner.core.view.fragment.resume.NoResumeFragment;
import com.tortelix.soillalaowner.core.view.fragment.tempwork.TempWorkListFragment;
import com.tortelix.soillalaowner.core.vm.ResumeViewModel;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.PopCityChoose;
import com.tortelix.soillalaowner.widget.pop.ProjectDateDialog;
import com.tortelix.soillalaowner.widget.pop.SalaryRangePop;
import com.tortelix.soillalaowner.widget.pop.ScoreSelectPop;
import com.mvvm.base.AbsLifecycleFragment;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 临时+长期打工页
 */
public class JobFragment extends AbsLifecycleFragment<ResumeViewModel> {
    /**
     * These views are assigned by JobFragment_ViewBinding once the layout is inflated, and its
     * unbind sets them back to null.
     */
    @BindView(R.id.temp_job)
    TextView tempJob;
    @BindView(R.id.long_job)
    TextView longJob;
    @BindView(R.id.project_date)
    TextView projectDate;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.salary)
    TextView salary;
    @BindView(R.id.root_ll)
    LinearLayout rootLl;
    @BindView(R.id.select_rl)
    RelativeLayout selectRl;
    @BindView(R.id.long_job_salary)
    TextView longJobSalaryTv;

    /**
     * Records whether the last resume lookup returned data; while false, switching to the
     * temporary tab runs loadResumeInfo instead of building a list.
     */
    private boolean hasResume = false;
    /**
     * Starts at 0, which matches the temporary tab that initView marks selected; the click handler
     * rebuilds the list only when this value actually changes.
     */
    private int jobType;// 1 长期，0 临时工
    /**
     * Internal sort code sent as the "score" argument and to setDateFilter: 0 goes with no_limit,
     * 2 with top_bottom and 1 with bottom_top, which is not the popup's row order (see
     * showScorePicker).
     */
    int score;// 薪资排序
    String startMoney;// 起始薪资
    String endMoney; // 结束薪资
    /**
     * Set to an empty string when "全部" is picked; otherwise it is looked up by CityDataUtil from
     * the province and city names.
     */
    String areaId; // 工作城市
    int payment = -1; // 是否面议 1：是，0：否，-1：未选择
    private String jobTag;

    private String pendingRegion;
    private String pendingLabel;
    /**
     * 临时工列表
     */
    private TempWorkListFragment fragment;
    /**
     * Created only by switchJobList(1), so it stays null until the long-term tab has been opened
     * once; onCityPicked checks for that before pushing filters.
     */
    private TempWorkListFragment longWorkFragment;
    /**
     * 工期筛选日期
     */
    private String startDate;
    /**
     * Both dates stay null until the date dialog reports a range, and are passed as they are into
     * list arguments and setDateFilter.
     */
    private String endDate;
    /**
     * Cleared after the first non-empty city from a location fix is written to the address label,
     * so later fixes leave the label alone.
     */
    private boolean needsLocation = true;
    /**
     * Created in initView and stopped in onDestroy.
     */
    private LocationHelper locationHelper;

    public static JobFragment newInstance() {
        return new JobFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        loadManager.showSuccess();
        // 默认显示临时工
        tempJob.setSelected(true);

        locationHelper = new LocationHelper(0);

        // A fix only fills the address while the label still shows its default 工作地区 text, so a
        // city the user picked is not replaced.
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation == null) {
                    return;
                }
                String province = bdLocation.getProvince();
                String city = bdLocation.getCity();
                if (needsLocation) {
                    if (TextUtils.equals("工作地区", TextViewUtils.getText(address))) {
                        if (!TextUtils.isEmpty(city)) {
                            TextViewUtils.setText(address, city);
                            needsLocation = false;
                        }
                        // areaId is looked up even when city is empty; in that case needsLocation
                        // stays true and a later fix can fill the label.
                        areaId = CityDataUtil.getCityIdByName(province, city, activity);
                    }
                }
            }
        });
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        // The lookup repeats on every visibility change until a resume has been found.
        if (!hasResume) {
            loadResumeInfo();
        }
    }

    private void loadResumeInfo() {
        //判断是否有简历
        viewModel.loadResumeInfo(AppState.getUserId());
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        //是否有简历的回调函数
        viewModel.getResumeInfo().observe(this, info -> {
            // No resume data replaces the content with NoResumeFragment. Otherwise the temp list
            // is built without score or date arguments; switchJobList passes those. While the
            // long-term tab is selected only hasResume is updated.
            if (jobType == 1) {
                hasResume = info.getData() != null;
                return;
            }
            if (info.getData() == null) {
                //无简历
                hasResume = false;
                NoResumeFragment f = new NoResumeFragment();
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.content_fl, f);
                transaction.commit();
            } else {
                hasResume = true;
                fragment = new TempWorkListFragment();
                Bundle bundle = new Bundle();
                // job_type 2 selects the temporary list in TempWorkListFragment, while
                // switchJobList uses 1 for the long-term list.
                bundle.putInt("job_type", 2);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.content_fl, fragment);
                transaction.commit();
                hasResume = true;
            }
        });
    }

    @OnClick({R.id.project_date, R.id.address, R.id.temp_job, R.id.salary, R.id.long_job, R.id.long_job_salary})
    public void onViewClicked(View view) {
        // Drops a click that ClickUtils reports as too soon after the previous one, on top of the
        // debouncing listener installed by the view binding.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            //地址
            case R.id.address:
                showCityPicker();
                break;
            case R.id.long_job:
                // Clicking the tab that is already selected does nothing, so the current list is
                // not rebuilt.
                if (jobType != 1) {
                    jobType = 1;
                    // The long-term tab shows the area and salary-range filters and hides the
                    // project-date and salary-sort filters; the temp case below does the reverse.
                    address.setVisibility(View.VISIBLE);
                    projectDate.setVisibility(View.GONE);
                    salary.setVisibility(View.GONE);
                    longJobSalaryTv.setVisibility(View.VISIBLE);
                    longJob.setSelected(true);
                    tempJob.setSelected(false);
                    switchJobList(jobType);
                }
                break;
            case R.id.long_job_salary:
                showSalaryPicker();
                break;
            //项目工期
            case R.id.project_date:
                showDatePicker();
                break;
            //薪资排序
            case R.id.salary:
                showScorePicker();
                break;
            case R.id.temp_job:
                if (jobType != 0) {
                    jobType = 0;
                    projectDate.setVisibility(View.VISIBLE);
                    address.setVisibility(View.GONE);
                    salary.setVisibility(View.VISIBLE);
                    longJobSalaryTv.setVisibility(View.GONE);
                    tempJob.setSelected(true);
                    longJob.setSelected(false);
                    switchJobList(jobType);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 1 长期 0 为临时工
     */
    private void switchJobList(int type) {
        // The temp list is rebuilt with the current score and date range only when a resume is
        // known. Otherwise the resume lookup runs, and the observer builds the list without those
        // arguments if a resume turns up.
        if (type == 0) {
            if (hasResume) {
                fragment = new TempWorkListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("job_type", 2);
                bundle.putInt("score", score);
                bundle.putString("workStartDate", startDate);
                bundle.putString("workEndDate", endDate);
                fragment.setArguments(bundle);
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.content_fl, fragment);
                transaction.commit();
            } else {
                loadResumeInfo();
            }
        } else if (type == 1) {
            // The long-term list needs no resume and is rebuilt as a new instance each time, so
            // filters reach it only through these arguments or a later setFilter call.
            longWorkFragment = new TempWorkListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("job_type", 1);
            bundle.putString("startMoney", startMoney);
            bundle.putString("endMoney", endMoney);
            bundle.putString("areaId", areaId);
            bundle.putInt("payment", payment);
            longWorkFragment.setArguments(bundle);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.content_fl, longWorkFragment);
            transaction.commit();
        }
    }

    @Override
    public void handleEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        // Event code 107 repeats the resume lookup if none was found yet; all other codes are
        // ignored.
        switch (message.getCode()) {
            case 107:
                if (!hasResume) {
                    loadResumeInfo();
                }
                break;
            default:
        }
    }

    /**
     * 显示薪资排序选择框
     */
    private void showScorePicker() {
        // Turns the stored score into the popup's row index, swapping 1 and 2. For example, stored
        // 2 (top_bottom) opens with row 1 and stored 1 opens with row 2; -1 is left only for
        // values outside 0–2.
        int score = -1;
        if (this.score == 0) {
            score = 0;
        } else if (this.score == 1) {
            score = 2;
        } else if (this.score == 2) {
            score = 1;
        }
        // The selected state and level 1 on the right compound drawable mark the filter as open,
        // and the dismiss listener resets both; this requires the TextView to have a right
        // drawable.
        salary.setSelected(true);
        salary.getCompoundDrawables()[2].setLevel(1);
        ScoreSelectPop pop = new ScoreSelectPop(activity, score);
        pop.showAsDropDown(selectRl);
        pop.setOnScoreSelectListener(new ScoreSelectPop.OnScoreSelectListener() {
            @Override
            public void onScoreSelected(int index) {
                // This is the inverse mapping: choosing bottom_top (row 2) saves score 1, and
                // top_bottom (row 1) saves score 2.
                if (index == 0) {
                    salary.setText(getString(R.string.no_limit));
                    JobFragment.this.score = 0;
                } else if (index == 1) {
                    salary.setText(getString(R.string.top_bottom));
                    JobFragment.this.score = 2;
                } else if (index == 2) {
                    salary.setText(getString(R.string.bottom_top));
                    JobFragment.this.score = 1;
                }
                // Only the temporary list receives the new sort; without a resume the stored score
                // waits until switchJobList passes it as an argument.
                if (fragment != null && JobFragment.this.hasResume) {
                    fragment.setDateFilter(JobFragment.this.score, startDate, endDate, "");
                }
            }
        });
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                salary.setSelected(false);
                salary.getCompoundDrawables()[2].setLevel(0);
            }
        });
    }

    /**
     * 显示工期选择框
     */
    private void showDatePicker() {
        projectDate.setSelected(true);
        projectDate.getCompoundDrawables()[2].setLevel(1);
        ProjectDateDialog dialog = new ProjectDateDialog(activity, new ProjectDateDialog.OnDateSelectListener() {
            @Override
            public void onDateRangeSelected(String startDate, String endDate) {
                JobFragment.this.startDate = startDate;
                JobFragment.this.endDate = endDate;

                // Clearing both dates restores the 工期 label; otherwise the start and end dates are
                // shown on two lines.
                if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate)) {
                    projectDate.setText("工期");
                } else {
                    projectDate.setText(JobFragment.this.startDate + "\n" + JobFragment.this.endDate);
                }

                // The live list is filtered with the current score and the new dates, with an
                // empty fourth argument.
                if (fragment != null && JobFragment.this.hasResume) {
                    fragment.setDateFilter(score, JobFragment.this.startDate, JobFragment.this.endDate, "");
                }

            }
        });
        dialog.showAsDropDown(selectRl);

        dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                projectDate.setSelected(false);
                projectDate.getCompoundDrawables()[2].setLevel(0);
            }
        });
    }


    public void showCityPicker() {
        // When city data is not available yet, a toast shows, event 1033 is posted on EventBus and
        // no picker opens, so the user has to click again.
        CityInfo info = CityDataUtil.getChosenCity(getActivity());
        if (info == null) {
            ToastUtils.show("正在拉取数据");
            EventBus.getDefault().post(new EventMessage(1033));
            return;
        }
        CityInfo.DataBean d = new CityInfo.DataBean();
        address.setSelected(true);
        address.getCompoundDrawables()[2].setLevel(1);
        // The picker reports names only, and onCityPicked turns them into an areaId.
        PopCityChoose choose = new PopCityChoose(activity, info, (provinceName, cityName) -> onCityPicked(provinceName, cityName));
        choose.setOnDismissListener(() -> {
            address.setSelected(false);
            address.getCompoundDrawables()[2].setLevel(0);
        });
        choose.show(selectRl);
    }

    /**
     * 处理选择结果
     *
     * @param province 省一级
     * @param city     市级
     */
    private void onCityPicked(String province, String city) {
        // An empty city leaves the label, areaId and list unchanged.
        if (TextUtils.isEmpty(city)) {
            return;
        }

        TextViewUtils.setText(address, city);

        if (TextUtils.equals("全部", city)) {
            areaId = "";
        } else {
            areaId = CityDataUtil.getCityIdByName(province, city, getActivity());
        }

        // The new areaId is pushed only into an existing long-term list; before that tab is first
        // opened, switchJobList picks it up as an argument.
        if (longWorkFragment != null) {
            longWorkFragment.setFilter(score, payment, startMoney, endMoney, areaId);
        }
    }


    public void showSalaryPicker() {
        longJobSalaryTv.setSelected(true);
        longJobSalaryTv.getCompoundDrawables()[2].setLevel(1);
        // Flag 0 with both bounds set stores the range and shows, for example, "3000-5000"; with a
        // bound missing, payment still becomes 0 but the previous range and label stay. Flag 1
        // shows 面议 and flag -1 resets the label to 薪资; neither clears startMoney or endMoney,
        // which are still sent.
        SalaryRangePop pop = new SalaryRangePop(activity, (flag, startSalary, endSalary) -> {
                    if (flag == 0) {
                        payment = 0;
                        if (TextUtils.isEmpty(startSalary) || TextUtils.isEmpty(endSalary)) {
                        } else {
                            startMoney = startSalary;
                            endMoney = endSalary;
                            longJobSalaryTv.setText(startSalary + "-" + endSalary);
                        }
                    } else if (flag == 1) {
                        // 面议
                        payment = 1;
                        longJobSalaryTv.setText("面议");
                    } else if (flag == -1) {
                        payment = -1;
                        longJobSalaryTv.setText("薪资");
                    }

                    // longJobSalaryTv is made visible only when switching to the long-term tab,
                    // which first creates longWorkFragment through switchJobList; the score is
                    // sent as 0 here.
                    longWorkFragment.setFilter(0, payment, startMoney, endMoney, areaId);

                }
                ,
                payment);
        pop.showAsDropDown(selectRl);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                longJobSalaryTv.setSelected(false);
                longJobSalaryTv.getCompoundDrawables()[2].setLevel(0);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates set up in initView; the null check covers a destroy that
        // happens before initView has run.
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

}
