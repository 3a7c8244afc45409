/*
 * Supplies AppComponent's app-wide objects: App seen as Application, a BillingRepository built on
 * it, and SPUtils' instance. Being unscoped, each injection builds a new BillingRepository.
 */
package com.melsaro.mycleaner.di.module

import android.app.Application
import com.evbebex.bindingv3.BillingRepository
import com.evbebex.commonutil.SPUtils
import com.melsaro.mycleaner.App
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideApplication(application: App): Application = application

    @Provides
    fun provideBillingRepository(application: Application): BillingRepository = BillingRepository(application)

    @Provides
    internal fun provideSPUtils(): SPUtils = SPUtils.getInstance()
}
