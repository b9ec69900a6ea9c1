/*
 * Binds the location-search screen's city label, search box, quit button, result list and outer
 * layout into the activity's fields. Clicks on the city label and on the quit button both go to
 * the one onClick method, which tells them apart by view id. unbind clears every field and both
 * listeners, and it throws if it is called a second time.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class LocationSearchActivity_ViewBinding implements Unbinder {
  private LocationSearchActivity target;

  private View viewLocationCity;

  private View viewSearchTitleQuit;

  @UiThread
  public LocationSearchActivity_ViewBinding(LocationSearchActivity target) {
    // Uses the window's decor view as root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSearchActivity_ViewBinding(final LocationSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, and castView then checks
    // the view's type.
    view = Utils.findRequiredView(source, R.id.location_city, "field 'locationCity' and method 'onClick'");
    target.locationCity = Utils.castView(view, R.id.location_city, "field 'locationCity'", TextView.class);
    // The raw views are kept only so unbind can remove their listeners.
    viewLocationCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed on because a single onClick serves both buttons.
        target.onClick(v);
      }
    });
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_title_quit, "field 'searchTitleQuit' and method 'onClick'");
    target.searchTitleQuit = Utils.castView(view, R.id.search_title_quit, "field 'searchTitleQuit'", TextView.class);
    viewSearchTitleQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchLocationList = Utils.findRequiredViewAsType(source, R.id.search_location_list, "field 'searchLocationList'", RecyclerView.class);
    target.searchLocationLl = Utils.findRequiredViewAsType(source, R.id.search_location_ll, "field 'searchLocationLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.locationCity = null;
    target.titleSearch = null;
    target.searchTitleQuit = null;
    target.searchLocationList = null;
    target.searchLocationLl = null;

    // Listeners are detached as well as the fields being nulled, so the views no longer reach the
    // activity through their click callbacks.
    viewLocationCity.setOnClickListener(null);
    viewLocationCity = null;
    viewSearchTitleQuit.setOnClickListener(null);
    viewSearchTitleQuit = null;
  }
}
