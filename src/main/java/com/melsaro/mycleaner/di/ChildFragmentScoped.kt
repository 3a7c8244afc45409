/*
 * Declares a javax.inject scope annotation, kept at runtime, for classes, files, functions and
 * property accessors.
 */
package com.melsaro.mycleaner.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FILE,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class ChildFragmentScoped
