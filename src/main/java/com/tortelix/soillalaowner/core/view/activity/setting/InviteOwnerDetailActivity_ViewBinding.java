/*
 * Binds InviteOwnerDetailActivity's list, its two refresh containers and the empty-state views by
 * id. The constructor throws if any of them is missing from the layout. unbind clears these fields
 * once and fails on a second call.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import xw.library.view.refresh.SwipeToLoadLayout;

public class InviteOwnerDetailActivity_ViewBinding implements Unbinder {
  private InviteOwnerDetailActivity target;

  @UiThread
  public InviteOwnerDetailActivity_ViewBinding(InviteOwnerDetailActivity target) {
    // The window's decor view is the lookup root, so the activity's whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteOwnerDetailActivity_ViewBinding(InviteOwnerDetailActivity target, View source) {
    this.target = target;

    target.syList = Utils.findRequiredViewAsType(source, R.id.sy_list, "field 'syList'", StickyListHeadersListView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'emptyLl'", NestedScrollView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteOwnerDetailActivity target = this.target;
    // target is set to null just below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.syList = null;
    target.swipeToLoadLayout = null;
    target.emptyLl = null;
    target.emptyText = null;
    target.swipeRefreshLayout = null;
  }
}
