/*
 * Wires the OwnerMineFragment view tree to the fragment. The constructor finds each required view
 * in source, casts it into the fragment's field and, for clickable views, keeps its own reference
 * and installs a listener that forwards to target.onViewClicked(v). That way a single method
 * handles every menu tap and tells them apart by the view passed in. unbind reverses all of this
 * in one call: it clears the fragment's fields, then detaches every listener and drops the kept
 * views. The constructor runs on the UI thread, and unbind may be called only once.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.CircleImageView;

/**
 * Binds the OwnerMineFragment layout to its fields and routes the menu clicks to
 * target.onViewClicked.
 */
public class OwnerMineFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the binding as already cleared.
     */
    private OwnerMineFragment target;

    /**
     * The clickable views are kept here rather than read back from target. unbind clears target's
     * fields before it detaches the listeners, and the invite_owner view has no field in target at
     * all.
     */
    private View viewHeadIv;
    private View viewFragmentMyName;
    private View viewMyWallet;
    private View viewException;
    private View viewJobManager;
    private View viewStatisticsRl;
    private View viewPrivacyRl;
    private View viewUserAgreementRl;
    private View viewInputInviteCode;
    private View viewMyCollectRl;
    private View viewValuationRules;
    private View viewSwitchAccountRl;
    private View viewServiceRl;
    private View viewSystemSettingRl;
    private View viewMyShopRl;
    private View viewInviteOwner;

    @UiThread
    public OwnerMineFragment_ViewBinding(final OwnerMineFragment target, View source) {
        // Every lookup below is required: findRequiredView throws if source has no view with the
        // id, and the quoted description names the field and method in the error.
        this.target = target;

        View view;
        // Lookup and cast are split so the same view can fill the field and also receive the
        // listener. castView throws if the view at head_iv is not a CircleImageView.
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
        target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        viewHeadIv = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each anonymous listener captures target. Passing the clicked view lets
                // onViewClicked branch on its id.
                target.onViewClicked(v);
            }
        });
        // These views are bound for display only: they get no listener and no kept reference, so
        // unbind only clears their fields.
        target.ownerCertificationStatus = Utils.findRequiredViewAsType(source, R.id.owner_certification_status, "field 'ownerCertificationStatus'", ImageView.class);
        target.driverCertificationStatus = Utils.findRequiredViewAsType(source, R.id.driver_certification_status, "field 'driverCertificationStatus'", ImageView.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        // The name text uses the same find, cast, keep and listen sequence as the head image.
        view = Utils.findRequiredView(source, R.id.fragment_my_name, "field 'fragmentMyName' and method 'onViewClicked'");
        target.fragmentMyName = Utils.castView(view, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
        viewFragmentMyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // my_wallet, exception and job_manager are bound as TextView, and the cast fails at bind
        // time if the layout puts another type at those ids.
        view = Utils.findRequiredView(source, R.id.my_wallet, "field 'myWallet' and method 'onViewClicked'");
        target.myWallet = Utils.castView(view, R.id.my_wallet, "field 'myWallet'", TextView.class);
        viewMyWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exception, "field 'exception' and method 'onViewClicked'");
        target.exception = Utils.castView(view, R.id.exception, "field 'exception'", TextView.class);
        viewException = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.job_manager, "field 'jobManager' and method 'onViewClicked'");
        target.jobManager = Utils.castView(view, R.id.job_manager, "field 'jobManager'", TextView.class);
        viewJobManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here the menu rows are cast to RelativeLayout, so each of these ids must be a
        // RelativeLayout, or a subclass, in the layout.
        view = Utils.findRequiredView(source, R.id.statistics_rl, "field 'statisticsRl' and method 'onViewClicked'");
        target.statisticsRl = Utils.castView(view, R.id.statistics_rl, "field 'statisticsRl'", RelativeLayout.class);
        viewStatisticsRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_rl, "field 'privacyRl' and method 'onViewClicked'");
        target.privacyRl = Utils.castView(view, R.id.privacy_rl, "field 'privacyRl'", RelativeLayout.class);
        viewPrivacyRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_agreement_rl, "field 'userAgreementRl' and method 'onViewClicked'");
        target.userAgreementRl = Utils.castView(view, R.id.user_agreement_rl, "field 'userAgreementRl'", RelativeLayout.class);
        viewUserAgreementRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The id is input_invite_code while the field is inputInviteCodeRl. The error text uses
        // the field name, so a missing view is reported under that name.
        view = Utils.findRequiredView(source, R.id.input_invite_code, "field 'inputInviteCodeRl' and method 'onViewClicked'");
        target.inputInviteCodeRl = Utils.castView(view, R.id.input_invite_code, "field 'inputInviteCodeRl'", RelativeLayout.class);
        viewInputInviteCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_collect_rl, "field 'myCollectRl' and method 'onViewClicked'");
        target.myCollectRl = Utils.castView(view, R.id.my_collect_rl, "field 'myCollectRl'", RelativeLayout.class);
        viewMyCollectRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.valuation_rules, "field 'valuationRules' and method 'onViewClicked'");
        target.valuationRules = Utils.castView(view, R.id.valuation_rules, "field 'valuationRules'", RelativeLayout.class);
        viewValuationRules = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The switch account, service and system setting rows follow the same pattern and all
        // route to onViewClicked.
        view = Utils.findRequiredView(source, R.id.switch_account_rl, "field 'switchAccountRl' and method 'onViewClicked'");
        target.switchAccountRl = Utils.castView(view, R.id.switch_account_rl, "field 'switchAccountRl'", RelativeLayout.class);
        viewSwitchAccountRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_rl, "field 'serviceRl' and method 'onViewClicked'");
        target.serviceRl = Utils.castView(view, R.id.service_rl, "field 'serviceRl'", RelativeLayout.class);
        viewServiceRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.system_setting_rl, "field 'systemSettingRl' and method 'onViewClicked'");
        target.systemSettingRl = Utils.castView(view, R.id.system_setting_rl, "field 'systemSettingRl'", RelativeLayout.class);
        viewSystemSettingRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like the certification icons and card, these two are display only and have no listener.
        target.bacImg = Utils.findRequiredViewAsType(source, R.id.bac_img, "field 'bacImg'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The description spells the field myShop_rl, exactly as it is named in the fragment.
        view = Utils.findRequiredView(source, R.id.my_shop_rl, "field 'myShop_rl' and method 'onViewClicked'");
        target.myShop_rl = Utils.castView(view, R.id.my_shop_rl, "field 'myShop_rl'", RelativeLayout.class);
        viewMyShopRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // invite_owner only gets a click handler and is not stored in the fragment, so
        // viewInviteOwner is the sole reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.invite_owner, "method 'onViewClicked'");
        viewInviteOwner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A binding that overrides unbind must call this one so the fields and listeners are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before being cleared, so a second call finds null and
        // throws IllegalStateException instead of clearing twice.
        OwnerMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point every bound field of the fragment is null, so fragment code that runs
        // after unbind must not use them.
        target.headIv = null;
        target.ownerCertificationStatus = null;
        target.driverCertificationStatus = null;
        target.cardView = null;
        target.fragmentMyName = null;
        target.myWallet = null;
        target.exception = null;
        target.jobManager = null;
        target.statisticsRl = null;
        target.privacyRl = null;
        target.userAgreementRl = null;
        target.inputInviteCodeRl = null;
        target.myCollectRl = null;
        target.valuationRules = null;
        target.switchAccountRl = null;
        target.serviceRl = null;
        target.systemSettingRl = null;
        target.bacImg = null;
        target.swipeRefreshLayout = null;
        target.myShop_rl = null;

        // Each listener holds the fragment through its captured target, so removing the listeners
        // before dropping the views stops the views from keeping the fragment reachable.
        viewHeadIv.setOnClickListener(null);
        viewHeadIv = null;
        viewFragmentMyName.setOnClickListener(null);
        viewFragmentMyName = null;
        viewMyWallet.setOnClickListener(null);
        viewMyWallet = null;
        viewException.setOnClickListener(null);
        viewException = null;
        viewJobManager.setOnClickListener(null);
        viewJobManager = null;
        viewStatisticsRl.setOnClickListener(null);
        viewStatisticsRl = null;
        viewPrivacyRl.setOnClickListener(null);
        viewPrivacyRl = null;
        viewUserAgreementRl.setOnClickListener(null);
        viewUserAgreementRl = null;
        viewInputInviteCode.setOnClickListener(null);
        viewInputInviteCode = null;
        viewMyCollectRl.setOnClickListener(null);
        viewMyCollectRl = null;
        viewValuationRules.setOnClickListener(null);
        viewValuationRules = null;
        viewSwitchAccountRl.setOnClickListener(null);
        viewSwitchAccountRl = null;
        viewServiceRl.setOnClickListener(null);
        viewServiceRl = null;
        viewSystemSettingRl.setOnClickListener(null);
        viewSystemSettingRl = null;
        // The last two entries are the shop row and the invite view; the invite view is cleared
        // only here because the fragment holds no field for it.
        viewMyShopRl.setOnClickListener(null);
        viewMyShopRl = null;
        viewInviteOwner.setOnClickListener(null);
        viewInviteOwner = null;
    }
}
