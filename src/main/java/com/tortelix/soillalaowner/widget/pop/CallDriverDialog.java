/*
 * Shows a bottom-anchored, animated dialog that displays a phone number and either dials it or
 * just closes. The constructor already shows the dialog, so callers supply the number afterwards
 * with setCallNumber.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tortelix.soillalaowner.R;
import com.tortelix.soillalaowner.base.BaseDialog;
import com.tortelix.soillalaowner.util.msm.LoginHelper;

public class CallDriverDialog extends BaseDialog {

    @BindView(R.id.call_number)
    TextView callNumber;

    public CallDriverDialog(@NonNull Context context) {
        super(context);
        show();
    }

    /**
     * 设置拨打电话号码
     */
    public void setCallNumber(String number){
        // Empty numbers are ignored, as are calls made while callNumber is still unbound; in both
        // cases the layout's text stays in place.
        if (!TextUtils.isEmpty(number) && null != callNumber){
            callNumber.setText(number);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_call_driver;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return true;
    }

    /**
     * Nothing is set up here; the only dynamic content is the number passed to setCallNumber.
     */
    @Override
    protected void initViews() {

    }

    @OnClick({R.id.call_number, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.call_number:
                // Dials whatever the label currently shows, trimmed, which is the layout text if
                // no number was ever applied.
                LoginHelper.callPhone(context, callNumber.getText().toString().trim());
                break;
            case R.id.cancel:
                break;
        }
        // Both the number tap and the cancel tap reach this line, so the dialog closes after
        // either one.
        dismiss();
    }
}
