/*
 * Caches child-view lookups for an inflated layout and stores itself as the root view's tag, so a
 * recycled view can be matched back to its holder.
 */
package com.tortelix.soillalaowner.util;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class ViewHolder {
    public View rootView;
    SparseArray<View> viewCache = new SparseArray<>();

    /**
     * Setting the tag here is what allows getHolder to recover this holder later from the view
     * alone.
     */
    public ViewHolder(View rootView) {
        this.rootView = rootView;
        rootView.setTag(this);
    }

    /**
     * Looks each id up once and serves later calls from the cache. A null result is not
     * remembered, so a missing id is searched again each time. The unchecked cast fails with
     * ClassCastException where the caller assigns it, if T does not match the view.
     */
    public <T extends View> T findView(int id) {
        if (viewCache.get(id) == null) {
            viewCache.put(id, rootView.findViewById(id));
        }
        return (T) viewCache.get(id);
    }

    /**
     * The type argument only fixes T for inference; the lookup is the same as in findView.
     */
    public <T extends View> T findViewTyped(int id,Class<T> type) {
        return findView(id);
    }

    /**
     * A non-null view must carry a ViewHolder tag, and its layout argument is then ignored. With a
     * null view, a new root is inflated with no parent.
     */
    public static ViewHolder getHolder(View view, Context context,int layout) {
        if (view != null) {
            return (ViewHolder) view.getTag();
        }
        View newView = View.inflate(context,layout,null);
        return new ViewHolder(newView);
    }
}
