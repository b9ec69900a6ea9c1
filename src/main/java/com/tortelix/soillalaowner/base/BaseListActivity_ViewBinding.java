/*
 * The constructor looks both views up in source and writes them into the activity's fields. unbind
 * sets them and the binding's own target to null, so a second unbind throws.
 */
package com.tortelix.soillalaowner.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.trecyclerview.TRecyclerView;

/**
 * Binds the list and, when the layout has one, the pull-to-refresh layout of a BaseListActivity.
 */
public class BaseListActivity_ViewBinding implements Unbinder {
    private BaseListActivity target;

    @UiThread
    public BaseListActivity_ViewBinding(BaseListActivity target, View source) {
        this.target = target;

        // Required: a layout without recycler_view, or with a view of another type under that id,
        // throws here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", TRecyclerView.class);
        // Optional: a layout without refresh_layout leaves the field null, which is why
        // BaseListActivity checks refreshLayout for null before using it.
        target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
