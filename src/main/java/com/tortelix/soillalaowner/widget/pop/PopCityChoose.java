/*
 * Two-column province and city picker, shown in a popup built by the base class, which hands over
 * the CityInfo as data. setupViews lists every province on the left and, at first, the first
 * province's cities on the right. Tapping a province swaps the city list in place. Confirm passes
 * the selected province name and the selected city name, or an empty string when no city is
 * selected, to the listener, then closes the popup.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.CityChooseAdapter;
import com.tortelix.soillalaowner.adapter.ProvinceAdapter;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;

import java.util.ArrayList;

/**
 * 城市选择 pop
 */

public class PopCityChoose extends BasePopup{
    @BindView(R.id.city_province_list)
    RecyclerView mProvince;
    @BindView(R.id.city_city_list)
    RecyclerView mCity;
    @BindView(R.id.pop_city_confirm)
    CardView mConfirmTxt;
    OnCitySelectListener listener;

    CityInfo cityInfo;
    ProvinceAdapter provinceAdapter;
    CityChooseAdapter cityAdapter;
    ArrayList<String> cityNames;

    public PopCityChoose(Activity activity, CityInfo cityInfo, OnCitySelectListener listener){
        this(activity,cityInfo);
        this.listener = listener;
    }

    public PopCityChoose(Activity activity,CityInfo cityInfo){
        super(activity,true,cityInfo);
    }

    public void  setListener(OnCitySelectListener listener){
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pop_temp_driver_city_layout;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        // The cast relies on the data passed to the base constructor being this CityInfo.
        cityInfo = (CityInfo) data;
        mProvince.setLayoutManager(new LinearLayoutManager(activity));
        mCity.setLayoutManager(new LinearLayoutManager(activity));
        provinceAdapter = new ProvinceAdapter(activity,cityInfo.province);
        cityNames = new ArrayList<>();
        // Requires at least one province, because get(0) throws on an empty list.
        cityNames.addAll(cityInfo.province.get(0).city);
        cityAdapter = new CityChooseAdapter(activity,cityNames);
        mProvince.setAdapter(provinceAdapter);
        mCity.setAdapter(cityAdapter);
        provinceAdapter.setOnItemClickListener((view, position) -> {
            // Ignores taps while the base class holds no popup window.
            if (popupWindow==null) return;
            provinceAdapter.setSelectedPosition(position);
            // Resetting the city selection keeps an index from the previous province from pointing
            // into the new list.
            if (cityNames.size()>0){
                cityNames.clear();
                cityAdapter.setSelectedPosition(-1);
            }
            // The list is refilled in place and followed by notifyDataSetChanged so that the right
            // column redraws.
            cityNames.addAll(cityInfo.province.get(position).city);
            cityAdapter.notifyDataSetChanged();
        });
        cityAdapter.setOnItemClickListener((view, position) -> cityAdapter.setSelectedPosition(position));
        mConfirmTxt.setOnClickListener(view -> {
            if (listener!=null){
                String provinceName = cityInfo.province.get(provinceAdapter.getSelectedPosition()).province;
                // 未选择城市时 回调空字符串
                String cityName = cityAdapter.getSelectedPosition()!=-1?cityInfo.province.get(provinceAdapter.getSelectedPosition()).city.get(cityAdapter.getSelectedPosition()):"";
                // Example: province position 2 and city position 0 give
                // cityInfo.province.get(2).city.get(0), while a city position of -1 gives an empty
                // string.
                listener.onCitySelected(provinceName,cityName);
            }
            // The popup closes whether or not a listener is set.
            dismissPopup();
        });
    }

    public interface OnCitySelectListener{
        void onCitySelected(String province,String city);
    }
}
