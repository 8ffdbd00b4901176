package com.smart.trade.utils;

/**
 * 内存缓存。推送 device token 同时另存于 SPUtils 的 "push_id"
 */
public class AppCache {

    private static String deviceToken;

    public static void setDeviceToken(String token) {
        deviceToken = token;
    }
}
