/*
 * Shows the punch record list. initView finds the RecyclerView, gives it a vertical linear layout
 * and sets a PunchRecordAdapter on it.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mvvm.base.BaseFragment;
import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.core.data.bean.TradeRecordListBean;
import com.tortelix.soillalaowner.core.view.fragment.home.adapter.PunchRecordAdapter;

import java.util.ArrayList;

/**
 * The punch record list: the records grouped by day, ending in the load-more footer.
 */
public class PunchRecordFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_punch_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // getView() is read inside initView, so the layout must already be inflated when the base
        // fragment calls this method.
        RecyclerView list = getView().findViewById(R.id.punch_record_list);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives a newly created empty list.
        list.setAdapter(new PunchRecordAdapter(context, new ArrayList<TradeRecordListBean>()));
    }
}
