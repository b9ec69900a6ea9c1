/*
 * Wires OrderGuideFragment to its inflated layout in the ButterKnife style. The constructor looks
 * up each bound id in the source view, casts it and writes it into the fragment's package-private
 * fields. Five of the views also get a DebouncingOnClickListener that forwards to onViewClicked.
 * unbind reverses this: it nulls the fragment's fields, detaches the listeners, and may run only
 * once per binding.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class OrderGuideFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private OrderGuideFragment target;

  /**
   * The clickable views are kept here as well as in the fragment, so unbind can still remove their
   * listeners after the fragment's fields are nulled.
   */
  private View viewCloseImg;

  private View viewToCertification;

  private View viewToAdd;

  private View viewToBind;

  private View viewReceiveTv;

  @UiThread
  public OrderGuideFragment_ViewBinding(final OrderGuideFragment target, View source) {
    this.target = target;

    View view;
    target.titleHint = Utils.findRequiredViewAsType(source, R.id.title_hint, "field 'titleHint'", TextView.class);
    target.secondTitleHint = Utils.findRequiredViewAsType(source, R.id.second_title_hint, "field 'secondTitleHint'", TextView.class);
    // Clickable views are found as plain View first, so the same reference can be cast into the
    // fragment field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    viewCloseImg = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_certification, "field 'toCertification' and method 'onViewClicked'");
    target.toCertification = Utils.castView(view, R.id.to_certification, "field 'toCertification'", TextView.class);
    viewToCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_add, "field 'toAdd' and method 'onViewClicked'");
    target.toAdd = Utils.castView(view, R.id.to_add, "field 'toAdd'", TextView.class);
    viewToAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_bind, "field 'toBind' and method 'onViewClicked'");
    target.toBind = Utils.castView(view, R.id.to_bind, "field 'toBind'", TextView.class);
    viewToBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_tv, "field 'receiveTv' and method 'onViewClicked'");
    target.receiveTv = Utils.castView(view, R.id.receive_tv, "field 'receiveTv'", TextView.class);
    viewReceiveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining hint texts and status icons are bound without listeners.
    target.identifyHint = Utils.findRequiredViewAsType(source, R.id.identify_hint, "field 'identifyHint'", TextView.class);
    target.addMechanicalsHint = Utils.findRequiredViewAsType(source, R.id.add_mechanicals_hint, "field 'addMechanicalsHint'", TextView.class);
    target.bindHint = Utils.findRequiredViewAsType(source, R.id.bind_hint, "field 'bindHint'", TextView.class);
    target.identifyStatue = Utils.findRequiredViewAsType(source, R.id.identify_statue, "field 'identifyStatue'", ImageView.class);
    target.addStatue = Utils.findRequiredViewAsType(source, R.id.add_statue, "field 'addStatue'", ImageView.class);
    target.bindStatue = Utils.findRequiredViewAsType(source, R.id.bind_statue, "field 'bindStatue'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that touches these fields, such as a late updateIdentifyViews,
    // sees null.
    target.titleHint = null;
    target.secondTitleHint = null;
    target.closeImg = null;
    target.toCertification = null;
    target.toAdd = null;
    target.toBind = null;
    target.receiveTv = null;
    target.identifyHint = null;
    target.addMechanicalsHint = null;
    target.bindHint = null;
    target.identifyStatue = null;
    target.addStatue = null;
    target.bindStatue = null;

    // Detaching the listeners stops the views from keeping the fragment reachable through the
    // listener objects.
    viewCloseImg.setOnClickListener(null);
    viewCloseImg = null;
    viewToCertification.setOnClickListener(null);
    viewToCertification = null;
    viewToAdd.setOnClickListener(null);
    viewToAdd = null;
    viewToBind.setOnClickListener(null);
    viewToBind = null;
    viewReceiveTv.setOnClickListener(null);
    viewReceiveTv = null;
  }
}
