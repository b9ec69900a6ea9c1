package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;

import com.tortelix.soillalaowner.util.update.ApkUpdater;

/**
 * Tells of a new version and offers the update. The listener runs (type 1) when the user chooses
 * to update; the download address goes to ApkUpdater.
 */
public class UpdateAppDialog extends CommonHintDialog {

    public interface UpdateListener {
        void onUpdate(int type);
    }

    public UpdateAppDialog(Activity activity, UpdateListener listener) {
        super(activity);
        setCancelText("以后再说");
        setConfirmText("立即更新");
        setOnClick(new HintDialogListener() {
            @Override
            public void onConfirm() {
                listener.onUpdate(1);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void show(String versionName, int versionCode, String downloadUrl, String description) {
        ApkUpdater.downloadUrl = downloadUrl;
        setContentAndTitle(description, "发现新版本 V" + versionName);
        show();
    }
}
