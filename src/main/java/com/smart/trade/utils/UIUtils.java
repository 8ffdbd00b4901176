package com.smart.trade.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.smart.trade.BaseApplication;

/**
 * Context and screen-jump helpers. The bundle, when given, goes in as the intent's extras, so the
 * target reads them flat (getIntent().getStringExtra("id") and so on).
 */
public class UIUtils {

    /**
     * The application, so it can be used before any activity exists (SPUtils in
     * BaseApplication.onCreate).
     */
    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    public static void intentActivity(Class<?> cls, Bundle bundle, Activity activity) {
        activity.startActivity(newIntent(activity, cls, bundle));
    }

    /**
     * 无Activity时从Application跳转，需新建任务栈
     */
    public static void intentActivity(Class<?> cls, Bundle bundle) {
        Intent intent = newIntent(getContext(), cls, bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    public static void intentActivityForResult(Class<?> cls, Bundle bundle, int requestCode, Activity activity) {
        activity.startActivityForResult(newIntent(activity, cls, bundle), requestCode);
    }

    private static Intent newIntent(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }
}
