/*
 * Singleton root component built from AppModule; plus makes one ActivityComponent per
 * ActivityModule.
 */
package com.smart.trade.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface ApplicationComponent {
    ActivityComponent plus(ActivityModule activityModule);
}
