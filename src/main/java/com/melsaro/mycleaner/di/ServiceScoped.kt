package com.melsaro.mycleaner.di

import javax.inject.Scope

/**
 * Scope annotation for things tied to the lifecycle of a [Service].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * A binding with this scope is created once for each component that carries this annotation.
 */
annotation class ServiceScoped
