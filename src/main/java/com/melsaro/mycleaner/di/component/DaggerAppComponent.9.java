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
import com.melsaro.mycleaner.domain.MemeoryScanUseCase_Factory;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the providers of the per-activity subcomponent factories. The Boost subcomponent reads
 * these fields whenever it builds its injector map, so they must be set before any BoostActivity
 * is injected.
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
  private Provider<Application> provideApplicationProvider;
  private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory> uninstallAppActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for one BoostActivity. Its injector map covers the app's activities and the Boost
   * fragments together. Any fragment hosted in this activity is resolved through that map, as long
   * as the fragment's class has an entry there.
   */
  private final class BoostActivitySubcomponentImpl implements ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent {
      private Provider<BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.Factory> boostMainFragmentSubcomponentFactoryProvider;
      private Provider<BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.Factory> boostScanningFragmentSubcomponentFactoryProvider;
      private Provider<BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.Factory> boostSpeedFragmentImplNSubcomponentFactoryProvider;
      private Provider<BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.Factory> boostSpeedFragmentSubcomponentFactoryProvider;
      private Provider<BoostViewModel> boostViewModelProvider;
      private Provider<BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;
      private Provider<BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

      @Override
      public void inject(BoostActivity activity) {
          // Fills the activity's injected fields; the returned instance is not needed here.
          injectBoostActivity(activity);
      }

      private final class BM_CORF$__OptimizeResultFragmentSubcomponentFactory implements BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(OptimizeResultFragment instance) {
              // A null fragment fails here with a NullPointerException, before any subcomponent is
              // created.
              Preconditions.checkNotNull(instance);

              return new BM_CORF$__OptimizeResultFragmentSubcomponentImpl(instance);
          }
      }

      private final class BoostMainFragmentSubcomponentImpl implements BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent {
          /**
           * The fragment passed at creation is not stored. Injection works only on the instance
           * given to inject().
           */
          private BoostMainFragmentSubcomponentImpl(BoostMainFragment fragment) {

          }

          @Override
          public void inject(BoostMainFragment fragment) {
              injectBoostMainFragment(fragment);
          }

          private BoostMainFragment injectBoostMainFragment(BoostMainFragment instance) {
              // The fragment's injector is the enclosing activity's map, so fragments nested
              // inside it resolve through the same entries.
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              // Shares boostViewModelProvider with the activity through a separate
              // ToolsViewModelFactory object.
              BoostMainFragment_MembersInjector.injectFactory(instance,
                      BoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
              return instance;
          }
      }

      private final class BoostScanningFragmentSubcomponentFactory implements BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent create(BoostScanningFragment instance) {
              // A null fragment fails here, before any subcomponent is created.
              Preconditions.checkNotNull(instance);

              return new BoostScanningFragmentSubcomponentImpl(instance);
          }
      }

      private final class BoostSpeedFragmentImplNSubcomponentFactory implements BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.Factory {
          @Override
          public BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent create(BoostSpeedFragmentImplN instance) {
              // A null fragment fails here, before any subcomponent is created.
              Preconditions.checkNotNull(instance);

              return new BoostSpeedFragmentImplNSubcomponentImpl(instance);
          }
      }

      /**
       * The activity is passed on to initialize but none of the providers keep it.
       */
      private BoostActivitySubcomponentImpl(BoostActivity activity) {

          initialize(activity);
      }

      /**
       * Each provider returns a new, stateless subcomponent factory on every get(). Nothing is
       * built for a fragment until the dispatching injector asks for its entry. The view model
       * provider is assigned last because it is the only one that reads state from the outer
       * component.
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
                  // Returns a new factory on each call. The factory keeps no state.
                  return new BM_COFF$__OptimizeFinishFragmentSubcomponentFactory();
              }
          };

          this.optimizeResultFragmentSubcomponentFactoryProvider = new Provider<BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
              @Override
              public BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory get() {
                  // Returns a new factory on each call. The factory keeps no state.
                  return new BM_CORF$__OptimizeResultFragmentSubcomponentFactory();
              }
          };

          // The application provider is read from the outer component once, here, while this
          // subcomponent is being built. It must already be set by then, or the view model factory
          // holds whatever the field held at that moment.
          this.boostViewModelProvider = BoostViewModel_Factory.create(MemeoryScanUseCase_Factory.create(), DaggerAppComponent.this.provideApplicationProvider);
      }

      private BoostActivity injectBoostActivity(BoostActivity instance) {
          // The activity gets the dispatching injector that its fragments will later be resolved
          // through.
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
                  getDispatchingAndroidInjectorOfObject());
          // The ViewModel factory exposes only BoostViewModel.
          BoostActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
          return instance;
      }

      private ToolsViewModelFactory getToolsViewModelFactory() {
          // A new ToolsViewModelFactory is built on every call, so the activity and each fragment
          // get their own factory object. They all share the same boostViewModelProvider.
          return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * A new dispatching injector, and a freshly built class map, is created on every call. Each
       * injected activity or fragment therefore holds its own copy.
       */
      private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
          // The second map is the one keyed by class name; it is empty, so only the class-keyed
          // entries below can resolve an injector.
          return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
                  Collections.emptyMap());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
          // Only BoostViewModel is registered, so the ToolsViewModelFactory handed to this
          // activity and its fragments can supply no other ViewModel class. A new view model
          // registered for these screens has to be added to this map. The singleton map cannot be
          // changed afterwards.
          return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(BoostViewModel.class, ((Provider) boostViewModelProvider));
      }

      private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
          // Keys are the concrete classes of the objects being injected, because lookup is by the
          // runtime class: a subclass of a listed activity or fragment finds no entry here. The 20
          // passed to the builder matches the 14 activities plus 6 fragments below and only
          // presizes the map. The raw Provider casts are needed because a provider of a specific
          // subcomponent factory is not a provider of AndroidInjector.Factory<?> under Java's
          // invariant generics; they are unchecked, so the key class and its factory provider must
          // name the same type.
          return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(20).put(HomeActivity.class, ((Provider) homeActivitySubcomponentFactoryProvider)).put(JunkActivity.class, ((Provider) junkActivitySubcomponentFactoryProvider)).put(BoostActivity.class, ((Provider) boostActivitySubcomponentFactoryProvider)).put(BatteryActivity.class, ((Provider) batteryActivitySubcomponentFactoryProvider)).put(CoolingActivity.class, ((Provider) coolingActivitySubcomponentFactoryProvider)).put(AppManagerActivity.class, ((Provider) appManagerActivitySubcomponentFactoryProvider)).put(PhotosCleanActivity.class, ((Provider) photosCleanActivitySubcomponentFactoryProvider)).put(PhotoBrowserActivity.class, ((Provider) photoBrowserActivitySubcomponentFactoryProvider)).put(NotificationApplistActivity.class, ((Provider) notificationApplistActivitySubcomponentFactoryProvider)).put(NotificationCleanActivity.class, ((Provider) notificationCleanActivitySubcomponentFactoryProvider)).put(OptimisizeResultActivity.class, ((Provider) optimisizeResultActivitySubcomponentFactoryProvider)).put(InstallAppCleanActivity.class, ((Provider) installAppCleanActivitySubcomponentFactoryProvider)).put(UninstallAppActivity.class, ((Provider) uninstallAppActivitySubcomponentFactoryProvider)).put(OneTapBoostActivity.class, ((Provider) oneTapBoostActivitySubcomponentFactoryProvider)).put(BoostSpeedFragment.class, ((Provider) boostSpeedFragmentSubcomponentFactoryProvider)).put(BoostSpeedFragmentImplN.class, ((Provider) boostSpeedFragmentImplNSubcomponentFactoryProvider)).put(BoostMainFragment.class, ((Provider) boostMainFragmentSubcomponentFactoryProvider)).put(BoostScanningFragment.class, ((Provider) boostScanningFragmentSubcomponentFactoryProvider)).put(OptimizeFinishFragment.class, ((Provider) optimizeFinishFragmentSubcomponentFactoryProvider)).put(OptimizeResultFragment.class, ((Provider) optimizeResultFragmentSubcomponentFactoryProvider)).build();
      }

      private final class BoostSpeedFragmentSubcomponentImpl implements BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent {
          /**
           * The instance passed at creation is not stored. Injection works only on the instance
           * given to inject().
           */
          private BoostSpeedFragmentSubcomponentImpl(BoostSpeedFragment instance) {

          }

          @Override
          public void inject(BoostSpeedFragment fragment) {
              injectBoostSpeedFragment(fragment);
          }

          private BoostSpeedFragment injectBoostSpeedFragment(BoostSpeedFragment instance) {
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              // Same wiring as BoostMainFragment: Android injector first, then the ViewModel
              // factory.
              BoostSpeedFragment_MembersInjector.injectFactory(instance,
                      BoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
              return instance;
          }
      }

      private final class BoostScanningFragmentSubcomponentImpl implements BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent {
          private BoostScanningFragmentSubcomponentImpl(BoostScanningFragment fragment) {

          }

          @Override
          public void inject(BoostScanningFragment fragment) {
              injectBoostScanningFragment(fragment);
          }

          /**
           * This fragment receives only the Android injector and no ViewModel factory.
           */
          private BoostScanningFragment injectBoostScanningFragment(BoostScanningFragment instance) {
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              return instance;
          }
      }

      private final class BM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
          private BM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment fragment) {

          }

          @Override
          public void inject(OptimizeFinishFragment fragment) {
              injectOptimizeFinishFragment(fragment);
          }

          /**
           * This fragment receives only the Android injector and no ViewModel factory.
           */
          private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment instance) {
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              return instance;
          }
      }

      private final class BM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(OptimizeFinishFragment instance) {
              // A null fragment fails here, before any subcomponent is created.
              Preconditions.checkNotNull(instance);

              return new BM_COFF$__OptimizeFinishFragmentSubcomponentImpl(instance);
          }
      }

      private final class BM_CORF$__OptimizeResultFragmentSubcomponentImpl implements BoostModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent {
          private BM_CORF$__OptimizeResultFragmentSubcomponentImpl(OptimizeResultFragment fragment) {

          }

          @Override
          public void inject(OptimizeResultFragment fragment) {
              injectOptimizeResultFragment(fragment);
          }

          /**
           * This fragment receives only the Android injector and no ViewModel factory.
           */
          private OptimizeResultFragment injectOptimizeResultFragment(OptimizeResultFragment instance) {
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              return instance;
          }
      }

      private final class BoostMainFragmentSubcomponentFactory implements BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.Factory {
          @Override
          public BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent create(BoostMainFragment instance) {
              // A null fragment fails here, before any subcomponent is created.
              Preconditions.checkNotNull(instance);

              return new BoostMainFragmentSubcomponentImpl(instance);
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
              DaggerFragment_MembersInjector.injectAndroidInjector(instance,
                      BoostActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
              // Same wiring as BoostMainFragment: Android injector first, then the ViewModel
              // factory.
              BoostSpeedFragmentImplN_MembersInjector.injectFactory(instance,
                      BoostActivitySubcomponentImpl.this.getToolsViewModelFactory());
              return instance;
          }
      }
  }
}
