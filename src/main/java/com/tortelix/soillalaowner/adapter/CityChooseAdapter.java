/*
 * Shows city names in rows and marks the row at selectedPosition as selected. Setting a new
 * selection rebinds every row, so the old mark clears.
 */
package com.tortelix.soillalaowner.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewHolder;

import java.util.List;

/**
 * Right column of the city picker: the cities of the chosen province, the chosen one marked (none
 * at start, -1).
 */
public class CityChooseAdapter extends BaseRecyclerAdapter<String> {

    private int selectedPosition = -1;

    public CityChooseAdapter(Context context, List<String> cityNames) {
        super(context, cityNames, R.layout.item_city_choose);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, String cityName, int position, List<Object> payloads) {
        TextView name = (TextView) holder.getView(R.id.city_name);
        name.setText(cityName);
        // The selected state is what the layout styles. With the starting value -1 no position
        // matches, so no row is marked until setSelectedPosition is called.
        name.setSelected(position == selectedPosition);
    }
}
