/*
 * Finds the card number, machine account and frame layout views of TrainNumActivity within a
 * source view and assigns them to its fields. unbind nulls those fields, and a second call throws
 * IllegalStateException.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class TrainNumActivity_ViewBinding implements Unbinder {
  private TrainNumActivity target;

  @UiThread
  public TrainNumActivity_ViewBinding(TrainNumActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainNumActivity_ViewBinding(TrainNumActivity target, View source) {
    this.target = target;

    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.mechanicalNumTv = Utils.findRequiredViewAsType(source, R.id.mechanical_num_tv, "field 'mechanicalNumTv'", TextView.class);
    target.trainNumFrameLayout = Utils.findRequiredViewAsType(source, R.id.train_num_frame_layout, "field 'trainNumFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainNumActivity target = this.target;
    // this.target is nulled right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumTv = null;
    target.mechanicalNumTv = null;
    target.trainNumFrameLayout = null;
  }
}
