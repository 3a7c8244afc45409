/*
 * Builds the dependency graph of an Android app with the dagger.android pattern: a root component
 * made from an App and an AppModule, one subcomponent type per activity, and nested subcomponent
 * types for the fragments and dialogs each activity hosts. Injection flows downward. inject(App)
 * gives the application a dispatcher keyed by the fourteen activity classes, and that dispatcher
 * creates the matching activity subcomponent when an activity is injected. The activity
 * subcomponent gives the activity its own dispatcher (those activities plus its fragments) and, in
 * eight of the fourteen cases, a ToolsViewModelFactory over its view model providers. Fragment
 * subcomponents reach back into their enclosing activity subcomponent for the same two objects.
 * The root's provider fields are set once in the constructor; maps, dispatchers and factories are
 * rebuilt on each call and nothing is cached.
 */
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
import com.melsaro.mycleaner.domain.BackupLoadUseCase_Factory;
import com.melsaro.mycleaner.domain.BatteryScanUseCase_Factory;
import com.melsaro.mycleaner.domain.CpuCoreUseCase_Factory;
import com.melsaro.mycleaner.domain.FileScanUseCase_Factory;
import com.melsaro.mycleaner.domain.InstalledApkScanUseCase_Factory;
import com.melsaro.mycleaner.domain.InstalledAppUseCase_Factory;
import com.melsaro.mycleaner.domain.MemeoryScanUseCase_Factory;
import com.melsaro.mycleaner.domain.NotificationApplistUseCase_Factory;
import com.melsaro.mycleaner.ui.AppPanelFragment;
import com.melsaro.mycleaner.ui.AppPanelFragment_MembersInjector;
import com.melsaro.mycleaner.ui.DrawerFragment;
import com.melsaro.mycleaner.ui.DrawerFragment_MembersInjector;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.HomeActivity_MembersInjector;
import com.melsaro.mycleaner.ui.HomeViewModel;
import com.melsaro.mycleaner.ui.HomeViewModel_Factory;
import com.melsaro.mycleaner.ui.MainFragment;
import com.melsaro.mycleaner.ui.MainFragment_MembersInjector;
import com.melsaro.mycleaner.ui.MainModule_ContributeAppPanelFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeBatteryInfoFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeCpuInfoFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeDeviceInfoFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeDrawerFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeGpuInfoFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeMainFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeMonitorFragment$app_release;
import com.melsaro.mycleaner.ui.MainModule_ContributeSplashFragment$app_release;
import com.melsaro.mycleaner.ui.MonitorFragment;
import com.melsaro.mycleaner.ui.MonitorFragment_MembersInjector;
import com.melsaro.mycleaner.ui.MonitorViewModel;
import com.melsaro.mycleaner.ui.MonitorViewModel_Factory;
import com.melsaro.mycleaner.ui.SplashFragment;
import com.melsaro.mycleaner.ui.appmanager.ApkFilesFragment;
import com.melsaro.mycleaner.ui.appmanager.ApkFilesFragment_MembersInjector;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerFragment;
import com.melsaro.mycleaner.ui.appmanager.AppManagerFragment_MembersInjector;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeApkFilesFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeAppManagerFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeBackupDialogFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeInstalledAppInfoDialog$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerViewModel;
import com.melsaro.mycleaner.ui.appmanager.AppManagerViewModel_Factory;
import com.melsaro.mycleaner.ui.appmanager.BackupDialogFragment;
import com.melsaro.mycleaner.ui.appmanager.BackupDialogFragment_MembersInjector;
import com.melsaro.mycleaner.ui.appmanager.InstalledAppInfoDialog;
import com.melsaro.mycleaner.ui.appmanager.InstalledAppInfoDialog_MembersInjector;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity_MembersInjector;
import com.melsaro.mycleaner.ui.battery.BatteryMainFragment;
import com.melsaro.mycleaner.ui.battery.BatteryMainFragment_MembersInjector;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeBatteryMainFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeBatteryOptimizeFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeBatteryScanningFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryOptimizeFragment;
import com.melsaro.mycleaner.ui.battery.BatteryOptimizeFragment_MembersInjector;
import com.melsaro.mycleaner.ui.battery.BatteryScanningFragment;
import com.melsaro.mycleaner.ui.battery.BatteryViewModel;
import com.melsaro.mycleaner.ui.battery.BatteryViewModel_Factory;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity_MembersInjector;
import com.melsaro.mycleaner.ui.boost.BoostMainFragment;
import com.melsaro.mycleaner.ui.boost.BoostMainFragment_MembersInjector;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostMainFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostScanningFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostSpeedFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostSpeedFragmentImplN$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostScanningFragment;
import com.melsaro.mycleaner.ui.boost.BoostSpeedFragment;
import com.melsaro.mycleaner.ui.boost.BoostSpeedFragmentImplN;
import com.melsaro.mycleaner.ui.boost.BoostSpeedFragmentImplN_MembersInjector;
import com.melsaro.mycleaner.ui.boost.BoostSpeedFragment_MembersInjector;
import com.melsaro.mycleaner.ui.boost.BoostViewModel;
import com.melsaro.mycleaner.ui.boost.BoostViewModel_Factory;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity_MembersInjector;
import com.melsaro.mycleaner.ui.cooling.CoolingFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingFragment2;
import com.melsaro.mycleaner.ui.cooling.CoolingFragment2_MembersInjector;
import com.melsaro.mycleaner.ui.cooling.CoolingFragment_MembersInjector;
import com.melsaro.mycleaner.ui.cooling.CoolingMainFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingMainFragment_MembersInjector;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingFragment2$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingMainFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingOptizingFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeCoolingScaningFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.cooling.CoolingOptizingFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingScaningFragment;
import com.melsaro.mycleaner.ui.cooling.CoolingScaningFragment_MembersInjector;
import com.melsaro.mycleaner.ui.cooling.CoolingViewModel;
import com.melsaro.mycleaner.ui.cooling.CoolingViewModel_Factory;
import com.melsaro.mycleaner.ui.device.BatteryInfoFragment;
import com.melsaro.mycleaner.ui.device.BatteryInfoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.device.BatteryInfoViewModel;
import com.melsaro.mycleaner.ui.device.BatteryInfoViewModel_Factory;
import com.melsaro.mycleaner.ui.device.BatteryStatusProvider;
import com.melsaro.mycleaner.ui.device.BatteryStatusProvider_Factory;
import com.melsaro.mycleaner.ui.device.CpuInfoFragment;
import com.melsaro.mycleaner.ui.device.CpuInfoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.device.CpuInfoViewModel;
import com.melsaro.mycleaner.ui.device.CpuInfoViewModel_Factory;
import com.melsaro.mycleaner.ui.device.DeviceInfoFragment;
import com.melsaro.mycleaner.ui.device.DeviceInfoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.device.DeviceInfoViewModel;
import com.melsaro.mycleaner.ui.device.DeviceInfoViewModel_Factory;
import com.melsaro.mycleaner.ui.device.GpuInfoFragment;
import com.melsaro.mycleaner.ui.device.GpuInfoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.device.GpuViewModel;
import com.melsaro.mycleaner.ui.device.GpuViewModel_Factory;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.junk.JunkActivity_MembersInjector;
import com.melsaro.mycleaner.ui.junk.JunkMainFragment;
import com.melsaro.mycleaner.ui.junk.JunkMainFragment_MembersInjector;
import com.melsaro.mycleaner.ui.junk.JunkModule_ContributeJunkMainFragment$app_release;
import com.melsaro.mycleaner.ui.junk.JunkModule_ContributeJunkOptimizeFragment$app_release;
import com.melsaro.mycleaner.ui.junk.JunkModule_ContributeJunkScaningFragment$app_release;
import com.melsaro.mycleaner.ui.junk.JunkModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.junk.JunkModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.junk.JunkOptimizeFragment;
import com.melsaro.mycleaner.ui.junk.JunkOptimizeFragment_MembersInjector;
import com.melsaro.mycleaner.ui.junk.JunkScaningFragment;
import com.melsaro.mycleaner.ui.junk.JunkViewModel;
import com.melsaro.mycleaner.ui.junk.JunkViewModel_Factory;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity_MembersInjector;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistViewModel;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistViewModel_Factory;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActiveFragment;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity_MembersInjector;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanAllDialogFragment;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanAllDialogFragment_MembersInjector;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanGuideFragment;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanMainFragment;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanMainFragment_MembersInjector;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanViewModel;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanViewModel_Factory;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapFragment;
import com.melsaro.mycleaner.ui.onetap.OneTapFragment_MembersInjector;
import com.melsaro.mycleaner.ui.onetap.OneTapModule_ContributeOneTapFragment$app_release;
import com.melsaro.mycleaner.ui.onetap.OneTapViewModel;
import com.melsaro.mycleaner.ui.onetap.OneTapViewModel_Factory;
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanViewModel;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanViewModel_Factory;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release;
import com.melsaro.mycleaner.ui.photoclean.PhotoDeleteDialogFragment;
import com.melsaro.mycleaner.ui.photoclean.PhotoDeleteDialogFragment_MembersInjector;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity_MembersInjector;
import com.melsaro.mycleaner.ui.photoclean.ScreenshotPhotoFragment;
import com.melsaro.mycleaner.ui.photoclean.ScreenshotPhotoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.photoclean.SimilarPhotoFragment;
import com.melsaro.mycleaner.ui.photoclean.SimilarPhotoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.result.OptimisizeModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.result.OptimisizeModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment;
import com.melsaro.mycleaner.ui.result.OptimizeResultFragment;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. It holds one provider per activity subcomponent
 * factory, and a DispatchingAndroidInjector looks these up by the activity's class.
 *
 * Root component. It holds one provider per activity subcomponent factory. The notification clean
 * activity's subcomponent further nests its own fragment subcomponents and has the only bindings
 * that are scoped below the activity level.
 *
 * Root component. It keeps one provider of a subcomponent factory for each of the fourteen
 * activities. The nested activity subcomponents read these fields each time they build an injector
 * map, so the fields must be assigned before any activity is injected.
 *
 * Root graph. It owns the per-activity subcomponent factory providers, and the nested
 * subcomponents read these providers directly.
 *
 * Root component that maps each activity class to the provider of its subcomponent factory. Nested
 * subcomponent classes reach these providers through DaggerAppComponent.this.
 *
 * Root component. It holds the application provider that the activity subcomponents below read
 * when they build their view model providers.
 *
 * Root component: it keeps one provider per activity subcomponent factory, plus the application
 * provider that activity-level bindings read. Inner subcomponents reach these fields directly
 * through the enclosing instance.
 *
 * Holds the providers of the per-activity subcomponent factories. The Boost subcomponent reads
 * these fields whenever it builds its injector map, so they must be set before any BoostActivity
 * is injected.
 *
 * Root component. Each activity listed below gets its own subcomponent factory provider, and these
 * providers become the values of the class-keyed injector map that each activity subcomponent
 * builds.
 *
 * Root component: it holds one provider per activity subcomponent factory, plus the application
 * and billing repository providers that the activity components read. The nested classes are inner
 * classes so that they can reach these fields through DaggerAppComponent.this.
 *
 * Root of the object graph. Each activity or fragment gets a short-lived subcomponent that sets
 * its fields and keeps nothing afterwards.
 *
 * These suppressions cover the raw (Provider) casts that put typed subcomponent factory providers
 * into the maps keyed by AndroidInjector.Factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  /**
   * This single Application provider is shared by every subcomponent that needs the application,
   * such as the one-tap view model.
   *
   * Shared as the Application source for the view model providers of both notification activity
   * subcomponents.
   *
   * The photo subcomponents read this field once, in their initialize methods. It therefore has to
   * be set before any of those subcomponents is created.
   *
   * Shared by every activity subcomponent that needs the Application, such as the
   * AppManagerViewModel provider.
   *
   * Read by each cooling subcomponent when its initialize runs. If it is still null then, null
   * is captured for good, because the view model provider keeps the value it saw at that moment.
   *
   * BatteryActivitySubcomponentImpl.initialize reads this field once, when the subcomponent is
   * built, and passes it to the ViewModel factory. It must already be assigned by then, or that
   * factory keeps a null provider.
   *
   * JunkActivitySubcomponentImpl.initialize reads this field when it builds
   * junkViewModelProvider, so the field must be set before any Junk activity subcomponent is
   * created. If it is set later, that subcomponent keeps the old null value.
   *
   * Shared by every view model provider in the home activity component. It is read whenever such
   * a component is initialized.
   */
  private Provider<Application> provideApplicationProvider;

  // Wraps the App given to build(); InstanceFactory hands back that same object on every get().
  // Besides the module instance, it is the only input provideApplicationProvider is built from, so
  // every view model provider in this file traces its Application back to this App.
  private Provider<App> seedInstanceProvider;

  /**
   * One provider per activity. Each one becomes an entry in the dispatching map, which is how
   * Android injection finds the factory for that activity class.
   *
   * The activity factory providers hold factories, not subcomponents. A subcomponent exists only
   * once a factory's create method is called for a concrete activity instance.
   */
  private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  // Like the other activity factory providers below, this one returns a new
  // JunkActivitySubcomponentFactory from every get(). The factory class has no fields, so a new
  // one per lookup behaves the same as a shared one. The root map reads this field, and so does
  // the map built inside each activity subcomponent.
  private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory> junkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory> boostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory> batteryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory> coolingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory> appManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory> photosCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory> photoBrowserActivitySubcomponentFactoryProvider;

  // The subcomponent behind this factory declares no injector map of its own, so
  // NotificationApplistActivity ends up holding the fourteen-entry root dispatcher rather than one
  // with fragment keys.
  private Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory> notificationApplistActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory> notificationCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory> optimisizeResultActivitySubcomponentFactoryProvider;

  // The subcomponents of InstallAppCleanActivity, UninstallAppActivity and
  // NotificationApplistActivity build no injector map of their own and hand the activity the root
  // dispatcher instead.
  private Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory> installAppCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory> uninstallAppActivitySubcomponentFactoryProvider;

  // OneTapBoostActivity's own map adds a single fragment key, OneTapFragment, to the fourteen
  // activity keys, for 15 entries in all.
  private Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory> oneTapBoostActivitySubcomponentFactoryProvider;

  // Built from provideApplicationProvider in initialize, so it has to be assigned after that
  // field. Its one reader in this file is HomeViewModel_Factory in the home subcomponent. Nothing
  // here wraps it in a caching provider, so each get() goes back to
  // AppModule_ProvideBillingRepositoryFactory.
  private Provider<BillingRepository> provideBillingRepositoryProvider;

  // Private, so Builder.build() is the only caller, and it has already checked that an App was
  // supplied. Every field is assigned in initialize before the constructor returns, so no
  // subcomponent can be created while a root field is still unset.
  private DaggerAppComponent(AppModule appModuleParam, App appParam) {
    initialize(appModuleParam, appParam);

  }

  // Each call returns a separate Builder, so two callers never share a seeded App or overwrite
  // each other's seedInstance.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Lists activity keys only. A fragment class is not found through this map; fragments resolve
  // through the larger maps built inside the activity subcomponents.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Presized for 14 entries, which is exactly the number of put calls. The lookup key is the
    // runtime class of the object being injected, so a subclass of one of these activities would
    // not be found under its parent's key.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(14).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider).build();
  }

  // Builds a new DispatchingAndroidInjector from a new map on every call; the component keeps no
  // copy. injectApp calls it, and so do the Install, Uninstall and NotificationApplist
  // subcomponents.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class-name strings, is empty, so lookup goes only through the class
    // keys of the first map.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Only the last three assignments depend on their order. seedInstanceProvider feeds
  // provideApplicationProvider, which feeds provideBillingRepositoryProvider, and each create call
  // keeps the provider object it receives at that moment. The fourteen activity providers capture
  // nothing but this component, so their order among themselves does not matter.
  private void initialize(final AppModule appModuleParam, final App appParam) {
    // The factory is made lazily in get(). Because HomeActivitySubcomponentFactory is an inner
    // class, the subcomponent it creates is tied to this component instance and reads this
    // instance's provider fields.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    // Same shape as the home provider. The JunkActivitySubcomponentFactory it returns is also an
    // inner class, so its subcomponents resolve root fields through DaggerAppComponent.this.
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
    // NotificationCleanActivity's subcomponent is one of those that build their own map, 18
    // entries, adding four fragment keys to the activity keys.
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
    // The last activity provider. After it, the three lines that follow set up the App-derived
    // providers that the activity subcomponents later read in their own initialize methods.
    this.oneTapBoostActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory get(
          ) {
        return new OneTapBoostActivitySubcomponentFactory();
      }
    };
    // InstanceFactory.create rejects a null instance, but appParam cannot be null here because
    // Builder.seedInstance already rejected null.
    this.seedInstanceProvider = InstanceFactory.create(appParam);
    // Reads seedInstanceProvider, assigned on the line above. If the two lines were swapped, the
    // factory would receive null instead of the App provider and keep it.
    this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModuleParam, seedInstanceProvider);
    // The billing factory is handed the Application provider just built, not the App, so it sees
    // whatever AppModule's provideApplication binding returns.
    this.provideBillingRepositoryProvider = AppModule_ProvideBillingRepositoryFactory.create(appModuleParam, provideApplicationProvider);
  }

  // Called once the component is built, with the same App that seeded it or another App instance.
  // The fields set depend only on the argument passed here.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Writes a freshly built root dispatcher into the injector field that App inherits from
  // DaggerApplication. Activities are later injected through that dispatcher, and that is where
  // the fourteen activity factory providers are actually used.
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Static and separate from any component instance. build() is the only way to get a
   * DaggerAppComponent from it.
   */
  // The builder is not thread-safe and keeps only the last App given to it. Calling seedInstance
  // again replaces the earlier value.
  private static final class Builder extends AppComponent.Builder {
    private App seedInstance;

    @Override
    public void seedInstance(App app) {
      // A null App fails right away with a NullPointerException instead of being stored and caught
      // only at build().
      // Rejects null right away with a NullPointerException, so a missing App fails at the call
      // site rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(app);
    }

    @Override
    public AppComponent build() {
      // This throws IllegalStateException if seedInstance(App) was never called, so a missing App
      // fails here rather than later inside a provider.
      // Throws IllegalStateException if seedInstance() was never called. A component cannot be
      // built without the App.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      // Every build() creates its own AppModule, so two components never share module state.
      // Each build() makes a fresh AppModule. Two components built from one Builder share the App
      // but not the module instance.
      return new DaggerAppComponent(new AppModule(), seedInstance);
    }
  }

  // Stateless and inner, so a new instance per provider get() costs one allocation and still
  // reaches this component through DaggerAppComponent.this.
  private final class HomeActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent create(final HomeActivity activity) {
      // A null HomeActivity fails here with NullPointerException, before any subcomponent object
      // or provider is allocated.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent on every create call. Its constructor runs initialize at once,
      // so the returned object already holds all its provider fields.
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  // Made once for each HomeActivity injection. It holds nine fragment factory providers, six view
  // model providers and the battery status provider one of them needs. The nine fragment
  // subcomponent classes are nested inside it, so their unqualified calls reach this instance.
  private final class HomeActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent {
        private Provider<MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent.Factory> appPanelFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.Factory> batteryInfoFragmentSubcomponentFactoryProvider;

        /**
         * Built from the root Application provider and this subcomponent's batteryStatusProvider,
         * then listed under BatteryInfoViewModel in the view model map.
         */
        private Provider<BatteryInfoViewModel> batteryInfoViewModelProvider;

        /**
         * Not a view model and not in the view model map. It is kept only as an input to
         * batteryInfoViewModelProvider, so it must be assigned before that provider is created.
         */
        private Provider<BatteryStatusProvider> batteryStatusProvider;

        private Provider<MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory> cpuInfoFragmentSubcomponentFactoryProvider;

        private Provider<CpuInfoViewModel> cpuInfoViewModelProvider;

        private Provider<MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory> deviceInfoFragmentSubcomponentFactoryProvider;

        private Provider<DeviceInfoViewModel> deviceInfoViewModelProvider;

        private Provider<MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent.Factory> drawerFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory> gpuInfoFragmentSubcomponentFactoryProvider;

        private Provider<GpuViewModel> gpuViewModelProvider;

        /**
         * The only view model provider in this file whose factory is also given the billing
         * repository provider.
         */
        private Provider<HomeViewModel> homeViewModelProvider;

        private Provider<MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

        private Provider<MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent.Factory> monitorFragmentSubcomponentFactoryProvider;

        private Provider<MonitorViewModel> monitorViewModelProvider;

        private Provider<MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

        /**
         * All provider fields are assigned here through initialize. The activity argument is used
         * only by that call.
         *
         * The activity argument is dropped and never stored. The subcomponent is only a one-shot
         * injector, so the instance to fill is passed again to inject().
         */
        private HomeActivitySubcomponentImpl(HomeActivity homeActivity) {
            initialize(homeActivity);
        }

    /**
     * Receives the same HomeActivity that the factory's create was called with, because
     * DispatchingAndroidInjector passes one instance to both.
     */
    @Override
    public void inject(final HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Two writes in a fixed pair: first the dispatcher that lets HomeActivity's fragments find
     * their subcomponents, then the view model factory. Both objects are built new for this call.
     */
    private HomeActivity injectHomeActivity(final HomeActivity instance) {
      // This dispatcher is built from the 23-entry map below, so fragments hosted in HomeActivity
      // resolve through this subcomponent's fragment providers.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The factory wraps this subcomponent's six view model providers, so a view model the
      // activity obtains through it comes from the providers set up in initialize.
      HomeActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }

        /**
         * Shares its name with the root's method; inside this class the unqualified name refers to
         * this one, and the fragment subcomponents nested below pick up this version too.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // 23 = the 14 activity entries copied from the root plus 9 fragment entries. Activity
            // keys point at root fields through DaggerAppComponent.this and fragment keys at this
            // instance's fields, so a fragment found here gets a subcomponent nested in this
            // instance.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(23).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider).put(SplashFragment.class, (Provider) this.splashFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) this.mainFragmentSubcomponentFactoryProvider).put(DrawerFragment.class, (Provider) this.drawerFragmentSubcomponentFactoryProvider).put(AppPanelFragment.class, (Provider) this.appPanelFragmentSubcomponentFactoryProvider).put(MonitorFragment.class, (Provider) this.monitorFragmentSubcomponentFactoryProvider).put(BatteryInfoFragment.class, (Provider) this.batteryInfoFragmentSubcomponentFactoryProvider).put(CpuInfoFragment.class, (Provider) this.cpuInfoFragmentSubcomponentFactoryProvider).put(DeviceInfoFragment.class, (Provider) this.deviceInfoFragmentSubcomponentFactoryProvider).put(GpuInfoFragment.class, (Provider) this.gpuInfoFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new dispatcher per call. HomeActivity gets one in injectHomeActivity, and each
         * fragment subcomponent below builds another for its own fragment, all over the same
         * provider fields.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // No string-keyed bindings, so a fragment is found only if its exact runtime class is
            // one of the 23 keys.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        /**
         * Six entries, one per view model the activity and its fragments can ask for; a ViewModel
         * class absent from this map has no provider behind the factory built from it.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Reads the provider fields at call time. That is safe because calls come from inject
            // methods, and those run after the constructor has finished initialize.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(HomeViewModel.class, (Provider) this.homeViewModelProvider).put(BatteryInfoViewModel.class, (Provider) this.batteryInfoViewModelProvider).put(CpuInfoViewModel.class, (Provider) this.cpuInfoViewModelProvider).put(DeviceInfoViewModel.class, (Provider) this.deviceInfoViewModelProvider).put(GpuViewModel.class, (Provider) this.gpuViewModelProvider).put(MonitorViewModel.class, (Provider) this.monitorViewModelProvider).build();
        }

        /**
         * A new factory per call. Each fragment below receives its own instance, but all of them
         * wrap the same six providers of this subcomponent.
         */
        private ToolsViewModelFactory getToolsViewModelFactory() {
            return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The homeActivity argument is not read. The nine fragment providers come first and
         * capture only this subcomponent; the view model providers at the end read root fields,
         * which the root constructor has already set.
         */
        private void initialize(HomeActivity homeActivity) {
            // Each local result only carries the provider until it is copied into its field. The
            // provider makes a new SplashFragmentSubcomponentFactory on every get().
            Provider<MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory> result = new Provider<MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory>() {
                public MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory get() {
                    return new SplashFragmentSubcomponentFactory();
                }
            };
            this.splashFragmentSubcomponentFactoryProvider = result;
            
            // Same pattern for MainFragment; the factory created in get() is an inner class of
            // this subcomponent, so fragments resolved here stay tied to this HomeActivity's
            // graph.
            Provider<MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory> result2 = new Provider<MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory>() {
                public MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory();
                }
            };
            this.mainFragmentSubcomponentFactoryProvider = result2;
            
            Provider<MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent.Factory> result3 = new Provider<MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent.Factory>() {
                public MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent.Factory get() {
                    return new DrawerFragmentSubcomponentFactory();
                }
            };
            this.drawerFragmentSubcomponentFactoryProvider = result3;
            
            Provider<MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent.Factory> result4 = new Provider<MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent.Factory>() {
                public MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent.Factory get() {
                    return new AppPanelFragmentSubcomponentFactory();
                }
            };
            this.appPanelFragmentSubcomponentFactoryProvider = result4;
            
            Provider<MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent.Factory> result5 = new Provider<MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent.Factory>() {
                public MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent.Factory get() {
                    return new MonitorFragmentSubcomponentFactory();
                }
            };
            this.monitorFragmentSubcomponentFactoryProvider = result5;
            
            Provider<MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.Factory> result6 = new Provider<MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.Factory>() {
                public MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.Factory get() {
                    return new BatteryInfoFragmentSubcomponentFactory();
                }
            };
            this.batteryInfoFragmentSubcomponentFactoryProvider = result6;
            
            Provider<MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory> result7 = new Provider<MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory>() {
                public MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory get() {
                    return new CpuInfoFragmentSubcomponentFactory();
                }
            };
            this.cpuInfoFragmentSubcomponentFactoryProvider = result7;
            
            Provider<MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory> result8 = new Provider<MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory>() {
                public MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory get() {
                    return new DeviceInfoFragmentSubcomponentFactory();
                }
            };
            this.deviceInfoFragmentSubcomponentFactoryProvider = result8;
            
            Provider<MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory> result9 = new Provider<MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory>() {
                public MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory get() {
                    return new GpuInfoFragmentSubcomponentFactory();
                }
            };
            this.gpuInfoFragmentSubcomponentFactoryProvider = result9;
            
            // Takes both root providers as they are now and keeps them, so HomeViewModel gets its
            // Application and BillingRepository from the root component's module bindings.
            this.homeViewModelProvider = HomeViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, DaggerAppComponent.this.provideBillingRepositoryProvider);
            // Assigned before the next line on purpose: BatteryInfoViewModel_Factory.create reads
            // this field at once, and swapping the lines would hand it null.
            this.batteryStatusProvider = BatteryStatusProvider_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
            // The second argument is the field set one line above, which makes this the one view
            // model provider here that depends on another provider of this subcomponent.
            this.batteryInfoViewModelProvider = BatteryInfoViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, this.batteryStatusProvider);
            // CpuCoreUseCase_Factory.create() takes no arguments, so the CPU core use case draws
            // nothing from this graph.
            this.cpuInfoViewModelProvider = CpuInfoViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, CpuCoreUseCase_Factory.create());
            // DeviceInfoViewModel, GpuViewModel and MonitorViewModel, on the next two lines, each
            // take only the root Application provider.
            this.deviceInfoViewModelProvider = DeviceInfoViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
            this.gpuViewModelProvider = GpuViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
            this.monitorViewModelProvider = MonitorViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
        }

    /**
     * Nested in HomeActivitySubcomponentImpl, so the subcomponent it creates calls that activity
     * subcomponent's getters rather than the root's.
     */
    private final class CpuInfoFragmentSubcomponentFactory
        implements MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory {
            public MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent create(CpuInfoFragment cpuInfoFragment) {
                // A null CpuInfoFragment throws NullPointerException here, the same check every
                // factory in this file makes.
                Preconditions.checkNotNull(cpuInfoFragment);
                return new CpuInfoFragmentSubcomponentImpl(cpuInfoFragment);
            }
        }

    private final class CpuInfoFragmentSubcomponentImpl
        implements MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent {
      /**
       * The fragment argument is dropped. DispatchingAndroidInjector hands the same instance to
       * inject, and that is where members are written.
       */
      private CpuInfoFragmentSubcomponentImpl(final CpuInfoFragment fragment) {
      }

      @Override
      public void inject(final CpuInfoFragment fragment) {
        injectCpuInfoFragment(fragment);
      }

      /**
       * The unqualified getters resolve to the enclosing HomeActivitySubcomponentImpl, so the
       * fragment gets the 23-entry dispatcher and a factory over the six home view models.
       */
      private CpuInfoFragment injectCpuInfoFragment(final CpuInfoFragment instance) {
        // Giving the fragment a dispatcher lets fragments nested inside it be looked up against
        // the same home entries.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // CpuInfoFragment can get any of the six home view models through this factory, not only
        // CpuInfoViewModel.
        CpuInfoFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class BatteryInfoFragmentSubcomponentFactory
        implements MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent create(final BatteryInfoFragment fragment) {
        // Rejects a null BatteryInfoFragment before a subcomponent is allocated.
        Preconditions.checkNotNull(fragment);
        return new BatteryInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BatteryInfoFragmentSubcomponentImpl
        implements MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent {
      private BatteryInfoFragmentSubcomponentImpl(final BatteryInfoFragment fragment) {
      }

      @Override
      public void inject(final BatteryInfoFragment fragment) {
        injectBatteryInfoFragment(fragment);
      }

      /**
       * Same two writes as the CPU fragment. BatteryInfoViewModel reaches this fragment through
       * the factory, and the battery status provider only through that view model's provider.
       */
      private BatteryInfoFragment injectBatteryInfoFragment(final BatteryInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BatteryInfoFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class MonitorFragmentSubcomponentFactory
        implements MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent create(final MonitorFragment fragment) {
        // Rejects a null MonitorFragment with NullPointerException.
        Preconditions.checkNotNull(fragment);
        return new MonitorFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MonitorFragmentSubcomponentImpl
        implements MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent {
      private MonitorFragmentSubcomponentImpl(final MonitorFragment fragment) {
      }

      @Override
      public void inject(final MonitorFragment fragment) {
        injectMonitorFragment(fragment);
      }

      /**
       * Monitor fragment: dispatcher first, then a new ToolsViewModelFactory over the home view
       * model providers, including monitorViewModelProvider.
       */
      private MonitorFragment injectMonitorFragment(final MonitorFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MonitorFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class AppPanelFragmentSubcomponentFactory
        implements MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent create(final AppPanelFragment fragment) {
        // Rejects a null AppPanelFragment before construction.
        Preconditions.checkNotNull(fragment);
        return new AppPanelFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppPanelFragmentSubcomponentImpl
        implements MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent {
      private AppPanelFragmentSubcomponentImpl(final AppPanelFragment fragment) {
      }

      @Override
      public void inject(final AppPanelFragment fragment) {
        injectAppPanelFragment(fragment);
      }

      /**
       * AppPanelFragment gets the same pair of objects as its siblings; its factory's map includes
       * HomeViewModel and the five info view models.
       */
      private AppPanelFragment injectAppPanelFragment(final AppPanelFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        AppPanelFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class DrawerFragmentSubcomponentFactory
        implements MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent create(final DrawerFragment fragment) {
        // Rejects a null DrawerFragment.
        Preconditions.checkNotNull(fragment);
        return new DrawerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DrawerFragmentSubcomponentImpl
        implements MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent {
      private DrawerFragmentSubcomponentImpl(final DrawerFragment fragment) {
      }

      @Override
      public void inject(final DrawerFragment fragment) {
        injectDrawerFragment(fragment);
      }

      /**
       * DrawerFragment receives the home dispatcher and view model factory; the factory's map
       * includes HomeViewModel, whose provider holds the billing repository provider.
       */
      private DrawerFragment injectDrawerFragment(final DrawerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DrawerFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class MainFragmentSubcomponentFactory
        implements MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent create(final MainFragment fragment) {
        // Rejects a null MainFragment.
        Preconditions.checkNotNull(fragment);
        return new MainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MainFragmentSubcomponentImpl
        implements MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent {
      private MainFragmentSubcomponentImpl(final MainFragment fragment) {
      }

      @Override
      public void inject(final MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * MainFragment receives the home dispatcher and a fresh factory, the same pair HomeActivity
       * itself got in injectHomeActivity.
       */
      private MainFragment injectMainFragment(final MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MainFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class SplashFragmentSubcomponentFactory
        implements MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent create(final SplashFragment fragment) {
        // Rejects a null SplashFragment.
        Preconditions.checkNotNull(fragment);
        return new SplashFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SplashFragmentSubcomponentImpl
        implements MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent {
      private SplashFragmentSubcomponentImpl(final SplashFragment fragment) {
      }

      @Override
      public void inject(final SplashFragment fragment) {
        injectSplashFragment(fragment);
      }

      /**
       * SplashFragment receives only the dispatcher. It is the one home fragment that gets no
       * ToolsViewModelFactory from this subcomponent.
       */
      private SplashFragment injectSplashFragment(final SplashFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class DeviceInfoFragmentSubcomponentFactory
        implements MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory {
            /**
             * Rejects a null DeviceInfoFragment, then returns a subcomponent bound to the
             * enclosing home subcomponent.
             */
            public MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent create(DeviceInfoFragment deviceInfoFragment) {
                Preconditions.checkNotNull(deviceInfoFragment);
                return new DeviceInfoFragmentSubcomponentImpl(deviceInfoFragment);
            }
        }

    private final class DeviceInfoFragmentSubcomponentImpl
        implements MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent {
      private DeviceInfoFragmentSubcomponentImpl(final DeviceInfoFragment fragment) {
      }

      @Override
      public void inject(final DeviceInfoFragment fragment) {
        injectDeviceInfoFragment(fragment);
      }

      /**
       * Injects DeviceInfoFragment with the home dispatcher and a factory whose map holds
       * deviceInfoViewModelProvider among the six.
       */
      private DeviceInfoFragment injectDeviceInfoFragment(final DeviceInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DeviceInfoFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class GpuInfoFragmentSubcomponentFactory
        implements MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory {
            /**
             * Rejects a null GpuInfoFragment, then returns a subcomponent bound to the enclosing
             * home subcomponent.
             */
            public MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent create(GpuInfoFragment gpuInfoFragment) {
                Preconditions.checkNotNull(gpuInfoFragment);
                return new GpuInfoFragmentSubcomponentImpl(gpuInfoFragment);
            }
        }

    private final class GpuInfoFragmentSubcomponentImpl
        implements MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent {
      private GpuInfoFragmentSubcomponentImpl(final GpuInfoFragment fragment) {
      }

      @Override
      public void inject(final GpuInfoFragment fragment) {
        injectGpuInfoFragment(fragment);
      }

      /**
       * Last of the nine home fragment injectors; like the others except Splash, it writes both
       * the dispatcher and the view model factory.
       */
      private GpuInfoFragment injectGpuInfoFragment(final GpuInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        GpuInfoFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }
    }

    // Stateless inner factory; a new one is made on each provider get(), and each create call
    // yields a new JunkActivitySubcomponentImpl.
    private final class JunkActivitySubcomponentFactory implements ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory {
        public ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent create(JunkActivity junkActivity) {
            // A null JunkActivity throws NullPointerException here.
            Preconditions.checkNotNull(junkActivity);
            return new JunkActivitySubcomponentImpl(junkActivity);
        }
    }

    /**
     * Subcomponent for one JunkActivity. It owns the factories for the five Junk fragments and the
     * single JunkViewModel binding. All nested fragment subcomponents reach these through the
     * enclosing instance.
     *
     * Per-activity component for JunkActivity. Its fragment factory is nested inside it so that
     * fragments injected through it reach this activity component's injector and view model
     * factory.
     */
    private final class JunkActivitySubcomponentImpl implements ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent {
        /**
         * The single view model binding of this subcomponent, read by
         * getMapOfClassOfAndProviderOfViewModel and wrapped in a one-entry map.
         */
        private Provider<JunkViewModel> junkViewModelProvider;

        private Provider<JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent.Factory> junkOptimizeFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent.Factory> junkMainFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent.Factory> junkScaningFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

        /**
         * The activity is passed on to initialize, which does not read it; the subcomponent keeps
         * no reference to it.
         */
        private JunkActivitySubcomponentImpl(JunkActivity activity) {

            initialize(activity);
        }

        /**
         * None of this subcomponent's fields share a name with the root's activity fields, so the
         * unqualified activity names in this map resolve to DaggerAppComponent's fields.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // 19 = 14 activity entries plus 5 Junk fragment entries. OptimizeFinishFragment and
            // OptimizeResultFragment map to this subcomponent's own factories, so under
            // JunkActivity they get Junk-nested subcomponents.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider).put(JunkOptimizeFragment.class, (Provider) junkOptimizeFragmentSubcomponentFactoryProvider).put(JunkMainFragment.class, (Provider) junkMainFragmentSubcomponentFactoryProvider).put(JunkScaningFragment.class, (Provider) junkScaningFragmentSubcomponentFactoryProvider).put(OptimizeFinishFragment.class, (Provider) optimizeFinishFragmentSubcomponentFactoryProvider).put(OptimizeResultFragment.class, (Provider) optimizeResultFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * Builds a new dispatcher from a new map on every call. JunkActivity and each of the five
         * fragment subcomponents below ask for their own copy.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * Collections.singletonMap yields an immutable one-entry map, so the factory built from it
         * holds a provider for JunkViewModel alone.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(JunkViewModel.class, (Provider) junkViewModelProvider);
        }

        /**
         * New factory per call over the same junkViewModelProvider; the activity and the two
         * fragments that take a factory each get their own instance.
         */
        private ToolsViewModelFactory getToolsViewModelFactory() {
            return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The activity argument is not read. The five fragment providers capture only this
         * subcomponent, and the view model provider reads the root Application provider, which is
         * already set.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final JunkActivity activity) {
            this.junkOptimizeFragmentSubcomponentFactoryProvider = new Provider<JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent.Factory>() {
                @Override
                public JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent.Factory get() {
                    return new JunkOptimizeFragmentSubcomponentFactory();
                }
            };
            this.junkMainFragmentSubcomponentFactoryProvider = new Provider<JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent.Factory>() {
                @Override
                public JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent.Factory get() {
                    return new JunkMainFragmentSubcomponentFactory();
                }
            };
            this.junkScaningFragmentSubcomponentFactoryProvider = new Provider<JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent.Factory>() {
                @Override
                public JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent.Factory get() {
                    return new JunkScaningFragmentSubcomponentFactory();
                }
            };
            this.optimizeFinishFragmentSubcomponentFactoryProvider = new Provider<JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory>() {
                @Override
                public JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory get() {
                    // The class created here is nested in this subcomponent, so
                    // OptimizeFinishFragment injected under JunkActivity resolves against the
                    // 19-entry Junk map.
                    return new JM_COFF$__OptimizeFinishFragmentSubcomponentFactory();
                }
            };
            this.optimizeResultFragmentSubcomponentFactoryProvider = new Provider<JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
                @Override
                public JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory get() {
                    // Likewise for OptimizeResultFragment; the Boost, Battery, Cooling and
                    // OptimisizeResult subcomponents each supply their own factory for this same
                    // fragment class.
                    return new JM_CORF$__OptimizeResultFragmentSubcomponentFactory();
                }
            };
            // FileScanUseCase_Factory and InstalledAppUseCase_Factory are created with no
            // arguments; the root Application provider is read once, now, and kept by the view
            // model factory.
            this.junkViewModelProvider = JunkViewModel_Factory.create(FileScanUseCase_Factory.create(), InstalledAppUseCase_Factory.create(), provideApplicationProvider);
        }

        @Override
        public void inject(JunkActivity activity) {
            // Receives the JunkActivity that DispatchingAndroidInjector also passed to the
            // factory's create.
            injectJunkActivity(activity);
        }

        private JunkActivity injectJunkActivity(JunkActivity instance) {
            // The activity gets the 19-entry Junk dispatcher, so its fragments are found through
            // the providers of this subcomponent.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            // Then the factory over junkViewModelProvider; only JunkViewModel can be found through
            // it.
            JunkActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
            return instance;
        }

        private final class JunkOptimizeFragmentSubcomponentFactory implements JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent.Factory {
            public JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent create(JunkOptimizeFragment junkOptimizeFragment) {
                // Rejects a null JunkOptimizeFragment with NullPointerException.
                Preconditions.checkNotNull(junkOptimizeFragment);
                return new JunkOptimizeFragmentSubcomponentImpl(junkOptimizeFragment);
            }
        }

        private final class JunkOptimizeFragmentSubcomponentImpl implements JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent {
            /**
             * The fragment argument is not stored; inject receives the instance to fill.
             */
            private JunkOptimizeFragmentSubcomponentImpl(JunkOptimizeFragment fragment) {

            }

            @Override
            public void inject(JunkOptimizeFragment fragment) {
                injectJunkOptimizeFragment(fragment);
            }

            private JunkOptimizeFragment injectJunkOptimizeFragment(JunkOptimizeFragment junkOptimizeFragment) {
                // Qualified with JunkActivitySubcomponentImpl.this. The unqualified calls in the
                // sibling classes below resolve to the same methods, since those classes are
                // nested in the same subcomponent.
                DaggerFragment_MembersInjector.injectAndroidInjector(junkOptimizeFragment, JunkActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // JunkOptimizeFragment is one of two Junk fragments given a view model factory;
                // JunkMainFragment is the other.
                JunkOptimizeFragment_MembersInjector.injectFactory(junkOptimizeFragment, JunkActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return junkOptimizeFragment;
            }
        }

        private final class JunkMainFragmentSubcomponentFactory implements JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent create(JunkMainFragment fragment) {
                // Rejects a null JunkMainFragment.
                Preconditions.checkNotNull(fragment);
                return new JunkMainFragmentSubcomponentImpl(fragment);
            }
        }

        private final class JunkMainFragmentSubcomponentImpl implements JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent {
            private JunkMainFragmentSubcomponentImpl(JunkMainFragment fragment) {

            }

            @Override
            public void inject(JunkMainFragment fragment) {
                injectJunkMainFragment(fragment);
            }

            private JunkMainFragment injectJunkMainFragment(JunkMainFragment instance) {
                // Unqualified, but it resolves to the enclosing JunkActivitySubcomponentImpl
                // method, the same one the optimize fragment names explicitly.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                // A new factory over junkViewModelProvider, so JunkMainFragment and JunkActivity
                // each hold their own factory over the one provider.
                JunkMainFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
                return instance;
            }
        }

        private final class JunkScaningFragmentSubcomponentFactory implements JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent create(JunkScaningFragment fragment) {
                // Rejects a null JunkScaningFragment.
                Preconditions.checkNotNull(fragment);
                return new JunkScaningFragmentSubcomponentImpl(fragment);
            }
        }

        private final class JunkScaningFragmentSubcomponentImpl implements JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent {
            private JunkScaningFragmentSubcomponentImpl(JunkScaningFragment fragment) {

            }

            @Override
            public void inject(JunkScaningFragment fragment) {
                injectJunkScaningFragment(fragment);
            }

            private JunkScaningFragment injectJunkScaningFragment(JunkScaningFragment instance) {
                // JunkScaningFragment gets the dispatcher only; this subcomponent hands it no view
                // model factory.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class JM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(OptimizeFinishFragment fragment) {
                // Rejects a null OptimizeFinishFragment, then returns the Junk-nested subcomponent
                // for it.
                Preconditions.checkNotNull(fragment);
                return new JM_COFF$__OptimizeFinishFragmentSubcomponentImpl(fragment);
            }
        }

        private final class JM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
            private JM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment fragment) {

            }

            @Override
            public void inject(OptimizeFinishFragment fragment) {
                injectOptimizeFinishFragment(fragment);
            }

            private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment instance) {
                // Dispatcher only; the finish fragment receives no view model factory in this
                // subcomponent.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class JM_CORF$__OptimizeResultFragmentSubcomponentFactory implements JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(OptimizeResultFragment fragment) {
                // Rejects a null OptimizeResultFragment.
                Preconditions.checkNotNull(fragment);
                return new JM_CORF$__OptimizeResultFragmentSubcomponentImpl(fragment);
            }
        }

        private final class JM_CORF$__OptimizeResultFragmentSubcomponentImpl implements JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent {
            private JM_CORF$__OptimizeResultFragmentSubcomponentImpl(OptimizeResultFragment fragment) {

            }

            @Override
            public void inject(OptimizeResultFragment fragment) {
                injectOptimizeResultFragment(fragment);
            }

            private OptimizeResultFragment injectOptimizeResultFragment(OptimizeResultFragment instance) {
                // Dispatcher only, like the finish fragment above, and like the
                // OptimizeResultFragment injectors in the other subcomponents.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }
    }

    private final class BoostActivitySubcomponentFactory implements ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent create(BoostActivity activity) {
            // A null BoostActivity throws NullPointerException before the subcomponent is built.
            Preconditions.checkNotNull(activity);
            // Each call returns a new BoostActivitySubcomponentImpl whose constructor has already
            // run initialize.
            return new BoostActivitySubcomponentImpl(activity);
        }
    }

	/**
	 * Subcomponent for one BoostActivity. Its injector map covers the app's activities and the Boost
	 * fragments together. Any fragment hosted in this activity is resolved through that map, as long
	 * as the fragment's class has an entry there.
	 *
	 * Subcomponent for one BoostActivity. Its fragment subcomponents are non-static inner classes,
	 * so they resolve their injector and view model factory through this instance.
	 */
	private final class BoostActivitySubcomponentImpl
			implements ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent {
		/**
		 * Fragment provider fields here have names different from the root's, so the activity
		 * names used unqualified in the Boost map still reach DaggerAppComponent's fields.
		 */
		private Provider<BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.Factory> boostMainFragmentSubcomponentFactoryProvider;

		private Provider<BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.Factory> boostSpeedFragmentSubcomponentFactoryProvider;

      /**
       * The Boost subcomponent's only view model binding, wrapped by
       * getMapOfClassOfAndProviderOfViewModel in a one-entry map.
       */
      private Provider<BoostViewModel> boostViewModelProvider;

      private Provider<BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;

      private Provider<BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

		/**
		 * Kept apart from boostSpeedFragmentSubcomponentFactoryProvider because
		 * BoostSpeedFragmentImplN is its own map key with its own subcomponent type.
		 */
		private Provider<BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.Factory> boostSpeedFragmentImplNSubcomponentFactoryProvider;

		private Provider<BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.Factory> boostScanningFragmentSubcomponentFactoryProvider;

      private BoostActivitySubcomponentImpl(BoostActivity activity) {

          // Runs initialize before the constructor returns, so every provider field is set before
          // inject can be reached.
          initialize(activity);
      }

      @Override
      public void inject(BoostActivity activity) {
          // Receives the BoostActivity that create was also given; members are written here, not
          // at construction.
          injectBoostActivity(activity);
      }

      /**
       * The activity argument is not read. Among the six fragment providers, order is free; the
       * map reads them only later, when inject runs.
       */
      private void initialize(BoostActivity activity) {
          this.boostSpeedFragmentSubcomponentFactoryProvider = new Provider<BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.Factory>() {
              @Override
              public BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.Factory get() {
                  return new BoostSpeedFragmentSubcomponentFactory();
              }
          };

          this.boostSpeedFragmentImplNSubcomponentFactoryProvider = new Provider<BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.Factory>() {
              @Override
              public BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.Factory get() {
                  return new BoostSpeedFragmentImplNSubcomponentFactory();
              }
          };

          this.boostMainFragmentSubcomponentFactoryProvider = new Provider<BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.Factory>() {
              @Override
              public BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.Factory get() {
                  return new BoostMainFragmentSubcomponentFactory();
              }
          };

          this.boostScanningFragmentSubcomponentFactoryProvider = new Provider<BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.Factory>() {
              @Override
              public BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.Factory get() {
                  return new BoostScanningFragmentSubcomponentFactory();
              }
          };

          this.optimizeFinishFragmentSubcomponentFactoryProvider = new Provider<BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory>() {
              @Override
              public BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory get() {
                  return new BM_COFF$__OptimizeFinishFragmentSubcomponentFactory();
              }
          };

          this.optimizeResultFragmentSubcomponentFactoryProvider = new Provider<BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
              @Override
              public BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory get() {
                  return new BM_CORF$__OptimizeResultFragmentSubcomponentFactory();
              }
          };

          // MemeoryScanUseCase_Factory.create() also feeds the Cooling and OneTap view models. The
          // Application provider is read once here and kept by the view model factory.
          this.boostViewModelProvider = BoostViewModel_Factory.create(MemeoryScanUseCase_Factory.create(), DaggerAppComponent.this.provideApplicationProvider);
      }

      private BoostActivity injectBoostActivity(BoostActivity instance) {
          // The activity gets the 20-entry Boost dispatcher, so its fragments are created as
          // subcomponents nested in this instance.
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                  getDispatchingAndroidInjectorOfObject());
          // BoostActivity then receives a factory whose map holds BoostViewModel alone.
          BoostActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
          return instance;
      }

      private ToolsViewModelFactory getToolsViewModelFactory() {
          // New factory per call. BoostActivity, BoostMainFragment, BoostSpeedFragment and
          // BoostSpeedFragmentImplN each receive their own instance over one shared provider.
          return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          // Builds a new dispatcher per call; the second argument leaves no string-keyed bindings.
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                  Collections.emptyMap());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
          // Immutable single-entry map keyed by BoostViewModel.class.
          return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BoostViewModel.class, ((Provider) boostViewModelProvider));
      }

      /**
       * Uses the fully qualified javax.inject.Provider, which is the same type as the imported
       * Provider.
       */
      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // 20 = 14 activity entries plus 6 Boost fragment entries. BoostSpeedFragment and
          // BoostSpeedFragmentImplN are separate keys, and neither class is found under the
          // other's key.
          return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(JunkActivity.class, ((Provider) junkActivitySubcomponentFactoryProvider)).put(BoostActivity.class, ((Provider) boostActivitySubcomponentFactoryProvider)).put(BatteryActivity.class, ((Provider) batteryActivitySubcomponentFactoryProvider)).put(CoolingActivity.class, ((Provider) coolingActivitySubcomponentFactoryProvider)).put(AppManagerActivity.class, ((Provider) appManagerActivitySubcomponentFactoryProvider)).put(PhotosCleanActivity.class, ((Provider) photosCleanActivitySubcomponentFactoryProvider)).put(PhotoBrowserActivity.class, ((Provider) photoBrowserActivitySubcomponentFactoryProvider)).put(NotificationApplistActivity.class, ((Provider) notificationApplistActivitySubcomponentFactoryProvider)).put(NotificationCleanActivity.class, ((Provider) notificationCleanActivitySubcomponentFactoryProvider)).put(OptimisizeResultActivity.class, ((Provider) optimisizeResultActivitySubcomponentFactoryProvider)).put(InstallAppCleanActivity.class, ((Provider) installAppCleanActivitySubcomponentFactoryProvider)).put(UninstallAppActivity.class, ((Provider) uninstallAppActivitySubcomponentFactoryProvider)).put(OneTapBoostActivity.class, ((Provider) oneTapBoostActivitySubcomponentFactoryProvider)).put(BoostSpeedFragment.class, ((Provider) boostSpeedFragmentSubcomponentFactoryProvider)).put(BoostSpeedFragmentImplN.class, ((Provider) boostSpeedFragmentImplNSubcomponentFactoryProvider)).put(BoostMainFragment.class, ((Provider) boostMainFragmentSubcomponentFactoryProvider)).put(BoostScanningFragment.class, ((Provider) boostScanningFragmentSubcomponentFactoryProvider)).put(OptimizeFinishFragment.class, ((Provider) optimizeFinishFragmentSubcomponentFactoryProvider)).put(OptimizeResultFragment.class, ((Provider) optimizeResultFragmentSubcomponentFactoryProvider)).build();
      }

      private final class BM_CORF$__OptimizeResultFragmentSubcomponentFactory implements BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(OptimizeResultFragment instance) {
              // Rejects a null OptimizeResultFragment before construction.
              Preconditions.checkNotNull(instance);

              return new BM_CORF$__OptimizeResultFragmentSubcomponentImpl(instance);
          }
      }

      private final class BM_CORF$__OptimizeResultFragmentSubcomponentImpl implements BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent {
          /**
           * The fragment argument is dropped; the instance given to inject is the one that
           * receives members.
           */
          private BM_CORF$__OptimizeResultFragmentSubcomponentImpl(OptimizeResultFragment fragment) {

          }

          @Override
          public void inject(OptimizeResultFragment fragment) {
              injectOptimizeResultFragment(fragment);
          }

          private OptimizeResultFragment injectOptimizeResultFragment(OptimizeResultFragment instance) {
              // OptimizeResultFragment under BoostActivity gets the Boost dispatcher only, with no
              // view model factory.
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              return instance;
          }
      }

      private final class BoostMainFragmentSubcomponentFactory implements BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent create(BoostMainFragment instance) {
              // Rejects a null BoostMainFragment.
              Preconditions.checkNotNull(instance);

              return new BoostMainFragmentSubcomponentImpl(instance);
          }
      }

      private final class BoostMainFragmentSubcomponentImpl implements BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent {
          private BoostMainFragmentSubcomponentImpl(BoostMainFragment fragment) {

          }

          @Override
          public void inject(BoostMainFragment fragment) {
              injectBoostMainFragment(fragment);
          }

          private BoostMainFragment injectBoostMainFragment(BoostMainFragment instance) {
              // Qualified through BoostActivitySubcomponentImpl.this, so the fragment gets the
              // Boost dispatcher.
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              // BoostMainFragment also receives a factory over boostViewModelProvider.
              BoostMainFragment_MembersInjector.injectFactory(instance,
                      BoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
              return instance;
          }
      }

      private final class BoostScanningFragmentSubcomponentFactory implements BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent create(BoostScanningFragment instance) {
              // Rejects a null BoostScanningFragment.
              Preconditions.checkNotNull(instance);

              return new BoostScanningFragmentSubcomponentImpl(instance);
          }
      }

      private final class BoostScanningFragmentSubcomponentImpl implements BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent {
          private BoostScanningFragmentSubcomponentImpl(BoostScanningFragment fragment) {

          }

          @Override
          public void inject(BoostScanningFragment fragment) {
              injectBoostScanningFragment(fragment);
          }

          private BoostScanningFragment injectBoostScanningFragment(BoostScanningFragment instance) {
              // BoostScanningFragment gets the dispatcher only; no view model factory is given to
              // it here.
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              return instance;
          }
      }

      private final class BoostSpeedFragmentImplNSubcomponentFactory implements BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.Factory {
          @Override
          public BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent create(BoostSpeedFragmentImplN instance) {
              // Rejects a null BoostSpeedFragmentImplN.
              Preconditions.checkNotNull(instance);

              return new BoostSpeedFragmentImplNSubcomponentImpl(instance);
          }
      }

      private final class BoostSpeedFragmentImplNSubcomponentImpl implements BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent {
          private BoostSpeedFragmentImplNSubcomponentImpl(BoostSpeedFragmentImplN fragment) {

          }

          @Override
          public void inject(BoostSpeedFragmentImplN fragment) {
              injectBoostSpeedFragmentImplN(fragment);
          }

          private BoostSpeedFragmentImplN injectBoostSpeedFragmentImplN(BoostSpeedFragmentImplN instance) {
              // Dispatcher first, through the enclosing Boost subcomponent.
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              // Then a factory over boostViewModelProvider, the same binding BoostSpeedFragment
              // receives below.
              BoostSpeedFragmentImplN_MembersInjector.injectFactory(instance,
                      BoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
              return instance;
          }
      }

        private final class BoostSpeedFragmentSubcomponentFactory implements BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.Factory {
            @Override
            public BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent create(BoostSpeedFragment fragment) {
                // Rejects a null BoostSpeedFragment with NullPointerException.
                Preconditions.checkNotNull(fragment);
                return new BoostSpeedFragmentSubcomponentImpl(fragment);
            }
        }

      private final class BoostSpeedFragmentSubcomponentImpl implements BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent {
          /**
           * The instance passed at creation is not stored. Injection works only on the instance
           * given to inject().
           *
           * The fragment argument is not stored. The instance given to inject is the one that
           * receives members.
           */
          private BoostSpeedFragmentSubcomponentImpl(BoostSpeedFragment instance) {

          }

          @Override
          public void inject(BoostSpeedFragment fragment) {
              injectBoostSpeedFragment(fragment);
          }

          private BoostSpeedFragment injectBoostSpeedFragment(BoostSpeedFragment instance) {
              // BoostSpeedFragment receives the 20-entry Boost dispatcher.
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              // And a factory whose only entry is BoostViewModel.
              BoostSpeedFragment_MembersInjector.injectFactory(instance,
                      BoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
              return instance;
          }
      }

      private final class BM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(OptimizeFinishFragment instance) {
              // Rejects a null OptimizeFinishFragment.
              Preconditions.checkNotNull(instance);

              return new BM_COFF$__OptimizeFinishFragmentSubcomponentImpl(instance);
          }
      }

      private final class BM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
          private BM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment fragment) {

          }

          @Override
          public void inject(OptimizeFinishFragment fragment) {
              injectOptimizeFinishFragment(fragment);
          }

          private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment instance) {
              // OptimizeFinishFragment under BoostActivity gets the dispatcher only.
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              return instance;
          }
      }
	}

	private final class BatteryActivitySubcomponentFactory
			implements ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory {
		@Override
		public ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent create(
				BatteryActivity activity) {
			// A null BatteryActivity throws NullPointerException here.
			Preconditions.checkNotNull(activity);
			// Returns a new subcomponent per call; its constructor runs initialize at once.
			return new BatteryActivitySubcomponentImpl(activity);
		}
	}

	// Graph for one BatteryActivity. Its five fragment subcomponent classes are nested here and
	// reach this instance's dispatcher and view model factory through unqualified calls.
	private final class BatteryActivitySubcomponentImpl
			implements ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent {
        private Provider<BatteryModule_ContributeBatteryMainFragment$app_release.BatteryMainFragmentSubcomponent.Factory> batteryMainFragmentSubcomponentFactoryProvider;

        private Provider<BatteryModule_ContributeBatteryOptimizeFragment$app_release.BatteryOptimizeFragmentSubcomponent.Factory> batteryOptimizeFragmentSubcomponentFactoryProvider;

        private Provider<BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent.Factory> batteryScanningFragmentSubcomponentFactoryProvider;

        /**
         * The only view model binding of this subcomponent; getMapOfClassOfAndProviderOfViewModel
         * wraps it in a one-entry map.
         */
        private Provider<BatteryViewModel> batteryViewModelProvider;

        private Provider<BatteryModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;

        private Provider<BatteryModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

        private BatteryActivitySubcomponentImpl(BatteryActivity batteryActivity) {
            // The argument is passed on but not stored; initialize does not read it.
            initialize(batteryActivity);
        }

		/**
		 * Mixes DaggerAppComponent.this-qualified and unqualified activity names. Both forms reach
		 * the same root fields, because this subcomponent declares none with those names.
		 */
		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
				getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// 19 = 14 activity entries plus 5 Battery fragment entries; the two Optimize fragment
			// keys map to this subcomponent's own factories.
			return MapBuilder
					.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19)
					.put(
							HomeActivity.class,
							((Provider) (DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider)))
					.put(
							JunkActivity.class,
							((Provider) (junkActivitySubcomponentFactoryProvider)))
					.put(
							BoostActivity.class,
							((Provider) (boostActivitySubcomponentFactoryProvider)))
					.put(
							BatteryActivity.class,
							((Provider) (batteryActivitySubcomponentFactoryProvider)))
					.put(
							CoolingActivity.class,
							((Provider) (coolingActivitySubcomponentFactoryProvider)))
					.put(
							AppManagerActivity.class,
							((Provider)
									(DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider)))
					.put(
							PhotosCleanActivity.class,
							((Provider)
									(DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider)))
					.put(
							PhotoBrowserActivity.class,
							((Provider)
									(DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider)))
					.put(
							NotificationApplistActivity.class,
							((Provider)
									(notificationApplistActivitySubcomponentFactoryProvider)))
					.put(
							NotificationCleanActivity.class,
							((Provider)
									(DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider)))
					.put(
							OptimisizeResultActivity.class,
							((Provider)
									(DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider)))
					.put(
							InstallAppCleanActivity.class,
							((Provider)
									(DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider)))
					.put(
							UninstallAppActivity.class,
							((Provider)
									(DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider)))
					.put(
							OneTapBoostActivity.class,
							((Provider)
									(DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider)))
					.put(BatteryMainFragment.class, (Provider) batteryMainFragmentSubcomponentFactoryProvider)
					.put(
							BatteryOptimizeFragment.class,
							(Provider) batteryOptimizeFragmentSubcomponentFactoryProvider)
					.put(
							BatteryScanningFragment.class,
							(Provider) batteryScanningFragmentSubcomponentFactoryProvider)
					.put(
							OptimizeFinishFragment.class,
							(Provider) optimizeFinishFragmentSubcomponentFactoryProvider)
					.put(
							OptimizeResultFragment.class,
							(Provider) optimizeResultFragmentSubcomponentFactoryProvider)
					.build();
		}

		/**
		 * Builds a new dispatcher per call over the 19-entry map, with no string-keyed bindings.
		 */
		private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
			return DispatchingAndroidInjector_Factory.newInstance(
					getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Immutable single-entry map keyed by BatteryViewModel.class.
		 */
		private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
			return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
					BatteryViewModel.class, (Provider) batteryViewModelProvider);
		}

		/**
		 * New factory per call; BatteryActivity, BatteryMainFragment and BatteryOptimizeFragment
		 * each receive their own instance over one provider.
		 */
		private ToolsViewModelFactory getToolsViewModelFactory() {
			return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
		}

		/**
		 * The argument is not read. The five fragment providers capture only this subcomponent.
		 */
		private void initialize(final BatteryActivity batteryActivityParam) {
			this.batteryMainFragmentSubcomponentFactoryProvider =
					new Provider<BatteryModule_ContributeBatteryMainFragment$app_release.BatteryMainFragmentSubcomponent.Factory>() {
						@Override
						public BatteryModule_ContributeBatteryMainFragment$app_release.BatteryMainFragmentSubcomponent.Factory get() {
							return new BatteryMainFragmentSubcomponentFactory();
						}
					};
			this.batteryOptimizeFragmentSubcomponentFactoryProvider =
					new Provider<BatteryModule_ContributeBatteryOptimizeFragment$app_release.BatteryOptimizeFragmentSubcomponent.Factory>() {
						@Override
						public BatteryModule_ContributeBatteryOptimizeFragment$app_release.BatteryOptimizeFragmentSubcomponent.Factory get() {
							return new BatteryOptimizeFragmentSubcomponentFactory();
						}
					};
			this.batteryScanningFragmentSubcomponentFactoryProvider =
					new Provider<BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent.Factory>() {
						@Override
						public BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent.Factory get() {
							return new BatteryScanningFragmentSubcomponentFactory();
						}
					};
			this.optimizeFinishFragmentSubcomponentFactoryProvider =
					new Provider<BatteryModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory>() {
						@Override
						public BatteryModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory
								get() {
							// The BM_COFF$_2_ factory is nested in this subcomponent and is a
							// different class from the BM_COFF$__ factory nested in the Boost
							// subcomponent.
							return new BM_COFF$_2_OptimizeFinishFragmentSubcomponentFactory();
						}
					};
			this.optimizeResultFragmentSubcomponentFactoryProvider =
					new Provider<BatteryModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
						@Override
						public BatteryModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory
								get() {
							return new BM_CORF$_2_OptimizeResultFragmentSubcomponentFactory();
						}
					};
			// BatteryScanUseCase_Factory with no arguments, plus the root Application provider,
			// which is read now and kept by the view model factory.
			this.batteryViewModelProvider =
					BatteryViewModel_Factory.create(
							BatteryScanUseCase_Factory.create(), provideApplicationProvider);
		}

		@Override
		public void inject(BatteryActivity batteryActivity) {
			// Receives the BatteryActivity that create was also given.
			injectBatteryActivity(batteryActivity);
		}

		private BatteryActivity injectBatteryActivity(BatteryActivity instance) {
			// BatteryActivity gets the 19-entry Battery dispatcher, so its fragments resolve
			// through this instance.
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
					instance, getDispatchingAndroidInjectorOfObject());
			// Then the factory holding BatteryViewModel alone.
			BatteryActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
			return instance;
		}

		private final class BatteryScanningFragmentSubcomponentFactory
				implements BatteryModule_ContributeBatteryScanningFragment$app_release
				.BatteryScanningFragmentSubcomponent.Factory {
			@Override
			public BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent create(
					BatteryScanningFragment fragment) {
				// Rejects a null BatteryScanningFragment before construction.
				Preconditions.checkNotNull(fragment);
				return new BatteryScanningFragmentSubcomponentImpl(fragment);
			}
		}

		private final class BatteryScanningFragmentSubcomponentImpl
				implements BatteryModule_ContributeBatteryScanningFragment$app_release
				.BatteryScanningFragmentSubcomponent {
			/**
			 * The fragment argument is not stored.
			 */
			private BatteryScanningFragmentSubcomponentImpl(
					BatteryScanningFragment batteryScanningFragmentParam) {}

			@Override
			public void inject(BatteryScanningFragment batteryScanningFragment) {
				injectBatteryScanningFragment(batteryScanningFragment);
			}

			private BatteryScanningFragment injectBatteryScanningFragment(
					BatteryScanningFragment instance) {
				// BatteryScanningFragment gets the dispatcher only; no view model factory is given
				// to it here.
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
				return instance;
			}
		}

		private final class BatteryMainFragmentSubcomponentFactory
				implements BatteryModule_ContributeBatteryMainFragment$app_release
				.BatteryMainFragmentSubcomponent.Factory {
			@Override
			public BatteryModule_ContributeBatteryMainFragment$app_release.BatteryMainFragmentSubcomponent create(
					BatteryMainFragment fragment) {
				// Rejects a null BatteryMainFragment.
				Preconditions.checkNotNull(fragment);
				return new BatteryMainFragmentSubcomponentImpl(fragment);
			}
		}

		private final class BatteryMainFragmentSubcomponentImpl
				implements BatteryModule_ContributeBatteryMainFragment$app_release
				.BatteryMainFragmentSubcomponent {
			private BatteryMainFragmentSubcomponentImpl(
					BatteryMainFragment batteryMainFragmentParam) {}

			@Override
			public void inject(BatteryMainFragment batteryMainFragment) {
				injectBatteryMainFragment(batteryMainFragment);
			}

			private BatteryMainFragment injectBatteryMainFragment(BatteryMainFragment instance) {
				// Unqualified call, resolved to the enclosing BatteryActivitySubcomponentImpl
				// method.
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
				// BatteryMainFragment also gets a factory over batteryViewModelProvider.
				BatteryMainFragment_MembersInjector.injectFactory(
						instance, getToolsViewModelFactory());
				return instance;
			}
		}

		private final class BatteryOptimizeFragmentSubcomponentFactory
				implements BatteryModule_ContributeBatteryOptimizeFragment$app_release
				.BatteryOptimizeFragmentSubcomponent.Factory {
			@Override
			public BatteryModule_ContributeBatteryOptimizeFragment$app_release.BatteryOptimizeFragmentSubcomponent create(
					BatteryOptimizeFragment fragment) {
				// Rejects a null BatteryOptimizeFragment.
				Preconditions.checkNotNull(fragment);
				return new BatteryOptimizeFragmentSubcomponentImpl(fragment);
			}
		}

		private final class BatteryOptimizeFragmentSubcomponentImpl
				implements BatteryModule_ContributeBatteryOptimizeFragment$app_release
				.BatteryOptimizeFragmentSubcomponent {
			private BatteryOptimizeFragmentSubcomponentImpl(
					BatteryOptimizeFragment batteryOptimizeFragmentParam) {}

			@Override
			public void inject(BatteryOptimizeFragment batteryOptimizeFragment) {
				injectBatteryOptimizeFragment(batteryOptimizeFragment);
			}

			private BatteryOptimizeFragment injectBatteryOptimizeFragment(
					BatteryOptimizeFragment instance) {
				// Dispatcher first, from the enclosing Battery subcomponent.
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
				// Then a factory over batteryViewModelProvider, like BatteryMainFragment.
				BatteryOptimizeFragment_MembersInjector.injectFactory(
						instance, getToolsViewModelFactory());
				return instance;
			}
		}

		private final class BM_COFF$_2_OptimizeFinishFragmentSubcomponentFactory
				implements BatteryModule_ContributeOptimizeFinishFragment$app_release
				.OptimizeFinishFragmentSubcomponent.Factory {
			@Override
			public BatteryModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(
					OptimizeFinishFragment fragment) {
				// Rejects a null OptimizeFinishFragment.
				Preconditions.checkNotNull(fragment);
				return new BM_COFF$_2_OptimizeFinishFragmentSubcomponentImpl(fragment);
			}
		}

		private final class BM_COFF$_2_OptimizeFinishFragmentSubcomponentImpl
				implements BatteryModule_ContributeOptimizeFinishFragment$app_release
				.OptimizeFinishFragmentSubcomponent {
			private BM_COFF$_2_OptimizeFinishFragmentSubcomponentImpl(
					OptimizeFinishFragment optimizeFinishFragmentParam) {}

			@Override
			public void inject(OptimizeFinishFragment optimizeFinishFragment) {
				injectOptimizeFinishFragment(optimizeFinishFragment);
			}

			private OptimizeFinishFragment injectOptimizeFinishFragment(
					OptimizeFinishFragment instance) {
				// Under BatteryActivity the finish fragment gets the dispatcher only.
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
				return instance;
			}
		}

		private final class BM_CORF$_2_OptimizeResultFragmentSubcomponentFactory
				implements BatteryModule_ContributeOptimizeResultFragment$app_release
				.OptimizeResultFragmentSubcomponent.Factory {
			@Override
			public BatteryModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(
					OptimizeResultFragment fragment) {
				// Rejects a null OptimizeResultFragment.
				Preconditions.checkNotNull(fragment);
				return new BM_CORF$_2_OptimizeResultFragmentSubcomponentImpl(fragment);
			}
		}

		private final class BM_CORF$_2_OptimizeResultFragmentSubcomponentImpl
				implements BatteryModule_ContributeOptimizeResultFragment$app_release
				.OptimizeResultFragmentSubcomponent {
			private BM_CORF$_2_OptimizeResultFragmentSubcomponentImpl(
					OptimizeResultFragment optimizeResultFragmentParam) {}

			@Override
			public void inject(OptimizeResultFragment optimizeResultFragment) {
				injectOptimizeResultFragment(optimizeResultFragment);
			}

			private OptimizeResultFragment injectOptimizeResultFragment(
					OptimizeResultFragment instance) {
				// Under BatteryActivity the result fragment gets the dispatcher only.
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
				return instance;
			}
		}
    }

    private final class CoolingActivitySubcomponentFactory implements ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory {
        @Override // dagger.android.AndroidInjector.Factory
        public ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent create(CoolingActivity coolingActivity) {
            // A null CoolingActivity throws NullPointerException here.
            Preconditions.checkNotNull(coolingActivity);
            // Returns a new subcomponent per call; initialize has already run when it is returned.
            return new CoolingActivitySubcomponentImpl(coolingActivity);
        }
    }

  /**
   * Subcomponent for one CoolingActivity instance. It owns the factory providers for the cooling
   * and result fragments, plus the CoolingViewModel provider that its view-model factory hands
   * out.
   *
   * Graph for one CoolingActivity; each create call on the factory below makes a new one. The
   * fragment subcomponents are inner classes, so they reach back through
   * CoolingActivitySubcomponentImpl.this and share this activity's injector and view model
   * factory.
   */
  private final class CoolingActivitySubcomponentImpl
      implements ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent {
    /**
     * Seven fragment factory provider fields follow; all of them are assigned in initialize and
     * read only by the 21-entry map.
     */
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
     * The single view model binding here, wrapped in a one-entry map by
     * getMapOfClassOfAndProviderOfViewModel.
     */
    private Provider<CoolingViewModel> coolingViewModelProvider;

    private CoolingActivitySubcomponentImpl(CoolingActivity coolingActivityArg) {
      // The argument is handed to initialize, which does not read it.
      initialize(coolingActivityArg);
    }

        /**
         * The seven fragment providers capture only this subcomponent, so their order is free; the
         * last line reads the root Application provider, which is already set.
         */
        private void initialize(CoolingActivity activity) {
            this.coolingFragmentSubcomponentFactoryProvider = new Provider<CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent.Factory get() {
                    return new CoolingFragmentSubcomponentFactory();
                }
            };
            this.coolingFragment2SubcomponentFactoryProvider = new Provider<CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent.Factory get() {
                    return new CoolingFragment2SubcomponentFactory();
                }
            };
            this.coolingOptizingFragmentSubcomponentFactoryProvider = new Provider<CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent.Factory get() {
                    return new CoolingOptizingFragmentSubcomponentFactory();
                }
            };
            this.coolingMainFragmentSubcomponentFactoryProvider = new Provider<CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent.Factory get() {
                    return new CoolingMainFragmentSubcomponentFactory();
                }
            };
            this.coolingScaningFragmentSubcomponentFactoryProvider = new Provider<CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent.Factory get() {
                    return new CoolingScaningFragmentSubcomponentFactory();
                }
            };
            this.optimizeFinishFragmentSubcomponentFactoryProvider = new Provider<CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory get() {
                    // The factory created here is nested in this subcomponent, so
                    // OptimizeFinishFragment under CoolingActivity resolves against the Cooling
                    // map.
                    return new CM_COFF$__OptimizeFinishFragmentSubcomponentFactory();
                }
            };
            this.optimizeResultFragmentSubcomponentFactoryProvider = new Provider<CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory get() {
                    return new CM_CORF$__OptimizeResultFragmentSubcomponentFactory();
                }
            };
            // Same two inputs as the Boost view model, MemeoryScanUseCase_Factory and the root
            // Application provider; the provider is read now and kept.
            this.coolingViewModelProvider = CoolingViewModel_Factory.create(MemeoryScanUseCase_Factory.create(), DaggerAppComponent.this.provideApplicationProvider);
        }

        @Override // dagger.android.AndroidInjector
        public void inject(CoolingActivity coolingActivity) {
            // Receives the CoolingActivity that create was also given.
            injectCoolingActivity(coolingActivity);
        }

        private CoolingActivity injectCoolingActivity(CoolingActivity coolingActivity) {
            // CoolingActivity gets the 21-entry Cooling dispatcher, so its fragments are created
            // as subcomponents nested here.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(coolingActivity, getDispatchingAndroidInjectorOfObject());
            // Then the factory holding CoolingViewModel alone.
            CoolingActivity_MembersInjector.injectFactory(coolingActivity, getToolsViewModelFactory());
            return coolingActivity;
        }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 21 = 14 activity entries plus 7 Cooling fragment entries. CoolingFragment and
      // CoolingFragment2 are separate keys with separate subcomponent types.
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

    /**
     * Builds a new dispatcher per call, with an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Immutable single-entry map keyed by CoolingViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(CoolingViewModel.class, (Provider) coolingViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      // New factory per call; the activity and four of the cooling fragments each get their own
      // instance over coolingViewModelProvider.
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

        private final class CM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(OptimizeFinishFragment optimizeFinishFragment) {
                // Rejects a null OptimizeFinishFragment.
                Preconditions.checkNotNull(optimizeFinishFragment);
                return new CM_COFF$__OptimizeFinishFragmentSubcomponentImpl(optimizeFinishFragment);
            }
        }

        private final class CM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
            /**
             * The fragment argument is not stored.
             */
            private CM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment optimizeFinishFragment) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(OptimizeFinishFragment optimizeFinishFragment) {
                injectOptimizeFinishFragment(optimizeFinishFragment);
            }

            private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment optimizeFinishFragment) {
                // Dispatcher only; the finish fragment gets no view model factory under
                // CoolingActivity.
                DaggerFragment_MembersInjector.injectAndroidInjector(optimizeFinishFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return optimizeFinishFragment;
            }
        }

        private final class CM_CORF$__OptimizeResultFragmentSubcomponentFactory implements CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(OptimizeResultFragment optimizeResultFragment) {
                // Rejects a null OptimizeResultFragment.
                Preconditions.checkNotNull(optimizeResultFragment);
                return new CM_CORF$__OptimizeResultFragmentSubcomponentImpl(optimizeResultFragment);
            }
        }

        private final class CM_CORF$__OptimizeResultFragmentSubcomponentImpl implements CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent {
            private CM_CORF$__OptimizeResultFragmentSubcomponentImpl(OptimizeResultFragment optimizeResultFragment) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(OptimizeResultFragment optimizeResultFragment) {
                injectOptimizeResultFragment(optimizeResultFragment);
            }

            private OptimizeResultFragment injectOptimizeResultFragment(OptimizeResultFragment optimizeResultFragment) {
                // Dispatcher only, as in the other subcomponents that bind this fragment.
                DaggerFragment_MembersInjector.injectAndroidInjector(optimizeResultFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return optimizeResultFragment;
            }
        }

        private final class CoolingScaningFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent create(CoolingScaningFragment coolingScaningFragment) {
                // Rejects a null CoolingScaningFragment.
                Preconditions.checkNotNull(coolingScaningFragment);
                return new CoolingScaningFragmentSubcomponentImpl(coolingScaningFragment);
            }
        }

        private final class CoolingScaningFragmentSubcomponentImpl implements CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent {
            private CoolingScaningFragmentSubcomponentImpl(CoolingScaningFragment coolingScaningFragment) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(CoolingScaningFragment coolingScaningFragment) {
                injectCoolingScaningFragment(coolingScaningFragment);
            }

            private CoolingScaningFragment injectCoolingScaningFragment(CoolingScaningFragment coolingScaningFragment) {
                // Qualified through CoolingActivitySubcomponentImpl.this for the dispatcher.
                DaggerFragment_MembersInjector.injectAndroidInjector(coolingScaningFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Unlike the scanning fragments of the Junk, Boost and Battery subcomponents, this
                // one also gets a view model factory.
                CoolingScaningFragment_MembersInjector.injectFactory(coolingScaningFragment, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingScaningFragment;
            }
        }

        private final class CoolingOptizingFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent create(CoolingOptizingFragment coolingOptizingFragment) {
                // Rejects a null CoolingOptizingFragment.
                Preconditions.checkNotNull(coolingOptizingFragment);
                return new CoolingOptizingFragmentSubcomponentImpl(coolingOptizingFragment);
            }
        }

        private final class CoolingOptizingFragmentSubcomponentImpl implements CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent {
            private CoolingOptizingFragmentSubcomponentImpl(CoolingOptizingFragment coolingOptizingFragment) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(CoolingOptizingFragment coolingOptizingFragment) {
                injectCoolingOptizingFragment(coolingOptizingFragment);
            }

            private CoolingOptizingFragment injectCoolingOptizingFragment(CoolingOptizingFragment coolingOptizingFragment) {
                // CoolingOptizingFragment gets the dispatcher only; this subcomponent gives it no
                // view model factory.
                DaggerFragment_MembersInjector.injectAndroidInjector(coolingOptizingFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return coolingOptizingFragment;
            }
        }

        private final class CoolingMainFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent create(CoolingMainFragment coolingMainFragment) {
                // Rejects a null CoolingMainFragment.
                Preconditions.checkNotNull(coolingMainFragment);
                return new CoolingMainFragmentSubcomponentImpl(coolingMainFragment);
            }
        }

        private final class CoolingMainFragmentSubcomponentImpl implements CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent {
            private CoolingMainFragmentSubcomponentImpl(CoolingMainFragment coolingMainFragment) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(CoolingMainFragment coolingMainFragment) {
                injectCoolingMainFragment(coolingMainFragment);
            }

            private CoolingMainFragment injectCoolingMainFragment(CoolingMainFragment coolingMainFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(coolingMainFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // CoolingMainFragment gets a factory over coolingViewModelProvider after the
                // dispatcher.
                CoolingMainFragment_MembersInjector.injectFactory(coolingMainFragment, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingMainFragment;
            }
        }

        private final class CoolingFragment2SubcomponentFactory implements CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent create(CoolingFragment2 coolingFragment2) {
                // Rejects a null CoolingFragment2.
                Preconditions.checkNotNull(coolingFragment2);
                return new CoolingFragment2SubcomponentImpl(coolingFragment2);
            }
        }

        private final class CoolingFragment2SubcomponentImpl implements CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent {
            private CoolingFragment2SubcomponentImpl(CoolingFragment2 coolingFragment2) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(CoolingFragment2 coolingFragment2) {
                injectCoolingFragment2(coolingFragment2);
            }

            private CoolingFragment2 injectCoolingFragment2(CoolingFragment2 coolingFragment2) {
                DaggerFragment_MembersInjector.injectAndroidInjector(coolingFragment2, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // CoolingFragment2 receives the same two objects as CoolingFragment below.
                CoolingFragment2_MembersInjector.injectFactory(coolingFragment2, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingFragment2;
            }
        }

        private final class CoolingFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent create(CoolingFragment coolingFragment) {
                // Rejects a null CoolingFragment.
                Preconditions.checkNotNull(coolingFragment);
                return new CoolingFragmentSubcomponentImpl(coolingFragment);
            }
        }

        private final class CoolingFragmentSubcomponentImpl implements CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent {
            private CoolingFragmentSubcomponentImpl(CoolingFragment coolingFragment) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(CoolingFragment coolingFragment) {
                injectCoolingFragment(coolingFragment);
            }

            private CoolingFragment injectCoolingFragment(CoolingFragment coolingFragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(coolingFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // CoolingFragment gets a factory holding CoolingViewModel alone.
                CoolingFragment_MembersInjector.injectFactory(coolingFragment, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingFragment;
            }
        }
  }

  /**
   * Builds one AppManagerActivity subcomponent for each activity instance passed in.
   */
  // This is one factory per activity type. It is stateless, so it does not matter that the outer
  // provider hands out a fresh one on every get().
  private final class AppManagerActivitySubcomponentFactory
      implements ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent create(
        AppManagerActivity activity) {
      // A null activity is rejected before any subcomponent is built. The same check runs in every
      // factory below.
      // A null activity fails here with NullPointerException instead of producing a subcomponent
      // with nothing to inject.
      Preconditions.checkNotNull(activity);
      // Each call builds a new subcomponent whose constructor has already run initialize.
      return new AppManagerActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for a single AppManagerActivity. It adds the AppManager fragments, dialogs and ViewModel
   * to the activity bindings inherited from the outer component.
   *
   * Subcomponent for one AppManagerActivity. Its nested fragment subcomponents draw both the
   * injector and the view-model factory from it.
   */
  private final class AppManagerActivitySubcomponentImpl
      implements ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent {
    /**
     * The only view model binding of this subcomponent; its fragments and dialogs receive it
     * through a one-entry map, while the activity itself is given no factory.
     */
    private Provider<AppManagerViewModel> appManagerViewModelProvider;

    /**
     * The four fragment and dialog providers that follow are assigned in initialize and read by
     * the 18-entry map.
     */
    private Provider<AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.Factory> appManagerFragmentSubcomponentFactoryProvider;

    private Provider<AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.Factory> apkFilesFragmentSubcomponentFactoryProvider;

    private Provider<AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.Factory> backupDialogFragmentSubcomponentFactoryProvider;

    /**
     * InstalledAppInfoDialog is one of the two dialog keys, beside BackupDialogFragment; both are
     * injected as dialog fragments.
     */
    private Provider<AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent.Factory> installedAppInfoDialogSubcomponentFactoryProvider;

    private AppManagerActivitySubcomponentImpl(AppManagerActivity activity) {
      // Hands the activity to initialize, which does not read it.
      initialize(activity);

    }

    /**
     * No field of this subcomponent shares a name with the root's activity fields, so the
     * unqualified names in this map reach DaggerAppComponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
       ) {
      // 18 = 14 activity entries plus 4 entries: two fragments and two dialogs.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider).put(AppManagerFragment.class, (Provider) appManagerFragmentSubcomponentFactoryProvider).put(ApkFilesFragment.class, (Provider) apkFilesFragmentSubcomponentFactoryProvider).put(BackupDialogFragment.class, (Provider) backupDialogFragmentSubcomponentFactoryProvider).put(InstalledAppInfoDialog.class, (Provider) installedAppInfoDialogSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new dispatcher per call, with no string-keyed bindings.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
       ) {
      // Immutable single-entry map keyed by AppManagerViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppManagerViewModel.class, (Provider) appManagerViewModelProvider);
    }

    /**
     * New factory per call, requested by each fragment and dialog injector below, never by the
     * activity injector.
     */
    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The argument is not read; the four fragment providers capture only this subcomponent.
     */
    private void initialize(final AppManagerActivity activity) {
      this.appManagerFragmentSubcomponentFactoryProvider = new Provider<AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.Factory>() {
        @Override
        public AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.Factory get() {
          return new AppManagerFragmentSubcomponentFactory();
        }
      };
      this.apkFilesFragmentSubcomponentFactoryProvider = new Provider<AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.Factory>() {
        @Override
        public AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.Factory get() {
          return new ApkFilesFragmentSubcomponentFactory();
        }
      };
      this.backupDialogFragmentSubcomponentFactoryProvider = new Provider<AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.Factory>() {
        @Override
        public AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.Factory get() {
          return new BackupDialogFragmentSubcomponentFactory();
        }
      };
      this.installedAppInfoDialogSubcomponentFactoryProvider = new Provider<AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent.Factory>() {
        @Override
        public AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent.Factory get() {
          return new InstalledAppInfoDialogSubcomponentFactory();
        }
      };
      // Three inputs in this order: the root Application provider, then InstalledApkScanUseCase
      // and BackupLoadUseCase factories created with no arguments.
      this.appManagerViewModelProvider = AppManagerViewModel_Factory.create(provideApplicationProvider, InstalledApkScanUseCase_Factory.create(), BackupLoadUseCase_Factory.create());
    }

    @Override
    public void inject(AppManagerActivity activity) {
      // Receives the AppManagerActivity that create was also given.
      injectAppManagerActivity(activity);
    }

    private AppManagerActivity injectAppManagerActivity(AppManagerActivity instance) {
      // AppManagerActivity receives only the 18-entry dispatcher; its fragments and dialogs are
      // the ones given the view model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class BackupDialogFragmentSubcomponentFactory
        implements AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent create(
          BackupDialogFragment fragment) {
        // Fails fast on a null fragment, so a null never reaches injection.
        // Rejects a null dialog fragment before a subcomponent is created for it.
        Preconditions.checkNotNull(fragment);
        // Returns a new subcomponent per create call; the dialog argument is passed in but not
        // kept.
        return new BackupDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class BackupDialogFragmentSubcomponentImpl
        implements AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent {
      /**
       * The argument is not stored; inject supplies the instance.
       */
      private BackupDialogFragmentSubcomponentImpl(BackupDialogFragment backupDialogFragmentArg) {
      }

      private BackupDialogFragment injectBackupDialogFragment(BackupDialogFragment instance) {
        // A dialog fragment goes through DaggerAppCompatDialogFragment_MembersInjector, while
        // ApkFilesFragment and AppManagerFragment use the plain fragment injector.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AppManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The dialog gets a factory over appManagerViewModelProvider.
        BackupDialogFragment_MembersInjector.injectFactory(instance, AppManagerActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(BackupDialogFragment fragment) {
        injectBackupDialogFragment(fragment);
      }
    }

    private final class ApkFilesFragmentSubcomponentFactory
        implements AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent create(
          ApkFilesFragment fragment) {
        // Rejects a null ApkFilesFragment before construction.
        Preconditions.checkNotNull(fragment);
        return new ApkFilesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ApkFilesFragmentSubcomponentImpl
        implements AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent {
      /**
       * The argument is not stored.
       */
      private ApkFilesFragmentSubcomponentImpl(ApkFilesFragment apkFilesFragmentArg) {
      }

      private ApkFilesFragment injectApkFilesFragment(ApkFilesFragment instance) {
        // Qualified through AppManagerActivitySubcomponentImpl.this for the 18-entry dispatcher.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // ApkFilesFragment then receives its own factory over appManagerViewModelProvider.
        ApkFilesFragment_MembersInjector.injectFactory(instance, AppManagerActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ApkFilesFragment fragment) {
        injectApkFilesFragment(fragment);
      }
    }

    private final class AppManagerFragmentSubcomponentFactory
        implements AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent create(
          AppManagerFragment fragment) {
        // Rejects a null AppManagerFragment.
        Preconditions.checkNotNull(fragment);
        return new AppManagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppManagerFragmentSubcomponentImpl
        implements AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent {
      /**
       * The argument is not stored.
       */
      private AppManagerFragmentSubcomponentImpl(AppManagerFragment appManagerFragmentArg) {
      }

      private AppManagerFragment injectAppManagerFragment(AppManagerFragment instance) {
        // Same pair of writes as ApkFilesFragment: the AppManager dispatcher, then a view model
        // factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AppManagerActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AppManagerFragment_MembersInjector.injectFactory(instance, AppManagerActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }

      @Override
      public void inject(AppManagerFragment fragment) {
        injectAppManagerFragment(fragment);
      }
    }

    private final class InstalledAppInfoDialogSubcomponentFactory implements AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent create(
          InstalledAppInfoDialog dialog) {
        // Rejects a null InstalledAppInfoDialog with NullPointerException.
        Preconditions.checkNotNull(dialog);
        return new InstalledAppInfoDialogSubcomponentImpl(dialog);
      }
    }

    private final class InstalledAppInfoDialogSubcomponentImpl implements AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent {
      /**
       * The dialog argument is not stored.
       */
      private InstalledAppInfoDialogSubcomponentImpl(InstalledAppInfoDialog dialog) {


      }

      @Override
      public void inject(InstalledAppInfoDialog dialog) {
        injectInstalledAppInfoDialog(dialog);
      }

      private InstalledAppInfoDialog injectInstalledAppInfoDialog(InstalledAppInfoDialog instance) {
        // The unqualified getters resolve to AppManagerActivitySubcomponentImpl's methods, the
        // same ones the sibling classes name with an explicit
        // AppManagerActivitySubcomponentImpl.this.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The dialog gets a factory whose only entry is AppManagerViewModel.
        InstalledAppInfoDialog_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }
  }

  private final class PhotosCleanActivitySubcomponentFactory implements ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent create(
        PhotosCleanActivity activity) {
      // A null PhotosCleanActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent per call; initialize has already run.
      return new PhotosCleanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PhotosCleanActivity. It adds the screenshot, similar-photo and delete-dialog
   * fragment bindings to the fourteen activity factories.
   *
   * Graph for a single PhotosCleanActivity; its fragment and dialog subcomponents draw their
   * injector and ViewModel factory from here.
   */
  private final class PhotosCleanActivitySubcomponentImpl
      implements ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent {
    /**
     * Three fragment and dialog factory provider fields follow; each is read by the 17-entry map.
     */
    private Provider<PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release.ScreenshotPhotoFragmentSubcomponent.Factory>
        screenshotPhotoFragmentSubcomponentFactoryProvider;

    private Provider<PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent.Factory>
        similarPhotoFragmentSubcomponentFactoryProvider;

    private Provider<PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.Factory>
        photoDeleteDialogFragmentSubcomponentFactoryProvider;

    /**
     * Built from the Application provider alone; PhotoBrowserActivitySubcomponentImpl keeps a
     * separate provider for the same ViewModel class.
     */
    private Provider<PhotoCleanViewModel> photoCleanViewModelProvider;

    private PhotosCleanActivitySubcomponentImpl(PhotosCleanActivity activity) {

      // The argument goes to initialize, which does not read it.
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 17 = 14 activity entries plus 3 entries: the screenshot and similar-photo fragments and
      // the delete dialog.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(17)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider)
          .put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider)
          .put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider)
          .put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider)
          .put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider)
          .put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider)
          .put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider)
          .put(
              NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider)
          .put(
              NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider)
          .put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider)
          .put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider)
          .put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider)
          .put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider)
          .put(ScreenshotPhotoFragment.class, (Provider) screenshotPhotoFragmentSubcomponentFactoryProvider)
          .put(SimilarPhotoFragment.class, (Provider) similarPhotoFragmentSubcomponentFactoryProvider)
          .put(PhotoDeleteDialogFragment.class, (Provider) photoDeleteDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new dispatcher per call, with an empty string-keyed map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Immutable single-entry map keyed by PhotoCleanViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhotoCleanViewModel.class, (Provider) photoCleanViewModelProvider);
    }

    /**
     * New factory per call; the activity, both fragments and the dialog each get their own
     * instance over photoCleanViewModelProvider.
     */
    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The argument is not read; the three providers capture only this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhotosCleanActivity activity) {
      this.screenshotPhotoFragmentSubcomponentFactoryProvider =
          new Provider<PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release
                  .ScreenshotPhotoFragmentSubcomponent.Factory>() {
            @Override
            public PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release
                    .ScreenshotPhotoFragmentSubcomponent.Factory
                get() {
              return new ScreenshotPhotoFragmentSubcomponentFactory();
            }
          };
      this.similarPhotoFragmentSubcomponentFactoryProvider =
          new Provider<PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release
                  .SimilarPhotoFragmentSubcomponent.Factory>() {
            @Override
            public PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release
                    .SimilarPhotoFragmentSubcomponent.Factory
                get() {
              return new SimilarPhotoFragmentSubcomponentFactory();
            }
          };
      this.photoDeleteDialogFragmentSubcomponentFactoryProvider =
          new Provider<PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release
                  .PhotoDeleteDialogFragmentSubcomponent.Factory>() {
            @Override
            public PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release
                    .PhotoDeleteDialogFragmentSubcomponent.Factory
                get() {
              // PCM_CPDDF$__ factories are nested here; under PhotosCleanActivity,
              // PhotoDeleteDialogFragment resolves to this one, not to the PhotoBrowser
              // subcomponent's PBM_CPDDF$__ factory.
              return new PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory();
            }
          };
      // Reads the root Application provider now; the PhotoCleanViewModel factory keeps it.
      this.photoCleanViewModelProvider =
          PhotoCleanViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(PhotosCleanActivity activity) {
      // Receives the PhotosCleanActivity that create was also given.
      injectPhotosCleanActivity(activity);
    }

    private PhotosCleanActivity injectPhotosCleanActivity(PhotosCleanActivity instance) {
      // PhotosCleanActivity gets the 17-entry dispatcher, so its fragments and dialog resolve
      // through this instance.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Unlike PhotoBrowserActivity, this activity is also given a view model factory.
      PhotosCleanActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }

    /**
     * The screenshot and similar-photo factories, like the dialog factory below, reject a null
     * fragment with NullPointerException. Each create call returns a new subcomponent.
     *
     * Creates one ScreenshotPhotoFragment subcomponent per request; nothing is cached between
     * fragments.
     */
    private final class ScreenshotPhotoFragmentSubcomponentFactory
        implements PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release
                .ScreenshotPhotoFragmentSubcomponent.Factory {
      /**
       * Returns a new subcomponent per call; the fragment argument is checked, not kept.
       */
      @Override
      public PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release
              .ScreenshotPhotoFragmentSubcomponent
          create(ScreenshotPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScreenshotPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ScreenshotPhotoFragmentSubcomponentImpl implements PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release.ScreenshotPhotoFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private ScreenshotPhotoFragmentSubcomponentImpl(ScreenshotPhotoFragment fragment) {


      }

      @Override
      public void inject(ScreenshotPhotoFragment fragment) {
        injectScreenshotPhotoFragment(fragment);
      }

      private ScreenshotPhotoFragment injectScreenshotPhotoFragment(ScreenshotPhotoFragment instance) {
        // Qualified through PhotosCleanActivitySubcomponentImpl.this for the 17-entry dispatcher.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, PhotosCleanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The screenshot fragment gets a factory holding PhotoCleanViewModel alone.
        ScreenshotPhotoFragment_MembersInjector.injectFactory(instance, PhotosCleanActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }
    }

    private final class SimilarPhotoFragmentSubcomponentFactory
        implements PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release
              .SimilarPhotoFragmentSubcomponent
          create(SimilarPhotoFragment fragment) {
        // Rejects a null SimilarPhotoFragment before construction.
        Preconditions.checkNotNull(fragment);
        return new SimilarPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SimilarPhotoFragmentSubcomponentImpl implements PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private SimilarPhotoFragmentSubcomponentImpl(SimilarPhotoFragment fragment) {


      }

      @Override
      public void inject(SimilarPhotoFragment fragment) {
        injectSimilarPhotoFragment(fragment);
      }

      private SimilarPhotoFragment injectSimilarPhotoFragment(SimilarPhotoFragment instance) {
        // Same two writes as the screenshot fragment, through the enclosing PhotosClean
        // subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, PhotosCleanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SimilarPhotoFragment_MembersInjector.injectFactory(instance, PhotosCleanActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }
    }

    private final class PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory
        implements PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent create(
          PhotoDeleteDialogFragment fragment) {
        // Rejects a null PhotoDeleteDialogFragment.
        Preconditions.checkNotNull(fragment);
        return new PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl implements PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent {
      /**
       * The dialog argument is not stored.
       */
      private PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(PhotoDeleteDialogFragment fragment) {


      }

      @Override
      public void inject(PhotoDeleteDialogFragment fragment) {
        injectPhotoDeleteDialogFragment(fragment);
      }

      private PhotoDeleteDialogFragment injectPhotoDeleteDialogFragment(PhotoDeleteDialogFragment instance) {
        // Injected as a dialog fragment, through DaggerAppCompatDialogFragment_MembersInjector.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, PhotosCleanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The dialog also receives a factory over this subcomponent's photoCleanViewModelProvider.
        PhotoDeleteDialogFragment_MembersInjector.injectFactory(instance, PhotosCleanActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }
    }
  }

  private final class PhotoBrowserActivitySubcomponentFactory
      implements ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent create(
        PhotoBrowserActivity activity) {
      // A null PhotoBrowserActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent per call with initialize already run.
      return new PhotoBrowserActivitySubcomponentImpl(activity);
    }
  }

  // Graph for one PhotoBrowserActivity: one dialog binding and one view model provider on top of
  // the root's activity bindings.
  private final class PhotoBrowserActivitySubcomponentImpl
      implements ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent {
    /**
     * Typed by PhotoBrowerModule rather than PhotoCleanerModule, so it is a different factory type
     * from the PhotosClean field of the same name, although both are keyed by
     * PhotoDeleteDialogFragment.
     */
    private Provider<PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.Factory>
        photoDeleteDialogFragmentSubcomponentFactoryProvider;

    /**
     * Separate from PhotosCleanActivitySubcomponentImpl's provider; each subcomponent builds its
     * own from the root Application provider.
     */
    private Provider<PhotoCleanViewModel> photoCleanViewModelProvider;

    private PhotoBrowserActivitySubcomponentImpl(PhotoBrowserActivity activity) {

      // Hands the activity to initialize, which does not read it.
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 15 = 14 activity entries plus the PhotoDeleteDialogFragment entry.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider)
          .put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider)
          .put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider)
          .put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider)
          .put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider)
          .put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider)
          .put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider)
          .put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider)
          .put(
              NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider)
          .put(
              NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider)
          .put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider)
          .put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider)
          .put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider)
          .put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider)
          .put(PhotoDeleteDialogFragment.class, (Provider) photoDeleteDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Builds a new dispatcher per call, with no string-keyed bindings.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Immutable single-entry map keyed by PhotoCleanViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhotoCleanViewModel.class, (Provider) photoCleanViewModelProvider);
    }

    /**
     * New factory per call, requested only by the delete dialog's injector in this subcomponent.
     */
    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The argument is not read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhotoBrowserActivity activity) {
      this.photoDeleteDialogFragmentSubcomponentFactoryProvider =
          new Provider<PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release
                  .PhotoDeleteDialogFragmentSubcomponent.Factory>() {
            @Override
            public PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release
                    .PhotoDeleteDialogFragmentSubcomponent.Factory
                get() {
              // The PBM_CPDDF$__ factory is nested here, so the dialog under PhotoBrowserActivity
              // resolves against the 15-entry map.
              return new PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory();
            }
          };
      // The root Application provider is read now and kept by the view model factory.
      this.photoCleanViewModelProvider =
          PhotoCleanViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(PhotoBrowserActivity activity) {
      // Receives the PhotoBrowserActivity that create was also given.
      injectPhotoBrowserActivity(activity);
    }

    private PhotoBrowserActivity injectPhotoBrowserActivity(PhotoBrowserActivity instance) {
      // PhotoBrowserActivity gets only the dispatcher. PhotoCleanViewModel is handed out here only
      // through the delete dialog's factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory
        implements PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release
                .PhotoDeleteDialogFragmentSubcomponent.Factory {
      @Override
      public PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release
              .PhotoDeleteDialogFragmentSubcomponent
          create(PhotoDeleteDialogFragment fragment) {
        // Rejects a null PhotoDeleteDialogFragment.
        Preconditions.checkNotNull(fragment);
        return new PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl
        implements PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent {
      /**
       * The dialog argument is not stored.
       */
      private PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(PhotoDeleteDialogFragment fragment) {}

      @Override
      public void inject(PhotoDeleteDialogFragment fragment) {
        injectPhotoDeleteDialogFragment(fragment);
      }

      private PhotoDeleteDialogFragment injectPhotoDeleteDialogFragment(
          PhotoDeleteDialogFragment instance) {
        // The unqualified call resolves to the enclosing PhotoBrowserActivitySubcomponentImpl
        // method, giving the dialog the 15-entry dispatcher.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        // The dialog then receives a factory over this subcomponent's photoCleanViewModelProvider.
        PhotoDeleteDialogFragment_MembersInjector.injectFactory(
            instance, getToolsViewModelFactory());
        return instance;
      }
    }
  }

  private final class NotificationApplistActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent create(
        NotificationApplistActivity activity) {
      // A null NotificationApplistActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent per call.
      return new NotificationApplistActivitySubcomponentImpl(activity);
    }
  }

  // Graph for one NotificationApplistActivity. It declares a view model provider but no injector
  // map and no dispatcher method of its own.
  private final class NotificationApplistActivitySubcomponentImpl implements ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent {
    /**
     * The only provider field here; initialize sets it and the one-entry view model map reads it.
     */
    private Provider<NotificationApplistViewModel> notificationApplistViewModelProvider;

    private NotificationApplistActivitySubcomponentImpl(NotificationApplistActivity instance) {

      // Hands the activity to initialize, which does not read it.
      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Immutable single-entry map keyed by NotificationApplistViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationApplistViewModel.class, (Provider) notificationApplistViewModelProvider);
    }

    /**
     * New factory per call, requested only by injectNotificationApplistActivity.
     */
    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final NotificationApplistActivity instance) {
      // The same two inputs that NotificationCleanViewModel_Factory receives: the root Application
      // provider and NotificationApplistUseCase_Factory.create().
      this.notificationApplistViewModelProvider = NotificationApplistViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, NotificationApplistUseCase_Factory.create());
    }

    @Override
    public void inject(NotificationApplistActivity activity) {
      // Receives the NotificationApplistActivity that create was also given.
      injectNotificationApplistActivity(activity);
    }

    private NotificationApplistActivity injectNotificationApplistActivity(
        NotificationApplistActivity instance) {
      // This class declares no getDispatchingAndroidInjectorOfObject, so the call resolves to
      // DaggerAppComponent's method and the activity gets the fourteen-entry root dispatcher,
      // which has no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The activity then gets a factory holding NotificationApplistViewModel alone.
      NotificationApplistActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }
  }

  private final class NotificationCleanActivitySubcomponentFactory implements ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent create(
        NotificationCleanActivity activity) {
      // A null NotificationCleanActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent whose constructor has already run initialize.
      return new NotificationCleanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for one NotificationCleanActivity instance. It holds four fragment factory providers and
   * the notification-clean view-model provider.
   *
   * Per-activity subcomponent for NotificationCleanActivity. Its fragments are injected through
   * the class map built here, not through the outer component.
   */
  private final class NotificationCleanActivitySubcomponentImpl implements ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent {
    /**
     * The four fragment and dialog factory providers that follow are assigned in initialize and
     * read by the 18-entry map.
     */
    private Provider<NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory> notificationCleanActiveFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory> notificationCleanAllDialogFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory> notificationCleanGuideFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory> notificationCleanMainFragmentSubcomponentFactoryProvider;

    /**
     * Only view model binding of this subcomponent, read through a one-entry map.
     */
    private Provider<NotificationCleanViewModel> notificationCleanViewModelProvider;

    /**
     * The providers are assigned during construction, before any inject call reaches them.
     *
     * The activity instance is not kept as a field. All providers are set up once here.
     */
    private NotificationCleanActivitySubcomponentImpl(NotificationCleanActivity activity) {
      initialize(activity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 18 = 14 activity entries plus 4 entries: the main, guide and active fragments and the
      // clean-all dialog.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider).put(NotificationCleanMainFragment.class, (Provider) notificationCleanMainFragmentSubcomponentFactoryProvider).put(NotificationCleanGuideFragment.class, (Provider) notificationCleanGuideFragmentSubcomponentFactoryProvider).put(NotificationCleanActiveFragment.class, (Provider) notificationCleanActiveFragmentSubcomponentFactoryProvider).put(NotificationCleanAllDialogFragment.class, (Provider) notificationCleanAllDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new dispatcher per call, with an empty string-keyed map.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Immutable single-entry map keyed by NotificationCleanViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationCleanViewModel.class, (Provider) notificationCleanViewModelProvider);
    }

    /**
     * New factory per call; the activity, the main fragment and the clean-all dialog each get
     * their own instance.
     */
    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The argument is not read; the four fragment providers capture only this subcomponent.
     */
    private void initialize(final NotificationCleanActivity instance) {
      this.notificationCleanMainFragmentSubcomponentFactoryProvider = new Provider<NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory>() {
        @Override
        public NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory get() {
          return new NotificationCleanMainFragmentSubcomponentFactory();
        }
      };
      this.notificationCleanGuideFragmentSubcomponentFactoryProvider = new Provider<NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory>() {
        @Override
        public NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory get() {
          return new NotificationCleanGuideFragmentSubcomponentFactory();
        }
      };
      this.notificationCleanActiveFragmentSubcomponentFactoryProvider = new Provider<NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory>() {
        @Override
        public NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory get() {
          return new NotificationCleanActiveFragmentSubcomponentFactory();
        }
      };
      this.notificationCleanAllDialogFragmentSubcomponentFactoryProvider = new Provider<NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory>() {
        @Override
        public NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory get() {
          return new NotificationCleanAllDialogFragmentSubcomponentFactory();
        }
      };
      // Reads the root Application provider now and pairs it with
      // NotificationApplistUseCase_Factory.create().
      this.notificationCleanViewModelProvider = NotificationCleanViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, NotificationApplistUseCase_Factory.create());
    }

    @Override
    public void inject(NotificationCleanActivity activity) {
      // Receives the NotificationCleanActivity that create was also given.
      injectNotificationCleanActivity(activity);
    }

    private NotificationCleanActivity injectNotificationCleanActivity(
        NotificationCleanActivity instance) {
      // NotificationCleanActivity gets the 18-entry dispatcher, so its fragments resolve through
      // this instance.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Then the factory holding NotificationCleanViewModel alone.
      NotificationCleanActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }

    private final class NotificationCleanMainFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent create(
          NotificationCleanMainFragment instance) {
        // Rejects a null NotificationCleanMainFragment.
        Preconditions.checkNotNull(instance);
        return new NotificationCleanMainFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationCleanMainFragmentSubcomponentImpl implements NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private NotificationCleanMainFragmentSubcomponentImpl(NotificationCleanMainFragment instance) {

      }

      @Override
      public void inject(NotificationCleanMainFragment activity) {
        injectNotificationCleanMainFragment(activity);
      }

      private NotificationCleanMainFragment injectNotificationCleanMainFragment(
          NotificationCleanMainFragment instance) {
        // The unqualified call resolves to the enclosing NotificationCleanActivitySubcomponentImpl
        // method.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The main fragment also receives a factory over notificationCleanViewModelProvider.
        NotificationCleanMainFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class NotificationCleanGuideFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent create(
          NotificationCleanGuideFragment instance) {
        // Rejects a null NotificationCleanGuideFragment.
        Preconditions.checkNotNull(instance);
        return new NotificationCleanGuideFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationCleanGuideFragmentSubcomponentImpl implements NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent {
      private NotificationCleanGuideFragmentSubcomponentImpl(NotificationCleanGuideFragment instance) {

      }

      @Override
      public void inject(NotificationCleanGuideFragment activity) {
        injectNotificationCleanGuideFragment(activity);
      }

      private NotificationCleanGuideFragment injectNotificationCleanGuideFragment(
          NotificationCleanGuideFragment instance) {
        // The guide fragment gets the dispatcher only; this subcomponent hands it no view model
        // factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class NotificationCleanActiveFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent create(
          NotificationCleanActiveFragment instance) {
        // Rejects a null NotificationCleanActiveFragment.
        Preconditions.checkNotNull(instance);
        return new NotificationCleanActiveFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationCleanActiveFragmentSubcomponentImpl implements NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent {
      private NotificationCleanActiveFragmentSubcomponentImpl(NotificationCleanActiveFragment instance) {

      }

      @Override
      public void inject(NotificationCleanActiveFragment activity) {
        injectNotificationCleanActiveFragment(activity);
      }

      private NotificationCleanActiveFragment injectNotificationCleanActiveFragment(
          NotificationCleanActiveFragment instance) {
        // The active fragment also gets the dispatcher only.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class NotificationCleanAllDialogFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent create(
          NotificationCleanAllDialogFragment instance) {
        // Rejects a null NotificationCleanAllDialogFragment.
        Preconditions.checkNotNull(instance);
        return new NotificationCleanAllDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class NotificationCleanAllDialogFragmentSubcomponentImpl implements NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent {
      private NotificationCleanAllDialogFragmentSubcomponentImpl(
          NotificationCleanAllDialogFragment instance) {

      }

      @Override
      public void inject(NotificationCleanAllDialogFragment activity) {
        injectNotificationCleanAllDialogFragment(activity);
      }

      private NotificationCleanAllDialogFragment injectNotificationCleanAllDialogFragment(
          NotificationCleanAllDialogFragment instance) {
        // Injected through the dialog-fragment members injector, unlike the three fragments above.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The dialog gets a factory over notificationCleanViewModelProvider, as the main fragment
        // does.
        NotificationCleanAllDialogFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }
  }

  private final class OptimisizeResultActivitySubcomponentFactory implements ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent create(
        OptimisizeResultActivity activity) {
      // A null OptimisizeResultActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent per call with its two providers already set.
      return new OptimisizeResultActivitySubcomponentImpl(activity);
    }
  }

  // Declares no view model provider and no getToolsViewModelFactory, so its activity and both
  // fragments each receive only a dispatcher.
  private final class OptimisizeResultActivitySubcomponentImpl implements ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent {
    /**
     * This provider and the next one are the only fields; both are read by the 16-entry map.
     */
    private Provider<OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;

    private Provider<OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

    private OptimisizeResultActivitySubcomponentImpl(OptimisizeResultActivity activity) {
      // Hands the activity to initialize, which does not read it.
      initialize(activity);
    }

    // The app-wide activity bindings plus the two fragments contributed by this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // 16 = 14 activity entries plus the OptimizeFinishFragment and OptimizeResultFragment
      // entries.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16)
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
          .put(OptimizeFinishFragment.class, (Provider) optimizeFinishFragmentSubcomponentFactoryProvider)
          .put(OptimizeResultFragment.class, (Provider) optimizeResultFragmentSubcomponentFactoryProvider)
          .build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new dispatcher per call, with no string-keyed bindings.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The argument is not read; the two fragment providers capture only this subcomponent.
     */
    private void initialize(OptimisizeResultActivity activity) {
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
      // Receives the OptimisizeResultActivity that create was also given.
      injectOptimisizeResultActivity(activity);
    }

    private OptimisizeResultActivity injectOptimisizeResultActivity(OptimisizeResultActivity activity) {
      // The activity gets the 16-entry dispatcher, so its two fragments are created as
      // subcomponents nested here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      return activity;
    }

    private final class OM_CORF$__OptimizeResultFragmentSubcomponentFactory implements OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
      @Override
      public OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(
          OptimizeResultFragment fragment) {
        // Rejects a null OptimizeResultFragment.
        Preconditions.checkNotNull(fragment);
        return new OM_CORF$__OptimizeResultFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OM_CORF$__OptimizeResultFragmentSubcomponentImpl implements OptimisizeModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private OM_CORF$__OptimizeResultFragmentSubcomponentImpl(OptimizeResultFragment fragment) {}

      @Override
      public void inject(OptimizeResultFragment fragment) {
        injectOptimizeResultFragment(fragment);
      }

      private OptimizeResultFragment injectOptimizeResultFragment(OptimizeResultFragment fragment) {
        // Qualified through OptimisizeResultActivitySubcomponentImpl.this; dispatcher only.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OptimisizeResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class OM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
      @Override
      public OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(
          OptimizeFinishFragment fragment) {
        // Rejects a null OptimizeFinishFragment.
        Preconditions.checkNotNull(fragment);
        return new OM_COFF$__OptimizeFinishFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements OptimisizeModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private OM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment fragment) {}

      @Override
      public void inject(OptimizeFinishFragment fragment) {
        injectOptimizeFinishFragment(fragment);
      }

      private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment fragment) {
        // Dispatcher only, through the enclosing OptimisizeResult subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OptimisizeResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }
  }

  private final class InstallAppCleanActivitySubcomponentFactory implements ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent create(
        InstallAppCleanActivity activity) {
      // A null InstallAppCleanActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent per call; it has nothing to initialize.
      return new InstallAppCleanActivitySubcomponentImpl(activity);
    }
  }

  private final class InstallAppCleanActivitySubcomponentImpl implements ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent {
    /**
     * No fields and no initialize, so the constructor has nothing to set up and the argument is
     * dropped.
     */
    private InstallAppCleanActivitySubcomponentImpl(InstallAppCleanActivity activity) {}

    @Override
    public void inject(InstallAppCleanActivity activity) {
      // Receives the InstallAppCleanActivity that create was also given.
      injectInstallAppCleanActivity(activity);
    }

    private InstallAppCleanActivity injectInstallAppCleanActivity(InstallAppCleanActivity activity) {
      // DaggerAppComponent.this names the root method explicitly, so the activity gets the
      // fourteen-entry root dispatcher with no fragment keys.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  private final class UninstallAppActivitySubcomponentFactory implements ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent create(
        UninstallAppActivity activity) {
      // A null UninstallAppActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent per call; it has nothing to initialize.
      return new UninstallAppActivitySubcomponentImpl(activity);
    }
  }

  private final class UninstallAppActivitySubcomponentImpl implements ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent {
    /**
     * No fields, so the argument is dropped.
     */
    private UninstallAppActivitySubcomponentImpl(UninstallAppActivity activity) {}

    @Override
    public void inject(UninstallAppActivity activity) {
      // Receives the UninstallAppActivity that create was also given.
      injectUninstallAppActivity(activity);
    }

    private UninstallAppActivity injectUninstallAppActivity(UninstallAppActivity activity) {
      // As with InstallAppCleanActivity, the activity gets the root dispatcher and no view model
      // factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      return activity;
    }
  }

  private final class OneTapBoostActivitySubcomponentFactory implements ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent create(
        OneTapBoostActivity activity) {
      // A null OneTapBoostActivity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      // Returns a new subcomponent whose constructor has already run initialize.
      return new OneTapBoostActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for one OneTapBoostActivity instance. It adds the OneTapFragment binding and a
   * view-model provider on top of the component's activity bindings.
   */
  // This subcomponent is an inner class, so it reads the outer component's activity factory
  // providers directly. It adds only the OneTap view model and the OneTap fragment binding on top
  // of them.
  private final class OneTapBoostActivitySubcomponentImpl implements ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent {
    /**
     * Reached only through getToolsViewModelFactory, which in this subcomponent is called by the
     * OneTapFragment injector and not by the activity injector.
     */
    private Provider<OneTapViewModel> oneTapViewModelProvider;

    /**
     * The single fragment provider; it becomes the 15th entry of this subcomponent's map.
     */
    private Provider<OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory> oneTapFragmentSubcomponentFactoryProvider;

    /**
     * initialize must run before any getter below, because those getters put the provider fields
     * into maps as they stand at call time.
     *
     * initialize runs inside the constructor, so both providers are set before inject can be
     * called.
     */
    private OneTapBoostActivitySubcomponentImpl(OneTapBoostActivity activity) {
      initialize(activity);

    }

    /**
     * The argument is not read. The fragment provider captures only this subcomponent, and the
     * view model provider reads the root Application provider.
     */
    private void initialize(OneTapBoostActivity activity) {
      this.oneTapFragmentSubcomponentFactoryProvider = new Provider<OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory>() {
        @Override
        public OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory get() {
          return new OneTapFragmentSubcomponentFactory();
        }
      };
      // Same inputs as the Boost and Cooling view model factories: MemeoryScanUseCase_Factory and
      // the root Application provider, read now and kept.
      this.oneTapViewModelProvider = OneTapViewModel_Factory.create(MemeoryScanUseCase_Factory.create(), DaggerAppComponent.this.provideApplicationProvider);
    }

    @Override
    public void inject(OneTapBoostActivity activity) {
      // Receives the OneTapBoostActivity that create was also given.
      injectOneTapBoostActivity(activity);
    }

    private OneTapBoostActivity injectOneTapBoostActivity(OneTapBoostActivity activity) {
      // The activity receives only the 15-entry dispatcher; OneTapFragment is the one given a view
      // model factory.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      return activity;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Immutable single-entry map keyed by OneTapViewModel.class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(OneTapViewModel.class, (Provider) oneTapViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      // New factory per call, requested by OneTapFragment's injector.
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // 15 = 14 activity entries plus the OneTapFragment entry.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(15).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider).put(OneTapFragment.class, (Provider) oneTapFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Builds a new dispatcher per call; the empty second map leaves only class keys.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private final class OneTapFragmentSubcomponentFactory implements OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent.Factory {
      @Override
      public OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent create(
          OneTapFragment fragment) {
        // Rejects a null OneTapFragment before construction.
        Preconditions.checkNotNull(fragment);
        return new OneTapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OneTapFragmentSubcomponentImpl implements OneTapModule_ContributeOneTapFragment$app_release.OneTapFragmentSubcomponent {
      /**
       * The fragment argument is not stored.
       */
      private OneTapFragmentSubcomponentImpl(OneTapFragment fragment) {}

      @Override
      public void inject(OneTapFragment fragment) {
        injectOneTapFragment(fragment);
      }

      private OneTapFragment injectOneTapFragment(OneTapFragment fragment) {
        // Qualified through OneTapBoostActivitySubcomponentImpl.this, giving the fragment the
        // 15-entry dispatcher.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, OneTapBoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Then a factory holding OneTapViewModel alone, the only place in this subcomponent where
        // that provider is handed out.
        OneTapFragment_MembersInjector.injectFactory(fragment, OneTapBoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return fragment;
      }
    }
  }
}
