package com.melsaro.mycleaner.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.evbebex.bindingv3.BillingRepository;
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
import com.melsaro.mycleaner.domain.CpuCoreUseCase_Factory;
import com.melsaro.mycleaner.ui.AppPanelFragment;
import com.melsaro.mycleaner.ui.DrawerFragment;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.HomeViewModel;
import com.melsaro.mycleaner.ui.HomeViewModel_Factory;
import com.melsaro.mycleaner.ui.MainFragment;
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
import com.melsaro.mycleaner.ui.MonitorViewModel;
import com.melsaro.mycleaner.ui.MonitorViewModel_Factory;
import com.melsaro.mycleaner.ui.SplashFragment;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.device.BatteryInfoFragment;
import com.melsaro.mycleaner.ui.device.BatteryInfoViewModel;
import com.melsaro.mycleaner.ui.device.BatteryInfoViewModel_Factory;
import com.melsaro.mycleaner.ui.device.BatteryStatusProvider;
import com.melsaro.mycleaner.ui.device.BatteryStatusProvider_Factory;
import com.melsaro.mycleaner.ui.device.CpuInfoFragment;
import com.melsaro.mycleaner.ui.device.CpuInfoViewModel;
import com.melsaro.mycleaner.ui.device.CpuInfoViewModel_Factory;
import com.melsaro.mycleaner.ui.device.DeviceInfoFragment;
import com.melsaro.mycleaner.ui.device.DeviceInfoViewModel;
import com.melsaro.mycleaner.ui.device.DeviceInfoViewModel_Factory;
import com.melsaro.mycleaner.ui.device.GpuInfoFragment;
import com.melsaro.mycleaner.ui.device.GpuViewModel;
import com.melsaro.mycleaner.ui.device.GpuViewModel_Factory;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.junk.JunkModule_ContributeJunkOptimizeFragment$app_release;
import com.melsaro.mycleaner.ui.junk.JunkOptimizeFragment;
import com.melsaro.mycleaner.ui.junk.JunkOptimizeFragment_MembersInjector;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component: it holds one provider per activity subcomponent factory, plus the application
 * and billing repository providers that the activity components read. The nested classes are inner
 * classes so that they can reach these fields through DaggerAppComponent.this.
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
     * Shared by every view model provider in the home activity component. It is read whenever such
     * a component is initialized.
     */
    private Provider<Application> provideApplicationProvider;
    private Provider<BillingRepository> provideBillingRepositoryProvider;
    private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory> uninstallAppActivitySubcomponentFactoryProvider;

    /**
     * Per-activity component for JunkActivity. Its fragment factory is nested inside it so that
     * fragments injected through it reach this activity component's injector and view model
     * factory.
     */
    private final class JunkActivitySubcomponentImpl implements ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent {

        private final class JunkOptimizeFragmentSubcomponentImpl implements JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent {
            /**
             * The fragment argument is not kept. Injection happens later through inject, so one
             * instance could serve any fragment of this type.
             */
            private JunkOptimizeFragmentSubcomponentImpl(JunkOptimizeFragment junkOptimizeFragment) {
            }

            /**
             * Entry point used by the dispatching injector. It fills the fragment's fields in
             * place and discards the returned reference.
             */
            public void inject(JunkOptimizeFragment junkOptimizeFragment) {
                injectJunkOptimizeFragment(junkOptimizeFragment);
            }

            private JunkOptimizeFragment injectJunkOptimizeFragment(JunkOptimizeFragment junkOptimizeFragment) {
                // The fragment receives its android injector before its view model factory. The
                // injector is the enclosing activity component's dispatcher, so anything the
                // fragment injects in turn resolves against the activity's map.
                DaggerFragment_MembersInjector.injectAndroidInjector(junkOptimizeFragment, JunkActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The view model factory also comes from the enclosing activity component, so it
                // offers only the view model classes registered there.
                JunkOptimizeFragment_MembersInjector.injectFactory(junkOptimizeFragment, JunkActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return junkOptimizeFragment;
            }
        }

        /**
         * Stateless factory. Each create call returns a new fragment component.
         */
        private final class JunkOptimizeFragmentSubcomponentFactory implements JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent.Factory {
            public JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent create(JunkOptimizeFragment junkOptimizeFragment) {
                // A null fragment throws NullPointerException here, before any subcomponent is
                // created.
                Preconditions.checkNotNull(junkOptimizeFragment);
                return new JunkOptimizeFragmentSubcomponentImpl(junkOptimizeFragment);
            }
        }
    }

    private final class JunkActivitySubcomponentFactory implements ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory {
        public ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent create(JunkActivity junkActivity) {
            // A null activity throws NullPointerException here, so no activity component ever
            // exists without an activity.
            Preconditions.checkNotNull(junkActivity);
            return new JunkActivitySubcomponentImpl(junkActivity);
        }
    }

    /**
     * Per-activity component for HomeActivity. It owns the fragment factory providers and view
     * model providers, so each HomeActivity instance gets its own set.
     */
    private final class HomeActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent {
        private Provider<MainModule_ContributeAppPanelFragment$app_release.AppPanelFragmentSubcomponent.Factory> appPanelFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.Factory> batteryInfoFragmentSubcomponentFactoryProvider;
        private Provider<BatteryInfoViewModel> batteryInfoViewModelProvider;
        private Provider<BatteryStatusProvider> batteryStatusProvider;
        private Provider<MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory> cpuInfoFragmentSubcomponentFactoryProvider;
        private Provider<CpuInfoViewModel> cpuInfoViewModelProvider;
        private Provider<MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory> deviceInfoFragmentSubcomponentFactoryProvider;
        private Provider<DeviceInfoViewModel> deviceInfoViewModelProvider;
        private Provider<MainModule_ContributeDrawerFragment$app_release.DrawerFragmentSubcomponent.Factory> drawerFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory> gpuInfoFragmentSubcomponentFactoryProvider;
        private Provider<GpuViewModel> gpuViewModelProvider;
        private Provider<HomeViewModel> homeViewModelProvider;
        private Provider<MainModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        private Provider<MainModule_ContributeMonitorFragment$app_release.MonitorFragmentSubcomponent.Factory> monitorFragmentSubcomponentFactoryProvider;
        private Provider<MonitorViewModel> monitorViewModelProvider;
        private Provider<MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

        private final class CpuInfoFragmentSubcomponentFactory implements MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory {
            public MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent create(CpuInfoFragment cpuInfoFragment) {
                // Rejects a null fragment with NullPointerException before a subcomponent is
                // created. The device and GPU factories below follow the same rule.
                Preconditions.checkNotNull(cpuInfoFragment);
                return new CpuInfoFragmentSubcomponentImpl(cpuInfoFragment);
            }
        }

        private final class DeviceInfoFragmentSubcomponentFactory implements MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory {
            public MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent create(DeviceInfoFragment deviceInfoFragment) {
                Preconditions.checkNotNull(deviceInfoFragment);
                return new DeviceInfoFragmentSubcomponentImpl(deviceInfoFragment);
            }
        }

        private final class GpuInfoFragmentSubcomponentFactory implements MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory {
            public MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent create(GpuInfoFragment gpuInfoFragment) {
                Preconditions.checkNotNull(gpuInfoFragment);
                return new GpuInfoFragmentSubcomponentImpl(gpuInfoFragment);
            }
        }

        /**
         * All provider fields are assigned here through initialize. The activity argument is used
         * only by that call.
         */
        private HomeActivitySubcomponentImpl(HomeActivity homeActivity) {
            initialize(homeActivity);
        }

        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Combines the root component's fourteen activity factories with this component's nine
            // fragment factories, which gives the capacity of 23. A class with no entry here
            // cannot be injected through this component's dispatching injector, so a new activity
            // or fragment needs a provider field, an assignment in initialize and a put here. The
            // map is rebuilt on every call.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(23).put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider).put(SplashFragment.class, this.splashFragmentSubcomponentFactoryProvider).put(MainFragment.class, this.mainFragmentSubcomponentFactoryProvider).put(DrawerFragment.class, this.drawerFragmentSubcomponentFactoryProvider).put(AppPanelFragment.class, this.appPanelFragmentSubcomponentFactoryProvider).put(MonitorFragment.class, this.monitorFragmentSubcomponentFactoryProvider).put(BatteryInfoFragment.class, this.batteryInfoFragmentSubcomponentFactoryProvider).put(CpuInfoFragment.class, this.cpuInfoFragmentSubcomponentFactoryProvider).put(DeviceInfoFragment.class, this.deviceInfoFragmentSubcomponentFactoryProvider).put(GpuInfoFragment.class, this.gpuInfoFragmentSubcomponentFactoryProvider).build();
        }

        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            // The second argument is the string-keyed factory map, which is always empty here, so
            // only the class-keyed entries above can be dispatched. Each call returns a new
            // injector over a new map.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Only these six view model classes are registered, with capacity 6 to match. A view
            // model for another screen is not available from a factory built on this map.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(HomeViewModel.class, this.homeViewModelProvider).put(BatteryInfoViewModel.class, this.batteryInfoViewModelProvider).put(CpuInfoViewModel.class, this.cpuInfoViewModelProvider).put(DeviceInfoViewModel.class, this.deviceInfoViewModelProvider).put(GpuViewModel.class, this.gpuViewModelProvider).put(MonitorViewModel.class, this.monitorViewModelProvider).build();
        }

        private ToolsViewModelFactory getToolsViewModelFactory() {
            // A new factory is built on each call, but it wraps the same provider fields, so all
            // factories from one activity component share those providers.
            return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Runs once from the constructor and must finish before either map getter is called,
         * because both getters read these fields at call time and would put null providers into
         * the maps otherwise. Each fragment provider is an anonymous class whose get() builds a
         * new factory object, so every injector lookup gets a fresh, stateless factory rather than
         * a shared one.
         */
        private void initialize(HomeActivity homeActivity) {
            Provider<MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory> result = new Provider<MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory>() {
                public MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory get() {
                    return new SplashFragmentSubcomponentFactory();
                }
            };
            this.splashFragmentSubcomponentFactoryProvider = result;
            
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
            
            // The outer component's application and billing providers are read when this activity
            // component is built, so the root component must assign them before any HomeActivity
            // is injected.
            this.homeViewModelProvider = HomeViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, DaggerAppComponent.this.provideBillingRepositoryProvider);
            this.batteryStatusProvider = BatteryStatusProvider_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
            // Must stay after the assignment of batteryStatusProvider above, because the field's
            // current value is passed in here. Moving it earlier would hand the factory a null
            // provider with no error until a battery view model is requested.
            this.batteryInfoViewModelProvider = BatteryInfoViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, this.batteryStatusProvider);
            // The CPU core use case factory takes no inputs, so the CPU view model depends only on
            // the application and that use case.
            this.cpuInfoViewModelProvider = CpuInfoViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, CpuCoreUseCase_Factory.create());
            this.deviceInfoViewModelProvider = DeviceInfoViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
            this.gpuViewModelProvider = GpuViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
            this.monitorViewModelProvider = MonitorViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider);
        }
    }

}
