package com.brabevel.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helpers. The request methods return true when everything is already granted,
 * otherwise they start a request for the missing permissions and return false.
 */
public class CheckPermissionUtils {
    public static final int REQUEST_CODE = 100;

    /** True when the context holds every given permission. */
    public static boolean checkPermission(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        return missing(context, permissions).length == 0;
    }

    /** Requests the missing permissions with REQUEST_CODE; a null activity does nothing and returns false. */
    public static boolean checkAndRequestPermission(Activity activity, String... permissions) {
        if (activity == null) {
            return false;
        }
        String[] denied = missing(activity, permissions);
        if (denied.length == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, denied, REQUEST_CODE);
        return false;
    }

    /** Requests the missing permissions through the fragment, so its onRequestPermissionsResult gets requestCode. */
    public static boolean checkAndRequestPermission(Fragment fragment, int requestCode, String... permissions) {
        if (fragment == null || fragment.getContext() == null) {
            return false;
        }
        String[] denied = missing(fragment.getContext(), permissions);
        if (denied.length == 0) {
            return true;
        }
        fragment.requestPermissions(denied, requestCode);
        return false;
    }

    /** Opens this app's page in the system settings. */
    public static void jumpSettingPage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String[] missing(Context context, String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }
}
