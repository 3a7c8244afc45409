package com.melsaro.mycleaner.di

import javax.inject.Scope

/**
 * Scope annotation for things tied to the lifecycle of an [Activity].
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
