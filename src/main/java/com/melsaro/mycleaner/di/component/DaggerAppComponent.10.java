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
import com.melsaro.mycleaner.domain.FileScanUseCase_Factory;
import com.melsaro.mycleaner.domain.InstalledAppUseCase_Factory;
import com.melsaro.mycleaner.ui.HomeActivity;
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.boost.BoostActivity;
import com.melsaro.mycleaner.ui.boost.BoostModule_ContributeBoostSpeedFragment$app_release;
import com.melsaro.mycleaner.ui.boost.BoostSpeedFragment;
import com.melsaro.mycleaner.ui.boost.BoostSpeedFragment_MembersInjector;
import com.melsaro.mycleaner.ui.cooling.CoolingActivity;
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
 * Root component. Each activity listed below gets its own subcomponent factory provider, and these
 * providers become the values of the class-keyed injector map that each activity subcomponent
 * builds.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * JunkActivitySubcomponentImpl.initialize reads this field when it builds
     * junkViewModelProvider, so the field must be set before any Junk activity subcomponent is
     * created. If it is set later, that subcomponent keeps the old null value.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * The activity factory providers hold factories, not subcomponents. A subcomponent exists only
     * once a factory's create method is called for a concrete activity instance.
     */
    private Provider<ActivityBindingModule_MainActivity$app_release.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_AppManagerActivity$app_release.AppManagerActivitySubcomponent.Factory> appManagerActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent.Factory> batteryActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory> boostActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory> coolingActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_InstallAppCleanActivity$app_release.InstallAppCleanActivitySubcomponent.Factory> installAppCleanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent.Factory> junkActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NotificationApplistActivity$app_release.NotificationApplistActivitySubcomponent.Factory> notificationApplistActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_NotificationCleanActivity$app_release.NotificationCleanActivitySubcomponent.Factory> notificationCleanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_OneTapBoostActivity$app_release.OneTapBoostActivitySubcomponent.Factory> oneTapBoostActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_OptimisizeResultActivity$app_release.OptimisizeResultActivitySubcomponent.Factory> optimisizeResultActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PhotoBrowserActivity$app_release.PhotoBrowserActivitySubcomponent.Factory> photoBrowserActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_PhotosCleanActivity$app_release.PhotosCleanActivitySubcomponent.Factory> photosCleanActivitySubcomponentFactoryProvider;

    private Provider<ActivityBindingModule_UninstallAppActivity$app_release.UninstallAppActivitySubcomponent.Factory> uninstallAppActivitySubcomponentFactoryProvider;

    /**
     * Subcomponent for one BoostActivity. Its fragment subcomponents are non-static inner classes,
     * so they resolve their injector and view model factory through this instance.
     */
    private final class BoostActivitySubcomponentImpl implements ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent {
        private final class BoostSpeedFragmentSubcomponentImpl implements BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent {
            /**
             * The fragment argument is not stored. The instance given to inject is the one that
             * receives members.
             */
            private BoostSpeedFragmentSubcomponentImpl(BoostSpeedFragment fragment) {

            }



            @Override
            public void inject(BoostSpeedFragment fragment) {
                injectBoostSpeedFragment(fragment);
            }

            /**
             * The Android injector is set first and the view model factory second. Both are
             * fetched fresh on every call, so two fragments never share an injector or factory
             * object.
             */
            private BoostSpeedFragment injectBoostSpeedFragment(BoostSpeedFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                BoostSpeedFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
                return instance;
            }
        }

        private final class BoostSpeedFragmentSubcomponentFactory implements BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent.Factory {
            @Override
            public BoostModule_ContributeBoostSpeedFragment$app_release.BoostSpeedFragmentSubcomponent create(BoostSpeedFragment fragment) {
                // Throws NullPointerException on a null fragment, so a subcomponent is never built
                // without a target.
                Preconditions.checkNotNull(fragment);
                return new BoostSpeedFragmentSubcomponentImpl(fragment);
            }
        }
    }

    private final class BoostActivitySubcomponentFactory implements ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_BoostActivity$app_release.BoostActivitySubcomponent create(BoostActivity activity) {
            // Throws NullPointerException on a null activity before any subcomponent state is
            // created.
            Preconditions.checkNotNull(activity);
            return new BoostActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for one JunkActivity. It owns the factories for the five Junk fragments and the
     * single JunkViewModel binding. All nested fragment subcomponents reach these through the
     * enclosing instance.
     */
    private final class JunkActivitySubcomponentImpl implements ActivityBindingModule_JunkActivity$app_release.JunkActivitySubcomponent {
        private Provider<JunkViewModel> junkViewModelProvider;

        private Provider<JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent.Factory> junkOptimizeFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent.Factory> junkMainFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent.Factory> junkScaningFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;

        private Provider<JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

        /**
         * The activity argument is passed to initialize but never stored. Every provider must be
         * assigned in the constructor, because any inject call after construction reads them.
         */
        private JunkActivitySubcomponentImpl(JunkActivity activity) {

            initialize(activity);
        }

        /**
         * A new map is built on every call. It holds the 14 activity factories from the root
         * component plus this subcomponent's 5 fragment factories, 19 in total, which matches the
         * size hint passed to newMapBuilder. When adding a binding, also add a put call and raise
         * the hint. The raw Provider casts are needed because a Provider of a concrete
         * subcomponent factory is not a Provider<AndroidInjector.Factory<?>> under Java's
         * invariant generics.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(HomeActivity.class, (Provider) homeActivitySubcomponentFactoryProvider).put(JunkActivity.class, (Provider) junkActivitySubcomponentFactoryProvider).put(BoostActivity.class, (Provider) boostActivitySubcomponentFactoryProvider).put(BatteryActivity.class, (Provider) batteryActivitySubcomponentFactoryProvider).put(CoolingActivity.class, (Provider) coolingActivitySubcomponentFactoryProvider).put(AppManagerActivity.class, (Provider) appManagerActivitySubcomponentFactoryProvider).put(PhotosCleanActivity.class, (Provider) photosCleanActivitySubcomponentFactoryProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentFactoryProvider).put(NotificationApplistActivity.class, (Provider) notificationApplistActivitySubcomponentFactoryProvider).put(NotificationCleanActivity.class, (Provider) notificationCleanActivitySubcomponentFactoryProvider).put(OptimisizeResultActivity.class, (Provider) optimisizeResultActivitySubcomponentFactoryProvider).put(InstallAppCleanActivity.class, (Provider) installAppCleanActivitySubcomponentFactoryProvider).put(UninstallAppActivity.class, (Provider) uninstallAppActivitySubcomponentFactoryProvider).put(OneTapBoostActivity.class, (Provider) oneTapBoostActivitySubcomponentFactoryProvider).put(JunkOptimizeFragment.class, (Provider) junkOptimizeFragmentSubcomponentFactoryProvider).put(JunkMainFragment.class, (Provider) junkMainFragmentSubcomponentFactoryProvider).put(JunkScaningFragment.class, (Provider) junkScaningFragmentSubcomponentFactoryProvider).put(OptimizeFinishFragment.class, (Provider) optimizeFinishFragmentSubcomponentFactoryProvider).put(OptimizeResultFragment.class, (Provider) optimizeResultFragmentSubcomponentFactoryProvider).build();
        }

        /**
         * The second map is empty, so only class-keyed lookups are available. A fragment hosted in
         * JunkActivity resolves only if its class is one of the keys above.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        /**
         * The map has exactly one entry, JunkViewModel. A view model class that is not bound here
         * cannot be supplied through this map.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(JunkViewModel.class, (Provider) junkViewModelProvider);
        }

        /**
         * A new ToolsViewModelFactory is built per call, and each injected activity or fragment
         * gets its own instance over the same singleton binding map.
         */
        private ToolsViewModelFactory getToolsViewModelFactory() {
            return new ToolsViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The anonymous providers are not cached, so every get call returns a new subcomponent
         * factory. The fragment factory providers only capture this instance. Only the
         * JunkViewModel provider reads outer state, and it reads it now.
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
                    // The JM_COFF$__ and JM_CORF$__ factory names must stay in step with their
                    // matching Impl classes further down.
                    return new JM_COFF$__OptimizeFinishFragmentSubcomponentFactory();
                }
            };
            this.optimizeResultFragmentSubcomponentFactoryProvider = new Provider<JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
                @Override
                public JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory get() {
                    return new JM_CORF$__OptimizeResultFragmentSubcomponentFactory();
                }
            };
            // FileScanUseCase and InstalledAppUseCase factories are created here without
            // arguments. The application provider is taken from the root component at this point,
            // so its value is fixed for the life of this subcomponent.
            this.junkViewModelProvider = JunkViewModel_Factory.create(FileScanUseCase_Factory.create(), InstalledAppUseCase_Factory.create(), provideApplicationProvider);
        }



        @Override
        public void inject(JunkActivity activity) {
            injectJunkActivity(activity);
        }

        /**
         * The activity receives an injector whose map includes this subcomponent's fragment
         * factories. That is how its fragments are later resolved.
         */
        private JunkActivity injectJunkActivity(JunkActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
            JunkActivity_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
            return instance;
        }

        /**
         * Shares the enclosing JunkActivity subcomponent's view model map, so this fragment's
         * factory resolves the same JunkViewModel binding as the activity.
         */
        private final class JunkOptimizeFragmentSubcomponentImpl implements JunkModule_ContributeJunkOptimizeFragment$app_release.JunkOptimizeFragmentSubcomponent {
            private JunkOptimizeFragmentSubcomponentImpl(JunkOptimizeFragment fragment) {

            }



            @Override
            public void inject(JunkOptimizeFragment fragment) {
                injectJunkOptimizeFragment(fragment);
            }

            /**
             * Injection order matches the activity: the Android injector first, then the view
             * model factory.
             */
            private JunkOptimizeFragment injectJunkOptimizeFragment(JunkOptimizeFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                JunkOptimizeFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
                return instance;
            }
        }

        /**
         * Like the optimize fragment, this one gets both an Android injector and a view model
         * factory from the enclosing subcomponent.
         */
        private final class JunkMainFragmentSubcomponentImpl implements JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent {
            private JunkMainFragmentSubcomponentImpl(JunkMainFragment fragment) {

            }



            @Override
            public void inject(JunkMainFragment fragment) {
                injectJunkMainFragment(fragment);
            }

            private JunkMainFragment injectJunkMainFragment(JunkMainFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                JunkMainFragment_MembersInjector.injectFactory(instance, getToolsViewModelFactory());
                return instance;
            }
        }

        private final class JunkMainFragmentSubcomponentFactory implements JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeJunkMainFragment$app_release.JunkMainFragmentSubcomponent create(JunkMainFragment fragment) {
                // Rejects a null fragment with NullPointerException. The fragment is otherwise
                // ignored by the subcomponent constructor.
                Preconditions.checkNotNull(fragment);
                return new JunkMainFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Unlike the main and optimize fragments, this fragment receives only the Android injector
         * and no view model factory.
         */
        private final class JunkScaningFragmentSubcomponentImpl implements JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent {
            private JunkScaningFragmentSubcomponentImpl(JunkScaningFragment fragment) {

            }



            @Override
            public void inject(JunkScaningFragment fragment) {
                injectJunkScaningFragment(fragment);
            }

            /**
             * Only the Android injector is set here. No view model factory is injected into this
             * fragment.
             */
            private JunkScaningFragment injectJunkScaningFragment(JunkScaningFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class JunkScaningFragmentSubcomponentFactory implements JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeJunkScaningFragment$app_release.JunkScaningFragmentSubcomponent create(JunkScaningFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new JunkScaningFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Receives only the Android injector and no view model factory, like the scanning
         * fragment.
         */
        private final class JM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
            private JM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment fragment) {

            }



            @Override
            public void inject(OptimizeFinishFragment fragment) {
                injectOptimizeFinishFragment(fragment);
            }

            private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Throws on a null fragment before the subcomponent is built.
         */
        private final class JM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(OptimizeFinishFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new JM_COFF$__OptimizeFinishFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Receives only the Android injector and no view model factory.
         */
        private final class JM_CORF$__OptimizeResultFragmentSubcomponentImpl implements JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent {
            private JM_CORF$__OptimizeResultFragmentSubcomponentImpl(OptimizeResultFragment fragment) {

            }



            @Override
            public void inject(OptimizeResultFragment fragment) {
                injectOptimizeResultFragment(fragment);
            }

            private OptimizeResultFragment injectOptimizeResultFragment(OptimizeResultFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Throws on a null fragment before the subcomponent is built.
         */
        private final class JM_CORF$__OptimizeResultFragmentSubcomponentFactory implements JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
            @Override
            public JunkModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(OptimizeResultFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new JM_CORF$__OptimizeResultFragmentSubcomponentImpl(fragment);
            }
        }
    }
}
