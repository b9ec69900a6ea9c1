/*
 * Shows a map with a list of places under it. A tap on the search opens LocationSearchActivity,
 * and when that screen's choice comes back as event 1049, the place's name fills the search text
 * and the list is reset to hold just that place. The list and the adapter share one array, so the
 * adapter is told after each change.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.core.PoiInfo;
import com.mvvm.base.BaseActivity;
import com.mvvm.event.EventMessage;
import com.mvvm.util.ClickUtils;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.LocationAdapter;

import java.util.ArrayList;

/**
 * A work location on the map: the search box opens the place search, and the place picked there
 * (event 1049) is listed under the map.
 */
public class LocationActivity extends BaseActivity {
    MapView mMapView;
    RecyclerView location_recycler;
    TextView search_tv;

    /**
     * This array is handed to the adapter in initView and changed in place by handleEvent, so the
     * adapter sees each change once notifyDataSetChanged runs.
     */
    private final ArrayList<PoiInfo> places = new ArrayList<>();
    private LocationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("工作地点");
        adapter = new LocationAdapter(this, places, R.layout.item_location);
        location_recycler.setLayoutManager(new LinearLayoutManager(this));
        location_recycler.setAdapter(adapter);
    }

    public void onViewClicked() {
        // A quick second tap is dropped, so the search screen opens only once.
        if (ClickUtils.isFastClick()) return;
        openActivity(LocationSearchActivity.class);
    }

    @Override
    public void handleEvent(EventMessage event) {
        // Other event codes are ignored, and so are events without a bundle, because the place is
        // read from the bundle under "area".
        if (event == null || event.getCode() != 1049 || event.getBundle() == null) {
            return;
        }
        PoiInfo place = event.getBundle().getParcelable("area");
        if (place != null) {
            search_tv.setText(place.name);
            // Clearing first keeps one entry, the latest pick, instead of adding each search to
            // the list.
            places.clear();
            places.add(place);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }
}
