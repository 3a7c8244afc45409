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
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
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
import com.melsaro.mycleaner.ui.photoclean.SimilarPhotoFragment;
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It keeps one provider of a subcomponent factory for each of the fourteen
 * activities. The nested activity subcomponents read these fields each time they build an injector
 * map, so the fields must be assigned before any activity is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory>
      homeActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory>
      junkActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory>
      boostActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory>
      batteryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory>
      coolingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory>
      appManagerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory>
      photosCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory>
      photoBrowserActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory>
      notificationApplistActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory>
      notificationCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory>
      optimisizeResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory>
      installAppCleanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory>
      uninstallAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory>
      oneTapBoostActivitySubcomponentFactoryProvider;

  /**
   * The photo subcomponents read this field once, in their initialize methods. It therefore has to
   * be set before any of those subcomponents is created.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Each create call returns a new subcomponent for the given activity. Nothing is cached between
   * calls.
   */
  private final class NotificationApplistActivitySubcomponentFactory
      implements ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent
        create(NotificationApplistActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new NotificationApplistActivitySubcomponentImpl(activity);
    }
  }

  private final class PhotoBrowserActivitySubcomponentFactory
      implements ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent
        create(PhotoBrowserActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoBrowserActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for PhotoBrowserActivity. Besides the fourteen activity factories, it binds only
   * PhotoDeleteDialogFragment and PhotoCleanViewModel.
   */
  private final class PhotoBrowserActivitySubcomponentImpl
      implements ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent {
    private Provider<PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.Factory>
        photoDeleteDialogFragmentSubcomponentFactoryProvider;

    private Provider<PhotoCleanViewModel> photoCleanViewModelProvider;

    private PhotoBrowserActivitySubcomponentImpl(PhotoBrowserActivity activity) {

      initialize(activity);
    }

    /**
     * Each typed factory provider is cast to a raw Provider because a Provider of a subtype does
     * not widen to Provider<AndroidInjector.Factory<?>>. The unchecked cast holds only while each
     * factory injects the class used as its key.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The size hint of 15 counts the puts below: fourteen activities plus
      // PhotoDeleteDialogFragment. Keep the hint in step with the number of entries. The map is
      // rebuilt on every call.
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
     * Every call makes a new DispatchingAndroidInjector. The empty second map means no factories
     * are keyed by class name, so only the classes listed above can be dispatched.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only PhotoCleanViewModel is bound. A singletonMap cannot take a second entry, so adding
      // another ViewModel means building a different map.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhotoCleanViewModel.class, (Provider) photoCleanViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This runs from the constructor. The ViewModel provider captures the outer
     * provideApplicationProvider as it is at this moment, so a later assignment to that field is
     * not seen here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhotoBrowserActivity activity) {
      // get() returns a new, stateless factory on every call. Nothing is kept between calls.
      this.photoDeleteDialogFragmentSubcomponentFactoryProvider =
          new Provider<PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release
                  .PhotoDeleteDialogFragmentSubcomponent.Factory>() {
            @Override
            public PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release
                    .PhotoDeleteDialogFragmentSubcomponent.Factory
                get() {
              // The PBM_CPDDF$__ prefix keeps this class apart from the PCM_CPDDF$__ one under
              // PhotosCleanActivitySubcomponentImpl. Both serve PhotoDeleteDialogFragment, but
              // through different module subcomponent interfaces.
              return new PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory();
            }
          };
      this.photoCleanViewModelProvider =
          PhotoCleanViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(PhotoBrowserActivity activity) {
      injectPhotoBrowserActivity(activity);
    }

    /**
     * This activity receives only its AndroidInjector. Unlike PhotosCleanActivity, no
     * ToolsViewModelFactory is injected into it.
     */
    private PhotoBrowserActivity injectPhotoBrowserActivity(PhotoBrowserActivity instance) {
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
        Preconditions.checkNotNull(fragment);
        return new PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Because this class is nested inside the activity subcomponent, the dialog is injected from
     * the enclosing activity's bindings. It gets the same fifteen-entry injector map and the same
     * PhotoCleanViewModel provider.
     */
    private final class PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl
        implements PhotoBrowerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Only the instance later passed to inject is
       * populated.
       */
      private PBM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(PhotoDeleteDialogFragment fragment) {}

      @Override
      public void inject(PhotoDeleteDialogFragment fragment) {
        injectPhotoDeleteDialogFragment(fragment);
      }

      private PhotoDeleteDialogFragment injectPhotoDeleteDialogFragment(
          PhotoDeleteDialogFragment instance) {
        // The AndroidInjector is set first, then the ViewModel factory. Both are newly built for
        // each injection.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        PhotoDeleteDialogFragment_MembersInjector.injectFactory(
            instance, getToolsViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for PhotosCleanActivity. It adds the screenshot, similar-photo and delete-dialog
   * fragment bindings to the fourteen activity factories.
   */
  private final class PhotosCleanActivitySubcomponentImpl
      implements ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent {
    /**
     * These fragment factory providers are per activity subcomponent. Each PhotosCleanActivity
     * therefore gets its own set, assigned in initialize.
     */
    private Provider<PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release.ScreenshotPhotoFragmentSubcomponent.Factory>
        screenshotPhotoFragmentSubcomponentFactoryProvider;

    private Provider<PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent.Factory>
        similarPhotoFragmentSubcomponentFactoryProvider;

    private Provider<PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.Factory>
        photoDeleteDialogFragmentSubcomponentFactoryProvider;

    private Provider<PhotoCleanViewModel> photoCleanViewModelProvider;

    private PhotosCleanActivitySubcomponentImpl(PhotosCleanActivity activity) {

      initialize(activity);
    }

    /**
     * The same raw-cast rule as in the browser subcomponent applies here. Each key must match the
     * class its factory injects.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The hint of 17 counts fourteen activities plus three fragments. The
      // PhotoDeleteDialogFragment key here maps to the PhotoCleanerModule factory, not the
      // PhotoBrowerModule one. Which factory injects a given dialog depends on which activity's
      // injector handles it.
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
     * A new injector is built per call, over a freshly built seventeen-entry map. No string-keyed
     * bindings are added.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // As in the browser subcomponent, PhotoCleanViewModel is the only ViewModel this map can
      // supply.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(PhotoCleanViewModel.class, (Provider) photoCleanViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The three fragment providers are set before the ViewModel provider. Because each one creates
     * its factory lazily in get(), their order among themselves does not matter.
     * provideApplicationProvider is read once here.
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
              // The PCM_CPDDF$__ prefix separates this dialog factory from the
              // PhotoBrowserActivity one of the same simple name.
              return new PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory();
            }
          };
      this.photoCleanViewModelProvider =
          PhotoCleanViewModel_Factory.create(provideApplicationProvider);
    }

    @Override
    public void inject(PhotosCleanActivity activity) {
      injectPhotosCleanActivity(activity);
    }

    /**
     * The AndroidInjector is set before the ViewModel factory. Both the injector and the factory
     * are new objects for each inject call.
     */
    private PhotosCleanActivity injectPhotosCleanActivity(PhotosCleanActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      PhotosCleanActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
      return instance;
    }

    /**
     * The screenshot and similar-photo factories, like the dialog factory below, reject a null
     * fragment with NullPointerException. Each create call returns a new subcomponent.
     */
    private final class ScreenshotPhotoFragmentSubcomponentFactory
        implements PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release
                .ScreenshotPhotoFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release
              .ScreenshotPhotoFragmentSubcomponent
          create(ScreenshotPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScreenshotPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SimilarPhotoFragmentSubcomponentFactory
        implements PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release
              .SimilarPhotoFragmentSubcomponent
          create(SimilarPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SimilarPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory
        implements PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release
              .PhotoDeleteDialogFragmentSubcomponent
          create(PhotoDeleteDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
