package com.melsaro.mycleaner.extension

/**
 * A singleton with two global mutable fields, both starting at zero.
 */
object ViewClickDelay {

    var hash: Int = 0
    var lastClickTime: Long = 0
}
