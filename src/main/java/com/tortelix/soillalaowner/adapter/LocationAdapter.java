/*
 * Binds each PoiInfo from a place search to a row by reading its public name and address fields.
 * The caller chooses the layout, but it must contain location_name and location_address.
 */
package com.tortelix.soillalaowner.adapter;

import android.content.Context;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewHolder;

import java.util.List;

/**
 * Places found by a search: name and address.
 */
public class LocationAdapter extends BaseRecyclerAdapter<PoiInfo> {

    public LocationAdapter(Context context, List<PoiInfo> poiList, int layoutResId) {
        super(context, poiList, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, PoiInfo bean, int position, List<Object> payloads) {
        ((TextView) holder.getView(R.id.location_name)).setText(bean.name);
        ((TextView) holder.getView(R.id.location_address)).setText(bean.address);
    }
}
