/*
 * Starts the X5 WebView kernel through QbSdk and only logs, in onViewInitFinished, whether the X5
 * kernel is the one in use.
 */
package com.smart.trade.utils;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

public class X5WebViewUtil {

    /**
     * 初始化x5内核。在用户同意隐私政策后调用；失败时 WebView 使用系统内核
     */
    public static void init(Context context) {
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                RDZLog.i("x5内核加载：" + isX5);
            }
        });
    }
}
