/*
 * Binds CallDriverDialog's number label from its window and sends taps on the number and cancel
 * views to onViewClicked through debouncing listeners. unbind undoes this and may run only once.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class CallDriverDialog_ViewBinding implements Unbinder {
  private CallDriverDialog target;

  private View callNumberView;

  private View cancelView;

  @UiThread
  public CallDriverDialog_ViewBinding(CallDriverDialog target) {
    // Looks views up in the decor view, which requires the dialog's content to be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallDriverDialog_ViewBinding(final CallDriverDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.call_number, "field 'callNumber' and method 'onViewClicked'");
    target.callNumber = Utils.castView(view, R.id.call_number, "field 'callNumber'", TextView.class);
    callNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cancel has no field in the dialog, only a click handler, so this class keeps just the view
    // reference it needs for unbind.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallDriverDialog target = this.target;
    // Throws on a second call, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only callNumber is a field on the dialog; both click listeners are still removed below.
    target.callNumber = null;

    callNumberView.setOnClickListener(null);
    callNumberView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
