/*
 * Binds the ReminderTypePop's three type buttons, its confirm text and its pop layout into the
 * dialog's fields, and routes clicks on the four text views to onViewClicked. unbind clears those
 * fields and listeners, and only once.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class ReminderTypePop_ViewBinding implements Unbinder {
  private ReminderTypePop target;

  private View shapePopTypeXszTvView;

  private View shapePopTypeJszTvView;

  private View shapePopTypeYyzTvView;

  private View sureTvView;

  @UiThread
  public ReminderTypePop_ViewBinding(ReminderTypePop target) {
    // Looks up views in the dialog window's decor view, so the layout must already be set on that
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReminderTypePop_ViewBinding(final ReminderTypePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.shape_pop_type_xsz_tv, "field 'shapePopTypeXszTv' and method 'onViewClicked'");
    target.shapePopTypeXszTv = Utils.castView(view, R.id.shape_pop_type_xsz_tv, "field 'shapePopTypeXszTv'", TextView.class);
    shapePopTypeXszTvView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap on a type button calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_pop_type_jsz_tv, "field 'shapePopTypeJszTv' and method 'onViewClicked'");
    target.shapePopTypeJszTv = Utils.castView(view, R.id.shape_pop_type_jsz_tv, "field 'shapePopTypeJszTv'", TextView.class);
    shapePopTypeJszTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shape_pop_type_yyz_tv, "field 'shapePopTypeYyzTv' and method 'onViewClicked'");
    target.shapePopTypeYyzTv = Utils.castView(view, R.id.shape_pop_type_yyz_tv, "field 'shapePopTypeYyzTv'", TextView.class);
    shapePopTypeYyzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onViewClicked'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    sureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // popLayout gets no listener, so no separate view reference is kept for it.
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderTypePop target = this.target;
    // target doubles as the bound flag. It is set to null first, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shapePopTypeXszTv = null;
    target.shapePopTypeJszTv = null;
    target.shapePopTypeYyzTv = null;
    target.sureTv = null;
    target.popLayout = null;

    // Removing the listeners drops the anonymous handlers, each of which holds the final target
    // reference.
    shapePopTypeXszTvView.setOnClickListener(null);
    shapePopTypeXszTvView = null;
    shapePopTypeJszTvView.setOnClickListener(null);
    shapePopTypeJszTvView = null;
    shapePopTypeYyzTvView.setOnClickListener(null);
    shapePopTypeYyzTvView = null;
    sureTvView.setOnClickListener(null);
    sureTvView = null;
  }
}
