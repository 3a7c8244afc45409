/*
 * Lets the host activity learn when the splash has finished.
 */
package com.melsaro.mycleaner.ui

interface SplashCallback{
    fun onEndSplash()
}
