/*
 * Defines the allowed temperature-unit ints, where NONE means no unit has been chosen yet.
 */
package com.melsaro.mycleaner.setting

import androidx.annotation.IntDef

@IntDef(TempUnitType.C, TempUnitType.F, TempUnitType.NONE)
@Retention(AnnotationRetention.RUNTIME)
annotation class TempUnitType {
    companion object {
        const val NONE = -1
        const val C = 0
        const val F = 1
    }
}
