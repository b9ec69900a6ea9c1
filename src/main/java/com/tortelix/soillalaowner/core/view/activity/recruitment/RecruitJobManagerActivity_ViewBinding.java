/*
 * Connects RecruitJobManagerActivity's publish button to onViewClicked after the base binding has
 * run. unbind detaches that listener before releasing the base bindings, and a second unbind
 * throws.
 */
package com.tortelix.soillalaowner.core.view.activity.recruitment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseViewPageActivity_ViewBinding;

public class RecruitJobManagerActivity_ViewBinding extends BaseViewPageActivity_ViewBinding {
    private RecruitJobManagerActivity target;

    private View publishView;

    @UiThread
    public RecruitJobManagerActivity_ViewBinding(RecruitJobManagerActivity target) {
        // The decor view is the search root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitJobManagerActivity_ViewBinding(final RecruitJobManagerActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.publish, "method 'onViewClicked'");

        publishView = view;

        // The clicked view is not passed on because onViewClicked takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RecruitJobManagerActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        View view;

        view = this.publishView;
        view.setOnClickListener(null);
        // Clearing the listener and the stored view drops their references to the activity before
        // the base unbind.
        this.publishView = null;

        super.unbind();
    }
}
