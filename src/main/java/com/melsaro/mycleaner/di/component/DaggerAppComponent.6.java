package com.melsaro.mycleaner.di.component;

import androidx.lifecycle.ViewModel;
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
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.ApkFilesFragment;
import com.melsaro.mycleaner.ui.appmanager.ApkFilesFragment_MembersInjector;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerFragment;
import com.melsaro.mycleaner.ui.appmanager.AppManagerFragment_MembersInjector;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeApkFilesFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeAppManagerFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeBackupDialogFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.BackupDialogFragment;
import com.melsaro.mycleaner.ui.appmanager.BackupDialogFragment_MembersInjector;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingFragment2;
import com.melsaro.mycleaner.ui.cooling.CoolingMainFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingFragment2$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingMainFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingOptizingFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingScaningFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingOptizingFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingScaningFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingViewModel;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment;
import com.melsaro.mycleaner.ui.result.OptimizeResultFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that maps each activity class to the provider of its subcomponent factory. Nested
 * subcomponent classes reach these providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The activity factory providers are kept as fields so that every nested subcomponent can place
   * them in its own injector map.
   */
  private Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory>
      coolingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory>
      appManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory>
      batteryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory>
      boostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory>
      installAppCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory>
      junkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory>
      notificationApplistActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory>
      notificationCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory>
      oneTapBoostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory>
      optimisizeResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory>
      photoBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory>
      photosCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory>
      uninstallAppActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for one CoolingActivity instance. It owns the factory providers for the cooling
   * and result fragments, plus the CoolingViewModel provider that its view-model factory hands
   * out.
   */
  private final class CoolingActivitySubcomponentImpl
      implements ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent {
    private Provider<CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent.Factory>
        coolingFragmentSubcomponentFactoryProvider;

    private Provider<CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent.Factory>
        coolingFragment2SubcomponentFactoryProvider;

    private Provider<CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent.Factory>
        coolingOptizingFragmentSubcomponentFactoryProvider;

    private Provider<CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent.Factory>
        coolingMainFragmentSubcomponentFactoryProvider;

    private Provider<CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent.Factory>
        coolingScaningFragmentSubcomponentFactoryProvider;

    private Provider<CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory>
        optimizeFinishFragmentSubcomponentFactoryProvider;

    private Provider<CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>
        optimizeResultFragmentSubcomponentFactoryProvider;

    /**
     * This provider is shared by every ToolsViewModelFactory that this subcomponent builds.
     */
    private Provider<CoolingViewModel> coolingViewModelProvider;

    private CoolingActivitySubcomponentImpl(CoolingActivity coolingActivityArg) {
      initialize(coolingActivityArg);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Capacity 21 is the 14 activity bindings of the enclosing component plus the 7 cooling
      // fragment bindings of this subcomponent. Keep it in step with the number of put calls when
      // a binding is added or removed. Every class that can be injected from inside this activity
      // needs an entry here, or the dispatching injector has no factory to hand it to.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(21)
          .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)
          .put(JunkActivity.class, (Provider) DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider)
          .put(BoostActivity.class, (Provider) DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider)
          .put(BatteryActivity.class, (Provider) DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider)
          .put(CoolingActivity.class, (Provider) DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider)
          .put(AppManagerActivity.class, (Provider) DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider)
          .put(PhotosCleanActivity.class, (Provider) DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider)
          .put(PhotoBrowserActivity.class, (Provider) DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider)
          .put(NotificationApplistActivity.class, (Provider) DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider)
          .put(NotificationCleanActivity.class, (Provider) DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider)
          .put(OptimisizeResultActivity.class, (Provider) DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider)
          .put(InstallAppCleanActivity.class, (Provider) DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider)
          .put(UninstallAppActivity.class, (Provider) DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider)
          .put(OneTapBoostActivity.class, (Provider) DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider)
          .put(CoolingFragment.class, (Provider) coolingFragmentSubcomponentFactoryProvider)
          .put(CoolingFragment2.class, (Provider) coolingFragment2SubcomponentFactoryProvider)
          .put(CoolingOptizingFragment.class, (Provider) coolingOptizingFragmentSubcomponentFactoryProvider)
          .put(CoolingMainFragment.class, (Provider) coolingMainFragmentSubcomponentFactoryProvider)
          .put(CoolingScaningFragment.class, (Provider) coolingScaningFragmentSubcomponentFactoryProvider)
          .put(OptimizeFinishFragment.class, (Provider) optimizeFinishFragmentSubcomponentFactoryProvider)
          .put(OptimizeResultFragment.class, (Provider) optimizeResultFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A fresh map and injector are built on every call, so each injected fragment gets its own
      // dispatching injector. The providers inside the map are shared fields, so the map entries
      // all point at the same providers. The string-keyed map is always empty because all bindings
      // here are keyed by class.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only CoolingViewModel is registered. Any other ViewModel class asked of a factory built
      // from this map has no provider here.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CoolingViewModel.class, (Provider) coolingViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      // A new factory is created per call, but it wraps the shared coolingViewModelProvider field.
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

  }

  /**
   * Builds one AppManagerActivity subcomponent for each activity instance passed in.
   */
  private final class AppManagerActivitySubcomponentFactory
      implements ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent create(AppManagerActivity activity) {
      // A null activity fails here with NullPointerException instead of producing a subcomponent
      // with nothing to inject.
      Preconditions.checkNotNull(activity);
      return new AppManagerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one AppManagerActivity. Its nested fragment subcomponents draw both the
   * injector and the view-model factory from it.
   */
  private final class AppManagerActivitySubcomponentImpl
      implements ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent {
    private AppManagerActivitySubcomponentImpl(AppManagerActivity appManagerActivityArg) {
    }

    private final class AppManagerFragmentSubcomponentFactory
        implements AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent create(AppManagerFragment fragment) {
        // Rejects a null fragment before a subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        return new AppManagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppManagerFragmentSubcomponentImpl
        implements AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent {
      private AppManagerFragmentSubcomponentImpl(AppManagerFragment appManagerFragmentArg) {
      }

      /**
       * Sets the AndroidInjector and the view-model factory on the fragment and returns the same
       * instance it was given.
       */
      private AppManagerFragment injectAppManagerFragment(AppManagerFragment instance) {
        // The dispatching injector and view-model factory come from the enclosing activity
        // subcomponent, so this fragment sees that activity's bindings rather than separate ones
        // of its own.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AppManagerFragment_MembersInjector.injectFactory(instance, AppManagerActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(AppManagerFragment fragment) {
        injectAppManagerFragment(fragment);
      }
    }

    private final class ApkFilesFragmentSubcomponentFactory
        implements AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent create(ApkFilesFragment fragment) {
        // Rejects a null fragment before a subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        return new ApkFilesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ApkFilesFragmentSubcomponentImpl
        implements AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent {
      private ApkFilesFragmentSubcomponentImpl(ApkFilesFragment apkFilesFragmentArg) {
      }

      /**
       * Same wiring as AppManagerFragment: the dispatching injector first, then the view-model
       * factory, both from the enclosing activity subcomponent.
       */
      private ApkFilesFragment injectApkFilesFragment(ApkFilesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ApkFilesFragment_MembersInjector.injectFactory(instance, AppManagerActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ApkFilesFragment fragment) {
        injectApkFilesFragment(fragment);
      }
    }

    private final class BackupDialogFragmentSubcomponentFactory
        implements AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent create(BackupDialogFragment fragment) {
        // Rejects a null dialog fragment before a subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        return new BackupDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BackupDialogFragmentSubcomponentImpl
        implements AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent {
      private BackupDialogFragmentSubcomponentImpl(BackupDialogFragment backupDialogFragmentArg) {
      }

      private BackupDialogFragment injectBackupDialogFragment(BackupDialogFragment instance) {
        // This uses the dialog-fragment base class's member injector, unlike its sibling
        // fragments, because that base class is where this fragment inherits its AndroidInjector
        // field from.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BackupDialogFragment_MembersInjector.injectFactory(instance, AppManagerActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(BackupDialogFragment fragment) {
        injectBackupDialogFragment(fragment);
      }
    }
  }
}
