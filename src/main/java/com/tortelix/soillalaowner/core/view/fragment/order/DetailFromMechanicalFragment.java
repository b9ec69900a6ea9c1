/*
 * Shows a list of DetailFromMechanicalBean rows whose data arrives from outside through
 * setDetailList, which hands the list to the adapter and switches between the content and empty
 * states. The boolean argument "type_from" (default true) selects the mode. In true mode the list
 * and refresh layout swallow touches and load-more stays off. In false mode load-more is enabled.
 * The holder is created in createAdapter and must exist before initView reaches
 * holder.setTypeFrom.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.core.data.bean.DetailFromMechanicalBean;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.DetailFromMechanicalHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.mvvm.util.ClickUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailFromMechanicalFragment extends BaseListFragment<CommonModel> {
    private DetailFromMechanicalHolder holder;
    private ArrayList<DetailFromMechanicalBean> detailList;
    /**
     * Keeps its default of true when the fragment has no arguments.
     */
    private boolean typeFrom = true;

    @Override
    protected MultiTypeAdapter createAdapter() {
        // Kept in a field so that initView can pass the mode to the holder.
        holder = new DetailFromMechanicalHolder(context);
        return AdapterFactory.getInstance().createDetailMechanicalAdapter(context, holder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        prepareView();
        if (getArguments() != null) {
            typeFrom = getArguments().getBoolean("type_from", true);
        }
        // Returning true from onTouch consumes the event, so in true mode the refresh layout and
        // list do not get their own touch handling; returning false lets it through.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return typeFrom;
            }
        };
        refreshLayout.setOnTouchListener(onTouchListener);
        recyclerView.setOnTouchListener(onTouchListener);
        setLoadMoreEnabled(!typeFrom);
        // Created here, so setDetailList and fillDemoData, which both clear it first, need
        // initView to have run.
        detailList = new ArrayList<>();
        holder.setTypeFrom(typeFrom);
    }

    @Override
    protected void initData() {
        super.initData();
        reloadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Stops the refresh indicator at once instead of waiting for a result.
        refreshLayout.setRefreshing(false);
        reloadData();

    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        reloadData();
    }

    /**
     * Has an empty body, so initData, refresh and load-more send no request; rows only appear
     * through setDetailList.
     */
    private void reloadData() {
    }

    public void setDetailList(ArrayList<DetailFromMechanicalBean> list) {
        // Empties the previous list object and then points the field at the caller's list; list
        // must be non-null because size() is called on it.
        detailList.clear();
        detailList = list;
        ViewUtils.log("detail_from_list_size", "" + detailList.size());
        setData((List) detailList);
        // A zero-size list shows the empty view with its fixed text; any other size shows the
        // content.
        if (detailList.size() == 0) {
            showEmpty("没有数据");
        } else {
            showContent();
        }
    }

    // 填充数据
    private void fillDemoData() {
        detailList.clear();
        // In true mode count is 3 but unused, since only the loop in the else branch reads it;
        // otherwise it is randomInt(10) + 1.
        int count = typeFrom ? 3 : ClickUtils.randomInt(10) + 1;
        DetailFromMechanicalBean bean;
        if (typeFrom) {
            DetailFromMechanicalBean bean1 = new DetailFromMechanicalBean();
            bean1.setDesc("完结趟数");

            DetailFromMechanicalBean bean2 = new DetailFromMechanicalBean();
            bean2.setDesc("总金额");

            DetailFromMechanicalBean bean3 = new DetailFromMechanicalBean();
            bean3.setDesc("异常趟数");

            detailList.add(bean1);
            detailList.add(bean2);
            detailList.add(bean3);
        } else {
            for (int i = 0; i < count; i++) {
                bean = new DetailFromMechanicalBean();
                // Each row's desc is a fixed prefix followed by its index i, e.g. index 2 gives
                // the prefix plus "2".
                bean.setDesc("新A121" + i);
                detailList.add(bean);
            }

        }
        setData((List) detailList);
    }


}
