/*
 * Keeps a process-wide list of live activities behind one eagerly created instance, so code can
 * finish every open activity of a given class.
 */
package com.smart.trade.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用Activity栈管理。BaseActivity 在 onCreate 中加入、onDestroy 中移除
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    /**
     * A plain list: adding the same activity twice stores it twice, and remove drops only the
     * first match.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 结束指定类的所有Activity
     */
    public void finishActivityOne(Class<?> cls) {
        // Removing through the iterator avoids ConcurrentModificationException during the loop.
        // Because the entry is removed before finish, the later removeActivity from onDestroy
        // finds nothing to remove.
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Exact class match only; subclasses of cls are left running.
            if (activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }
}
