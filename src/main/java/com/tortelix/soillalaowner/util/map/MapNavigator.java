package com.tortelix.soillalaowner.util.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tortelix.soillalaowner.util.ToastUtils;

/**
 * Hands a destination to an installed map app for navigation, through a chooser when several can
 * take it.
 */
public class MapNavigator {

    public static void openNavigation(Activity activity, double lat, double lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.show("未安装地图应用");
            return;
        }
        activity.startActivity(Intent.createChooser(intent, "选择地图"));
    }
}
