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
import com.melsaro.mycleaner.domain.BackupLoadUseCase_Factory;
import com.melsaro.mycleaner.domain.InstalledApkScanUseCase_Factory;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.ApkFilesFragment;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerFragment;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeApkFilesFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeAppManagerFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeBackupDialogFragment$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule_ContributeInstalledAppInfoDialog$app_release;
import com.melsaro.mycleaner.ui.appmanager.AppManagerViewModel;
import com.melsaro.mycleaner.ui.appmanager.AppManagerViewModel_Factory;
import com.melsaro.mycleaner.ui.appmanager.BackupDialogFragment;
import com.melsaro.mycleaner.ui.appmanager.InstalledAppInfoDialog;
import com.melsaro.mycleaner.ui.appmanager.InstalledAppInfoDialog_MembersInjector;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
import com.melsaro.mycleaner.ui.junk.JunkActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity;
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity;
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity;
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity;
import com.melsaro.mycleaner.ui.other.UninstallAppActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release;
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release;
import com.melsaro.mycleaner.ui.photoclean.PhotoDeleteDialogFragment;
import com.melsaro.mycleaner.ui.photoclean.PhotoDeleteDialogFragment_MembersInjector;
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity;
import com.melsaro.mycleaner.ui.photoclean.ScreenshotPhotoFragment;
import com.melsaro.mycleaner.ui.photoclean.ScreenshotPhotoFragment_MembersInjector;
import com.melsaro.mycleaner.ui.photoclean.SimilarPhotoFragment;
import com.melsaro.mycleaner.ui.photoclean.SimilarPhotoFragment_MembersInjector;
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
 * Root graph. It owns the per-activity subcomponent factory providers, and the nested
 * subcomponents read these providers directly.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every activity subcomponent that needs the Application, such as the
   * AppManagerViewModel provider.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * One provider per activity. Each one becomes an entry in the dispatching map, which is how
   * Android injection finds the factory for that activity class.
   */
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

  private final class PhotosCleanActivitySubcomponentFactory implements ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent create(
        PhotosCleanActivity activity) {
      // Rejects a null activity with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new PhotosCleanActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for a single AppManagerActivity. It adds the AppManager fragments, dialogs and ViewModel
   * to the activity bindings inherited from the outer component.
   */
  private final class AppManagerActivitySubcomponentImpl implements ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent {
    private Provider<AppManagerViewModel> appManagerViewModelProvider;

    private Provider<AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.Factory> appManagerFragmentSubcomponentFactoryProvider;

    private Provider<AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.Factory> apkFilesFragmentSubcomponentFactoryProvider;

    private Provider<AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.Factory> backupDialogFragmentSubcomponentFactoryProvider;

    private Provider<AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent.Factory> installedAppInfoDialogSubcomponentFactoryProvider;

    private AppManagerActivitySubcomponentImpl(AppManagerActivity activity) {
      initialize(activity);

    }

    /**
     * The map is rebuilt on every call, so each injection gets its own copy.
     * DispatchingAndroidInjector looks an instance up by its exact runtime class, so a fragment or
     * dialog that asks this activity's injector for injection must be listed here.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
       ) {
      // The 18 passed to newMapBuilder is the expected entry count: 14 activity factory providers
      // from the outer component plus the 4 fragment and dialog factory providers of this
      // subcomponent. Keep it in step when an entry is added or removed. The raw (Provider) casts
      // are needed because Java generics are invariant, so a Provider of a specific subcomponent
      // factory is not a Provider<AndroidInjector.Factory<?>>.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider).put(AppManagerFragment.class, (Provider) appManagerFragmentSubcomponentFactoryProvider).put(ApkFilesFragment.class, (Provider) apkFilesFragmentSubcomponentFactoryProvider).put(BackupDialogFragment.class, (Provider) backupDialogFragmentSubcomponentFactoryProvider).put(InstalledAppInfoDialog.class, (Provider) installedAppInfoDialogSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second map is for string-keyed injector factories. This graph binds none, so it is
      // empty and only the class-keyed map above is used for lookups.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
       ) {
      // The map holds only AppManagerViewModel. The ToolsViewModelFactory built from it inside
      // this activity's graph has no provider for any other ViewModel class.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AppManagerViewModel.class, (Provider) appManagerViewModelProvider);
    }

    private ToolsViewModelFactory getToolsViewModelFactory() {
      return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The activity argument is not used here. Each fragment factory provider creates a new
     * stateless factory on every get(), so there is no shared state between injections.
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
      // This reads the outer provideApplicationProvider when the subcomponent is built. That field
      // must already be set before any AppManagerActivitySubcomponentImpl is created, or a null
      // provider is captured. The factory is unscoped, so each get() builds a new
      // AppManagerViewModel with fresh use cases.
      this.appManagerViewModelProvider = AppManagerViewModel_Factory.create(provideApplicationProvider, InstalledApkScanUseCase_Factory.create(), BackupLoadUseCase_Factory.create());
    }

    @Override
    public void inject(AppManagerActivity activity) {
      injectAppManagerActivity(activity);
    }

    private AppManagerActivity injectAppManagerActivity(AppManagerActivity instance) {
      // The activity receives only the dispatching injector, which its fragments and dialogs use.
      // No ViewModel factory is injected at activity level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    private final class BackupDialogFragmentSubcomponentFactory implements AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeBackupDialogFragment$app_release.BackupDialogFragmentSubcomponent create(
          BackupDialogFragment fragment) {
        // Fails fast on a null fragment, so a null never reaches injection.
        Preconditions.checkNotNull(fragment);
        return new BackupDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ApkFilesFragmentSubcomponentFactory implements AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeApkFilesFragment$app_release.ApkFilesFragmentSubcomponent create(
          ApkFilesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ApkFilesFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AppManagerFragmentSubcomponentFactory implements AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeAppManagerFragment$app_release.AppManagerFragmentSubcomponent create(
          AppManagerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AppManagerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InstalledAppInfoDialogSubcomponentFactory implements AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent.Factory {
      @Override
      public AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent create(
          InstalledAppInfoDialog dialog) {
        Preconditions.checkNotNull(dialog);
        return new InstalledAppInfoDialogSubcomponentImpl(dialog);
      }
    }

    /**
     * Holds no state; the constructor argument is discarded and each inject call resolves its
     * dependencies again.
     */
    private final class InstalledAppInfoDialogSubcomponentImpl implements AppManagerModule_ContributeInstalledAppInfoDialog$app_release.InstalledAppInfoDialogSubcomponent {
      private InstalledAppInfoDialogSubcomponentImpl(InstalledAppInfoDialog dialog) {


      }

      @Override
      public void inject(InstalledAppInfoDialog dialog) {
        injectInstalledAppInfoDialog(dialog);
      }

      private InstalledAppInfoDialog injectInstalledAppInfoDialog(InstalledAppInfoDialog instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The dialog receives both the AndroidInjector and a newly built ToolsViewModelFactory.
        // Both come from this activity subcomponent, so it can only obtain AppManagerViewModel
        // through that factory.
        InstalledAppInfoDialog_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Graph for a single PhotosCleanActivity; its fragment and dialog subcomponents draw their
   * injector and ViewModel factory from here.
   */
  private final class PhotosCleanActivitySubcomponentImpl implements ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent {
    /**
     * Produces a new, stateless subcomponent for each PhotoDeleteDialogFragment. A null fragment
     * fails at once with a NullPointerException rather than at injection time.
     */
    private final class PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentFactory implements PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent create(
          PhotoDeleteDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds no state; members come from the enclosing PhotosCleanActivitySubcomponentImpl on each
     * injection.
     */
    private final class PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl implements PhotoCleanerModule_ContributePhotoDeleteDialogFragment$app_release.PhotoDeleteDialogFragmentSubcomponent {
      private PCM_CPDDF$__PhotoDeleteDialogFragmentSubcomponentImpl(PhotoDeleteDialogFragment fragment) {


      }

      @Override
      public void inject(PhotoDeleteDialogFragment fragment) {
        injectPhotoDeleteDialogFragment(fragment);
      }

      private PhotoDeleteDialogFragment injectPhotoDeleteDialogFragment(PhotoDeleteDialogFragment instance) {
        // PhotosCleanActivitySubcomponentImpl.this picks the enclosing activity subcomponent's
        // injector and ViewModel factory. A dialog shown from the photo clean screen therefore
        // resolves its own children through the same map as the activity.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, PhotosCleanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PhotoDeleteDialogFragment_MembersInjector.injectFactory(instance, PhotosCleanActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }
    }

    /**
     * Creates one SimilarPhotoFragment subcomponent per request; nothing is cached between
     * fragments.
     */
    private final class SimilarPhotoFragmentSubcomponentFactory implements PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent create(
          SimilarPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SimilarPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SimilarPhotoFragmentSubcomponentImpl implements PhotoCleanerModule_ContributeSimilarPhotoFragment$app_release.SimilarPhotoFragmentSubcomponent {
      private SimilarPhotoFragmentSubcomponentImpl(SimilarPhotoFragment fragment) {


      }

      @Override
      public void inject(SimilarPhotoFragment fragment) {
        injectSimilarPhotoFragment(fragment);
      }

      private SimilarPhotoFragment injectSimilarPhotoFragment(SimilarPhotoFragment instance) {
        // DaggerFragment_MembersInjector is used because this target is a plain support fragment.
        // The dialog targets use the DaggerAppCompatDialogFragment injector instead, and the
        // injector class has to match the base class of the target.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, PhotosCleanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SimilarPhotoFragment_MembersInjector.injectFactory(instance, PhotosCleanActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }
    }

    /**
     * Creates one ScreenshotPhotoFragment subcomponent per request; nothing is cached between
     * fragments.
     */
    private final class ScreenshotPhotoFragmentSubcomponentFactory implements PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release.ScreenshotPhotoFragmentSubcomponent.Factory {
      @Override
      public PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release.ScreenshotPhotoFragmentSubcomponent create(
          ScreenshotPhotoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ScreenshotPhotoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ScreenshotPhotoFragmentSubcomponentImpl implements PhotoCleanerModule_ContributeScreenshotPhotoFragment$app_release.ScreenshotPhotoFragmentSubcomponent {
      private ScreenshotPhotoFragmentSubcomponentImpl(ScreenshotPhotoFragment fragment) {


      }

      @Override
      public void inject(ScreenshotPhotoFragment fragment) {
        injectScreenshotPhotoFragment(fragment);
      }

      private ScreenshotPhotoFragment injectScreenshotPhotoFragment(ScreenshotPhotoFragment instance) {
        // The injector and the ViewModel factory come from the enclosing photo clean activity
        // subcomponent, so this fragment shares that activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, PhotosCleanActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ScreenshotPhotoFragment_MembersInjector.injectFactory(instance, PhotosCleanActivitySubcomponentImpl.this.getToolsViewModelFactory());
        return instance;
      }
    }
  }
}
