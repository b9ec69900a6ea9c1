/*
 * Butter Knife binding for NoItemFragment: the constructor looks up three views by id inside
 * source and stores them in the fragment's fields. unbind clears those fields and its own target
 * reference, so a binding can be released only once.
 */
package com.tortelix.soillalaowner.core.view.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class NoItemFragment_ViewBinding implements Unbinder {
  private NoItemFragment target;

  @UiThread
  public NoItemFragment_ViewBinding(NoItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.noBindingTips = Utils.findRequiredViewAsType(source, R.id.no_binding_tips, "field 'noBindingTips'", TextView.class);
    target.noBindingIcon = Utils.findRequiredViewAsType(source, R.id.no_binding_icon, "field 'noBindingIcon'", ImageView.class);
    target.noBindingLinear = Utils.findRequiredViewAsType(source, R.id.no_binding_linear, "field 'noBindingLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoItemFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noBindingTips = null;
    target.noBindingIcon = null;
    target.noBindingLinear = null;
  }
}
