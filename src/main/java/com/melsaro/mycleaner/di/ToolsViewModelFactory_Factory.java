/*
 * Supplies Dagger with ToolsViewModelFactory instances. Each get call reads the map of ViewModel
 * classes to their providers and passes it to a new ToolsViewModelFactory. create wraps a provider
 * of that map for wiring into the graph, and newInstance builds a factory straight from a map
 * already in hand.
 */
package com.melsaro.mycleaner.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ToolsViewModelFactory_Factory implements Factory<ToolsViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ToolsViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ToolsViewModelFactory get() {
    // The map is fetched on every call rather than stored at construction, and this class keeps no
    // instance between calls.
    return newInstance(creatorsProvider.get());
  }

  public static ToolsViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ToolsViewModelFactory_Factory(creatorsProvider);
  }

  public static ToolsViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ToolsViewModelFactory(creators);
  }
}
