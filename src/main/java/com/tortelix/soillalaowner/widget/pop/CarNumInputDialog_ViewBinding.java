/*
 * ButterKnife.bind on a CarNumInputDialog finds this class by its name and runs the constructor,
 * which writes the dialog's view fields from the source view and sends clicks on sure and
 * close_img to onViewClicked with the tapped view. The click views are kept here so unbind can
 * detach them; unbind also nulls every field it set.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.inputmethodservice.KeyboardView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.tortelix.soillalaowner.R;

/**
 * Binds the views of CarNumInputDialog and routes its clicks.
 */
public class CarNumInputDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is caught.
     */
    private CarNumInputDialog target;

    private View viewCloseimg;
    private View viewSure;

    @UiThread
    public CarNumInputDialog_ViewBinding(final CarNumInputDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks the id or the view has another type; the
        // quoted text names the field in that error.
        target.firstEdit = Utils.findRequiredViewAsType(source, R.id.first_edit, "field 'firstEdit'", EditText.class);
        target.secondEdit = Utils.findRequiredViewAsType(source, R.id.second_edit, "field 'secondEdit'", EditText.class);
        target.thirdEdit = Utils.findRequiredViewAsType(source, R.id.third_edit, "field 'thirdEdit'", EditText.class);
        target.fouthEdit = Utils.findRequiredViewAsType(source, R.id.fouth_edit, "field 'fouthEdit'", EditText.class);
        target.fifthEdit = Utils.findRequiredViewAsType(source, R.id.fifth_edit, "field 'fifthEdit'", EditText.class);
        target.sixthEdit = Utils.findRequiredViewAsType(source, R.id.sixth_edit, "field 'sixthEdit'", EditText.class);
        target.seventhEdit = Utils.findRequiredViewAsType(source, R.id.seventh_edit, "field 'seventhEdit'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.keyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
        // sure is both a field and a click source, so the view is found once, cast for the field
        // and kept for the listener.
        view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
        viewSure = view;
        // The debouncing listener lets one click through and drops further clicks until the main
        // thread has run again, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // close_img has no field in the dialog, only the click.
        view = Utils.findRequiredView(source, R.id.close_img, "method 'onViewClicked'");
        viewCloseimg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CarNumInputDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firstEdit = null;
        target.secondEdit = null;
        target.thirdEdit = null;
        target.fouthEdit = null;
        target.fifthEdit = null;
        target.sixthEdit = null;
        target.seventhEdit = null;
        target.phone = null;
        target.keyboardView = null;
        target.sure = null;
        // Removing the listeners drops the anonymous classes that hold the dialog.
        viewCloseimg.setOnClickListener(null);
        viewCloseimg = null;
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
