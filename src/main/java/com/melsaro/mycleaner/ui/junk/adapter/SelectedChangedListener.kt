/*
 * Callback run after a junk row's selection is toggled.
 */
package com.melsaro.mycleaner.ui.junk.adapter

interface SelectedChangedListener {
    fun onSelectedChanged()
}
