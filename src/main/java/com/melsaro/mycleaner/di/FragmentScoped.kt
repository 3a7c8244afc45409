package com.melsaro.mycleaner.di

import javax.inject.Scope

/**
 * Scope annotation for things tied to the lifecycle of a [Fragment].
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
 * Dagger accepts a binding with this scope only in a component that has the same scope.
 */
annotation class FragmentScoped
