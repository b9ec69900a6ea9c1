/*
 * Binds the publish-success screen's action card, action label and heading into the activity's
 * fields, and routes card clicks to onViewClicked; unbind clears them and the listener, and a
 * repeat call throws.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class PublishJobSuccessActivity_ViewBinding implements Unbinder {
  private PublishJobSuccessActivity target;

  private View viewActionView;

  @UiThread
  public PublishJobSuccessActivity_ViewBinding(PublishJobSuccessActivity target) {
    // Lookups run against the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishJobSuccessActivity_ViewBinding(final PublishJobSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The card is both a field and a click target, so it is found once, type-checked with castView
    // and kept in viewActionView for unbind.
    view = Utils.findRequiredView(source, R.id.action_view, "field 'actionView' and method 'onViewClicked'");
    target.actionView = Utils.castView(view, R.id.action_view, "field 'actionView'", CardView.class);
    viewActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.actionHint = Utils.findRequiredViewAsType(source, R.id.action_hint, "field 'actionHint'", TextView.class);
    target.titleHint = Utils.findRequiredViewAsType(source, R.id.title_hint, "field 'titleHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishJobSuccessActivity target = this.target;
    // Clearing target first marks the binding as used, so any later call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionView = null;
    target.actionHint = null;
    target.titleHint = null;

    viewActionView.setOnClickListener(null);
    viewActionView = null;
  }
}
