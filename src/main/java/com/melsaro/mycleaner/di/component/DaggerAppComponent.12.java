package com.melsaro.mycleaner.di.component;

import com.melsaro.mycleaner.App;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_MainActivity$app_release;
import com.melsaro.mycleaner.di.module.AppModule;
import com.melsaro.mycleaner.ui.AppPanelFragment;
import com.melsaro.mycleaner.ui.AppPanelFragment_MembersInjector;
import com.melsaro.mycleaner.ui.DrawerFragment;
import com.melsaro.mycleaner.ui.DrawerFragment_MembersInjector;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.HomeActivity_MembersInjector;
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
import com.melsaro.mycleaner.ui.SplashFragment;
import com.melsaro.mycleaner.ui.device.BatteryInfoFragment;
import com.melsaro.mycleaner.ui.device.BatteryInfoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.device.CpuInfoFragment;
import com.melsaro.mycleaner.ui.device.CpuInfoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.device.DeviceInfoFragment;
import com.melsaro.mycleaner.ui.device.DeviceInfoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.device.GpuInfoFragment;
import com.melsaro.mycleaner.ui.device.GpuInfoFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Root of the object graph. Each activity or fragment gets a short-lived subcomponent that sets
 * its fields and keeps nothing afterwards.
 */
public final class DaggerAppComponent implements AppComponent {

  private final class HomeActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent {
    /**
     * The activity argument is dropped and never stored. The subcomponent is only a one-shot
     * injector, so the instance to fill is passed again to inject().
     */
    private HomeActivitySubcomponentImpl(final HomeActivity activity) {
    }

    @Override
    public void inject(final HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * Returns the same instance it was given, not a copy. inject() ignores the return value.
     */
    private HomeActivity injectHomeActivity(final HomeActivity instance) {
      // Sets the activity's AndroidInjector. Fragments attached to this activity then have a
      // dispatcher to ask for their own subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Both fields are set before inject() returns. Code in the activity that uses the factory
      // must run only after injection.
      HomeActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }

    /**
     * The fragment factories and subcomponents are inner classes of the activity subcomponent.
     * Each instance holds a reference to the enclosing HomeActivity subcomponent, and through it
     * to the app component, so fragment injection always goes through that activity's graph.
     */
    private final class GpuInfoFragmentSubcomponentFactory
        implements MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent create(final GpuInfoFragment fragment) {
        // This is the only null check for the fragment. The subcomponent constructor ignores its
        // argument, so inject() must still get the same non-null fragment.
        Preconditions.checkNotNull(fragment);
        return new GpuInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * One object per injection. It holds no state, so calling inject() twice just sets the fields
     * again.
     */
    private final class GpuInfoFragmentSubcomponentImpl
        implements MainModule_ContributeGpuInfoFragment$app_release.GpuInfoFragmentSubcomponent {
      private GpuInfoFragmentSubcomponentImpl(final GpuInfoFragment fragment) {
      }

      @Override
      public void inject(final GpuInfoFragment fragment) {
        injectGpuInfoFragment(fragment);
      }

      private GpuInfoFragment injectGpuInfoFragment(final GpuInfoFragment instance) {
        // Every fragment gets the same two fields in the same way: its own AndroidInjector, then
        // the ToolsViewModelFactory. A new fragment type should follow this pattern unless, like
        // SplashFragment, it uses no factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        GpuInfoFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class DeviceInfoFragmentSubcomponentFactory
        implements MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeDeviceInfoFragment$app_release.DeviceInfoFragmentSubcomponent create(final DeviceInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DeviceInfoFragmentSubcomponentImpl(fragment);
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

      private DeviceInfoFragment injectDeviceInfoFragment(final DeviceInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DeviceInfoFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class CpuInfoFragmentSubcomponentFactory
        implements MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent create(final CpuInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CpuInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CpuInfoFragmentSubcomponentImpl
        implements MainModule_ContributeCpuInfoFragment$app_release.CpuInfoFragmentSubcomponent {
      private CpuInfoFragmentSubcomponentImpl(final CpuInfoFragment fragment) {
      }

      @Override
      public void inject(final CpuInfoFragment fragment) {
        injectCpuInfoFragment(fragment);
      }

      private CpuInfoFragment injectCpuInfoFragment(final CpuInfoFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CpuInfoFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class BatteryInfoFragmentSubcomponentFactory
        implements MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeBatteryInfoFragment$app_release.BatteryInfoFragmentSubcomponent create(final BatteryInfoFragment fragment) {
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

      private MainFragment injectMainFragment(final MainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        MainFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    /**
     * Same null-check-then-create pattern as the other fragment factories.
     */
    private final class SplashFragmentSubcomponentFactory
        implements MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent.Factory {
      @Override
      public MainModule_ContributeSplashFragment$app_release.SplashFragmentSubcomponent create(final SplashFragment fragment) {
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

      private SplashFragment injectSplashFragment(final SplashFragment instance) {
        // SplashFragment only receives the Android injector. Unlike the other fragments it gets no
        // ToolsViewModelFactory, so a factory field on it stays unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * An inner class, so each factory belongs to one DaggerAppComponent and creates subcomponents
   * that see that component's bindings.
   */
  private final class HomeActivitySubcomponentFactory
      implements ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent create(final HomeActivity activity) {
      // Null activities are rejected here, before a subcomponent is made.
      // HomeActivitySubcomponentImpl itself never checks its argument.
      Preconditions.checkNotNull(activity);
      return new HomeActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Static and separate from any component instance. build() is the only way to get a
   * DaggerAppComponent from it.
   */
  private static final class Builder extends AppComponent.Builder {
    /**
     * Stays null until seedInstance() is called. build() checks for this.
     */
    private App seedInstance;

    @Override
    public void seedInstance(final App instance) {
      // Rejects null right away with a NullPointerException, so a missing App fails at the call
      // site rather than later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if seedInstance() was never called. A component cannot be
      // built without the App.
      Preconditions.checkBuilderRequirement(seedInstance, App.class);
      // Each build() makes a fresh AppModule. Two components built from one Builder share the App
      // but not the module instance.
      return new DaggerAppComponent(new AppModule(), seedInstance);
    }
  }
}
