package com.melsaro.mycleaner.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.evbebex.bindingv3.BillingRepository;
import com.melsaro.mycleaner.App;
import com.melsaro.mycleaner.di.ToolsViewModelFactory;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_AppManagerActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_BatteryActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_BoostActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_CoolingActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_InstallAppCleanActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_JunkActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_MainActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_NotificationApplistActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_NotificationCleanActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_OneTapBoostActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_OptimisizeResultActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_PhotoBrowserActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_PhotosCleanActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_UninstallAppActivity$app_release;
import com.melsaro.mycleaner.di.module.AppModule;
import com.melsaro.mycleaner.di.module.AppModule_ProvideApplicationFactory;
import com.melsaro.mycleaner.di.module.AppModule_ProvideBillingRepositoryFactory;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapFragment;
import com.melsaro.mycleaner.ui.onetap.OneTapModule_ContributeOneTapFragment$app_release;
import com.melsaro.mycleaner.ui.onetap.OneTapViewModel;
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * These suppressions cover the raw (Provider) casts that put typed subcomponent factory providers
 * into the maps keyed by AndroidInjector.Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationProvider;

  // This wraps the App passed to the builder. It always returns that same instance and is never
  // null, because seedInstance rejects null.
  private Provider<App> seedInstanceProvider;

  private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory> junkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory> boostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory> batteryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory> coolingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory> appManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory> photosCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory> photoBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory> notificationApplistActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory> notificationCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory> optimisizeResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory> installAppCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory> uninstallAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory> oneTapBoostActivitySubcomponentFactoryProvider;

  private Provider<BillingRepository> provideBillingRepositoryProvider;

  // The constructor is private, so Builder is the only way to get an instance. All providers are
  // assigned before the constructor returns, and the getters read them without null checks.
  private DaggerAppComponent(AppModule appModuleParam, App appParam) {
    initialize(appModuleParam, appParam);

  }

  // The returned builder must receive the App through seedInstance before build() is called.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Keys are the concrete activity classes, so an activity is injectable only if its exact class
    // appears here. The 14 passed to newMapBuilder matches the 14 entries, so a new activity needs
    // both a new put and a higher count. The HomeActivity key maps to the factory typed under
    // ActivityBindingModule_MainActivity$app_release.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is empty, so lookup goes only by class. An object whose class has no entry in
    // the first map cannot be injected through this dispatcher.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private void initialize(final AppModule appModuleParam, final App appParam) {
    // Each get() returns a new factory, and each factory builds a new subcomponent per activity.
    // Nothing is cached between injections, so state in a subcomponent lives only as long as that
    // activity's injection.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.junkActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory get() {
        return new JunkActivitySubcomponentFactory();
      }
    };
    this.boostActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory get() {
        return new BoostActivitySubcomponentFactory();
      }
    };
    this.batteryActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory get() {
        return new BatteryActivitySubcomponentFactory();
      }
    };
    this.coolingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory get() {
        return new CoolingActivitySubcomponentFactory();
      }
    };
    this.appManagerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory get() {
        return new AppManagerActivitySubcomponentFactory();
      }
    };
    this.photosCleanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory get() {
        return new PhotosCleanActivitySubcomponentFactory();
      }
    };
    this.photoBrowserActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory get() {
        return new PhotoBrowserActivitySubcomponentFactory();
      }
    };
    this.notificationApplistActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory get(
          ) {
        return new NotificationApplistActivitySubcomponentFactory();
      }
    };
    this.notificationCleanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory get(
          ) {
        return new NotificationCleanActivitySubcomponentFactory();
      }
    };
    this.optimisizeResultActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory get(
          ) {
        return new OptimisizeResultActivitySubcomponentFactory();
      }
    };
    this.installAppCleanActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory get(
          ) {
        return new InstallAppCleanActivitySubcomponentFactory();
      }
    };
    this.uninstallAppActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory get(
          ) {
        return new UninstallAppActivitySubcomponentFactory();
      }
    };
    this.oneTapBoostActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory get(
          ) {
        return new OneTapBoostActivitySubcomponentFactory();
      }
    };
    // Order matters here. Each create call captures the provider passed to it at that moment, so
    // seedInstanceProvider must exist before the application provider is built. The billing
    // provider in turn needs the application provider.
    this.seedInstanceProvider = InstanceFactory.create(appParam);
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam, seedInstanceProvider);
    // This provider has no caching wrapper, so every get() goes back to
    // AppModule_ProvideBillingRepositoryFactory. Any one-instance guarantee has to come from
    // AppModule itself.
    this.provideBillingRepositoryProvider = AppModule_ProvideBillingRepositoryFactory.create(appModuleParam, provideApplicationProvider);
  }

  // Call this once the App exists, before any activity asks the App for an injector, or activity
  // injection has nothing to dispatch to.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private App injectApp(App instance) {
    // Stores the dispatcher in the App's injector field, which is how activities reach their
    // subcomponent factories later. The map and dispatcher are rebuilt on every call, so injecting
    // twice yields two separate dispatchers.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  // The builder is not thread-safe and keeps only the last App given to it. Calling seedInstance
  // again replaces the earlier value.
  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    @Override
    public void seedInstance(App app) {
      // A null App fails right away with a NullPointerException instead of being stored and caught
      // only at build().
      this.seedInstance = Preconditions.checkNotNull(app);
    }

    @Override
    public AppComponent build() {
      // This throws IllegalStateException if seedInstance(App) was never called, so a missing App
      // fails here rather than later inside a provider.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      // Every build() creates its own AppModule, so two components never share module state.
      return new DaggerAppComponent(new AppModule(), seedInstance);
    }
  }

  // This is one factory per activity type. It is stateless, so it does not matter that the outer
  // provider hands out a fresh one on every get().
  private final class AppManagerActivitySubcomponentFactory implements ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent create(
        AppManagerActivity activity) {
      // A null activity is rejected before any subcomponent is built. The same check runs in every
      // factory below.
      Preconditions.checkNotNull(activity);
      return new AppManagerActivitySubcomponentImpl(activity);
    }
  }

  private final class PhotosCleanActivitySubcomponentFactory implements ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent create(
        PhotosCleanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotosCleanActivitySubcomponentImpl(activity);
    }
  }

  private final class PhotoBrowserActivitySubcomponentFactory implements ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent create(
        PhotoBrowserActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoBrowserActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationCleanActivitySubcomponentFactory implements ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent create(
        NotificationCleanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationCleanActivitySubcomponentImpl(activity);
    }
  }

  private final class NotificationApplistActivitySubcomponentFactory implements ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent create(
        NotificationApplistActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NotificationApplistActivitySubcomponentImpl(activity);
    }
  }

  private final class OptimisizeResultActivitySubcomponentFactory implements ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent create(
        OptimisizeResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OptimisizeResultActivitySubcomponentImpl(activity);
    }
  }

  private final class InstallAppCleanActivitySubcomponentFactory implements ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent create(
        InstallAppCleanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InstallAppCleanActivitySubcomponentImpl(activity);
    }
  }

  private final class UninstallAppActivitySubcomponentFactory implements ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent create(
        UninstallAppActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UninstallAppActivitySubcomponentImpl(activity);
    }
  }

  private final class OneTapBoostActivitySubcomponentFactory implements ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent create(
        OneTapBoostActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OneTapBoostActivitySubcomponentImpl(activity);
    }
  }

  // This subcomponent is an inner class, so it reads the outer component's activity factory
  // providers directly. It adds only the OneTap view model and the OneTap fragment binding on top
  // of them.
  private final class OneTapBoostActivitySubcomponentImpl implements ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent {
    private Provider<OneTapViewModel> oneTapViewModelProvider;

    private Provider<OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory> oneTapFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run before any getter below, because those getters put the provider fields
     * into maps as they stand at call time.
     */
    private OneTapBoostActivitySubcomponentImpl(OneTapBoostActivity activity) {
      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // OneTapViewModel is the only view model key, so ToolsViewModelFactory from this
      // subcomponent has nothing to serve for any other view model class. The singleton map is
      // immutable.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OneTapViewModel.class, (Provider) oneTapViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      // A new factory and map are built on every call, so callers that compare instances will
      // never see the same one twice.
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Built fresh per call like the outer version, so providers assigned in initialize are read at
     * call time.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // This holds the 14 application-level entries plus OneTapFragment, so 15. This injector can
      // serve any activity as well as fragments inside OneTapBoostActivity. The activity entries
      // read the outer component's fields through DaggerAppComponent.this, so they must stay in
      // step with the outer map.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider).put(OneTapFragment.class, (Provider) oneTapFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The second map is again empty, so only class keys from the 15-entry map are used.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }
}
