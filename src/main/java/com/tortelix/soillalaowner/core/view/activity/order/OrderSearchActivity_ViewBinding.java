/*
 * Butter Knife binding for the search screen, layered on the base list binding. The constructor
 * first lets the superclass bind the shared list views, then binds the search fields and routes
 * the delete-icon and cancel clicks to onViewClicked. unbind clears these fields and detaches the
 * two listeners before handing off to the superclass.
 */
package com.tortelix.soillalaowner.core.view.activity.order;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseListActivity_ViewBinding;

public class OrderSearchActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private OrderSearchActivity target;

  private View earchDeteleIvView;

  private View tvCancelView;

  @UiThread
  public OrderSearchActivity_ViewBinding(OrderSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSearchActivity_ViewBinding(final OrderSearchActivity target, View source) {
    // The superclass binds the views the base list activity needs from the same root before the
    // search-specific ones are bound.
    super(target, source);

    this.target = target;

    View view;
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    // A missing or mistyped earch_detele_iv or tv_cancel throws during binding and names the
    // quoted field and method.
    view = Utils.findRequiredView(source, R.id.earch_detele_iv, "field 'earchDeteleIv' and method 'onViewClicked'");
    target.earchDeteleIv = Utils.castView(view, R.id.earch_detele_iv, "field 'earchDeteleIv'", ImageView.class);
    earchDeteleIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSearchActivity target = this.target;
    // As in other bindings, a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lay = null;
    target.searchEt = null;
    target.earchDeteleIv = null;
    target.tvCancel = null;
    target.searchLl = null;

    earchDeteleIvView.setOnClickListener(null);
    earchDeteleIvView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // The base bindings are released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
