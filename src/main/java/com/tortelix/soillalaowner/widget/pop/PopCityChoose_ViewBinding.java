/*
 * Fills the city picker's two RecyclerView fields and its confirm CardView from the popup's
 * content view, and clears them on unbind. Each lookup throws IllegalStateException if its ID is
 * missing from the layout, so a mismatch fails while binding. unbind may run only once; a second
 * call throws because target was already cleared.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * 城市选择 pop
 *
 * @see PopCityChoose
 */

public class PopCityChoose_ViewBinding implements Unbinder {
    private PopCityChoose target;

    @UiThread
    public PopCityChoose_ViewBinding(PopCityChoose target, View source) {
        this.target = target;

        target.mProvince = Utils.findRequiredViewAsType(source, R.id.city_province_list, "field 'mProvince'", RecyclerView.class);
        target.mCity = Utils.findRequiredViewAsType(source, R.id.city_city_list, "field 'mCity'", RecyclerView.class);
        target.mConfirmTxt = Utils.findRequiredViewAsType(source, R.id.pop_city_confirm, "field 'mConfirmTxt'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopCityChoose target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProvince = null;
        target.mCity = null;
        target.mConfirmTxt = null;
    }
}
