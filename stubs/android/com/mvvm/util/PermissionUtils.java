// Stand-in for the com.mvvm PermissionUtils: the app's runtime permissions, checks and requests, and whether location is switched on.
package com.mvvm.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtils {
    public static final String FIRST_BASIC_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String SECOND_BASIC_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String FIRST_EXTRA_PERMISSION = Manifest.permission.CAMERA;
    public static final String SECOND_EXTRA_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static final String THIRD_EXTRA_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String FOURTH_EXTRA_PERMISSION = Manifest.permission.READ_PHONE_STATE;
    public static final String FIFTH_EXTRA_PERMISSION = Manifest.permission.CALL_PHONE;

    public static final String[] PERMISSIONS = {FIRST_BASIC_PERMISSION, SECOND_EXTRA_PERMISSION, FIRST_EXTRA_PERMISSION};
    public static final int FACE_REQUEST_CODE = 1003;

    /** Whether the camera may be used (face identification). */
    public static boolean checkPermission(Context context) {
        return checkPermissions(context, new String[]{PERMISSIONS[2]});
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasLocationPermission(Context context) {
        return checkPermissions(context, new String[]{FIRST_BASIC_PERMISSION});
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** Whether GPS or network location is switched on. */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
