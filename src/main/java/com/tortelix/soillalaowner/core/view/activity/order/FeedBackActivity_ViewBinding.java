/*
 * Binds the views of a FeedBackActivity layout to the activity's fields and sends taps on sure_tv
 * to its onClick, through butterknife's Unbinder contract. The constructor finds every view under
 * one root view. unbind later clears those same fields and the click listener, and a second unbind
 * throws.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  private View viewSureTv;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view with the given id and type under source; the quoted description
    // names the field in the error raised when it does not.
    target.feedBackTitle = Utils.findRequiredViewAsType(source, R.id.feed_back_title, "field 'feedBackTitle'", TextView.class);
    target.allScoreRb = Utils.findRequiredViewAsType(source, R.id.all_score_rb, "field 'allScoreRb'", RatingBar.class);
    target.feedBackReal = Utils.findRequiredViewAsType(source, R.id.feed_back_real, "field 'feedBackReal'", TextView.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RatingBar.class);
    target.feedBackDesc1 = Utils.findRequiredViewAsType(source, R.id.feed_back_desc1, "field 'feedBackDesc1'", TextView.class);
    target.feedBackPlace = Utils.findRequiredViewAsType(source, R.id.feed_back_place, "field 'feedBackPlace'", TextView.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RatingBar.class);
    target.feedBackDesc2 = Utils.findRequiredViewAsType(source, R.id.feed_back_desc2, "field 'feedBackDesc2'", TextView.class);
    target.feedBackContact = Utils.findRequiredViewAsType(source, R.id.feed_back_contact, "field 'feedBackContact'", TextView.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RatingBar.class);
    target.feedBackDesc3 = Utils.findRequiredViewAsType(source, R.id.feed_back_desc3, "field 'feedBackDesc3'", TextView.class);
    // sure_tv is first found as a plain View so that the same reference can be cast into the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.sure_tv, "field 'sureTv' and method 'onClick'");
    target.sureTv = Utils.castView(view, R.id.sure_tv, "field 'sureTv'", TextView.class);
    viewSureTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackTitle = null;
    target.allScoreRb = null;
    target.feedBackReal = null;
    target.rb1 = null;
    target.feedBackDesc1 = null;
    target.feedBackPlace = null;
    target.rb2 = null;
    target.feedBackDesc2 = null;
    target.feedBackContact = null;
    target.rb3 = null;
    target.feedBackDesc3 = null;
    target.sureTv = null;

    viewSureTv.setOnClickListener(null);
    viewSureTv = null;
  }
}
