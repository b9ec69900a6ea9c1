/*
 * Shows each province of the city data in a row, using the same layout as the city column, and
 * marks the row at selectedPosition. Changing the selection rebinds every row.
 */
package com.tortelix.soillalaowner.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewHolder;
import com.tortelix.soillalaowner.core.data.bean.CityInfo;

import java.util.List;

/**
 * Left column of the city picker: the provinces, the chosen one marked (the first at start).
 */
public class ProvinceAdapter extends BaseRecyclerAdapter<CityInfo.DataBean> {

    /**
     * Starts at 0, so the first province is marked before any choice is made. The value is not
     * checked against the list size.
     */
    private int selectedPosition;

    public ProvinceAdapter(Context context, List<CityInfo.DataBean> provinces) {
        super(context, provinces, R.layout.item_city_choose);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, CityInfo.DataBean bean, int position, List<Object> payloads) {
        TextView name = (TextView) holder.getView(R.id.city_name);
        name.setText(bean.province);
        name.setSelected(position == selectedPosition);
    }
}
