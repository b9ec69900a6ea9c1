/*
 * Looks up the views of a DriverMineFragment layout by resource id, stores them in the fragment's
 * fields, and sends clicks on thirteen of them to the fragment's single onViewClicked(View)
 * method, which has to tell them apart by view id. The constructor does all binding at once and
 * must run on the UI thread after the layout is inflated. unbind() undoes it exactly once,
 * clearing the fragment's fields and then the click listeners. Views that only need a field, such
 * as the background image, card, statistics row, valuation rules row and refresh layout, get no
 * listener and no saved reference.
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
 * Implements Unbinder so the owner can release every binding made here with one unbind() call.
 */
public class DriverMineFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment. unbind() sets it to null, and that null is what makes a second unbind()
     * throw.
     */
    private DriverMineFragment target;

    /**
     * Each view* field keeps a clicked view so unbind() can detach its listener; the fragment's
     * own fields cannot be used for this because unbind() nulls them first.
     */
    private View viewHeadIv;
    private View viewFragmentMyName;
    private View viewFragmentMyCertificationStatus;
    private View viewOrderManager;
    private View viewJbindCarRecord;
    private View viewMyResume;
    private View viewMyCollectRl;
    private View viewServiceRl;
    private View viewUserAgreementRl;
    private View viewPrivacyRl;
    private View viewSwitchAccountRl;
    private View viewSystemSettingRl;
    private View viewMyShopRl;

    @UiThread
    public DriverMineFragment_ViewBinding(final DriverMineFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the fragment's field,
        // saved for unbind(), then given a listener.
        View view;
        target.bacImg = Utils.findRequiredViewAsType(source, R.id.bac_img, "field 'bacImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIv' and method 'onViewClicked'");
        target.headIv = Utils.castView(view, R.id.head_iv, "field 'headIv'", CircleImageView.class);
        viewHeadIv = view;
        // The debouncing flag is shared by all such listeners and re-enabled on the next main-loop
        // pass, so near-simultaneous taps on any of these views reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views call the same handler, so the fragment must switch on
                // v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_my_name, "field 'fragmentMyName' and method 'onViewClicked'");
        target.fragmentMyName = Utils.castView(view, R.id.fragment_my_name, "field 'fragmentMyName'", TextView.class);
        viewFragmentMyName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_my_certification_status, "field 'fragmentMyCertificationStatus' and method 'onViewClicked'");
        target.fragmentMyCertificationStatus = Utils.castView(view, R.id.fragment_my_certification_status, "field 'fragmentMyCertificationStatus'", ImageView.class);
        viewFragmentMyCertificationStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_manager, "field 'orderManager' and method 'onViewClicked'");
        target.orderManager = Utils.castView(view, R.id.order_manager, "field 'orderManager'", TextView.class);
        viewOrderManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jbind_car_record, "field 'jbindCarRecord' and method 'onViewClicked'");
        target.jbindCarRecord = Utils.castView(view, R.id.jbind_car_record, "field 'jbindCarRecord'", TextView.class);
        viewJbindCarRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_resume, "field 'myResume' and method 'onViewClicked'");
        target.myResume = Utils.castView(view, R.id.my_resume, "field 'myResume'", TextView.class);
        viewMyResume = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler take one typed lookup and need no saved reference.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
        target.statisticsRl = Utils.findRequiredViewAsType(source, R.id.statistics_rl, "field 'statisticsRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.my_collect_rl, "field 'myCollectRl' and method 'onViewClicked'");
        target.myCollectRl = Utils.castView(view, R.id.my_collect_rl, "field 'myCollectRl'", RelativeLayout.class);
        viewMyCollectRl = view;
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
        view = Utils.findRequiredView(source, R.id.user_agreement_rl, "field 'userAgreementRl' and method 'onViewClicked'");
        target.userAgreementRl = Utils.castView(view, R.id.user_agreement_rl, "field 'userAgreementRl'", RelativeLayout.class);
        viewUserAgreementRl = view;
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
        target.valuationRules = Utils.findRequiredViewAsType(source, R.id.valuation_rules, "field 'valuationRules'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.switch_account_rl, "field 'switchAccountRl' and method 'onViewClicked'");
        target.switchAccountRl = Utils.castView(view, R.id.switch_account_rl, "field 'switchAccountRl'", RelativeLayout.class);
        viewSwitchAccountRl = view;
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
        view = Utils.findRequiredView(source, R.id.my_shop_rl, "field 'myShopRl' and method 'onViewClicked'");
        target.myShopRl = Utils.castView(view, R.id.my_shop_rl, "field 'myShopRl'", RelativeLayout.class);
        viewMyShopRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh layout is bound last and gets no listener here, so any refresh callback must
        // be attached by the fragment itself.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field before anything else, so a repeated call
        // fails fast with IllegalStateException.
        DriverMineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the fragment's references to the old views; these fields stay null until a new
        // binding runs and must not be touched in between.
        target.bacImg = null;
        target.headIv = null;
        target.fragmentMyName = null;
        target.fragmentMyCertificationStatus = null;
        target.orderManager = null;
        target.jbindCarRecord = null;
        target.myResume = null;
        target.cardView = null;
        target.statisticsRl = null;
        target.myCollectRl = null;
        target.serviceRl = null;
        target.userAgreementRl = null;
        target.privacyRl = null;
        target.valuationRules = null;
        target.switchAccountRl = null;
        target.systemSettingRl = null;
        target.myShopRl = null;
        target.swipeRefreshLayout = null;

        // Listeners are removed through the saved views because each anonymous listener captures
        // the fragment, which would otherwise stay reachable from the old views.
        viewHeadIv.setOnClickListener(null);
        viewHeadIv = null;
        viewFragmentMyName.setOnClickListener(null);
        viewFragmentMyName = null;
        viewFragmentMyCertificationStatus.setOnClickListener(null);
        viewFragmentMyCertificationStatus = null;
        viewOrderManager.setOnClickListener(null);
        viewOrderManager = null;
        viewJbindCarRecord.setOnClickListener(null);
        viewJbindCarRecord = null;
        viewMyResume.setOnClickListener(null);
        viewMyResume = null;
        viewMyCollectRl.setOnClickListener(null);
        viewMyCollectRl = null;
        viewServiceRl.setOnClickListener(null);
        viewServiceRl = null;
        viewUserAgreementRl.setOnClickListener(null);
        viewUserAgreementRl = null;
        viewPrivacyRl.setOnClickListener(null);
        viewPrivacyRl = null;
        viewSwitchAccountRl.setOnClickListener(null);
        viewSwitchAccountRl = null;
        viewSystemSettingRl.setOnClickListener(null);
        viewSystemSettingRl = null;
        viewMyShopRl.setOnClickListener(null);
        viewMyShopRl = null;
    }
}
