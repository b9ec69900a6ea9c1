/*
 * Connects JobFragment's layout to its fields and click handler. The constructor looks up each
 * required view by id and casts it into the matching field, and for six of them it installs a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps its own references to those
 * clickable views so that unbind can detach the listeners after nulling the fragment's fields.
 * unbind works once; a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.tortelix.soillalaowner.core.view.fragment.temporarydriver;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class JobFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also serves as the flag that tells whether
   * unbind has already run.
   */
  private JobFragment target;

  /**
   * Each clickable view is held here apart from the fragment's fields, so its listener can still
   * be removed after those fields are set to null.
   */
  private View viewTempJob;

  private View viewLongJob;

  private View viewProjectDate;

  private View viewAddress;

  private View viewSalary;

  private View viewLongJobSalary;

  @UiThread
  public JobFragment_ViewBinding(final JobFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in the error; castView then fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.temp_job, "field 'tempJob' and method 'onViewClicked'");
    target.tempJob = Utils.castView(view, R.id.temp_job, "field 'tempJob'", TextView.class);
    viewTempJob = view;
    // Every listener calls the same onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.long_job, "field 'longJob' and method 'onViewClicked'");
    target.longJob = Utils.castView(view, R.id.long_job, "field 'longJob'", TextView.class);
    viewLongJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_date, "field 'projectDate' and method 'onViewClicked'");
    target.projectDate = Utils.castView(view, R.id.project_date, "field 'projectDate'", TextView.class);
    viewProjectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onViewClicked'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.salary, "field 'salary' and method 'onViewClicked'");
    target.salary = Utils.castView(view, R.id.salary, "field 'salary'", TextView.class);
    viewSalary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // root_ll and select_rl have no click handler, so each is found and cast in one call and needs
    // no saved view reference.
    target.rootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'rootLl'", LinearLayout.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.long_job_salary, "field 'longJobSalaryTv' and method 'onViewClicked'");
    target.longJobSalaryTv = Utils.castView(view, R.id.long_job_salary, "field 'longJobSalaryTv'", TextView.class);
    viewLongJobSalary = view;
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
    JobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tempJob = null;
    target.longJob = null;
    target.projectDate = null;
    target.address = null;
    target.salary = null;
    target.rootLl = null;
    target.selectRl = null;
    target.longJobSalaryTv = null;

    // Listeners are removed through the saved views, because the fragment's own fields were nulled
    // just above.
    viewTempJob.setOnClickListener(null);
    viewTempJob = null;
    viewLongJob.setOnClickListener(null);
    viewLongJob = null;
    viewProjectDate.setOnClickListener(null);
    viewProjectDate = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSalary.setOnClickListener(null);
    viewSalary = null;
    viewLongJobSalary.setOnClickListener(null);
    viewLongJobSalary = null;
  }
}
