/*
 * Binds AddingDriversActivity's six views by id under a root view and sends clicks on the
 * check-code and confirm buttons to onViewClicked. unbind clears the fields and detaches both
 * listeners, and it may run only once.
 */
package com.tortelix.soillalaowner.core.view.activity.mechanical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class AddingDriversActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind, which makes a second unbind throw.
   */
  private AddingDriversActivity target;

  /**
   * Keeps each clickable view apart from the target's field, because unbind clears the fields
   * before it removes listeners.
   */
  private View viewGetCheckCodeTv1;

  private View viewAddDriverSureTv;

  @UiThread
  public AddingDriversActivity_ViewBinding(AddingDriversActivity target) {
    // Uses the activity's decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddingDriversActivity_ViewBinding(final AddingDriversActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText, so the layout must contain every
    // view bound here.
    target.addDriverName = Utils.findRequiredViewAsType(source, R.id.add_driver_name, "field 'addDriverName'", EditText.class);
    target.addDriverPhone = Utils.findRequiredViewAsType(source, R.id.add_driver_phone, "field 'addDriverPhone'", EditText.class);
    target.addDriverCheckCode = Utils.findRequiredViewAsType(source, R.id.add_driver_check_code, "field 'addDriverCheckCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_check_code_tv1, "field 'getCheckCodeTv1' and method 'onViewClicked'");
    target.getCheckCodeTv1 = Utils.castView(view, R.id.get_check_code_tv1, "field 'getCheckCodeTv1'", TextView.class);
    viewGetCheckCodeTv1 = view;
    // Both listeners call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.addDriverCheckCodeTs = Utils.findRequiredViewAsType(source, R.id.add_driver_check_code_ts, "field 'addDriverCheckCodeTs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_driver_sure_tv, "field 'addDriverSureTv' and method 'onViewClicked'");
    target.addDriverSureTv = Utils.castView(view, R.id.add_driver_sure_tv, "field 'addDriverSureTv'", TextView.class);
    viewAddDriverSureTv = view;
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
    AddingDriversActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so no later code should use them.
    target.addDriverName = null;
    target.addDriverPhone = null;
    target.addDriverCheckCode = null;
    target.getCheckCodeTv1 = null;
    target.addDriverCheckCodeTs = null;
    target.addDriverSureTv = null;

    // Detaching the listeners means the views no longer hold the listeners that reference the
    // activity.
    viewGetCheckCodeTv1.setOnClickListener(null);
    viewGetCheckCodeTv1 = null;
    viewAddDriverSureTv.setOnClickListener(null);
    viewAddDriverSureTv = null;
  }
}
