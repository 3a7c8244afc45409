package com.melsaro.mycleaner.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * An injection key for a [ViewModel] type, used in Dagger multibindings.
 */
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
/**
 * Dagger uses value as the map key, producing the Map<Class<out ViewModel>, Provider<ViewModel>>
 * that ToolsViewModelFactory receives.
 */
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
