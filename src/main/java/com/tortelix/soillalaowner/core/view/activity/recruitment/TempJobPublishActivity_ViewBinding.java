/*
 * Binds TempJobPublishActivity's annotated fields to views in its layout and routes clicks from
 * fifteen views to its onViewClicked. The constructor looks each id up under the source view,
 * casting wherever a field needs a typed view. It keeps a reference to every clickable view so
 * unbind can detach that view's listener. unbind reverses the work, nulling the sixteen view
 * fields on the activity and clearing the fifteen listeners, and it can succeed only once per
 * binding.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class TempJobPublishActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private TempJobPublishActivity target;

  /**
   * Clickable views kept only so unbind can clear their listeners. The four driving-years chips
   * and four age chips are also assigned to activity fields; the other seven are not.
   */
  private View threeYearView;

  private View oneYearView;

  private View noLimitView;

  private View fiveYearView;

  private View age3045View;

  private View age1830View;

  private View ageNoLimitView;

  private View age4560View;

  private View workAddressRlView;

  private View confirPublishView;

  private View workTimeRlView;

  private View validRlView;

  private View workDateRlView;

  private View addView;

  private View reduceView;

  @UiThread
  public TempJobPublishActivity_ViewBinding(TempJobPublishActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TempJobPublishActivity_ViewBinding(final TempJobPublishActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout missing any of these views stops binding at once.
    target.workAddress = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddress'", TextView.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, and reused for the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.three_year, "field 'threeYear' and method 'onViewClicked'");
    target.threeYear = Utils.castView(view, R.id.three_year, "field 'threeYear'", TextView.class);
    threeYearView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked, which
    // also runs its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_year, "field 'oneYear' and method 'onViewClicked'");
    target.oneYear = Utils.castView(view, R.id.one_year, "field 'oneYear'", TextView.class);
    oneYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_limit, "field 'noLimit' and method 'onViewClicked'");
    target.noLimit = Utils.castView(view, R.id.no_limit, "field 'noLimit'", TextView.class);
    noLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.five_year, "field 'fiveYear' and method 'onViewClicked'");
    target.fiveYear = Utils.castView(view, R.id.five_year, "field 'fiveYear'", TextView.class);
    fiveYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups: these views get no click handler, so no reference is kept for unbind.
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.age_30_45, "field 'age3045' and method 'onViewClicked'");
    target.age3045 = Utils.castView(view, R.id.age_30_45, "field 'age3045'", TextView.class);
    age3045View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_18_30, "field 'age1830' and method 'onViewClicked'");
    target.age1830 = Utils.castView(view, R.id.age_18_30, "field 'age1830'", TextView.class);
    age1830View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_no_limit, "field 'ageNoLimit' and method 'onViewClicked'");
    target.ageNoLimit = Utils.castView(view, R.id.age_no_limit, "field 'ageNoLimit'", TextView.class);
    ageNoLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.age_45_60, "field 'age4560' and method 'onViewClicked'");
    target.age4560 = Utils.castView(view, R.id.age_45_60, "field 'age4560'", TextView.class);
    age4560View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.work_time = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'work_time'", TextView.class);
    target.work_date = Utils.findRequiredViewAsType(source, R.id.work_date, "field 'work_date'", TextView.class);
    target.valid_time = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'valid_time'", TextView.class);
    target.contact_edit = Utils.findRequiredViewAsType(source, R.id.contact_edit, "field 'contact_edit'", EditText.class);
    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
    target.salaryEt = Utils.findRequiredViewAsType(source, R.id.salary_et, "field 'salaryEt'", EditText.class);
    // Click-only rows: each is found by id and given a listener but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.work_address_rl, "method 'onViewClicked'");
    workAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confir_publish, "method 'onViewClicked'");
    confirPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_time_rl, "method 'onViewClicked'");
    workTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.valid_rl, "method 'onViewClicked'");
    validRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_date_rl, "method 'onViewClicked'");
    workDateRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // add and reduce drive the recruit counter in onViewClicked.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce, "method 'onViewClicked'");
    reduceView = view;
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
    TempJobPublishActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so later use in the activity sees null rather than
    // a detached view.
    target.workAddress = null;
    target.threeYear = null;
    target.oneYear = null;
    target.noLimit = null;
    target.fiveYear = null;
    target.numberEt = null;
    target.age3045 = null;
    target.age1830 = null;
    target.ageNoLimit = null;
    target.age4560 = null;
    target.work_time = null;
    target.work_date = null;
    target.valid_time = null;
    target.contact_edit = null;
    target.phone_edit = null;
    target.salaryEt = null;

    // Each listener is removed before its reference is dropped; the listeners capture the activity
    // as their final target.
    threeYearView.setOnClickListener(null);
    threeYearView = null;
    oneYearView.setOnClickListener(null);
    oneYearView = null;
    noLimitView.setOnClickListener(null);
    noLimitView = null;
    fiveYearView.setOnClickListener(null);
    fiveYearView = null;
    age3045View.setOnClickListener(null);
    age3045View = null;
    age1830View.setOnClickListener(null);
    age1830View = null;
    ageNoLimitView.setOnClickListener(null);
    ageNoLimitView = null;
    age4560View.setOnClickListener(null);
    age4560View = null;
    workAddressRlView.setOnClickListener(null);
    workAddressRlView = null;
    confirPublishView.setOnClickListener(null);
    confirPublishView = null;
    workTimeRlView.setOnClickListener(null);
    workTimeRlView = null;
    validRlView.setOnClickListener(null);
    validRlView = null;
    workDateRlView.setOnClickListener(null);
    workDateRlView = null;
    addView.setOnClickListener(null);
    addView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
  }
}
