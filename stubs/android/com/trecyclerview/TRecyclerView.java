// Stands in for TRecyclerView's list view (com.trecyclerview.TRecyclerView): load-more at the end of the list.
package com.trecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.trecyclerview.entity.FootInfo;
import com.trecyclerview.multitype.MultiTypeAdapter;

/**
 * A RecyclerView that asks for the next page when a scroll comes to rest on its last row. While the
 * page loads, a {@link MultiTypeAdapter} shows its {@link FootInfo} row; {@link #loadMoreComplete()}
 * ends the load.
 */
public class TRecyclerView extends RecyclerView {

    private boolean loadingMoreEnabled = true;
    private boolean loadingMore;
    private OnLoadMoreListener onLoadMoreListener;

    public TRecyclerView(Context context) {
        super(context);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Off: scrolling to the end asks for nothing (a list of one page, or the last page reached).
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * The requested page has arrived (or failed): the footer row goes and the end of the list may
     * ask again.
     */
    public void loadMoreComplete() {
        loadingMore = false;
        if (getAdapter() instanceof MultiTypeAdapter) {
            ((MultiTypeAdapter) getAdapter()).setFooter(null);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !loadingMoreEnabled || loadingMore || onLoadMoreListener == null
                || getAdapter() == null || getChildCount() == 0) {
            return;
        }
        View lastChild = getChildAt(getChildCount() - 1);
        if (getChildAdapterPosition(lastChild) == getAdapter().getItemCount() - 1) {
            loadingMore = true;
            if (getAdapter() instanceof MultiTypeAdapter) {
                ((MultiTypeAdapter) getAdapter()).setFooter(new FootInfo());
            }
            onLoadMoreListener.onLoadMore();
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
