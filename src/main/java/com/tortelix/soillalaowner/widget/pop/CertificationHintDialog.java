package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;

import com.tortelix.soillalaowner.util.IntentNavigator;

/**
 * Asks the user to certify before going on, and opens the certification step on confirm. Type -1:
 * nothing certified yet, the user chooses the personal real-name steps (left) or the company steps
 * (right), or closes it; 0: the personal real-name steps; 1: the company steps. Shows itself.
 */
public class CertificationHintDialog extends CommonHintDialog {

    public CertificationHintDialog(Activity activity, int type) {
        super(activity);
        setTitle("认证提示");
        if (type == 0) {
            setContent("请先完成实名认证");
        } else if (type == 1) {
            setContent("请先完成企业资质认证");
        } else {
            setContent("您还未认证，完成认证后才能接单");
        }
        setCancelText(type == -1 ? "个人实名认证" : "暂不认证");
        setConfirmText(type == -1 ? "企业实名认证" : "去认证");
        setCloseVisible(type == -1);
        setOnClick(new HintDialogListener() {
            @Override
            public void onConfirm() {
                if (type == 0) {
                    IntentNavigator.promptRealNameAuthentication(activity);
                } else {
                    IntentNavigator.promptCompanyIdentification(activity);
                }
            }

            @Override
            public void onCancel() {
                if (type == -1) {
                    IntentNavigator.promptRealNameAuthentication(activity);
                }
            }
        });
    }
}
