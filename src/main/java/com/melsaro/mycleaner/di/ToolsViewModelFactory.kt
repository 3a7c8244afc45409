/*
 * Creates ViewModels from an injected map of class to provider.
 */
package com.melsaro.mycleaner.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ToolsViewModelFactory @Inject constructor(private val creators:Map< Class<out ViewModel>,Provider<ViewModel>>):ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Picks the first entry whose key is the requested class or a subtype of it; with several
        // matches the map's order decides.
        val result = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }
        if (result != null){
            val value = result.value
            try {
                // A failing provider is rethrown wrapped in RuntimeException; no match ends in
                // IllegalArgumentException.
                return value.get() as T
            } catch (e:Exception){
                throw RuntimeException(e)
            }
        }
        throw IllegalArgumentException("unknown model class "+modelClass)
    }
}
