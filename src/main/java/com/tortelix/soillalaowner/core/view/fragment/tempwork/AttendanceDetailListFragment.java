/*
 * Shows a list of punch records that its owner pushes in through setRecords; it never fetches data
 * itself. It builds a linear list with the punch-record adapter and shows content as soon as
 * initView runs. On each load-more it runs the base behavior and then asks the owner for more by
 * reporting 1 through the callback.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.core.data.bean.CountRecordBean;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.List;

public class AttendanceDetailListFragment extends BaseListFragment<CommonModel> {

    /**
     * Set through setCallback and null until then. Load-more still works without it and only runs
     * the base behavior.
     */
    ResultCallback2<Integer> callback;

    @Override
    protected MultiTypeAdapter createAdapter() {
        return AdapterFactory.getInstance().createPunchRecordAdapter(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showContent();
    }

    public void setCallback(ResultCallback2<Integer> callback) {
        this.callback = callback;
    }

    /**
     * Each call passes one batch to setData, the same path the other list fragments use for every
     * fetched page.
     */
    public void setRecords(List<CountRecordBean> bean){
        setData(bean);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // 1 is the only value ever sent. The null check lets the list scroll before or without an
        // owner callback.
        if (callback != null) {
            callback.onResult(1);
        }
    }

}
