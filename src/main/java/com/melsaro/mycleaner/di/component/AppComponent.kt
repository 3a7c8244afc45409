package com.melsaro.mycleaner.di.component

import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.di.ViewModelModule
import com.melsaro.mycleaner.di.module.ActivityBindingModule
import com.melsaro.mycleaner.di.module.AppModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

/**
 * The application component: app-wide bindings, the activity injectors and the view model factory.
 * Unscoped, as its generated DaggerAppComponent caches no binding.
 */
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBindingModule::class,
        ViewModelModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>()
}
