/*
 * Shows an about screen with the app's version name and a service-phone label whose number part
 * can be tapped to dial it. initView sets the title bar and title, then fills the version and
 * phone text into the bound views.
 */
package com.tortelix.soillalaowner.core.view.activity.setting;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.widget.ContactDialog;
import com.tortelix.soillalaowner.util.DeviceUtils;
import com.tortelix.soillalaowner.util.ViewUtils;
import com.tortelix.soillalaowner.util.msm.LoginHelper;
import com.mvvm.base.AbsLifecycleActivity;
import com.mvvm.util.ClickUtils;

public class AboutMechanicalsActivity extends AbsLifecycleActivity {

    @BindView(R.id.log_icon)
    ImageView logIcon;
    @BindView(R.id.verson_name)
    TextView versonName;
    @BindView(R.id.service_call)
    TextView serviceCall;

    /**
     * Built while the activity is constructed, but context is only read when the number is tapped.
     * A click that ClickUtils reports as fast is ignored, and this number literal must match the
     * one in setVersionAndServiceCall.
     */
    ContactDialog callClickListener =new ContactDialog(this, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            LoginHelper.callPhone(context, "400-123-4567");
        }
    });

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar();
        setTitleText(getResources().getString(R.string.about_mechanicals));
        setVersionAndServiceCall();
    }

    private void setVersionAndServiceCall() {
        // If no package info comes back, the version view keeps the layout's text; a versionName
        // of 1.2.0 becomes V1.2.0.
        PackageInfo packageInfo = DeviceUtils.getPackageInfo(context);
        if (packageInfo != null) {
            versonName.setText("V" + packageInfo.versionName);
        }
        String phoneN = "400-123-4567";
        // Passes the full label and the number on its own, so ViewUtils can tie callClickListener
        // to that part of the text.
        ViewUtils.setClickableText(serviceCall, "客服电话：" + phoneN, phoneN, callClickListener);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }


}
