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
import com.melsaro.mycleaner.domain.BatteryScanUseCase_Factory;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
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
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostMainFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostScanningFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostSpeedFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostSpeedFragmentImplN$app_release;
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
 * Root component: it keeps one provider per activity subcomponent factory, plus the application
 * provider that activity-level bindings read. Inner subcomponents reach these fields directly
 * through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {

	private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory> batteryActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory> boostActivitySubcomponentFactoryProvider;
	private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory> junkActivitySubcomponentFactoryProvider;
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
	/**
	 * BatteryActivitySubcomponentImpl.initialize reads this field once, when the subcomponent is
	 * built, and passes it to the ViewModel factory. It must already be assigned by then, or that
	 * factory keeps a null provider.
	 */
	private Provider<Application> provideApplicationProvider;

	private final class BatteryActivitySubcomponentImpl
			implements ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent {
		private Provider<BatteryModule_ContributeBatteryMainFragment$app_release.BatteryMainFragmentSubcomponent.Factory> batteryMainFragmentSubcomponentFactoryProvider;

		private Provider<BatteryModule_ContributeBatteryOptimizeFragment$app_release.BatteryOptimizeFragmentSubcomponent.Factory> batteryOptimizeFragmentSubcomponentFactoryProvider;

		private Provider<BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent.Factory> batteryScanningFragmentSubcomponentFactoryProvider;

		private Provider<BatteryModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;

		private Provider<BatteryModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

		private Provider<BatteryViewModel> batteryViewModelProvider;

		private BatteryActivitySubcomponentImpl(BatteryActivity batteryActivityParam) {
			initialize(batteryActivityParam);
		}

		private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
				getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
			// The expected size 19 is 14 activity entries plus 5 battery fragment entries. Change
			// it when entries are added or removed. Each class key decides which subcomponent
			// factory injects an instance of exactly that class, so a class listed twice or
			// missing changes dispatch. The raw Provider casts are unchecked, so a factory
			// registered under the wrong key is not caught here.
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
		 * A new map and a new injector are built on every call. The activity and each of its
		 * fragments therefore get separate injector instances over the same bindings. The second
		 * map, keyed by string, is always empty here.
		 */
		private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
			return DispatchingAndroidInjector_Factory.newInstance(
					getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
		}

		/**
		 * Holds exactly one entry, so the factory built from it can create only BatteryViewModel.
		 */
		private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
			return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(
					BatteryViewModel.class, (Provider) batteryViewModelProvider);
		}

		/**
		 * Each call makes a new ToolsViewModelFactory. The activity and each fragment receive
		 * their own factory, but all of them share the single batteryViewModelProvider built in
		 * initialize.
		 */
		private ToolsViewModelFactory getToolsViewModelFactory() {
			return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
		}

		/**
		 * Runs once, from the constructor. The activity argument is not stored. Each fragment
		 * factory provider returns a new factory on every get(), and nothing is cached.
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
			// Captures the current value of the outer provideApplicationProvider. Later
			// reassignment of that field does not reach this subcomponent.
			this.batteryViewModelProvider =
					BatteryViewModel_Factory.create(
							BatteryScanUseCase_Factory.create(), provideApplicationProvider);
		}

		@Override
		public void inject(BatteryActivity batteryActivity) {
			injectBatteryActivity(batteryActivity);
		}

		/**
		 * Sets the android injector and the ViewModel factory before returning. Both fields are
		 * filled from freshly built objects on every inject call.
		 */
		private BatteryActivity injectBatteryActivity(BatteryActivity instance) {
			DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
					instance, getDispatchingAndroidInjectorOfObject());
			BatteryActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
			return instance;
		}

		private final class BatteryScanningFragmentSubcomponentFactory
				implements BatteryModule_ContributeBatteryScanningFragment$app_release
				.BatteryScanningFragmentSubcomponent.Factory {
			@Override
			public BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent create(
					BatteryScanningFragment fragment) {
				// A null fragment fails here with a NullPointerException, before any subcomponent
				// is created.
				Preconditions.checkNotNull(fragment);
				return new BatteryScanningFragmentSubcomponentImpl(fragment);
			}
		}

		private final class BatteryScanningFragmentSubcomponentImpl
				implements BatteryModule_ContributeBatteryScanningFragment$app_release
				.BatteryScanningFragmentSubcomponent {
			/**
			 * The fragment argument is ignored. inject receives the instance again, so nothing is
			 * kept between creation and injection.
			 */
			private BatteryScanningFragmentSubcomponentImpl(
					BatteryScanningFragment batteryScanningFragmentParam) {}

			@Override
			public void inject(BatteryScanningFragment batteryScanningFragment) {
				injectBatteryScanningFragment(batteryScanningFragment);
			}

			/**
			 * Only the android injector is set. Unlike the main and optimize fragments, this
			 * fragment gets no ViewModel factory from this subcomponent.
			 */
			private BatteryScanningFragment injectBatteryScanningFragment(
					BatteryScanningFragment instance) {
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
				// A null fragment fails here before any subcomponent is created.
				Preconditions.checkNotNull(fragment);
				return new BatteryMainFragmentSubcomponentImpl(fragment);
			}
		}

		private final class BatteryMainFragmentSubcomponentImpl
				implements BatteryModule_ContributeBatteryMainFragment$app_release
				.BatteryMainFragmentSubcomponent {
			/**
			 * The fragment argument is not stored. State comes only from the enclosing activity
			 * subcomponent.
			 */
			private BatteryMainFragmentSubcomponentImpl(
					BatteryMainFragment batteryMainFragmentParam) {}

			@Override
			public void inject(BatteryMainFragment batteryMainFragment) {
				injectBatteryMainFragment(batteryMainFragment);
			}

			/**
			 * Receives both the android injector and a ViewModel factory, so it can obtain
			 * BatteryViewModel.
			 */
			private BatteryMainFragment injectBatteryMainFragment(BatteryMainFragment instance) {
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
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
				// A null fragment fails here before any subcomponent is created.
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

			/**
			 * Receives both the android injector and a ViewModel factory, the same as the main
			 * fragment.
			 */
			private BatteryOptimizeFragment injectBatteryOptimizeFragment(
					BatteryOptimizeFragment instance) {
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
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
				// A null fragment fails here before any subcomponent is created.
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

			/**
			 * Only the android injector is set. No ViewModel factory is injected into this
			 * fragment here.
			 */
			private OptimizeFinishFragment injectOptimizeFinishFragment(
					OptimizeFinishFragment instance) {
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
				// A null fragment fails here before any subcomponent is created.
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

			/**
			 * Only the android injector is set. No ViewModel factory is injected into this
			 * fragment here.
			 */
			private OptimizeResultFragment injectOptimizeResultFragment(
					OptimizeResultFragment instance) {
				DaggerFragment_MembersInjector.injectAndroidInjector(
						instance, getDispatchingAndroidInjectorOfObject());
				return instance;
			}
		}
	}

	/**
	 * Each create call builds a new activity subcomponent, so every BatteryActivity instance gets
	 * its own fragment factories and its own ViewModel provider.
	 */
	private final class BatteryActivitySubcomponentFactory
			implements ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory {
		@Override
		public ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent create(
				BatteryActivity activity) {
			// A null activity fails here with a NullPointerException, before initialize runs.
			Preconditions.checkNotNull(activity);
			return new BatteryActivitySubcomponentImpl(activity);
		}
	}

	private final class BoostActivitySubcomponentImpl
			implements ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent {
		private Provider<BoostModule_ContributeBoostMainFragment$app_release.BoostMainFragmentSubcomponent.Factory> boostMainFragmentSubcomponentFactoryProvider;

		private Provider<BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.Factory> boostSpeedFragmentSubcomponentFactoryProvider;

		private Provider<BoostModule_ContributeBoostSpeedFragmentImplN$app_release.BoostSpeedFragmentImplNSubcomponent.Factory> boostSpeedFragmentImplNSubcomponentFactoryProvider;

		private Provider<BoostModule_ContributeBoostScanningFragment$app_release.BoostScanningFragmentSubcomponent.Factory> boostScanningFragmentSubcomponentFactoryProvider;
	}

}
