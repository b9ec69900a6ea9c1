/*
 * Connects DrivingIdentificationActivity to its layout. The constructor looks up each bound view
 * by id and assigns it to the activity's field, and for the six clickable views it installs a
 * listener that calls onViewClicked. Those six views are also kept in fields here so that unbind
 * can detach their listeners. unbind then clears the activity's view fields and can run only once.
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

public class DrivingIdentificationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, and a null value marks the binding as released.
     */
    private DrivingIdentificationActivity target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewDateFirstCollection;
    private View viewValidUntil;
    private View viewQualificationCertificate;
    private View viewCombinationAndCars;
    private View viewDriverLicensePhoto;
    private View viewSubmit;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    @UiThread
    public DrivingIdentificationActivity_ViewBinding(DrivingIdentificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws with a message naming the field if the id is missing from the layout or
     * the view has the wrong type. The layout ids and the activity's field types must therefore
     * stay in step.
     */
    @UiThread
    public DrivingIdentificationActivity_ViewBinding(final DrivingIdentificationActivity target, View source) {
        this.target = target;

        View view;
        target.driverLicensePhotoIv = Utils.findRequiredViewAsType(source, R.id.driver_license_photo_iv, "field 'driverLicensePhotoIv'", ImageView.class);
        target.licenseNumberEt = Utils.findRequiredViewAsType(source, R.id.license_number_et, "field 'licenseNumberEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.date_first_collection_et, "field 'dateFirstCollectionEt' and method 'onViewClicked'");
        target.dateFirstCollectionEt = Utils.castView(view, R.id.date_first_collection_et, "field 'dateFirstCollectionEt'", TextView.class);
        viewDateFirstCollection = view;
        // The debouncing listener ignores a second click delivered before the main thread
        // re-enables it. All six listeners route to the same onViewClicked, which switches on the
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.valid_until_et, "field 'validUntilEt' and method 'onViewClicked'");
        target.validUntilEt = Utils.castView(view, R.id.valid_until_et, "field 'validUntilEt'", TextView.class);
        viewValidUntil = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.resultLl = Utils.findRequiredViewAsType(source, R.id.result_ll, "field 'resultLl'", LinearLayout.class);
        target.qualificationCertificateIv = Utils.findRequiredViewAsType(source, R.id.qualification_certificate_iv, "field 'qualificationCertificateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.modifiesDriverLl = Utils.findRequiredViewAsType(source, R.id.modifies_driver_ll, "field 'modifiesDriverLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.driver_license_photo_ll, "field 'driverLicensePhotoLl' and method 'onViewClicked'");
        target.driverLicensePhotoLl = Utils.castView(view, R.id.driver_license_photo_ll, "field 'driverLicensePhotoLl'", RelativeLayout.class);
        viewDriverLicensePhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.modifiesQualificationLl = Utils.findRequiredViewAsType(source, R.id.modifies_qualification_ll, "field 'modifiesQualificationLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.qualification_certificate_ll, "field 'qualificationCertificateLl' and method 'onViewClicked'");
        target.qualificationCertificateLl = Utils.castView(view, R.id.qualification_certificate_ll, "field 'qualificationCertificateLl'", RelativeLayout.class);
        viewQualificationCertificate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.combinationAndCarsIv = Utils.findRequiredViewAsType(source, R.id.combination_and_cars_iv, "field 'combinationAndCarsIv'", ImageView.class);
        target.modifiesCombinationLl = Utils.findRequiredViewAsType(source, R.id.modifies_combination_ll, "field 'modifiesCombinationLl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.combination_and_cars_ll, "field 'combinationAndCarsLl' and method 'onViewClicked'");
        target.combinationAndCarsLl = Utils.castView(view, R.id.combination_and_cars_ll, "field 'combinationAndCarsLl'", RelativeLayout.class);
        viewCombinationAndCars = view;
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
        DrivingIdentificationActivity target = this.target;
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's fields are null, and its date-picker callbacks check for that
        // before writing text.
        target.driverLicensePhotoIv = null;
        target.licenseNumberEt = null;
        target.dateFirstCollectionEt = null;
        target.validUntilEt = null;
        target.resultLl = null;
        target.qualificationCertificateIv = null;
        target.submitTv = null;
        target.modifiesDriverLl = null;
        target.driverLicensePhotoLl = null;
        target.modifiesQualificationLl = null;
        target.qualificationCertificateLl = null;
        target.combinationAndCarsIv = null;
        target.modifiesCombinationLl = null;
        target.combinationAndCarsLl = null;

        // Removing the listeners stops these views from keeping the activity reachable through
        // each listener's captured target.
        viewDateFirstCollection.setOnClickListener(null);
        viewDateFirstCollection = null;
        viewValidUntil.setOnClickListener(null);
        viewValidUntil = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewDriverLicensePhoto.setOnClickListener(null);
        viewDriverLicensePhoto = null;
        viewQualificationCertificate.setOnClickListener(null);
        viewQualificationCertificate = null;
        viewCombinationAndCars.setOnClickListener(null);
        viewCombinationAndCars = null;
    }
}
