/*
 * Sets up the injected state of a BaseDaggerDialogFragment. It keeps a provider for the fragment's
 * DispatchingAndroidInjector. When injectMembers runs, it takes one instance from that provider
 * and passes it to the dagger.android helper written for DaggerAppCompatDialogFragment, which
 * assigns the field.
 */
package com.melsaro.mycleaner.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseDaggerDialogFragment_MembersInjector implements MembersInjector<BaseDaggerDialogFragment> {
  /**
   * Nothing is read from this provider at construction, only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseDaggerDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseDaggerDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseDaggerDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDaggerDialogFragment instance) {
    // The helper is typed to DaggerAppCompatDialogFragment, so this call compiles only while
    // BaseDaggerDialogFragment extends that class.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
