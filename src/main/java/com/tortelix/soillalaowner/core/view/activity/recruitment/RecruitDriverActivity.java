/*
 * Shows a paged list of driver resumes filtered by salary and work city, plus a button for
 * publishing a full-time or part-time job. Choosing a filter in the salary or city popup updates
 * paymentType, startMoney, endMoney or areaId and then calls onRefresh. onRefresh rebuilds the
 * request map in loadResumes and asks RecruitmentViewModel for the list. The observer set up in
 * dataObserver receives each result, advances pageNo when more pages remain and hands the rows to
 * the list. When the screen was opened with the successJump extra, leaving it posts event code
 * 10000, and an incoming event code 10001 closes it.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;
import com.tortelix.soillalaowner.core.data.bean.DriverResumeList;
import com.tortelix.soillalaowner.core.vm.RecruitmentViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.CityDataUtil;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.widget.pop.SelectPopWindow;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.widget.pop.PopCityChoose;
import com.tortelix.soillalaowner.widget.pop.SalaryRangePop;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tqzhang.stateview.state.BaseState;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class RecruitDriverActivity extends BaseListActivity<RecruitmentViewModel> {


    @BindView(R.id.right_money)
    TextView rightMoney;
    @BindView(R.id.right_money_icon)
    ImageView rightMoneyIcon;
    @BindView(R.id.right_work_address)
    TextView rightWorkAddress;
    @BindView(R.id.right_work_icon)
    ImageView rightWorkIcon;
    @BindView(R.id.right_select_ll)
    LinearLayout rightSelectLl;
    private PopCityChoose cityChoosePop;
    /**
     * -1 means no salary filter, 0 a numeric range held in startMoney and endMoney, and 1
     * negotiable pay; loadResumes turns each value into different request keys.
     */
    private int paymentType = -1;
    private String startMoney = "";
    private String endMoney = "";
    /**
     * Empty means no city filter, so loadResumes leaves areaId out of the request.
     */
    private String areaId = "";
    /**
     * Read once from the intent in initView; both the title back button and the system back key
     * check it before posting event code 10000.
     */
    private boolean successJump = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        successJump = getIntent().getBooleanExtra("successJump", false);
        setTitleLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (successJump) {
                    EventBus.getDefault().post(new EventMessage(10000));
                }

                finish();
            }
        });
        setTitleText(getString(R.string.recruit_driver));

        // The first load uses the default filters, so it sends no salary keys and no areaId, only
        // pageNo and pageSize.
        loadResumes();
    }


    @OnClick({R.id.right_money_ll, R.id.right_work_address_ll, R.id.publish})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.right_money_ll:
                showSalaryRangePop();
                break;

            case R.id.right_work_address_ll:
                showCityPop();
                break;


            case R.id.publish:
                // Publishing stops here when checkCertified returns false.
                if (!ViewUtils.checkCertified(this.activity)) {
                    return;
                }

                // Choice 0 opens EditJobActivity with type 0, and choice 1 opens
                // TempJobPublishActivity; both pass fromType 1, where RecruitJobManagerActivity
                // passes fromType 2 for the same choices. Any other choice does nothing.
                new SelectPopWindow(this.context, SelectPopWindow.TYPE_JOB, type -> {
                    if (type == 0) {
                        Intent intent = new Intent(context, EditJobActivity.class);
                        intent.putExtra("type", 0);
                        intent.putExtra("fromType", 1);
                        startActivity(intent);
                    } else if (type == 1) {
                        Intent extra = new Intent(context, TempJobPublishActivity.class);
                        extra.putExtra("fromType", 1);
                        startActivity(extra);
                    }
                });
                break;
        }
    }

    public void showSalaryRangePop() {
        rightMoney.setTextColor(ContextCompat.getColor(context, R.color.color_027cff));
        rightMoneyIcon.setSelected(true);
        updateTextColor(rightMoney, true);
        // The popup receives the current paymentType, and its callback rewrites the filter and
        // then reloads through onRefresh.
        SalaryRangePop salaryRangePop = new SalaryRangePop(activity, (payment, startMoneyStr, endMoneyStr) -> {
            if (payment == 0) {
                paymentType = 0;
                // If either bound is empty, paymentType still becomes 0 but the previous bounds
                // and label stay; on first use both bounds are still empty strings, so loadResumes
                // sends them empty.
                if (!TextUtils.isEmpty(startMoneyStr) && !TextUtils.isEmpty(endMoneyStr)) {
                    startMoney = startMoneyStr;
                    endMoney = endMoneyStr;
                    // For example, bounds 3000 and 5000 show "3000-5000" and are sent as
                    // startMoney "3000" and endMoney "5000" with payment 0.
                    rightMoney.setText(startMoney + "-" + endMoney);
                }
            } else if (payment == 1) {
                paymentType = 1;
                // "面议" (negotiable) is shown, and only payment 1 goes into the request.
                rightMoney.setText("面议");
            } else if (payment == -1) {
                paymentType = -1;
                // Resets the label to "薪资范围" (salary range), and no salary keys are sent.
                rightMoney.setText("薪资范围");
            }
            onRefresh();

        }, paymentType);
        salaryRangePop.showAsDropDown(rightSelectLl);
        // Dismissing the popup restores the grey label and the unselected icon, whether or not a
        // choice was made.
        salaryRangePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                updateTextColor(rightMoney, false);
                rightMoneyIcon.setSelected(false);
            }
        });
    }


    public void showCityPop() {

        // The popup is built around the chosen city; without one, code 1033 is posted over
        // EventBus, a "fetching data" toast is shown and no popup opens.
        CityInfo cityInfo = CityDataUtil.getChosenCity(context);
        if (cityInfo == null) {
            ToastUtils.show("正在拉取数据");
            EventBus.getDefault().post(new EventMessage(1033));
            return;
        }
        rightWorkAddress.setTextColor(ContextCompat.getColor(context, R.color.color_027cff));
        rightWorkIcon.setSelected(true);
        updateTextColor(rightWorkAddress, true);
        cityChoosePop = new PopCityChoose(activity, cityInfo, (province, city) -> {
            onCitySelected(province, city);
        });
        cityChoosePop.setOnDismissListener(() -> {
            rightWorkIcon.setSelected(false);
            updateTextColor(rightWorkAddress, false);
        });
        cityChoosePop.show(rightSelectLl);
    }

    /**
     * Blue color_027cff marks an open filter and grey color_999999 a closed one; the parameter can
     * be either filter label.
     */
    private void updateTextColor(TextView rightMoney, boolean isChosen) {
        if (isChosen) {
            rightMoney.setTextColor(ContextCompat.getColor(context, R.color.color_027cff));
            return;
        }
        rightMoney.setTextColor(ContextCompat.getColor(context, R.color.color_999999));

    }

    private void onCitySelected(String province, String city) {
        // An empty city name leaves the label and the filter unchanged and skips the reload.
        if (TextUtils.isEmpty(city))
            return;

        TextViewUtils.setText(rightWorkAddress, city);

        // "全部" (all) clears the area filter; any other name is looked up by province and city
        // through CityDataUtil.
        if (TextUtils.equals("全部", city)) {
            areaId = "";
        } else {
            areaId = CityDataUtil.getCityIdByName(province, city, context);

        }
        onRefresh();
    }


    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createDriverResumeAdapter(activity);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recruit_driver;
    }


    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    /**
     * Builds the request from the filter fields plus the inherited pageNo and pageSize. For
     * example, a 3000-5000 range in one city on page 1 sends startMoney, endMoney, payment 0,
     * areaId, pageNo 1 and pageSize. The last argument to loadDriverResumeList is true only when
     * neither isRefresh nor isLoadMore is set.
     */
    private void loadResumes() {
        HashMap<String, Object> map = new HashMap<>();

        if (paymentType == 0) {
            map.put("startMoney", startMoney);
            map.put("endMoney", endMoney);
            map.put("payment", paymentType);
        } else if (paymentType == 1) {
            map.put("payment", paymentType);
        }
        if (!TextUtils.isEmpty(areaId)) {
            map.put("areaId", areaId);
        }

        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        ((RecruitmentViewModel) viewModel).loadDriverResumeList(AppState.getUserId(), map, isRefresh || isLoadMore ? false : true);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // loadResumes runs after the base call, so it reads pageNo, isRefresh and isLoadMore as
        // the base leaves them; onReload and onLoadMore follow the same order.
        loadResumes();
    }

    @Override
    protected void onReload() {
        super.onReload();
        loadResumes();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        loadResumes();
    }

    @Override
    protected void dataObserver() {
        // Results arrive through the view model's driver resume list, observed with this activity
        // as the lifecycle owner.
        super.dataObserver();
        ((RecruitmentViewModel) viewModel).getDriverResumeList().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleResumeList((DriverResumeList) o);
            }

            public void handleResumeList(@Nullable DriverResumeList list) {

                // A missing data object and an empty result list both show the "暂无司机简历" (no driver
                // resumes) empty state.
                if (list.getData() == null) {
                    showEmpty("暂无司机简历");
                    return;
                }

                List<DriverResumeList.DataBean.QueryResultBean> queryResult = list.getData().getQueryResult();
                if (queryResult != null && !queryResult.isEmpty()) {
                    // pageNo advances only when pages remain. With pageCount 3 and pageNo 1,
                    // pageNo becomes 2 and hasNextPage becomes 1; at pageNo 3, hasNextPage becomes
                    // 0 and pageNo stays.
                    if (list.getData().getPageCount() > pageNo) {
                        pageNo++;
                        hasNextPage = 1;
                    } else {
                        hasNextPage = 0;
                    }

                    showContent();
                    setData(queryResult);

                } else {
                    showEmpty("暂无司机简历");
                }

            }

        });
    }

    @Override
    protected void showState(Class<? extends BaseState> pager, Object o) {
        // During a refresh the state view is left as it is and both paging flags are cleared here;
        // every other state change goes to the base class.
        if (isRefresh) {
            isRefresh = false;
            isLoadMore = false;
        } else {
            super.showState(pager, o);
        }

    }

    @Override
    public void handleEvent(EventMessage event) {
        if (event == null) return;

        // RecruitJobManagerActivity posts code 10001 when it is left after a successful jump, so
        // both screens close together.
        if (event.getCode() == 10001) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after the base back handling, matching what the title back button does.
        if (successJump) {
            EventBus.getDefault().post(new EventMessage(10000));
        }
    }
}
