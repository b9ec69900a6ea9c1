/*
 * Binds InviteOwnerActivity's views from its window and sends clicks on the invite, copy and
 * record views to onViewClicked. The constructor looks up each view by id and throws if a required
 * one is absent. It keeps the three clickable views so that unbind can detach their listeners.
 * unbind can succeed only once: it clears the activity's fields and the click listeners so the
 * views are no longer held.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class InviteOwnerActivity_ViewBinding implements Unbinder {
  private InviteOwnerActivity target;

  private View inviteSoonView;

  private View viewRecordView;

  private View copyView;

  @UiThread
  public InviteOwnerActivity_ViewBinding(InviteOwnerActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteOwnerActivity_ViewBinding(final InviteOwnerActivity target, View source) {
    this.target = target;

    View view;
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_soon, "field 'inviteSoon' and method 'onViewClicked'");
    target.inviteSoon = Utils.castView(view, R.id.invite_soon, "field 'inviteSoon'", ImageView.class);
    inviteSoonView = view;
    // DebouncingOnClickListener collapses clicks that arrive together, before onViewClicked
    // applies its own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.totalInvite = Utils.findRequiredViewAsType(source, R.id.total_invite, "field 'totalInvite'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_record, "method 'onViewClicked'");
    viewRecordView = view;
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
    InviteOwnerActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inviteCode = null;
    target.inviteSoon = null;
    target.totalInvite = null;
    target.totalMoney = null;

    inviteSoonView.setOnClickListener(null);
    inviteSoonView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    viewRecordView.setOnClickListener(null);
    viewRecordView = null;
  }
}
