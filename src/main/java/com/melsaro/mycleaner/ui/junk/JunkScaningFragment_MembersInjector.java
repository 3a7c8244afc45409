/*
 * Injects a JunkScaningFragment with only its inherited Android injector. It has no factory field,
 * so injectMembers makes one call, which resolves androidInjectorProvider and passes the value to
 * the DaggerFragment helper.
 */
package com.melsaro.mycleaner.ui.junk;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class JunkScaningFragment_MembersInjector implements MembersInjector<JunkScaningFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public JunkScaningFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<JunkScaningFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new JunkScaningFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(JunkScaningFragment instance) {
    // The Android injector is the only field set here; if a ViewModelProvider.Factory field is
    // added to the fragment, this class needs a matching injectFactory step.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
