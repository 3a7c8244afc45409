package com.melsaro.mycleaner.ui.base

/**
 * Host activities ask each visible fragment first; true consumes the back press.
 */
interface BackPressedable {

    /**
     * @return if return true, dont go to other onBackPressed(), else, call top onBackPressed()
     */
    fun onBackPressed(): Boolean

}
