package com.melsaro.mycleaner.di.component;

import android.app.Application;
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
import com.melsaro.mycleaner.domain.MemeoryScanUseCase_Factory;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanViewModel;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapFragment;
import com.melsaro.mycleaner.ui.onetap.OneTapFragment_MembersInjector;
import com.melsaro.mycleaner.ui.onetap.OneTapModule_ContributeOneTapFragment$app_release;
import com.melsaro.mycleaner.ui.onetap.OneTapViewModel;
import com.melsaro.mycleaner.ui.onetap.OneTapViewModel_Factory;
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;
import com.melsaro.mycleaner.ui.result.OptimisizeModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.result.OptimisizeModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment;
import com.melsaro.mycleaner.ui.result.OptimizeResultFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. It holds one provider per activity subcomponent
 * factory, and a DispatchingAndroidInjector looks these up by the activity's class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory> appManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory> batteryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory> boostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory> coolingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory> installAppCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory> junkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory> notificationApplistActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory> notificationCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory> oneTapBoostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory> optimisizeResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory> photoBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory> photosCleanActivitySubcomponentFactoryProvider;

  /**
   * This single Application provider is shared by every subcomponent that needs the application,
   * such as the one-tap view model.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory> uninstallAppActivitySubcomponentFactoryProvider;

  /**
   * Scope for one OneTapBoostActivity instance. It adds the OneTapFragment binding and a
   * view-model provider on top of the component's activity bindings.
   */
  private final class OneTapBoostActivitySubcomponentImpl implements ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent {
    private Provider<OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory> oneTapFragmentSubcomponentFactoryProvider;

    private Provider<OneTapViewModel> oneTapViewModelProvider;

    /**
     * initialize runs inside the constructor, so both providers are set before inject can be
     * called.
     */
    private OneTapBoostActivitySubcomponentImpl(OneTapBoostActivity activity) {
      initialize(activity);
    }

    private void initialize(OneTapBoostActivity activity) {
      // Every get() returns a new factory object. The factories hold no state, so no instance
      // needs to be cached.
      this.oneTapFragmentSubcomponentFactoryProvider = new Provider<OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory>() {
        @Override
        public OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory get() {
          return new OneTapFragmentSubcomponentFactory();
        }
      };
      // This reads provideApplicationProvider from the enclosing component, so that field must
      // already be set before any activity subcomponent is created. Each view model instance gets
      // a scan use case from a fresh factory.
      this.oneTapViewModelProvider = OneTapViewModel_Factory.create(MemeoryScanUseCase_Factory.create(), DaggerAppComponent.this.provideApplicationProvider);
    }

    @Override
    public void inject(OneTapBoostActivity activity) {
      injectOneTapBoostActivity(activity);
    }

    /**
     * The only member set is the Android injector, and the activity uses it later to inject its
     * fragments.
     */
    private OneTapBoostActivity injectOneTapBoostActivity(OneTapBoostActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      return activity;
    }

    private final class OneTapFragmentSubcomponentImpl implements OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent {
      /**
       * The fragment argument is not stored, because the subcomponent only needs it at inject
       * time.
       */
      private OneTapFragmentSubcomponentImpl(OneTapFragment fragment) {}

      @Override
      public void inject(OneTapFragment fragment) {
        injectOneTapFragment(fragment);
      }

      private OneTapFragment injectOneTapFragment(OneTapFragment fragment) {
        // The fragment receives the activity subcomponent's dispatcher, not the component-level
        // one, so any fragments it hosts are resolved against this activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OneTapBoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view-model factory comes from the enclosing activity subcomponent, so it draws on
        // the same oneTapViewModelProvider that was set up in initialize.
        OneTapFragment_MembersInjector.injectFactory(fragment, OneTapBoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return fragment;
      }
    }

    private final class OneTapFragmentSubcomponentFactory implements OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory {
      @Override
      public OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent create(
          OneTapFragment fragment) {
        // A null fragment fails here with a NullPointerException rather than later inside inject.
        Preconditions.checkNotNull(fragment);
        return new OneTapFragmentSubcomponentImpl(fragment);
      }
    }
  }

  private final class OneTapBoostActivitySubcomponentFactory implements ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent create(
        OneTapBoostActivity activity) {
      // A null activity fails here with a NullPointerException, so no subcomponent is ever built
      // for null.
      Preconditions.checkNotNull(activity);
      return new OneTapBoostActivitySubcomponentImpl(activity);
    }
  }

  private final class UninstallAppActivitySubcomponentImpl implements ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent {
    /**
     * The activity argument is not stored, because injection receives the activity again through
     * inject.
     */
    private UninstallAppActivitySubcomponentImpl(UninstallAppActivity activity) {}

    @Override
    public void inject(UninstallAppActivity activity) {
      injectUninstallAppActivity(activity);
    }

    private UninstallAppActivity injectUninstallAppActivity(UninstallAppActivity activity) {
      // This uses the component-level dispatcher because this subcomponent declares no fragment
      // bindings of its own.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return activity;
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

  private final class InstallAppCleanActivitySubcomponentImpl implements ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent {
    private InstallAppCleanActivitySubcomponentImpl(InstallAppCleanActivity activity) {}

    @Override
    public void inject(InstallAppCleanActivity activity) {
      injectInstallAppCleanActivity(activity);
    }

    private InstallAppCleanActivity injectInstallAppCleanActivity(InstallAppCleanActivity activity) {
      // This uses the component-level dispatcher for the same reason as UninstallAppActivity: this
      // subcomponent declares no fragment bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return activity;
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

  /**
   * Scope for one OptimisizeResultActivity instance. It contributes injectors for
   * OptimizeFinishFragment and OptimizeResultFragment.
   */
  private final class OptimisizeResultActivitySubcomponentImpl implements ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent {
    private Provider<OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;

    private Provider<OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

    /**
     * Both fragment factory providers are assigned here, before inject can run. The map in
     * getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf reads them, and it would hold nulls if
     * inject ran first.
     */
    private OptimisizeResultActivitySubcomponentImpl(OptimisizeResultActivity activity) {
      initialize(activity);
    }

    // The app-wide activity bindings plus the two fragments contributed by this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 16 is the 14 activity entries plus this activity's 2 fragment entries.
      // Keep it equal to the number of put calls when bindings are added or removed. Each key is
      // the concrete class that the dispatcher looks up at inject time.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
          .put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)
          .put(JunkActivity.class, DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider)
          .put(BoostActivity.class, DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider)
          .put(BatteryActivity.class, DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider)
          .put(CoolingActivity.class, DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider)
          .put(AppManagerActivity.class, DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider)
          .put(PhotosCleanActivity.class, DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider)
          .put(PhotoBrowserActivity.class, DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider)
          .put(NotificationApplistActivity.class, DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider)
          .put(NotificationCleanActivity.class, DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider)
          .put(OptimisizeResultActivity.class, DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider)
          .put(InstallAppCleanActivity.class, DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider)
          .put(UninstallAppActivity.class, DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider)
          .put(OneTapBoostActivity.class, DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider)
          .put(OptimizeFinishFragment.class, optimizeFinishFragmentSubcomponentFactoryProvider)
          .put(OptimizeResultFragment.class, optimizeResultFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new map and a new dispatcher are built on every call, so no injector state is shared
      // between the activity and its fragments. The empty second map means there are no
      // string-keyed bindings. A class missing from the first map cannot be injected through this
      // dispatcher, and DispatchingAndroidInjector then throws instead of silently skipping it.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private void initialize(OptimisizeResultActivity activity) {
      // As with the one-tap fragment, every get() returns a new stateless factory.
      this.optimizeFinishFragmentSubcomponentFactoryProvider = new Provider<OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory>() {
        @Override
        public OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory get() {
          return new OM_COFF$__OptimizeFinishFragmentSubcomponentFactory();
        }
      };
      this.optimizeResultFragmentSubcomponentFactoryProvider = new Provider<OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
        @Override
        public OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory get() {
          return new OM_CORF$__OptimizeResultFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(OptimisizeResultActivity activity) {
      injectOptimisizeResultActivity(activity);
    }

    private OptimisizeResultActivity injectOptimisizeResultActivity(OptimisizeResultActivity activity) {
      // The activity receives the dispatcher that includes its two fragment entries, so those
      // fragments can be injected once attached.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      return activity;
    }

    private final class OM_CORF$__OptimizeResultFragmentSubcomponentImpl implements OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent {
      private OM_CORF$__OptimizeResultFragmentSubcomponentImpl(OptimizeResultFragment fragment) {}

      @Override
      public void inject(OptimizeResultFragment fragment) {
        injectOptimizeResultFragment(fragment);
      }

      private OptimizeResultFragment injectOptimizeResultFragment(OptimizeResultFragment fragment) {
        // The fragment gets the same activity-level dispatcher, whose map lists both
        // OptimizeFinishFragment and OptimizeResultFragment. Either fragment can therefore inject
        // the other type as a child.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OptimisizeResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class OM_CORF$__OptimizeResultFragmentSubcomponentFactory implements OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
      @Override
      public OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(
          OptimizeResultFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OM_CORF$__OptimizeResultFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
      private OM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment fragment) {}

      @Override
      public void inject(OptimizeFinishFragment fragment) {
        injectOptimizeFinishFragment(fragment);
      }

      private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment fragment) {
        // The same activity-level dispatcher is used here as for the result fragment, for the same
        // reason.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OptimisizeResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class OM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
      @Override
      public OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(
          OptimizeFinishFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OM_COFF$__OptimizeFinishFragmentSubcomponentImpl(fragment);
      }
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

  /**
   * Scope for one NotificationCleanActivity instance. It holds four fragment factory providers and
   * the notification-clean view-model provider.
   */
  private final class NotificationCleanActivitySubcomponentImpl implements ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent {
    private Provider<NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory> notificationCleanActiveFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory> notificationCleanAllDialogFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory> notificationCleanGuideFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory> notificationCleanMainFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanViewModel> notificationCleanViewModelProvider;

    /**
     * The providers are assigned during construction, before any inject call reaches them.
     */
    private NotificationCleanActivitySubcomponentImpl(NotificationCleanActivity activity) {
      initialize(activity);
    }
  }
}
