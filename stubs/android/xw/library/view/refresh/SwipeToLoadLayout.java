// Stands in for xw.library's SwipeToLoadLayout (xw.library.view.refresh.SwipeToLoadLayout): pull up at the end to load more.
package xw.library.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling view. An upward drag once that view can scroll no further down starts loading
 * more, once per drag, until the listener ends it with {@code setLoadingMore(false)}.
 */
public class SwipeToLoadLayout extends FrameLayout {

    private final int touchSlop;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadingMore;
    private boolean dragAsked;
    private float downY;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * This layout has no pull-down refresh of its own, so there is nothing to switch.
     */
    public void setRefreshEnabled(boolean enabled) {
    }

    /**
     * True starts loading (the listener is told) unless a load is under way; false ends it.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && !this.loadingMore) {
            this.loadingMore = true;
            if (onLoadMoreListener != null) {
                onLoadMoreListener.onLoadMore();
            }
        } else if (!loadingMore) {
            this.loadingMore = false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragAsked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragAsked && downY - event.getY() > touchSlop && getChildCount() > 0
                        && !canScrollDown(getChildAt(0))) {
                    dragAsked = true;
                    setLoadingMore(true);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Whether the view, or a view inside it, can still scroll its content up.
     */
    private static boolean canScrollDown(View view) {
        if (view.canScrollVertically(1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollDown(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
