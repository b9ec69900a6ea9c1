/*
 * Binds the HomeAddFragment layout's views to the fragment's fields by id and sends clicks on the
 * city label, message icon and to-do icon to its onViewClicked(View). unbind() later clears the
 * twelve fields and those three listeners, and throws if it is called a second time.
 */
package com.tortelix.soillalaowner.core.view.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;

public class HomeAddFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is what makes a second unbind() throw.
     */
    private HomeAddFragment target;

    /**
     * Clickable views are kept so unbind() can detach their listeners after it has already nulled
     * the fragment's fields.
     */
    private View viewTvCity;
    private View viewIvMsg;
    private View viewIvSx;

    @UiThread
    public HomeAddFragment_ViewBinding(final HomeAddFragment target, View source) {
        this.target = target;

        View view;
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        viewTvCity = view;
        // The three listeners share debouncing state, so taps on them that arrive together produce
        // one onViewClicked call; the fragment adds its own fast-click guard on top.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
        // The radio group gets no listener here; the fragment attaches its checked-change listener
        // itself in initView.
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
        target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        viewIvMsg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'ivDian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_sx, "field 'ivSx' and method 'onViewClicked'");
        target.ivSx = Utils.castView(view, R.id.iv_sx, "field 'ivSx'", ImageView.class);
        viewIvSx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSxDian = Utils.findRequiredViewAsType(source, R.id.iv_sx_dian, "field 'ivSxDian'", ImageView.class);
        target.rlSx = Utils.findRequiredViewAsType(source, R.id.rl_sx, "field 'rlSx'", RelativeLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAddFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAdd = null;
        target.root = null;
        target.tvCity = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.rg = null;
        target.ivMsg = null;
        target.ivDian = null;
        target.ivSx = null;
        target.ivSxDian = null;
        target.rlSx = null;
        target.container = null;

        // Detaching the listeners removes the views' hold on the fragment, which each anonymous
        // listener captures.
        viewTvCity.setOnClickListener(null);
        viewTvCity = null;
        viewIvMsg.setOnClickListener(null);
        viewIvMsg = null;
        viewIvSx.setOnClickListener(null);
        viewIvSx = null;
    }
}
