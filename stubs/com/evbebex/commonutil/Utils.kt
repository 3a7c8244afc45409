// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): the module's own
// lookup of the running Application, which its helpers use instead of an init call from the app.
package com.evbebex.commonutil

import android.annotation.SuppressLint
import android.app.Application

internal object Utils {

    /** The Application of this process, as the framework's ActivityThread holds it. */
    val app: Application
        @SuppressLint("PrivateApi")
        get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            ?: throw IllegalStateException("No Application in this process yet")
}
