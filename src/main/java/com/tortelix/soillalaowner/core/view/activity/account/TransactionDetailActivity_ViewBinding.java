/*
 * Attaches the select_month text view and the filtrate_rl click handler to
 * TransactionDetailActivity, on top of the bindings made by the base list class, and removes both
 * again in unbind.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity_ViewBinding;

public class TransactionDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private TransactionDetailActivity target;

  private View filtrateRlView;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
    // The base class binds its own views first, before this class's fields are filled.
    super(target, source);

    this.target = target;

    View view;
    target.selectMonth = Utils.findRequiredViewAsType(source, R.id.select_month, "field 'selectMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filtrate_rl, "method 'onViewClicked'");
    filtrateRlView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, which adds to the
    // ClickUtils check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionDetailActivity target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectMonth = null;

    // The click listener is removed before the view reference is dropped, and the base bindings
    // are cleared last.
    filtrateRlView.setOnClickListener(null);
    filtrateRlView = null;

    super.unbind();
  }
}
