/*
 * Binds the views of DriverLongJobFragment from its inflated layout and routes taps on the three
 * filter rows to onViewClicked, then undoes all of this in unbind. The constructor looks up each
 * required view by id. ButterKnife's Utils throws if a view is missing or has the wrong type. The
 * three clickable rows are kept so their listeners can be removed later. unbind may run only once:
 * it nulls the fragment's view fields and detaches the listeners, so the views stop referencing
 * the fragment.
 */
package com.tortelix.soillalaowner.core.view.fragment.tempwork;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class DriverLongJobFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind throw.
   */
  private DriverLongJobFragment target;

  /**
   * Kept only so unbind can detach this row's click listener.
   */
  private View rightMoneyLlView;

  private View rightWorkAddressLlView;

  private View rightScoreLlView;

  @UiThread
  public DriverLongJobFragment_ViewBinding(final DriverLongJobFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: it is found first as a plain View, then cast to LinearLayout
    // for the fragment's field.
    View view;
    target.rightMoney = Utils.findRequiredViewAsType(source, R.id.right_money, "field 'rightMoney'", TextView.class);
    target.rightMoneyIcon = Utils.findRequiredViewAsType(source, R.id.right_money_icon, "field 'rightMoneyIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_money_ll, "field 'rightMoneyLl' and method 'onViewClicked'");
    target.rightMoneyLl = Utils.castView(view, R.id.right_money_ll, "field 'rightMoneyLl'", LinearLayout.class);
    rightMoneyLlView = view;
    // ButterKnife's DebouncingOnClickListener filters repeated taps before onViewClicked runs, and
    // onViewClicked still applies its own ClickUtils fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightWorkAddress = Utils.findRequiredViewAsType(source, R.id.right_work_address, "field 'rightWorkAddress'", TextView.class);
    target.rightWorkIcon = Utils.findRequiredViewAsType(source, R.id.right_work_icon, "field 'rightWorkIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_work_address_ll, "field 'rightWorkAddressLl' and method 'onViewClicked'");
    target.rightWorkAddressLl = Utils.castView(view, R.id.right_work_address_ll, "field 'rightWorkAddressLl'", LinearLayout.class);
    rightWorkAddressLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rightScore = Utils.findRequiredViewAsType(source, R.id.right_score, "field 'rightScore'", TextView.class);
    target.rightScoreIcon = Utils.findRequiredViewAsType(source, R.id.right_score_icon, "field 'rightScoreIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.right_score_ll, "field 'rightScoreLl' and method 'onViewClicked'");
    target.rightScoreLl = Utils.castView(view, R.id.right_score_ll, "field 'rightScoreLl'", LinearLayout.class);
    rightScoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rightSelectLl gets no listener. The fragment uses it only as the anchor its pops drop down
    // from.
    target.rightSelectLl = Utils.findRequiredViewAsType(source, R.id.right_select_ll, "field 'rightSelectLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverLongJobFragment target = this.target;
    // A second call finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightMoney = null;
    target.rightMoneyIcon = null;
    target.rightMoneyLl = null;
    target.rightWorkAddress = null;
    target.rightWorkIcon = null;
    target.rightWorkAddressLl = null;
    target.rightScore = null;
    target.rightScoreIcon = null;
    target.rightScoreLl = null;
    target.rightSelectLl = null;

    // Removing the listeners drops the anonymous classes that capture target, so the row views no
    // longer keep the fragment reachable.
    rightMoneyLlView.setOnClickListener(null);
    rightMoneyLlView = null;
    rightWorkAddressLlView.setOnClickListener(null);
    rightWorkAddressLlView = null;
    rightScoreLlView.setOnClickListener(null);
    rightScoreLlView = null;
  }
}
