/*
 * Finds the four views of the scan-result layout under a root view and stores them in
 * ScanResultActivity's fields; unbind clears them. None of them has a click listener, so nothing
 * else needs undoing.
 */
package com.tortelix.soillalaowner.core.view.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    // The decor view is the search root, so the layout must already be set. Each lookup throws if
    // its id is missing or the view has another type.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    target.scanResultIv = Utils.findRequiredViewAsType(source, R.id.scan_result_iv, "field 'scanResultIv'", ImageView.class);
    target.scanResultTv = Utils.findRequiredViewAsType(source, R.id.scan_result_tv, "field 'scanResultTv'", TextView.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    // A null target marks an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanResultIv = null;
    target.scanResultTv = null;
    target.content_tv = null;
    target.rl = null;
  }
}
