/*
 * Lets the user type a place name, pick a matching point of interest in the current city, report
 * the choice over EventBus and close. The city label and code come from the first location fix or
 * from a city-change event. Each text edit runs a city search through PoiSearch, and its results
 * replace the contents of poiList, which the adapter displays. A searching flag keeps at most one
 * search in flight, and the result callback catches up with any text typed in the meantime.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.LocationAdapter;
import com.tortelix.soillalaowner.baiduUtils.LocationHelper;
import com.tortelix.soillalaowner.core.data.bean.GetOpenedCityListBean;
import com.tortelix.soillalaowner.util.ToastUtils;
import com.mvvm.event.EventMessage;
import com.mvvm.base.BaseActivity;
import com.mvvm.util.ClickUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class LocationSearchActivity extends BaseActivity implements TextWatcher{
    @BindView(R.id.location_city)
    TextView locationCity;
    @BindView(R.id.title_search)
    EditText titleSearch;
    @BindView(R.id.search_title_quit)
    TextView searchTitleQuit;
    @BindView(R.id.search_location_list)
    RecyclerView searchLocationList;
    /**
     * Restarted on event 1032 and stopped in onDestroy.
     */
    private LocationHelper locationHelper;
    /**
     * Only the first fix fills the city label and code; later fixes leave them as they are.
     */
    private boolean firstLocate = true;
    @BindView(R.id.search_location_ll)
    LinearLayout searchLocationLl;
    LocationAdapter adapter;
    /**
     * The adapter shares this list, so it is cleared and refilled in place and never replaced.
     */
    ArrayList<PoiInfo> poiList;
    /**
     * True while a city search is pending; each result callback resets it.
     */
    boolean searching = false;
    /**
     * Stays null until a location fix or a city-change event sets it, and is sent along with the
     * picked place.
     */
    String cityCode;
    /**
     * Kept so onDestroy can destroy a search whose result has not arrived; set back to null when
     * the result arrives.
     */
    private PoiSearch activeSearch;
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_location_layout;
    }

    @OnClick({R.id.search_title_quit, R.id.location_city})
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        if (view.getId()==R.id.search_title_quit){
            finish();
        }else if (view.getId()==R.id.location_city){
            // 城市选择在此不处理
        }
    }

    @Override
    public void handleEvent(EventMessage eventMessage) {
        super.handleEvent(eventMessage);
        if(eventMessage==null )return;
        // 1051: 城市切换；1032: 重新定位
        if (eventMessage.getCode()==1051){
            // The event data must hold an OpenedCityListBean under "city", or the cast throws.
            GetOpenedCityListBean.DataBean.OpenedCityListBean cityListBean = (GetOpenedCityListBean.DataBean.OpenedCityListBean)eventMessage.getData().get("city");
            locationCity.setText(cityListBean.getCityName());
            // Converted to a string to match the adCode taken from a location fix.
            cityCode=cityListBean.getCityId()+"";
        }else if (eventMessage.getCode()==1032){
            locationHelper.startLocation();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        loadManager.showSuccess();
        // Top padding equal to the status bar height keeps the search row below the status bar.
        searchLocationLl.setPadding(0,getStatusBarHeight(),0,0);
        locationHelper = new LocationHelper(0);
        locationHelper.setLocationCallback(new LocationHelper.LocationCallback() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (firstLocate) {
                    firstLocate=false;
                    locationCity.setText(location.getCity());
                    cityCode=location.getAdCode();
                }
            }
        });
        titleSearch.addTextChangedListener(this);
        poiList=new ArrayList<>();
        adapter = new LocationAdapter(this, poiList, R.layout.item_location);
        // Posts the chosen PoiInfo under "area" with the current cityCode, then closes this
        // screen.
        adapter.setOnItemClickListener((v, position) ->{
            // 1049: 选中地点
            EventMessage eventMessage1 = new EventMessage(1049);
            Bundle bundle = new Bundle();
            bundle.putParcelable("area",poiList.get(position));
            bundle.putString("cityCode",cityCode);
            eventMessage1.setBundle(bundle);
            EventBus.getDefault().post(eventMessage1);
            finish();
        });
        searchLocationList.setLayoutManager(new LinearLayoutManager(this));
        searchLocationList.setAdapter(adapter);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box clears the list at once and starts no search.
        if (s.length()==0 || "".equals(s.toString()) ){
            if (poiList.size()>0){
                poiList.clear();
            }
            adapter.notifyDataSetChanged();
            return;
        }
        searchPoi(s.toString());
    }

    private void searchPoi(String keyword) {
        // The search uses the city name shown, not the code; with no city shown, no search is
        // sent.
        if (TextUtils.isEmpty(locationCity.getText().toString())){
            ToastUtils.show("未找到对应请求城市!");
            return;
        }
        // Text typed while a search runs is not lost: the result callback compares the box with
        // the keyword it searched.
        if (searching) return;
        searching=true;
        PoiSearch poiSearch = PoiSearch.newInstance();
        activeSearch = poiSearch;
        PoiCitySearchOption option = new PoiCitySearchOption();
        option.keyword(keyword);
        option.city(locationCity.getText().toString());
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                searching=false;
                poiSearch.destroy();
                activeSearch = null;
                String current = titleSearch.getText().toString();
                // Example: "a" is searched, the user types "ab" before the result arrives, and
                // searchPoi("ab") returns at the searching check. When the result for "a" arrives,
                // "ab" differs, so "ab" is searched and the results for "a" are discarded. If the
                // box was emptied instead, nothing more is searched.
                if (!current.equals(keyword)) {
                    if (current.length()>0) {
                        searchPoi(current);
                    }
                    return;
                }
                // A missing result, a not-found error or an empty POI list each clear the list and
                // show a message.
                if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
                    || poiResult.getAllPoi() == null || poiResult.getAllPoi().size()==0) {
                    poiList.clear();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(LocationSearchActivity.this, "未找到结果", Toast.LENGTH_LONG)
                            .show();
                    return;
                } else {
                    if (poiList.size()>0){
                        poiList.clear();
                    }
                    poiList.addAll(poiResult.getAllPoi());
                    adapter.notifyDataSetChanged();
                }
            }

            // The other callbacks also clear the flag so that a later keyword can start a search.
            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
                searching=false;
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
                searching=false;
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
                searching=false;
            }
        });
        poiSearch.searchInCity(option);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationHelper.stop();
        locationHelper=null;
        if (activeSearch != null) {
            activeSearch.destroy();
            activeSearch = null;
        }
    }
}
