/*
 * Lists five share targets and maps the chosen row to the SHARE_MEDIA at the same position.
 */
package com.tortelix.soillalaowner.widget.pop;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;

/**
 * Bottom sheet choosing where to share. Shows itself; the listener gets the chosen platform.
 */
public class ShareDialog extends CommonSelectDialog {

    public interface OnShareListener {
        void onShare(SHARE_MEDIA platform);
    }

    /**
     * Order must match the labels; index 2, for example, is the QQ好友 row and SHARE_MEDIA.QQ.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    public ShareDialog(Activity activity, OnShareListener listener) {
        super(activity);
        setItems(Arrays.asList("微信好友", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博"));
        setOnSelectListener(index -> {
            // A negative index is not passed on; listener must be non-null for a choice.
            if (index >= 0) {
                listener.onShare(PLATFORMS[index]);
            }
        });
    }
}
