/*
 * Wraps the Umeng share API. One method checks whether a platform's client app is installed, and
 * the other shares a web link with a description to the chosen platform.
 */
package com.tortelix.soillalaowner.util;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares web links through Umeng.
 */
public class ShareUtil {

    public static boolean isClientInstalled(Activity activity, SHARE_MEDIA platform) {
        return UMShareAPI.get(activity).isInstall(activity, platform);
    }

    public static void shareWeb(Activity activity, String url, SHARE_MEDIA platform, String description) {
        UMWeb web = new UMWeb(url);
        web.setDescription(description);
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }
}
