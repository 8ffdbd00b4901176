/*
 * Wraps the error, debug, info and warn calls of android.util.Log behind one static switch,
 * isPutLog, that every method checks. Each one-argument overload passes its message to the
 * matching two-argument overload with the shared tag TAGStr.
 */
package com.smart.trade.utils;

import android.util.Log;

/**
 * 打印LOG
 *
 */
public class MyLog {

    /**
     * A static boolean starts as false, so nothing is logged until some caller sets it to true.
     */
    public static boolean isPutLog;
    /**
     * Not final, so changing it moves every later default-tag call to the new tag.
     */
    public static String TAGStr = "TAG RetrofitUtils";

    public static void e(String TAG, String msgStr) {
        if (isPutLog) {
            Log.e(TAG, msgStr);
        }
    }

    /**
     * 错误日志，使用默认的TAG
     *
     * @param msgStr
     */
    public static void e(String msgStr) {
        if (isPutLog) {
            MyLog.e(TAGStr, msgStr);
        }
    }

    public static void d(String TAG, String msgStr) {
        if (isPutLog) {
            Log.d(TAG, msgStr);
        }
    }

    /**
     * DEBUG日志，使用默认的TAG
     *
     * @param msgStr
     */
    public static void d(String msgStr) {
        if (isPutLog) {
            MyLog.d(TAGStr, msgStr);
        }
    }

    public static void i(String TAG, String msgStr) {
        if (isPutLog) {
            Log.i(TAG, msgStr);
        }

    }

    /**
     * 信息日志，使用默认的TAG
     *
     * @param msgStr
     */
    public static void i(String msgStr) {
        if (isPutLog) {
            MyLog.i(TAGStr, msgStr);
        }


    }

    public static void w(String TAG, String msgStr) {
        if (isPutLog) {
            Log.w(TAG, msgStr);
        }

    }

    /**
     * 警告日志，使用默认的TAG
     *
     * @param msgStr
     */
    public static void w(String msgStr) {
        if (isPutLog) {
            MyLog.w(TAGStr, msgStr);
        }
    }

}
