/*
 * Builds RunnningAppObservable objects from a provided Context; unlike the argument-free
 * factories, create() returns a new factory each time instead of a shared one.
 */
package com.melsaro.mycleaner.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RunnningAppObservable_Factory implements Factory<RunnningAppObservable> {
  private final Provider<Context> contextProvider;

  public RunnningAppObservable_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RunnningAppObservable get() {
    // The Context is read from the provider on each get(), not stored once, so each observable
    // receives whatever the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static RunnningAppObservable_Factory create(Provider<Context> contextProvider) {
    return new RunnningAppObservable_Factory(contextProvider);
  }

  public static RunnningAppObservable newInstance(Context context) {
    return new RunnningAppObservable(context);
  }
}
