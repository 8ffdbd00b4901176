/*
 * Reads the app's version name and version code from its own PackageInfo, using the context from
 * UIUtils.
 */
package com.smart.trade.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class StringUtils {

    /**
     * 版本名，如 1.8
     */
    public static String getVersion() {
        return getPackageInfo().versionName;
    }

    /**
     * 版本号，与服务器返回的 version 比较
     */
    public static String getVersionCode() {
        // Converts the int code to decimal text, so a versionCode of 18 gives "18".
        return String.valueOf(getPackageInfo().versionCode);
    }

    private static PackageInfo getPackageInfo() {
        try {
            // Flag 0 asks for the basic package info only, which holds both version values.
            return UIUtils.getContext().getPackageManager().getPackageInfo(UIUtils.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
