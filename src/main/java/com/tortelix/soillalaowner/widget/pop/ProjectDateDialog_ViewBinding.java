/*
 * Binds the views of a ProjectDateDialog layout into the dialog's fields and routes clicks on the
 * begin text, end text, delete icon and confirm view to the dialog's single onClick method. The
 * constructor looks up each view under the given source view and casts it where the field has a
 * specific type. It also keeps its own reference to every view that received a listener. unbind
 * reverses all of this by clearing the dialog's fields and detaching those listeners, and it can
 * run only once per binding.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.tortelix.soillalaowner.R;

public class ProjectDateDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in. unbind sets it to null, which marks this binding as
   * spent.
   */
  private ProjectDateDialog target;

  private View timePickerBeginTxtView;

  private View timePickerEndTxtView;

  private View timePickerDeleteIconView;

  /**
   * Kept only so unbind can remove the listener. The dialog has no field for the confirm view, so
   * this is its only reference here.
   */
  private View confirView;

  /**
   * Each required lookup throws IllegalStateException with the quoted description when its id is
   * missing under source. The layout must therefore contain the ids of all twelve fields plus the
   * confirm id.
   */
  @UiThread
  public ProjectDateDialog_ViewBinding(final ProjectDateDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.time_picker_begin_txt, "field 'timePickerBeginTxt' and method 'onClick'");
    target.timePickerBeginTxt = Utils.castView(view, R.id.time_picker_begin_txt, "field 'timePickerBeginTxt'", TextView.class);
    timePickerBeginTxtView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The indicators are stored as plain View, so they need no cast.
    target.timePickerBeginIndicator = Utils.findRequiredView(source, R.id.time_picker_begin_indicator, "field 'timePickerBeginIndicator'");
    target.timePickerBeginLinear = Utils.findRequiredViewAsType(source, R.id.time_picker_begin_linear, "field 'timePickerBeginLinear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.time_picker_end_txt, "field 'timePickerEndTxt' and method 'onClick'");
    target.timePickerEndTxt = Utils.castView(view, R.id.time_picker_end_txt, "field 'timePickerEndTxt'", TextView.class);
    timePickerEndTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.timePickerEndIndicator = Utils.findRequiredView(source, R.id.time_picker_end_indicator, "field 'timePickerEndIndicator'");
    target.timePickerEndLinear = Utils.findRequiredViewAsType(source, R.id.time_picker_end_linear, "field 'timePickerEndLinear'", RelativeLayout.class);
    target.timePickerCenterTxt = Utils.findRequiredViewAsType(source, R.id.time_picker_center_txt, "field 'timePickerCenterTxt'", TextView.class);
    target.timePickerDayChooseLinear = Utils.findRequiredViewAsType(source, R.id.time_picker_day_choose_linear, "field 'timePickerDayChooseLinear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.time_picker_delete_icon, "field 'timePickerDeleteIcon' and method 'onClick'");
    target.timePickerDeleteIcon = Utils.castView(view, R.id.time_picker_delete_icon, "field 'timePickerDeleteIcon'", ImageView.class);
    timePickerDeleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.yearWheelview = Utils.findRequiredViewAsType(source, R.id.year_wheelview, "field 'yearWheelview'", WheelView.class);
    target.monthWheelview = Utils.findRequiredViewAsType(source, R.id.month_wheelview, "field 'monthWheelview'", WheelView.class);
    target.dayWheelview = Utils.findRequiredViewAsType(source, R.id.day_wheelview, "field 'dayWheelview'", WheelView.class);
    // Confirm is looked up only for its click handler, and no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.confir, "method 'onClick'");
    confirView = view;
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
    ProjectDateDialog target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timePickerBeginTxt = null;
    target.timePickerBeginIndicator = null;
    target.timePickerBeginLinear = null;
    target.timePickerEndTxt = null;
    target.timePickerEndIndicator = null;
    target.timePickerEndLinear = null;
    target.timePickerCenterTxt = null;
    target.timePickerDayChooseLinear = null;
    target.timePickerDeleteIcon = null;
    target.yearWheelview = null;
    target.monthWheelview = null;
    target.dayWheelview = null;

    // Detaching the listeners drops the anonymous handlers, each of which holds the final target
    // reference to the dialog.
    timePickerBeginTxtView.setOnClickListener(null);
    timePickerBeginTxtView = null;
    timePickerEndTxtView.setOnClickListener(null);
    timePickerEndTxtView = null;
    timePickerDeleteIconView.setOnClickListener(null);
    timePickerDeleteIconView = null;
    confirView.setOnClickListener(null);
    confirView = null;
  }
}
