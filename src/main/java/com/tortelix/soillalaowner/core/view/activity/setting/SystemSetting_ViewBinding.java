/*
 * ButterKnife view binder for SystemSetting. The constructor looks up each view under the source
 * view and stores the ones SystemSetting keeps as fields on the target. It gives eleven clickable
 * rows a debouncing listener that forwards to target.onViewClicked. Each clickable view is also
 * held here so unbind can detach its listener. The expected order is to construct once after the
 * layout is set, then call unbind once; a second unbind throws.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

/**
 * Binds activity_sys_seting views to SystemSetting fields and routes every row to onViewClicked.
 */
public class SystemSetting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SystemSetting target;

  /**
   * Clickable views kept so unbind can clear their listeners. The about, share and feedback rows
   * have no field on the target, so these are the binder's only references to them.
   */
  private View viewAboutRl;
  private View viewClearCacheR;
  private View viewShareRl;
  private View viewFeedbackRl;
  private View viewModifyPwdRl;
  private View viewLoginOut;
  private View viewApplyforOwnerRl;
  private View viewPayRl;
  private View viewPrivacyRl;
  private View viewServiceRl;
  private View viewModelRl;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this constructor runs.
   */
  @UiThread
  public SystemSetting_ViewBinding(SystemSetting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSetting_ViewBinding(final SystemSetting target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.cache_tv, "field 'cacheTv'", TextView.class);
    target.gapView = Utils.findRequiredViewAsType(source, R.id.gap_view, "field 'gapView'", View.class);
    // The about row has only a click route and no target field, so findRequiredView alone is
    // enough here.
    view = Utils.findRequiredView(source, R.id.about_rl, "method 'onViewClicked'");
    viewAboutRl = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first, so a double tap reaches onViewClicked once. Every row calls the same
    // onViewClicked with the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_r, "field 'clearCacheR' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws on any other type. The same
    // view object becomes both the target field and the click source.
    target.clearCacheR = Utils.castView(view, R.id.clear_cache_r, "field 'clearCacheR'", RelativeLayout.class);
    viewClearCacheR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_rl, "method 'onViewClicked'");
    viewShareRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_rl, "method 'onViewClicked'");
    viewFeedbackRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_pwd_rl, "field 'modifyPwdRl' and method 'onViewClicked'");
    target.modifyPwdRl = Utils.castView(view, R.id.modify_pwd_rl, "field 'modifyPwdRl'", RelativeLayout.class);
    viewModifyPwdRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "field 'loginOut' and method 'onViewClicked'");
    target.loginOut = Utils.castView(view, R.id.login_out, "field 'loginOut'", TextView.class);
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target field names here follow SystemSetting's own spellings, such as applyfor_owner_rl
    // and service_Rl. The binding compiles only against fields with exactly these names.
    view = Utils.findRequiredView(source, R.id.applyfor_owner_rl, "field 'applyfor_owner_rl' and method 'onViewClicked'");
    target.applyfor_owner_rl = Utils.castView(view, R.id.applyfor_owner_rl, "field 'applyfor_owner_rl'", RelativeLayout.class);
    viewApplyforOwnerRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_rl, "field 'payRl' and method 'onViewClicked'");
    target.payRl = Utils.castView(view, R.id.pay_rl, "field 'payRl'", RelativeLayout.class);
    viewPayRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_rl, "field 'privacyRl' and method 'onViewClicked'");
    target.privacyRl = Utils.castView(view, R.id.privacy_rl, "field 'privacyRl'", RelativeLayout.class);
    viewPrivacyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_rl, "field 'service_Rl' and method 'onViewClicked'");
    target.service_Rl = Utils.castView(view, R.id.service_rl, "field 'service_Rl'", RelativeLayout.class);
    viewServiceRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.model_rl, "field 'modelRl' and method 'onViewClicked'");
    target.modelRl = Utils.castView(view, R.id.model_rl, "field 'modelRl'", RelativeLayout.class);
    viewModelRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's ten view fields first, then each stored listener, so the views no longer
   * keep the activity reachable through this binder.
   */
  @Override
  @CallSuper
  public void unbind() {
    SystemSetting target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the cleanup below, so even a failure during cleanup leaves the
    // binder marked as unbound.
    this.target = null;

    target.clearCacheR = null;
    target.modifyPwdRl = null;
    target.privacyRl = null;
    target.service_Rl = null;
    target.applyfor_owner_rl = null;
    target.payRl = null;
    target.cacheTv = null;
    target.loginOut = null;
    target.gapView = null;
    target.modelRl = null;

    // Each listener captured the final target in the constructor, so the listener is removed
    // before the view reference is dropped.
    viewAboutRl.setOnClickListener(null);
    viewAboutRl = null;
    viewClearCacheR.setOnClickListener(null);
    viewClearCacheR = null;
    viewShareRl.setOnClickListener(null);
    viewShareRl = null;
    viewFeedbackRl.setOnClickListener(null);
    viewFeedbackRl = null;
    viewModifyPwdRl.setOnClickListener(null);
    viewModifyPwdRl = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
    viewApplyforOwnerRl.setOnClickListener(null);
    viewApplyforOwnerRl = null;
    viewPayRl.setOnClickListener(null);
    viewPayRl = null;
    viewPrivacyRl.setOnClickListener(null);
    viewPrivacyRl = null;
    viewServiceRl.setOnClickListener(null);
    viewServiceRl = null;
    viewModelRl.setOnClickListener(null);
    viewModelRl = null;
  }
}
