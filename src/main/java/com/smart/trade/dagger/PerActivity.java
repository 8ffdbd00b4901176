/*
 * Dagger scope annotation tying scoped bindings to one ActivityComponent instance.
 */
package com.smart.trade.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
