package com.melsaro.mycleaner.di.component;

import android.app.Application;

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
import com.melsaro.mycleaner.domain.NotificationApplistUseCase_Factory;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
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
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per activity subcomponent factory. The notification clean
 * activity's subcomponent further nests its own fragment subcomponents and has the only bindings
 * that are scoped below the activity level.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared as the Application source for the view model providers of both notification activity
   * subcomponents.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory> appManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory> photoBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory> notificationCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory> oneTapBoostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory> optimisizeResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory> uninstallAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory> installAppCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory> boostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory> photosCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory> junkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory> notificationApplistActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory> batteryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory> coolingActivitySubcomponentFactoryProvider;

  /**
   * Builds one subcomponent per create call, which means one per injected activity instance.
   */
  private final class NotificationCleanActivitySubcomponentFactory implements ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent create(
        NotificationCleanActivity instance) {
      // Rejects a null activity with a NullPointerException before any subcomponent state is
      // created.
      Preconditions.checkNotNull(instance);
      return new NotificationCleanActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent for NotificationCleanActivity. Its fragments are injected through
   * the class map built here, not through the outer component.
   */
  private final class NotificationCleanActivitySubcomponentImpl implements ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent {
    private Provider<NotificationCleanViewModel> notificationCleanViewModelProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory> notificationCleanMainFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory> notificationCleanGuideFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory> notificationCleanActiveFragmentSubcomponentFactoryProvider;

    private Provider<NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory> notificationCleanAllDialogFragmentSubcomponentFactoryProvider;

    /**
     * The activity instance is not kept as a field. All providers are set up once here.
     */
    private NotificationCleanActivitySubcomponentImpl(NotificationCleanActivity instance) {

      initialize(instance);
    }

    /**
     * Merges the outer component's activity bindings with the fragment bindings that exist only
     * inside this activity subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Lookup goes by the exact class of the object being injected. Only the 14 activities and
      // these 4 fragments resolve here, so a fragment contributed elsewhere cannot be injected
      // from within this activity. The size hint 18 matches the number of put calls and should be
      // kept in step when entries are added. The raw Provider casts are needed because a Provider
      // of a specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>> under
      // Java generics.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) DaggerAppComponent.this.junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) DaggerAppComponent.this.boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) DaggerAppComponent.this.batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) DaggerAppComponent.this.coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) DaggerAppComponent.this.appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) DaggerAppComponent.this.photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) DaggerAppComponent.this.photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) DaggerAppComponent.this.notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) DaggerAppComponent.this.notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) DaggerAppComponent.this.optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) DaggerAppComponent.this.installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) DaggerAppComponent.this.uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) DaggerAppComponent.this.oneTapBoostActivitySubcomponentFactoryProvider).put(NotificationCleanMainFragment.class, (Provider) notificationCleanMainFragmentSubcomponentFactoryProvider).put(NotificationCleanGuideFragment.class, (Provider) notificationCleanGuideFragmentSubcomponentFactoryProvider).put(NotificationCleanActiveFragment.class, (Provider) notificationCleanActiveFragmentSubcomponentFactoryProvider).put(NotificationCleanAllDialogFragment.class, (Provider) notificationCleanAllDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, string-keyed map is empty, so dispatch is by class only. The map and the
      // injector are built anew on every call, and nothing caches them between injections.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // NotificationCleanViewModel is the only class the activity's ToolsViewModelFactory, and its
      // fragments' factories, hold a provider for.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationCleanViewModel.class, (Provider) notificationCleanViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      // Each call wraps the same provider map in a new ToolsViewModelFactory. The activity and
      // each injected fragment get distinct factory objects backed by one shared provider.
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final NotificationCleanActivity instance) {
      // Each get() returns a new, stateless subcomponent factory. Because the fragment
      // subcomponents are inner classes, they reach this activity subcomponent's fields directly.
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
      // This reads DaggerAppComponent.this.provideApplicationProvider at the moment the
      // subcomponent is created. That outer field must be assigned before any
      // NotificationCleanActivity is injected, or the view model provider captures null. A new
      // NotificationApplistUseCase factory is created for each activity subcomponent.
      this.notificationCleanViewModelProvider = NotificationCleanViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, NotificationApplistUseCase_Factory.create());
    }

    @Override
    public void inject(NotificationCleanActivity activity) {
      injectNotificationCleanActivity(activity);
    }

    /**
     * Sets the Android injector that the activity's fragments will use, then the view model
     * factory.
     */
    private NotificationCleanActivity injectNotificationCleanActivity(
        NotificationCleanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NotificationCleanActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }

    private final class NotificationCleanMainFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent create(
          NotificationCleanMainFragment instance) {
        // Rejects a null fragment before a subcomponent is built for it.
        Preconditions.checkNotNull(instance);
        return new NotificationCleanMainFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Holds no state of its own. Every binding comes from the enclosing activity subcomponent.
     */
    private final class NotificationCleanMainFragmentSubcomponentImpl implements NotificationCleanModule_ContributeNotificationCleanMainFragment$app_release.NotificationCleanMainFragmentSubcomponent {
      private NotificationCleanMainFragmentSubcomponentImpl(NotificationCleanMainFragment instance) {

      }

      @Override
      public void inject(NotificationCleanMainFragment activity) {
        injectNotificationCleanMainFragment(activity);
      }

      private NotificationCleanMainFragment injectNotificationCleanMainFragment(
          NotificationCleanMainFragment instance) {
        // These inner fragment subcomponents reuse the enclosing activity subcomponent's injector
        // and view model factory. A fragment therefore sees the same class map and the same single
        // view model binding as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The factory handed to this fragment can only produce NotificationCleanViewModel, because
        // it is built from the activity subcomponent's singleton map.
        NotificationCleanMainFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }

    private final class NotificationCleanGuideFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanGuideFragment$app_release.NotificationCleanGuideFragmentSubcomponent create(
          NotificationCleanGuideFragment instance) {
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
        // The guide fragment receives only the Android injector and no view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class NotificationCleanActiveFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanActiveFragment$app_release.NotificationCleanActiveFragmentSubcomponent create(
          NotificationCleanActiveFragment instance) {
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
        // The active fragment also receives only the Android injector and no view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class NotificationCleanAllDialogFragmentSubcomponentFactory implements NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent.Factory {
      @Override
      public NotificationCleanModule_ContributeNotificationCleanAllDialogFragmentt$app_release.NotificationCleanAllDialogFragmentSubcomponent create(
          NotificationCleanAllDialogFragment instance) {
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
        // The dialog fragment is injected through the dialog-fragment members injector rather than
        // DaggerFragment's. It still gets the same class map and view model factory as the
        // activity.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        NotificationCleanAllDialogFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Per-activity subcomponent for NotificationApplistActivity. It binds only its own view model
   * and contributes no fragment subcomponents.
   */
  private final class NotificationApplistActivitySubcomponentImpl implements ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent {
    private Provider<NotificationApplistViewModel> notificationApplistViewModelProvider;

    private NotificationApplistActivitySubcomponentImpl(NotificationApplistActivity instance) {

      initialize(instance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // NotificationApplistViewModel is the only class this activity's ToolsViewModelFactory holds
      // a provider for. It does not include NotificationCleanViewModel.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(NotificationApplistViewModel.class, (Provider) notificationApplistViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final NotificationApplistActivity instance) {
      // This has the same dependency on the outer provideApplicationProvider as the notification
      // clean subcomponent. It must be set before this subcomponent is built, because its value is
      // captured here rather than read later.
      this.notificationApplistViewModelProvider = NotificationApplistViewModel_Factory.create(DaggerAppComponent.this.provideApplicationProvider, NotificationApplistUseCase_Factory.create());
    }

    @Override
    public void inject(NotificationApplistActivity activity) {
      injectNotificationApplistActivity(activity);
    }

    private NotificationApplistActivity injectNotificationApplistActivity(
        NotificationApplistActivity instance) {
      // Sets the Android injector first, then the view model factory limited to
      // NotificationApplistViewModel.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      NotificationApplistActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }
  }
}
