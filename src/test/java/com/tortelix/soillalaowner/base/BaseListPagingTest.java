package com.tortelix.soillalaowner.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mvvm.base.AbsViewModel;
import com.tortelix.soillalaowner.R;
import com.trecyclerview.holder.ItemHolder;
import com.trecyclerview.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseListPagingTest {

    public static class VM extends AbsViewModel<Object> {
        public VM(Application application) {
            super(application);
        }
    }

    /** 25 rows served 10 a page, asked for as the list screens do. */
    public static class Pages extends BaseListActivity<VM> {
        final List<String> rows = new ArrayList<>();
        int requests;

        @Override
        protected MultiTypeAdapter createAdapter() {
            return new MultiTypeAdapter.Builder().bind(String.class, new ItemHolder<String, RecyclerView.ViewHolder>(this) {
                @Override
                public int getLayoutId() {
                    return R.layout.item_city_choose;
                }

                @Override
                public RecyclerView.ViewHolder createViewHolder(View itemView) {
                    return new RecyclerView.ViewHolder(itemView) {
                    };
                }

                @Override
                protected void bindViewHolder(RecyclerView.ViewHolder holder, String item) {
                    ((TextView) holder.itemView).setText(item);
                }
            }).build();
        }

        @Override
        protected RecyclerView.LayoutManager createLayoutManager() {
            return new LinearLayoutManager(this);
        }

        @Override
        public void onRefresh() {
            super.onRefresh();
            load();
        }

        @Override
        public void onLoadMore() {
            super.onLoadMore();
            if (hasNextPage == 1) {
                pageNo++;
                load();
            }
        }

        void load() {
            requests++;
            setPageCount((rows.size() + 9) / 10);
            if (rows.isEmpty()) {
                showEmpty("暂无记录");
            } else {
                setData(rows.subList((pageNo - 1) * 10, Math.min(pageNo * 10, rows.size())));
            }
        }

        void scrollToEnd() {
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            recyclerView.layout(0, 0, 480, 4000);
            recyclerView.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    @Test
    public void pagesAreAddedWhileTheyLastAndARefreshStartsOver() {
        Pages screen = Robolectric.setupActivity(Pages.class);
        for (int i = 1; i <= 25; i++) {
            screen.rows.add("row " + i);
        }
        screen.onRefresh();
        assertEquals(10, screen.items.size());

        screen.scrollToEnd();
        screen.scrollToEnd();
        assertEquals(25, screen.items.size());
        assertEquals("row 25", screen.items.get(24));
        assertEquals(3, screen.requests);
        screen.scrollToEnd();
        assertEquals(3, screen.requests);

        screen.onRefresh();
        assertEquals(10, screen.items.size());
        assertEquals(1, screen.pageNo);

        screen.rows.clear();
        screen.onRefresh();
        assertEquals(0, screen.items.size());
        ViewGroup content = screen.findViewById(R.id.base_content);
        assertEquals(View.GONE, content.getChildAt(0).getVisibility());
        assertEquals("暂无记录", ((TextView) content.getChildAt(1).findViewById(R.id.base_state_text)).getText().toString());
    }
}
