// Stands in for the load-more listener of xw.library's SwipeToLoadLayout (xw.library.view.refresh).
package xw.library.view.refresh;

public interface OnLoadMoreListener {

    /**
     * The user pulled up at the end of the list: load the next page, then call
     * {@code SwipeToLoadLayout.setLoadingMore(false)}.
     */
    void onLoadMore();
}
