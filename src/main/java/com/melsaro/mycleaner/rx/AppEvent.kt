/*
 * Carries an integer event code from the companion constants, plus an optional package name for
 * events about one app.
 */
package com.melsaro.mycleaner.rx

class AppEvent(val event: Int, val pkg: String? = null) {

    companion object {
        val EV_START_APP_DETAIL = 0
        var EV_ACCEEIBILTY_STOP_APP_END = 1
            private set
        var EV_ACCEEIBILTY_CLEAN_CACHE_END = 2
            private set
        var EV_OPEN_NOTIFICATION_TOGGLE = 3
            private set
    }
}
