package com.melsaro.mycleaner.di.component;

import android.app.Application;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_BatteryActivity$app_release;
import com.melsaro.mycleaner.di.module.ActivityBindingModule_CoolingActivity$app_release;
import com.melsaro.mycleaner.domain.MemeoryScanUseCase_Factory;
import com.melsaro.mycleaner.ui.battery.BatteryActivity;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeBatteryMainFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeBatteryOptimizeFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeBatteryScanningFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeOptimizeFinishFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryModule_ContributeOptimizeResultFragment$app_release;
import com.melsaro.mycleaner.ui.battery.BatteryViewModel;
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
import com.melsaro.mycleaner.ui.result.OptimizeFinishFragment;
import com.melsaro.mycleaner.ui.result.OptimizeResultFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the application provider that the activity subcomponents below read
 * when they build their view model providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by each cooling subcomponent when its initialize runs. If it is still null then, null
     * is captured for good, because the view model provider keeps the value it saw at that moment.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Graph for one CoolingActivity; each create call on the factory below makes a new one. The
     * fragment subcomponents are inner classes, so they reach back through
     * CoolingActivitySubcomponentImpl.this and share this activity's injector and view model
     * factory.
     */
    private final class CoolingActivitySubcomponentImpl
            implements ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent {
        private Provider<CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent.Factory> coolingFragment2SubcomponentFactoryProvider;
        private Provider<CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent.Factory> coolingFragmentSubcomponentFactoryProvider;
        private Provider<CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent.Factory> coolingMainFragmentSubcomponentFactoryProvider;
        private Provider<CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent.Factory> coolingOptizingFragmentSubcomponentFactoryProvider;
        private Provider<CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent.Factory> coolingScaningFragmentSubcomponentFactoryProvider;
        private Provider<CoolingViewModel> coolingViewModelProvider;
        private Provider<CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;
        private Provider<CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

        /**
         * Fills every provider field once; each later inject call reads these fields. Each
         * anonymous provider returns a new factory on every get(). The factories shown have no
         * fields, so no instance needs to be kept.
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
                    return new CM_COFF$__OptimizeFinishFragmentSubcomponentFactory();
                }
            };
            this.optimizeResultFragmentSubcomponentFactoryProvider = new Provider<CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory>() {
                @Override // javax.inject.Provider
                public CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory get() {
                    return new CM_CORF$__OptimizeResultFragmentSubcomponentFactory();
                }
            };
            // Reads the outer application provider now, not on each get(), so the root component
            // must have set that field before this runs. The scan use case comes from its own
            // factory, which takes no inputs.
            this.coolingViewModelProvider = CoolingViewModel_Factory.create(MemeoryScanUseCase_Factory.create(), DaggerAppComponent.this.provideApplicationProvider);
        }

        @Override // dagger.android.AndroidInjector
        public void inject(CoolingActivity coolingActivity) {
            injectCoolingActivity(coolingActivity);
        }

        /**
         * Sets the activity's dispatching injector and its view model factory and returns the same
         * instance that was passed in.
         */
        private CoolingActivity injectCoolingActivity(CoolingActivity coolingActivity) {
            // Fragments hosted by this activity find their subcomponent factories through this
            // injector. Without it, the fragment injections below are never reached.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(coolingActivity, getDispatchingAndroidInjectorOfObject());
            CoolingActivity_MembersInjector.injectFactory(coolingActivity, getToolsViewModelFactory());
            return coolingActivity;
        }

        private final class CM_COFF$__OptimizeFinishFragmentSubcomponentFactory implements CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent create(OptimizeFinishFragment optimizeFinishFragment) {
                // A null fragment fails here with NullPointerException, before any subcomponent is
                // built.
                Preconditions.checkNotNull(optimizeFinishFragment);
                return new CM_COFF$__OptimizeFinishFragmentSubcomponentImpl(optimizeFinishFragment);
            }
        }

        private final class CM_COFF$__OptimizeFinishFragmentSubcomponentImpl implements CoolingModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent {
            /**
             * The fragment argument is not stored, so this subcomponent holds no per-fragment
             * state.
             */
            private CM_COFF$__OptimizeFinishFragmentSubcomponentImpl(OptimizeFinishFragment optimizeFinishFragment) {
            }

            @Override // dagger.android.AndroidInjector
            public void inject(OptimizeFinishFragment optimizeFinishFragment) {
                injectOptimizeFinishFragment(optimizeFinishFragment);
            }

            private OptimizeFinishFragment injectOptimizeFinishFragment(OptimizeFinishFragment optimizeFinishFragment) {
                // This fragment receives only the injector, and no view model factory.
                DaggerFragment_MembersInjector.injectAndroidInjector(optimizeFinishFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return optimizeFinishFragment;
            }
        }

        private final class CM_CORF$__OptimizeResultFragmentSubcomponentFactory implements CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent create(OptimizeResultFragment optimizeResultFragment) {
                // A null fragment fails here with NullPointerException, before any subcomponent is
                // built.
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
                // As with the finish fragment, only the injector is set.
                DaggerFragment_MembersInjector.injectAndroidInjector(optimizeResultFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return optimizeResultFragment;
            }
        }

        /**
         * Factory for the scanning fragment. Each create builds a new subcomponent.
         */
        private final class CoolingScaningFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingScaningFragment$app_release.CoolingScaningFragmentSubcomponent create(CoolingScaningFragment coolingScaningFragment) {
                // A null fragment fails here with NullPointerException.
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
                // The injector comes from the enclosing activity subcomponent, so nested fragments
                // resolve through the same cooling graph.
                DaggerFragment_MembersInjector.injectAndroidInjector(coolingScaningFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Uses the same view model factory source as the activity, so the scanning
                // fragment and the activity are built from one cooling graph.
                CoolingScaningFragment_MembersInjector.injectFactory(coolingScaningFragment, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingScaningFragment;
            }
        }

        /**
         * Factory for the optimizing fragment. Each create builds a new subcomponent.
         */
        private final class CoolingOptizingFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingOptizingFragment$app_release.CoolingOptizingFragmentSubcomponent create(CoolingOptizingFragment coolingOptizingFragment) {
                // A null fragment fails here with NullPointerException.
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
                // The optimizing fragment receives only the injector, and no view model factory.
                DaggerFragment_MembersInjector.injectAndroidInjector(coolingOptizingFragment, CoolingActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return coolingOptizingFragment;
            }
        }

        /**
         * Factory for the main cooling fragment. Each create builds a new subcomponent.
         */
        private final class CoolingMainFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingMainFragment$app_release.CoolingMainFragmentSubcomponent create(CoolingMainFragment coolingMainFragment) {
                // A null fragment fails here with NullPointerException.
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
                // The main fragment gets the same view model factory source as the activity and
                // the scanning fragment.
                CoolingMainFragment_MembersInjector.injectFactory(coolingMainFragment, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingMainFragment;
            }
        }

        /**
         * Factory for CoolingFragment2. Each create builds a new subcomponent.
         */
        private final class CoolingFragment2SubcomponentFactory implements CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingFragment2$app_release.CoolingFragment2Subcomponent create(CoolingFragment2 coolingFragment2) {
                // A null fragment fails here with NullPointerException.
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
                // CoolingFragment2 receives both the injector and the view model factory, like
                // CoolingFragment below.
                CoolingFragment2_MembersInjector.injectFactory(coolingFragment2, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingFragment2;
            }
        }

        /**
         * Factory for CoolingFragment. Each create builds a new subcomponent.
         */
        private final class CoolingFragmentSubcomponentFactory implements CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent.Factory {
            @Override // dagger.android.AndroidInjector.Factory
            public CoolingModule_ContributeCoolingFragment$app_release.CoolingFragmentSubcomponent create(CoolingFragment coolingFragment) {
                // A null fragment fails here with NullPointerException.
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
                // The view model factory is set after the injector. The two are separate field
                // writes on the fragment.
                CoolingFragment_MembersInjector.injectFactory(coolingFragment, CoolingActivitySubcomponentImpl.this.getToolsViewModelFactory());
                return coolingFragment;
            }
        }
    }

    /**
     * Makes a new cooling activity subcomponent on every create call, so no graph state is shared
     * between two CoolingActivity instances.
     */
    private final class CoolingActivitySubcomponentFactory implements ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent.Factory {
        @Override // dagger.android.AndroidInjector.Factory
        public ActivityBindingModule_CoolingActivity$app_release.CoolingActivitySubcomponent create(CoolingActivity coolingActivity) {
            // A null activity fails here with NullPointerException, before any subcomponent is
            // built.
            Preconditions.checkNotNull(coolingActivity);
            return new CoolingActivitySubcomponentImpl(coolingActivity);
        }
    }

    /**
     * Graph for one BatteryActivity. It has its own finish and result fragment bindings, separate
     * from the cooling ones.
     */
    private final class BatteryActivitySubcomponentImpl implements ActivityBindingModule_BatteryActivity$app_release.BatteryActivitySubcomponent {
        private Provider<BatteryModule_ContributeBatteryMainFragment$app_release.BatteryMainFragmentSubcomponent.Factory> batteryMainFragmentSubcomponentFactoryProvider;
        private Provider<BatteryModule_ContributeBatteryOptimizeFragment$app_release.BatteryOptimizeFragmentSubcomponent.Factory> batteryOptimizeFragmentSubcomponentFactoryProvider;
        private Provider<BatteryModule_ContributeBatteryScanningFragment$app_release.BatteryScanningFragmentSubcomponent.Factory> batteryScanningFragmentSubcomponentFactoryProvider;
        /**
         * Battery view model provider, kept per activity subcomponent like the cooling one.
         */
        private Provider<BatteryViewModel> batteryViewModelProvider;
        private Provider<BatteryModule_ContributeOptimizeFinishFragment$app_release.OptimizeFinishFragmentSubcomponent.Factory> optimizeFinishFragmentSubcomponentFactoryProvider;
        private Provider<BatteryModule_ContributeOptimizeResultFragment$app_release.OptimizeResultFragmentSubcomponent.Factory> optimizeResultFragmentSubcomponentFactoryProvider;

        /**
         * Calls initialize from the constructor, so every provider field is set before the first
         * inject call can read it.
         */
        private BatteryActivitySubcomponentImpl(BatteryActivity batteryActivity) {
            initialize(batteryActivity);
        }
    }
}
