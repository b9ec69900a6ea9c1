/*
 * Shows a paged list of notice-sending records for one project and order, taken from the
 * "projectId" and "orderId" extras. The first load, reload, pull-to-refresh and load-more all send
 * the same request through loadNotices. The observer on the view model's find-by-page data
 * advances pageNo and sets hasNextPage from each reply.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.tortelix.soillalaowner.base.BaseListActivity;
import com.tortelix.soillalaowner.constant.AppState;
import com.tortelix.soillalaowner.core.data.bean.FindByPageBean;
import com.tortelix.soillalaowner.core.view.activity.order.adapter.NoticeListHolder;
import com.tortelix.soillalaowner.core.vm.OrderViewModel;
import com.tortelix.soillalaowner.util.AdapterFactory;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * 通知发送记录列表
 */
public class NoticeListActivity extends BaseListActivity<OrderViewModel> {


  @Override
  protected MultiTypeAdapter createAdapter() {
    NoticeListHolder noticeListHolder = new NoticeListHolder(context);
    MultiTypeAdapter multiTypeAdapter = AdapterFactory.getInstance()
        .createNoticeListAdapter(context, noticeListHolder);
    return multiTypeAdapter;
  }

  @Override
  protected RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(context);
  }

  int projectId;
  private long orderId;

  @Override
  public void initView(Bundle bundle) {
    super.initView(bundle);
    setTitleText("通知记录");
    projectId = getIntent().getIntExtra("projectId",0);
    // Both ids default to 0 when the extra is missing.
    orderId = getIntent().getLongExtra("orderId",0);
    loadNotices();
  }

  @Override
  protected void onReload() {
    loadNotices();
  }

  /*
   * 刷新
   * */
  @Override
  public void onRefresh() {
    // The base-class handling runs first; loadNotices then reads pageNo and the refresh flag as
    // they stand afterwards.
    super.onRefresh();
    loadNotices();
  }

  /*
   * 加载更多
   * */
  @Override
  public void onLoadMore() {
    super.onLoadMore();
    loadNotices();
  }



  private void loadNotices() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("pageNo", pageNo);
    map.put("pageSize", pageSize);
    map.put("projectId", projectId);//工地id
    map.put("ownerOrderId",orderId);
    // The last argument is true only for a plain load, not for a refresh or a load-more.
    viewModel.loadCommuteNotices(AppState.getUserId(), map, !isRefresh && !isLoadMore);
  }

  @Override
  protected boolean hasTitleBar() {
    return true;
  }




  @Override
  protected void dataObserver() {
    super.dataObserver();
    viewModel.getFindByPageData().observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {
        showNotices((FindByPageBean) o);
      }

      public void showNotices(@Nullable FindByPageBean bean) {
        // A null bean or null data leaves the screen as it was; only an empty result list switches
        // to the empty state.
        if (bean != null && bean.getData() != null) {
          FindByPageBean.DataBean data = bean.getData();
          if (!data.getQueryResult().isEmpty()) {
            // Paging rule: with pageNo 1 and pageCount 3, the page number moves to 2 and
            // hasNextPage becomes 1; once pageNo reaches 3 it stays there and hasNextPage becomes
            // 0.
            if (pageNo < data.getPageCount()) {
              pageNo++;
              hasNextPage = 1;
            } else {
              hasNextPage = 0;
            }
            showContent();
            setData(data.getQueryResult());
          } else {
            showEmpty("暂无记录");
          }
        }
      }
    });
  }

  @Override
  protected boolean isLoadMoreEnabled() {
    return true;
  }
}
