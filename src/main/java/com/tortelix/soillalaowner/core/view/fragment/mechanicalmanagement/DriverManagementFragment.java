/*
 * Shows the owner's drivers as a paged list, hiding scheduled drivers whose start date has not yet
 * come. initData, reload, refresh and load-more all call loadDrivers, which asks
 * MechanDoneViewModel for a page of 20. Results arrive through the LiveData observed in
 * dataObserver. The observer sets hasNextPage from the page count, rebuilds driverList and passes
 * it to the adapter. EventBus codes 108 and 1055 both trigger a refresh, and the two header views
 * open the history-driver and add-driver screens.
 */
package com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;
import butterknife.Unbinder;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.DriverManagementDetailBean;
import com.tortelix.soillalaowner.core.data.bean.VehicleAlertStatusBean;
import com.tortelix.soillalaowner.core.view.activity.mechanical.AddingDriversActivity;
import com.tortelix.soillalaowner.core.view.activity.mechanical.HistoryDriverListActivity;
import com.tortelix.soillalaowner.core.view.fragment.mechanicalmanagement.holder.DriverManagementHolder;
import com.tortelix.soillalaowner.core.vm.MechanDoneViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.IntentNavigator;
import com.tortelix.soillalaowner.util.TimeUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.common.PreferenceHelper;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverManagementFragment extends BaseListFragment<MechanDoneViewModel> {
    Unbinder unbinder;
    private DriverManagementHolder driverHolder;
    /**
     * Total page count from the last response, compared with pageNo to set hasNextPage.
     */
    public int pageCount = 1;
    /**
     * Filled from PreferenceHelper in loadDrivers, while the request itself is sent with
     * AppState.getUserId().
     */
    public long userId = 0;

    /**
     * Holds the rows that pass the filter. It is cleared on each response, so it only ever holds
     * the latest response's rows.
     */
    private List<DriverManagementDetailBean> driverList = new ArrayList<DriverManagementDetailBean>();

    @Override
    protected MultiTypeAdapter createAdapter() {
        driverHolder = new DriverManagementHolder(activity);

        return AdapterFactory.getInstance().createDriverManagementAdapter(activity, driverHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context, RecyclerView.VERTICAL,false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_management;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered once it
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    @Override
    public void handleEvent(EventMessage message) {
        if (message.getCode()==108){
            onRefresh();
        }else if (message.getCode()==1055){
            onRefresh();
        }
    }

    protected void loadDrivers() {
        userId = PreferenceHelper.getInstance.getUserId(getActivity());
        // Requests the base class's current pageNo with a page size of 20.
        viewModel.loadAllDriverList(AppState.getUserId(), pageNo, 20,1);
    }

    @Override
    protected void dataObserver() {
        ((MechanDoneViewModel) viewModel).getAllDriverList().observe(this, bean -> {
            // A null bean means nothing came back, so the empty message is shown.
            if (bean == null) {
                showEmpty("暂无历史司机");
            } else {

                VehicleAlertStatusBean.DataBean data = bean.getData();
                List<DriverManagementDetailBean> queryResult = data.getQueryResult();
                pageCount = data.getPageCount();
                // For example, pageNo 1 with pageCount 3 gives hasNextPage 1. On page 3 it becomes
                // 0, and onLoadMore stops requesting.
                if (pageNo < pageCount) {
                    hasNextPage = 1;
                } else {
                    hasNextPage = 0;
                }

                if (driverList.size() > 0) {
                    driverList.clear();
                }

                if (queryResult == null || queryResult.isEmpty()) {
                    showEmpty("暂无历史司机");
                } else {
                    showContent();
                    for (int i = 0; i < bean.getData().getQueryResult().size(); i++) {
                        // 司机类型为 3 时，仅在开始日期已到时显示；其余类型直接显示
                        if (bean.getData().getQueryResult().get(i).getDriverType() ==3){
                            // Type-3 rows with both dates empty are dropped. Otherwise the start
                            // date is compared with the current date in milliseconds: a start date
                            // equal to today gives 0 and is kept, and a later one gives a positive
                            // value and is hidden.
                            if (!TextUtils.isEmpty(bean.getData().getQueryResult().get(i).getEndDate())
                                    || !TextUtils.isEmpty(bean.getData().getQueryResult().get(i).getStartDate())) {
                                if (TimeUtils.toMillis(bean.getData().getQueryResult().get(i).getStartDate())
                                        - TimeUtils.toMillis(TimeUtils.getCurrentDate()) <= 0) {
                                    driverList.add(bean.getData().getQueryResult().get(i));
                                }
                            }
                        }else{
                            driverList.add(bean.getData().getQueryResult().get(i));
                        }
                    }
                    // If every row was filtered out, the empty message is shown instead.
                    if (driverList.isEmpty()) {
                        showEmpty("暂无历史司机");
                    } else {
                        setData(driverList);
                    }
                }
            }

        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadDrivers();
    }

    @Override
    protected void onReload() {
        loadDrivers();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();

        loadDrivers();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Load-more only fetches when the last response reported a further page.
        if (hasNextPage == 1)
            loadDrivers();
    }

    @Override
    protected void onRequestError(String msg) {
        // Only error code 1003 is shown as the empty list; any other error changes nothing here.
        if (getErrorCode(msg) == 1003) {
            showEmpty("暂无历史司机");
        }
    }

    @OnClick({R.id.history_driver_lc, R.id.add_driver_tv})
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped, so one tap opens one screen.
        if (ClickUtils.isFastClick()) {
            return;
        }
        Intent intent = null;
        switch (view.getId()) {
            case R.id.history_driver_lc:
                IntentNavigator.startActivity(activity, HistoryDriverListActivity.class);
                break;
            case R.id.add_driver_tv:
                intent = new Intent(activity, AddingDriversActivity.class);
                activity.startActivity(intent);
                break;
        }
    }


}
