/*
 * Runs the market tab as one paged list that swaps between two adapters: sell rows, created by
 * createAdapter, and wanted rows, built the first time the wanted tab is chosen. releaseType is
 * the state everything shares. selectTab changes it, loadReleases reads it to choose the API and
 * the request parameter, the publish button passes it on, and showPage checks it to drop pages for
 * a tab that is no longer shown. The list reloads on every onVisible, tab switch and reload, while
 * load-more advances pageNo first.
 */
package com.tortelix.soillalaowner.core.view.fragment.marketplace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.callback.ResultCallback2;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.SearchMechanicalBean;
import com.tortelix.soillalaowner.core.data.bean.SearchSourceBean;
import com.tortelix.soillalaowner.core.view.activity.marketplace.PublishBuyMechanicalActivity;
import com.tortelix.soillalaowner.core.view.fragment.home.HomeViewHelper;
import com.tortelix.soillalaowner.core.view.fragment.marketplace.holder.MarketplaceSellHolder;
import com.tortelix.soillalaowner.core.vm.CommonModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.tortelix.soillalaowner.util.TextViewUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * The machinery market tab of the home page: the listings for sale and the ones wanted, a page at a
 * time and again each time the tab is shown; "发布" publishes one of the tab's kind.
 */
public class MarketplaceFragment extends BaseListFragment<CommonModel> {
    /** Publish types, as NewPublishSuccessActivity names them: 0 求购, 1 出售. */
    static final int TYPE_WANTED = 0;
    /**
     * These values are also passed as the "type" extra to the publish screen.
     */
    static final int TYPE_SELL = 1;

    /**
     * The fragment starts on the sell tab, which matches the adapter from createAdapter and the
     * tab style set in initView.
     */
    private int releaseType = TYPE_SELL;
    private MultiTypeAdapter sellAdapter;
    private MultiTypeAdapter wantedAdapter;
    private TextView sellTab;
    private TextView wantedTab;
    private TextView emptyTv;

    public static MarketplaceFragment newInstance() {
        return new MarketplaceFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketplace;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        HomeViewHelper.initTitleBar(getView().findViewById(R.id.home_title_ll), true);
        sellTab = getView().findViewById(R.id.market_sell_tab);
        wantedTab = getView().findViewById(R.id.market_wanted_tab);
        emptyTv = getView().findViewById(R.id.market_empty_tv);
        // Passing true styles the sell tab as selected, in step with releaseType's starting value.
        ViewUtils.switchTabStyle(true, sellTab, wantedTab);
        sellTab.setOnClickListener(v -> selectTab(TYPE_SELL));
        wantedTab.setOnClickListener(v -> selectTab(TYPE_WANTED));
        getView().findViewById(R.id.market_publish_tv).setOnClickListener(v -> {
            Intent intent = new Intent(context, PublishBuyMechanicalActivity.class);
            // The publish screen gets the kind of the tab on screen: 1 from the sell tab, 0 from
            // the wanted tab.
            intent.putExtra("type", releaseType);
            startActivity(intent);
        });
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The sell adapter is kept in a field so selectTab can switch back to it.
        sellAdapter = AdapterFactory.getInstance().createMarketplaceSellAdapter(context, new MarketplaceSellHolder(context));
        return sellAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /** Each tab has its own rows: the list changes adapter and starts again from the first page. */
    private void selectTab(int type) {
        // A tap on the current tab does nothing, so it neither clears the list nor reloads it.
        if (type == releaseType) {
            return;
        }
        releaseType = type;
        ViewUtils.switchTabStyle(type == TYPE_SELL, sellTab, wantedTab);
        // The rows are cleared before the adapters are swapped, so the new adapter never receives
        // rows of the other kind.
        items.clear();
        if (wantedAdapter == null) {
            // The wanted adapter is built only once, on the first switch to the wanted tab, and
            // reused afterwards.
            wantedAdapter = AdapterFactory.getInstance().createMarketplaceWantedAdapter(context);
        }
        adapter = type == TYPE_SELL ? sellAdapter : wantedAdapter;
        // The shared items list is handed to whichever adapter is current, so the base class's
        // setData fills the adapter on screen.
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The current tab is reloaded every time the fragment becomes visible, not only the first
        // time.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadReleases();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // pageNo is advanced before the request so the request asks for the following page.
        pageNo++;
        loadReleases();
    }

    @Override
    protected void onReload() {
        onRefresh();
    }

    private void loadReleases() {
        HashMap<String, Object> params = createParams();
        params.put("realeseType", releaseType);
        // The type is copied into a local so each callback carries the tab its request was made
        // for, not the tab selected when the answer arrives.
        int type = releaseType;
        if (type == TYPE_SELL) {
            // Sell pages come from findMarketReleaseByPage as SearchSourceBean, and wanted pages
            // come from searchMarketRelease as SearchMechanicalBean. Both are reduced to a page
            // count and a row list.
            viewModel.request(viewModel.getApi().findMarketReleaseByPage(AppState.getUserId(), params),
                    (ResultCallback2<SearchSourceBean>) bean -> showPage(type, bean.getData().getPageCount(), bean.getData().getQueryResult()));
        } else {
            viewModel.request(viewModel.getApi().searchMarketRelease(AppState.getUserId(), params),
                    (ResultCallback2<SearchMechanicalBean>) bean -> showPage(type, bean.getData().getPageCount(), bean.getData().getQueryResult()));
        }
    }

    /** A page that comes after its tab was left is dropped: its rows are not the list's kind. */
    private void showPage(int type, int pageCount, List<?> list) {
        // For example, a sell request (1) is sent and the user switches to wanted (0) before it
        // returns. The callback then passes type 1 while releaseType is 0, so the page is
        // discarded.
        if (type != releaseType) {
            return;
        }
        setPageCount(pageCount);
        setData(list);
        // The empty text is shown exactly when no rows remain after setData, and hidden otherwise.
        TextViewUtils.setVisible(emptyTv, items.isEmpty());
    }
}
