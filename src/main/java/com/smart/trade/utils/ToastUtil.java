package com.smart.trade.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. getInstance reuses one Toast, so a new message replaces the one on screen instead
 * of queueing behind it.
 */
public class ToastUtil {

    public enum Type {
        ERROR
    }

    private static Toast toast;

    public static Toast getInstance(Context context, String msg) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        return toast;
    }

    /**
     * 错误提示：单独的长提示，不被随后的短提示替换
     */
    public static Toast Show(Context context, String msg, Type type) {
        return Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
    }
}
