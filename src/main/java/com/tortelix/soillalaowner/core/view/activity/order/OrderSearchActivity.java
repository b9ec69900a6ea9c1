/*
 * Shows owner orders that match a typed keyword, in a paged list. Each edit restarts an 800 ms
 * wait on a Handler, and when the wait ends a non-empty keyword triggers onRefresh. onRefresh,
 * onLoadMore and onReload all end in loadData, which asks OrderViewModel for orders with the
 * keyword, the machine id and the id of the last order already shown. The observer set up in
 * dataObserver receives the result: it either appends the list and moves that cursor forward or
 * shows an empty view. The silent flag, when set, suppresses the next state page.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.OrderInfor;
import com.tortelix.soillalaowner.core.view.fragment.order.holder.OrderItemHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.InputUtils;
import com.mvvm.util.ClickUtils;
import com.tqzhang.stateview.state.BaseState;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * @describe 搜索
 */
public class OrderSearchActivity extends BaseListActivity<OrderViewModel> implements TextWatcher {


    @BindView(R.id.lay)
    LinearLayout lay;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.earch_detele_iv)
    ImageView earchDeteleIv;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;


    /**
     * 筛选关键字
     */
    String searchText = "";

    /**
     * 机械ID
     */
    int machineId;
    /** Set for a load whose state page is not to be shown. */
    boolean silent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    public int getStatusBarHeight() {
        return super.getStatusBarHeight();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleBar();
        prepareView();
        // The top padding equals the status bar height and is applied only when the screen is not
        // scrollable, so that the search bar sits below the status bar.
        if (!isScrollable()) {
            lay.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        // If the intent carries no machineId, the value is 0 and it is sent to the view model as
        // "0".
        machineId = getIntent().getIntExtra("machineId", 0);
        InputUtils.initEditText(searchEt);
        // Registering the activity as its own watcher sends every edit, including the clearing
        // done by the delete icon, through afterTextChanged.
        searchEt.addTextChangedListener(this);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        OrderItemHolder itemHolder = new OrderItemHolder(context);
        return AdapterFactory.getInstance().createOrderItemAdapter(context, itemHolder);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @OnClick({R.id.earch_detele_iv, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Rapid repeated clicks are dropped here before the view id is checked.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.earch_detele_iv:
                // Clearing the text fires afterTextChanged with an empty string, and the delayed
                // runnable then returns without searching, so the list keeps its last results.
                searchEt.setText("");
                searchEt.requestFocus();
                // The delete icon stays hidden until the runnable runs for a non-empty keyword.
                earchDeteleIv.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
        }
    }


    /**
     * 搜索框监听事件
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing the pending runnable restarts the wait: with edits at 0 ms and 300 ms, only one
        // search runs, at 1100 ms, using the latest text.
        if (searchRunnable != null) {
            handler.removeCallbacks(searchRunnable);
        }
        // searchText is read later by the runnable and by loadData, so a search always uses the
        // newest text.
        searchText = s.toString();
        /**
         800ms后执行Runnable中的run方法,实现搜索监听
         */
        handler.postDelayed(searchRunnable, 800L);
    }


    /**
     * 关于搜索跟输入的变量
     */
    private Handler handler = new Handler();
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            if (TextUtils.isEmpty(searchText)) {
                return;
            }
            earchDeteleIv.setVisibility(View.VISIBLE);
            // A search is started as a refresh, going through the base class's refresh handling
            // before loadData.
            onRefresh();
        }
    };


    @Override
    public void onLoadMore() {
        // Loading more skips the base refresh step and reuses lastPageLastId, so the next page
        // starts after the last order shown.
        loadData();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadData();
    }

    @Override
    public void onReload() {
        super.onReload();
        loadData();
    }

    @Override
    protected void dataObserver() {
        ((OrderViewModel) viewModel).getOrderInforData().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                handleInfo((OrderInfor) o);
            }

            public void handleInfo(@Nullable OrderInfor o) {
                // A null response, or one with no data or no list, is ignored with no state
                // change.
                if (o != null && o.getData() != null && o.getData().getList() != null) {
                    // hasNextPage is taken from the response even when the list turns out to be
                    // empty.
                    hasNextPage = o.getData().getHasNextPage();
                    List list = o.getData().getList();
                    if (!list.isEmpty()) {
                        showContent();
                        // The cursor is the last item's ownerOrderId turned into a string; if the
                        // last id is 57, the next request sends lastPageLastId "57".
                        lastPageLastId = ((OrderInfor.DataBean.ListBean) list.get(list.size() - 1)).getOwnerOrderId() + "";
                        hasNextPage = o.getData().getHasNextPage();
                        setData(list);
                    } else {
                        showEmptyView("未找到相关记录", R.mipmap.iv_order_search, 0);
                    }
                }
            }
        });
    }

    /**
     * The request map holds fixed orderType "5", the paging cursor, the machine id as text and the
     * keyword. The final argument is true only when the load is not silent and is neither a
     * refresh nor a load-more.
     */
    protected void loadData() {
        HashMap dataParams = new HashMap();
        dataParams.put("orderType", "5");
        dataParams.put("lastPageLastId", lastPageLastId);
        dataParams.put("machineId", machineId + "");
        dataParams.put("search", searchText);
        ((OrderViewModel) viewModel).loadOrders(AppState.getUserId(), dataParams, !silent && !isRefresh && !isLoadMore);
    }

    @Override
    protected void showState(Class<? extends BaseState> aClass, Object item) {
        // A silent load consumes exactly one state display: the flag is cleared and the view is
        // left unchanged, and later states are shown as normal.
        if (silent) {
            silent = false;
        } else {
            loadManager.showStateView(aClass, item);
        }
    }

    @Override
    protected void onRequestError(String message) {
        // A failed request clears silent so that the next state page is not hidden.
        silent = false;
    }

    @Override
    protected void onDestroy() {
        // A pending search is cancelled before the activity is torn down, so the runnable cannot
        // touch views that are being released.
        handler.removeCallbacks(searchRunnable);
        super.onDestroy();
    }
}
