/*
 * Tells Dagger which activities can be injected and with which modules: each abstract method
 * yields a subcomponent for its return type, registered under that activity class for
 * DispatchingAndroidInjector. Because each is ActivityScoped, every activity instance gets its own
 * subcomponent, so scoped bindings are shared within one activity and rebuilt for the next. A
 * module listed on an injector adds its bindings only inside that subcomponent, on top of those
 * AppComponent offers.
 */
package com.melsaro.mycleaner.di.module

import com.melsaro.mycleaner.di.ActivityScoped
import com.melsaro.mycleaner.ui.HomeActivity
import com.melsaro.mycleaner.ui.MainModule
import com.melsaro.mycleaner.ui.appmanager.AppManagerActivity
import com.melsaro.mycleaner.ui.appmanager.AppManagerModule
import com.melsaro.mycleaner.ui.battery.BatteryActivity
import com.melsaro.mycleaner.ui.battery.BatteryModule
import com.melsaro.mycleaner.ui.boost.BoostActivity
import com.melsaro.mycleaner.ui.boost.BoostModule
import com.melsaro.mycleaner.ui.cooling.CoolingActivity
import com.melsaro.mycleaner.ui.cooling.CoolingModule
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.ui.junk.JunkModule
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistActivity
import com.melsaro.mycleaner.ui.notificationhide.NotificationApplistModule
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanActivity
import com.melsaro.mycleaner.ui.notificationhide.NotificationCleanModule
import com.melsaro.mycleaner.ui.onetap.OneTapBoostActivity
import com.melsaro.mycleaner.ui.onetap.OneTapModule
import com.melsaro.mycleaner.ui.other.InstallAppCleanActivity
import com.melsaro.mycleaner.ui.other.UninstallAppActivity
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowerModule
import com.melsaro.mycleaner.ui.photoclean.PhotoBrowserActivity
import com.melsaro.mycleaner.ui.photoclean.PhotoCleanerModule
import com.melsaro.mycleaner.ui.photoclean.PhotosCleanActivity
import com.melsaro.mycleaner.ui.result.OptimisizeModule
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One activity-scoped injector per activity, each with the module of its screens.
 */
@Module
abstract class ActivityBindingModule {

    /**
     * Dagger keys the injector by the return type, not the method name, so this one serves
     * HomeActivity although it is called mainActivity.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainModule::class])
    internal abstract fun mainActivity(): HomeActivity

    /**
     * JunkModule's bindings, like those of every module listed here, are visible only to this
     * subcomponent and to any fragment subcomponents it declares.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [JunkModule::class])
    internal abstract fun junkActivity(): JunkActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [BoostModule::class])
    internal abstract fun boostActivity(): BoostActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [BatteryModule::class])
    internal abstract fun batteryActivity(): BatteryActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [CoolingModule::class])
    internal abstract fun coolingActivity(): CoolingActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [AppManagerModule::class])
    internal abstract fun appManagerActivity(): AppManagerActivity

    /**
     * The two photo screens get separate subcomponents, so an ActivityScoped binding made for one
     * is never the instance the other sees.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [PhotoCleanerModule::class])
    internal abstract fun photosCleanActivity(): PhotosCleanActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [PhotoBrowerModule::class])
    internal abstract fun photoBrowserActivity(): PhotoBrowserActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [NotificationApplistModule::class])
    internal abstract fun notificationApplistActivity(): NotificationApplistActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [NotificationCleanModule::class])
    internal abstract fun notificationCleanActivity(): NotificationCleanActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [OptimisizeModule::class])
    internal abstract fun optimisizeResultActivity(): OptimisizeResultActivity

    /**
     * With no module listed, this activity can be injected only with bindings from AppComponent's
     * modules.
     */
    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun installAppCleanActivity(): InstallAppCleanActivity

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun uninstallAppActivity(): UninstallAppActivity

    /**
     * An activity missing from this list cannot be injected: DispatchingAndroidInjector finds no
     * factory for its class and throws at run time.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [OneTapModule::class])
    internal abstract fun oneTapBoostActivity(): OneTapBoostActivity
}
