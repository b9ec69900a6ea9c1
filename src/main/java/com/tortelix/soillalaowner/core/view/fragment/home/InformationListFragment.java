/*
 * Shows one news category as a paged list built on BaseListFragment, which supplies items, pageNo,
 * createParams and the paging calls. initData starts with onRefresh. onRefresh and onLoadMore both
 * go through loadNews, which asks the view model for a page of the category named in the
 * arguments. dataObserver receives each page from the view model's information LiveData, records
 * the page count and hands the rows to setData.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListFragment;
import com.tortelix.soillalaowner.core.data.bean.InformationInfoBean;
import com.tortelix.soillalaowner.core.vm.InformationViewModel;
import com.trecyclerview.holder.BaseHolder;
import com.trecyclerview.holder.ItemHolder;
import com.trecyclerview.multitype.MultiTypeAdapter;

import java.util.HashMap;

/**
 * The news of one category (argument "titleName"), a page at a time, loaded when the tab is first
 * shown.
 */
public class InformationListFragment extends BaseListFragment<InformationViewModel> {

    @Override
    protected MultiTypeAdapter createAdapter() {
        // The list has a single row type, which maps the news bean class to NewsHolder.
        return new MultiTypeAdapter.Builder().bind(InformationInfoBean.DataBean.QueryResultBean.class, new NewsHolder(context)).build();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // The observer is tied to this fragment's lifecycle. A null page, or a page without data,
        // is ignored and leaves the list as it was.
        viewModel.getInformation().observe(this, page -> {
            if (page == null || page.getData() == null) {
                return;
            }
            setPageCount(page.getData().getPageCount());
            setData(page.getData().getQueryResult());
            // The empty check runs after setData, so it looks at the rows setData left in items. A
            // first page with no rows shows the "暂无资讯" placeholder.
            if (items.isEmpty()) {
                showEmpty("暂无资讯");
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // This triggers the first page request as part of initData.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        loadNews();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // pageNo is advanced after the superclass has handled load-more and before the request, so
        // the request asks for the following page.
        pageNo++;
        loadNews();
    }

    @Override
    protected void onReload() {
        onRefresh();
    }

    private void loadNews() {
        HashMap<String, Object> params = createParams();
        // The fragment must be created with arguments. If getArguments() returns null, this line
        // throws NullPointerException before any request is sent.
        params.put("typeName", getArguments().getString("titleName"));
        viewModel.loadInformation(params, false);
    }

    /** One news row: title, source and time. */
    static class NewsHolder extends ItemHolder<InformationInfoBean.DataBean.QueryResultBean, NewsHolder.ViewHolder> {

        NewsHolder(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_information;
        }

        @Override
        public ViewHolder createViewHolder(View itemView) {
            return new ViewHolder(itemView);
        }

        @Override
        protected void bindViewHolder(@NonNull ViewHolder holder, @NonNull InformationInfoBean.DataBean.QueryResultBean news) {
            // The title, source and time are shown as the bean gives them, with no formatting.
            holder.title.setText(news.getTitle());
            holder.source.setText(news.getSource());
            holder.time.setText(news.getCreateTime());
        }

        static class ViewHolder extends BaseHolder {
            TextView title;
            TextView source;
            TextView time;

            ViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.news_title_tv);
                source = view.findViewById(R.id.news_source_tv);
                time = view.findViewById(R.id.news_time_tv);
            }
        }
    }
}
