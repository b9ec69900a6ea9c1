/*
 * Looks up each of the activity's bound views by id in a root view, assigns it to the matching
 * field, and routes clicks on the two card areas and the next button to onViewClicked. The
 * listener-bearing views are kept so unbind can detach their listeners and null every field, after
 * which a second unbind throws.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  private View viewNextStep;

  private View viewCardZ;

  private View viewIconIdcardF;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has a different type.
    target.cardZIv = Utils.findRequiredViewAsType(source, R.id.card_z_iv, "field 'cardZIv'", ImageView.class);
    target.iconIdcardFIv = Utils.findRequiredViewAsType(source, R.id.icon_idcard_f_iv, "field 'iconIdcardFIv'", ImageView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.cardNumEt = Utils.findRequiredViewAsType(source, R.id.card_num_et, "field 'cardNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_step_tv, "field 'nextStepTv' and method 'onViewClicked'");
    target.nextStepTv = Utils.castView(view, R.id.next_step_tv, "field 'nextStepTv'", TextView.class);
    // Kept so unbind can remove this listener later.
    viewNextStep = view;
    // The debouncing listener drops clicks that come in quick succession; onViewClicked also
    // filters fast clicks on its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.resultLl = Utils.findRequiredViewAsType(source, R.id.result_ll, "field 'resultLl'", LinearLayout.class);
    target.modifiesZLl = Utils.findRequiredViewAsType(source, R.id.modifies_z_ll, "field 'modifiesZLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.card_z_ll, "field 'cardZLl' and method 'onViewClicked'");
    target.cardZLl = Utils.castView(view, R.id.card_z_ll, "field 'cardZLl'", RelativeLayout.class);
    viewCardZ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.modifiesFLl = Utils.findRequiredViewAsType(source, R.id.modifies_f_ll, "field 'modifiesFLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_idcard_f_ll, "field 'iconIdcardFLl' and method 'onViewClicked'");
    target.iconIdcardFLl = Utils.castView(view, R.id.icon_idcard_f_ll, "field 'iconIdcardFLl'", RelativeLayout.class);
    viewIconIdcardF = view;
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
    RealNameAuthenticationActivity target = this.target;
    // Clearing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardZIv = null;
    target.iconIdcardFIv = null;
    target.nameEt = null;
    target.cardNumEt = null;
    target.nextStepTv = null;
    target.resultLl = null;
    target.modifiesZLl = null;
    target.cardZLl = null;
    target.modifiesFLl = null;
    target.iconIdcardFLl = null;

    // Removing the listeners means the views no longer hold callbacks into the activity once
    // unbinding is done.
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
    viewCardZ.setOnClickListener(null);
    viewCardZ = null;
    viewIconIdcardF.setOnClickListener(null);
    viewIconIdcardF = null;
  }
}
