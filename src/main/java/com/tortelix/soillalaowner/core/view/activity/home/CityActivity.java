/*
 * Lists provinces on the left and their opened cities on the right. The opened-city list comes
 * from the cache under "opened_city_list" when present; otherwise it comes from the view model,
 * whose response is cached, saved through CityDataUtil and shown. showCities turns the list into
 * one row per province, and showProvince fills the city column for a row. chooseCity maps a tap
 * back to the raw city bean through the same indexes.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.event.EventMessage;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.CityChooseAdapter;
import com.tortelix.soillalaowner.adapter.ProvinceAdapter;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.vm.HomeViewModel;
import com.tortelix.soillalaowner.util.CacheUtils;
import com.tortelix.soillalaowner.util.CityDataUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Picks one of the opened cities, province first. The choice goes out as EventMessage 1051 with the
 * city under "city", and the screen closes.
 */
public class CityActivity extends AbsLifecycleActivity<HomeViewModel> {
    /**
     * The raw list last shown; chooseCity reads its city beans, so its order must match provinces
     * and cityNames.
     */
    private GetOpenedCityListBean cityList;
    /**
     * Backing list of the province adapter, filled in place so the adapter keeps the same
     * reference.
     */
    private final List<CityInfo.DataBean> provinces = new ArrayList<>();
    /**
     * Backing list of the city adapter, refilled in place by showProvince for the highlighted
     * province.
     */
    private final List<String> cityNames = new ArrayList<>();
    private ProvinceAdapter provinceAdapter;
    private CityChooseAdapter cityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("选择城市");
        RecyclerView provinceView = findViewById(R.id.city_province_list);
        RecyclerView cityView = findViewById(R.id.city_city_list);
        provinceView.setLayoutManager(new LinearLayoutManager(this));
        cityView.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new ProvinceAdapter(this, provinces);
        cityAdapter = new CityChooseAdapter(this, cityNames);
        provinceView.setAdapter(provinceAdapter);
        cityView.setAdapter(cityAdapter);
        provinceAdapter.setOnItemClickListener((view, position) -> showProvince(position));
        cityAdapter.setOnItemClickListener((view, position) -> chooseCity(position));
        // Observed before the cache check so that a load started below is not missed; when a
        // cached list exists, no request is made here at all.
        viewModel.getOpenedCityList().observe(this, bean -> {
            if (bean != null && bean.getData() != null) {
                CacheUtils.get(this).put("opened_city_list", bean);
                CityDataUtil.saveCityList(bean, this);
                showCities(bean);
            }
        });
        GetOpenedCityListBean cached = (GetOpenedCityListBean) CacheUtils.get(this).getObject("opened_city_list");
        if (cached != null && cached.getData() != null) {
            showCities(cached);
        } else {
            viewModel.loadOpenedCityList(AppState.getUserId());
        }
    }

    private void showCities(GetOpenedCityListBean bean) {
        cityList = bean;
        provinces.clear();
        for (GetOpenedCityListBean.DataBean province : bean.getData()) {
            CityInfo.DataBean row = new CityInfo.DataBean();
            row.province = province.getProvinceName();
            // A province with a null city list still gets an empty row, so province indexes stay
            // aligned with cityList.getData().
            row.city = new ArrayList<>();
            if (province.getOpenedCityList() != null) {
                for (GetOpenedCityListBean.DataBean.OpenedCityListBean city : province.getOpenedCityList()) {
                    row.city.add(city.getCityName());
                }
            }
            provinces.add(row);
        }
        provinceAdapter.notifyDataSetChanged();
        // With no provinces, nothing is selected and the city column stays empty.
        if (!provinces.isEmpty()) {
            showProvince(0);
        }
    }

    private void showProvince(int position) {
        provinceAdapter.setSelectedPosition(position);
        cityNames.clear();
        cityNames.addAll(provinces.get(position).city);
        // Switching province clears any city highlight.
        cityAdapter.setSelectedPosition(-1);
    }

    private void chooseCity(int position) {
        // Example: with province 1 highlighted and the third city tapped, this reads
        // cityList.getData().get(1).getOpenedCityList().get(2), the bean whose name sat at
        // cityNames index 2.
        GetOpenedCityListBean.DataBean province = cityList.getData().get(provinceAdapter.getSelectedPosition());
        HashMap<String, Object> data = new HashMap<>();
        data.put("city", province.getOpenedCityList().get(position));
        EventMessage message = new EventMessage(1051);
        message.setData(data);
        EventBus.getDefault().post(message);
        finish();
    }
}
