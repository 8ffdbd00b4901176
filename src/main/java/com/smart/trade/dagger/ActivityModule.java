/*
 * Supplies the Activity passed to its constructor as the PerActivity-scoped Activity binding for
 * ActivityComponent.
 */
package com.smart.trade.dagger;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @PerActivity
    public Activity providesActivity() {
        return mActivity;
    }

}
