/*
 * Asks the user, in one system request, for whichever of a fixed list of nine permissions the
 * activity does not yet hold. requestMissingPermissions checks each one and calls
 * requestPermissions only if at least one is denied. The result comes back to the activity's
 * onRequestPermissionsResult with request code 1.
 */
package com.obvavia.escard.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe ：权限管理工具
 */
public class PermissionUtils {

    private static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };

    public static void requestMissingPermissions(Activity activity) {
        List<String> permissionList = new ArrayList<>();

        for (String permissionName : permissions) {
            // Only entries that report PERMISSION_DENIED are collected, in list order.
            if (ActivityCompat.checkSelfPermission(activity, permissionName) == PackageManager.PERMISSION_DENIED) {
                permissionList.add(permissionName);
            }
        }

        String[] permissionArr = permissionList.toArray(new String[permissionList.size()]);

        // Nothing is requested when every permission is already granted.
        if (permissionArr.length > 0) {
            requestPermissions(activity, permissionArr);
        }
    }

    public static void requestPermissions(Activity activity, String[] permissionArr) {
        ActivityCompat.requestPermissions(activity, permissionArr, 1);
    }
}
