/*
 * Binds each driver attached to a truck: the name and phone come from the bean, and the working
 * mark follows workIn. A click handler is set only on drivers who are not working. The listener is
 * read at bind time, so setListener must be called before rows are bound for taps to reach it.
 */
package com.tortelix.soillalaowner.core.view.fragment.home.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.MyChanffeurListBean;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;

/**
 * One driver bound to the truck; the driver on shift is marked, and a tap on another asks the
 * listener to put that driver on shift.
 */
public class SetDriverForWorkHolder extends ItemHolder<MyChanffeurListBean.DataBean, SetDriverForWorkHolder.ViewHolder> {
    /**
     * This is null until setListener is called, and rows bound while it is null get no click
     * handler.
     */
    private OnWorkingClickListener listener;

    public SetDriverForWorkHolder(Context mContext) {
        super(mContext);
    }

    public void setListener(OnWorkingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_set_driver_for_work;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull MyChanffeurListBean.DataBean driver) {
        holder.name.setText(driver.getDriverName());
        holder.phone.setText(driver.getDriverPhone());
        // A workIn of 1 means the driver is on shift. Any other value, such as 0, hides the mark
        // and makes the row tappable.
        boolean working = driver.getWorkIn() == 1;
        TextViewUtils.setVisible(holder.working, working);
        // The handler is set explicitly to null for working drivers because rows are recycled. A
        // row that last showed a non-working driver would otherwise keep that driver's handler.
        holder.itemView.setOnClickListener(working || listener == null ? null
                : v -> listener.onWorkingDriverClick(driver.getDriverName(), driver.getId()));
    }

    public interface OnWorkingClickListener {
        /**
         * Receives the tapped driver's name and id.
         */
        void onWorkingDriverClick(String driverName, int id);
    }

    static class ViewHolder extends BaseHolder {
        TextView name;
        TextView phone;
        TextView working;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.driver_name_tv);
            phone = view.findViewById(R.id.driver_phone_tv);
            working = view.findViewById(R.id.driver_working_tv);
        }
    }
}
