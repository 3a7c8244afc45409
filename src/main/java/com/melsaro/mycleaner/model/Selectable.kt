package com.melsaro.mycleaner.model

/**
 * An item the user can tick in a list.
 */
interface Selectable {
    var isSelected: Boolean

    fun swithcSelect() {
        isSelected = !isSelected
    }
}
