/*
 * Binds the location screen's map view, result list and search label into the activity's fields,
 * and routes clicks on the search row to onViewClicked; unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.tortelix.soillalaowner.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  private View viewSearchLl;

  @UiThread
  public LocationActivity_ViewBinding(LocationActivity target) {
    // Without an explicit root, every lookup searches the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.location_recycler = Utils.findRequiredViewAsType(source, R.id.location_recycler, "field 'location_recycler'", RecyclerView.class);
    target.search_tv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'search_tv'", TextView.class);
    // The search row is needed only for its click, so it is kept in viewSearchLl just so unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.search_ll, "method 'onViewClicked'");
    viewSearchLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind call throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.location_recycler = null;
    target.search_tv = null;

    viewSearchLl.setOnClickListener(null);
    viewSearchLl = null;
  }
}
