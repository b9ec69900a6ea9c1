/*
 * RecyclerView adapter that shows one CarNumberBean.DataBean per row. convert writes the machine
 * card number as text and shows the driver label only when driverType is 1.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.adapter.BaseRecyclerAdapter;
import com.tortelix.soillalaowner.base.BaseViewHolder;
import com.tortelix.soillalaowner.core.data.bean.CarNumberBean;

import java.util.List;

public class PlateNumberAdapter extends BaseRecyclerAdapter<CarNumberBean.DataBean> {

    public PlateNumberAdapter(Context context, @Nullable List datas, int layoutResId) {
        super(context, datas, layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, CarNumberBean.DataBean bean, int position, List<Object> payloads) {
        ((TextView) holder.getView(R.id.car_number)).setText(bean.getMachineCardNo() + "");
        TextView drvier = (TextView) holder.getView(R.id.drvier);
        // Each of the two branches sets the driver label's visibility, so a recycled row never
        // keeps the state of an earlier item. Only driverType 1 shows the label; any other value
        // hides it.
        if (bean.getDriverType() == 1) {
            drvier.setVisibility(View.VISIBLE);
        }else {
            drvier.setVisibility(View.GONE);

        }
    }
}
