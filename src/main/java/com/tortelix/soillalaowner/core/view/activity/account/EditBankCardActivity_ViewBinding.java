/*
 * The constructor looks up each required view by id and stores it in the activity's fields; a
 * missing view fails with that field's description. The six clickable views are collected into
 * clickViews, and each gets a DebouncingOnClickListener that forwards the clicked view to
 * onViewClicked, where the activity tells them apart by id. unbind undoes this: it clears the
 * target, nulls every bound field and removes the listeners. A second call to unbind throws,
 * because the target is already null.
 */
package com.tortelix.soillalaowner.core.view.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * Binds EditBankCardActivity's views and sends the clicks of the clear, scan, confirm, phone,
 * holder-notice and supported-banks views to onViewClicked.
 */
public class EditBankCardActivity_ViewBinding implements Unbinder {
  private EditBankCardActivity target;

  /**
   * Kept so unbind can remove exactly the listeners set here. Its order also fixes the indexes
   * used by the casts below.
   */
  private View[] clickViews;

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target) {
    // This form binds against the window's decor view, so the activity's content view must be set
    // before it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBankCardActivity_ViewBinding(final EditBankCardActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.iv_bz, "method 'onViewClicked'"),
        Utils.findRequiredView(source, R.id.support_banks_tv, "field 'supportBanksTv' and method 'onViewClicked'")};
    // Indexes follow the array order: 0 clear, 1 scan, 2 confirm, 3 phone, 5 supported banks.
    // Index 4, iv_bz, has no field and is only given a listener.
    target.ivDel = Utils.castView(clickViews[0], R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.iv = Utils.castView(clickViews[1], R.id.iv, "field 'iv'", ImageView.class);
    target.tvConfirm = Utils.castView(clickViews[2], R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.phoneTv = Utils.castView(clickViews[3], R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.supportBanksTv = Utils.castView(clickViews[5], R.id.support_banks_tv, "field 'supportBanksTv'", TextView.class);
    for (View view : clickViews) {
      // Butter Knife's debouncing listener filters quick repeat clicks before they reach
      // onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBankCardActivity target = this.target;
    // Without this guard, a second unbind would dereference the already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.tvName = null;
    target.ivDel = null;
    target.ll = null;
    target.etBank = null;
    target.iv = null;
    target.tvConfirm = null;
    target.tvTitle = null;
    target.supportBanksTv = null;
    target.phoneTv = null;

    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Dropping the array releases the views once their listeners are removed.
    clickViews = null;
  }
}
