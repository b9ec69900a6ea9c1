/*
 * Keeps the list of opened cities in the cache and turns it into a province-to-city picker
 * structure. loadCityList fetches the list through CommonModel, stores the raw response under
 * "opened_city_list" and a derived CityInfo under "city_choose_list". saveCityList builds the same
 * CityInfo from a response the caller already holds, without touching the raw key. getCityIdByName
 * reads the raw list back and getChosenCity reads the derived one, so both depend on those keys
 * having been written first, in this file by loadCityList or saveCityList.
 */
package com.tortelix.soillalaowner.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;

import java.util.ArrayList;
import java.util.List;

/*
* --------------------------------------------------------------------------------------------------------------------------------
*                                                       class  CityDataUtil
* --------------------------------------------------------------------------------------------------------------------------------
*                                            城市查询工具类，用于从缓存中获取城市列表信息
* --------------------------------------------------------------------------------------------------------------------------------
* */

public class CityDataUtil {
    /**
     * Maps a province and city name pair to a city id as a string, returning "" when either name
     * is empty, the cache holds no list, or no pair matches. Names must match exactly, through
     * TextUtils.equals.
     */
    public static String getCityIdByName(String provinceName, String cityName, Context context) {
        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName)) {
            return "";
        }

        CacheUtils mCacheUtils = CacheUtils.get(context);
        GetOpenedCityListBean cityData = (GetOpenedCityListBean) mCacheUtils.getObject("opened_city_list");

        if (cityData == null || cityData.getData() == null) {
            Log.e("CityDataUtil", "cityData is null");
            return "";
        }

        List<GetOpenedCityListBean.DataBean> data = cityData.getData();
        String res = "";
        // The break below leaves only the inner loop, so a province listed twice is scanned again
        // and a later match overwrites res; for example, "P" appearing twice, both with city "C",
        // yields the id from the second entry.
        for (int i = 0; i < data.size(); i++) {
            GetOpenedCityListBean.DataBean curInfo = data.get(i);
            if (curInfo == null) {
                continue;
            }
            if (!TextUtils.equals(curInfo.getProvinceName(), provinceName)) {
                continue;
            }
            // Null entries and null city lists are skipped rather than ending the search, so one
            // bad province does not hide matches in the others.
            if (curInfo.getOpenedCityList() == null) {
                continue;
            }
            List<GetOpenedCityListBean.DataBean.OpenedCityListBean> cityList = curInfo.getOpenedCityList();

            for (int j = 0; j < cityList.size(); j++) {
                if (cityList.get(j) == null) {
                    continue;
                }

                if (TextUtils.equals(cityList.get(j).getCityName(), cityName)) {
                    // String concatenation turns the id into text whatever type getCityId returns.
                    res = cityList.get(j).getCityId() + "";
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Returns whatever the cache holds under "city_choose_list", which loadCityList and
     * saveCityList write; the cast assumes that key only ever stores a CityInfo.
     */
    public static CityInfo getChosenCity(Context context) {
        CacheUtils mCacheUtils = CacheUtils.get(context);
        return (CityInfo) mCacheUtils.getObject("city_choose_list");
    }

    /**
     * Starts an asynchronous fetch, so the cache is updated only when the callback runs, not when
     * this method returns.
     */
    public static void loadCityList(Context context, CommonModel model) {
        CacheUtils mCacheUtils = CacheUtils.get(context);
        model.request(model.getApi().getOpenedCityList(AppState.getUserId() ), false, false, false, (ResultCallback2<GetOpenedCityListBean>) ( GetOpenedCityListBean newdata) -> {
                    if(newdata != null && newdata.getData() != null){
                        // The raw response is stored before the picker structure is built, so
                        // getCityIdByName can use it even if the build below returns early.
                        mCacheUtils.put("opened_city_list", newdata);
                        CityInfo cityInfo = new CityInfo();
                        cityInfo.province = new ArrayList<>();
                        List<GetOpenedCityListBean.DataBean> data = newdata.getData();
                        if (data == null || data.size() == 0) {
                            return ;
                        }

                        //默认增加全国
                        CityInfo.DataBean quanGuo = new CityInfo.DataBean();
                        quanGuo.province = "全部";
                        quanGuo.city = new ArrayList<>();
                        quanGuo.city.add("全部");
                        cityInfo.province.add(quanGuo);

                        for (int i = 0; i < data.size(); i++) {
                            GetOpenedCityListBean.DataBean curInfo = data.get(i);
                            // This return, and the two like it below, ends the whole callback, so
                            // "city_choose_list" keeps its earlier value rather than receiving a
                            // partial list.
                            if (curInfo == null) {
                                return ;
                            }
                            CityInfo.DataBean curData = new CityInfo.DataBean();
                            curData.province = curInfo.getProvinceName();
                            curData.city = new ArrayList<>();
                            List<GetOpenedCityListBean.DataBean.OpenedCityListBean> cityInfo2 = curInfo.getOpenedCityList();
                            if (cityInfo2 == null || cityInfo2.size() == 0) {
                                return ;
                            }
                            for (int j = 0; j < cityInfo2.size(); j++) {
                                GetOpenedCityListBean.DataBean.OpenedCityListBean data2 = cityInfo2.get(j);
                                if (data2 == null) {
                                    return ;
                                }
                                String curCityName = data2.getCityName();
                                curData.city.add(curCityName);
                            }
                            cityInfo.province.add(curData);
                        }
                        mCacheUtils.put("city_choose_list", cityInfo);
                    }

                }
        );


    }

    /**
     * Builds the same picker structure as loadCityList, but from a response supplied by the
     * caller. newdata must be non-null because getData is called on it directly.
     */
    public static void saveCityList(GetOpenedCityListBean newdata, Context context) {
        CacheUtils mCacheUtils = CacheUtils.get(context);
        CityInfo cityInfo = new CityInfo();
        cityInfo.province = new ArrayList<>();
        List<GetOpenedCityListBean.DataBean> data = newdata.getData();
        // Empty or missing data writes nothing, so any earlier "city_choose_list" value stays in
        // the cache.
        if (data == null || data.size() == 0) {
            return;
        }

        //默认增加全国
        CityInfo.DataBean quanGuo = new CityInfo.DataBean();
        quanGuo.province = "全部";
        quanGuo.city = new ArrayList<>();
        quanGuo.city.add("全部");
        cityInfo.province.add(quanGuo);

        for (int i = 0; i < data.size(); i++) {
            GetOpenedCityListBean.DataBean curInfo = data.get(i);
            // A null province entry, an empty or missing city list, or a null city aborts the
            // build before the cache write.
            if (curInfo == null) {
                return;
            }
            CityInfo.DataBean curData = new CityInfo.DataBean();
            curData.province = curInfo.getProvinceName();
            curData.city = new ArrayList<>();
            List<GetOpenedCityListBean.DataBean.OpenedCityListBean> cityInfo2 = curInfo.getOpenedCityList();
            if (cityInfo2 == null || cityInfo2.size() == 0) {
                return;
            }
            for (int j = 0; j < cityInfo2.size(); j++) {
                GetOpenedCityListBean.DataBean.OpenedCityListBean data2 = cityInfo2.get(j);
                if (data2 == null) {
                    return;
                }
                String curCityName = data2.getCityName();
                curData.city.add(curCityName);
            }
            cityInfo.province.add(curData);
        }
        mCacheUtils.put("city_choose_list", cityInfo);
    }
}
