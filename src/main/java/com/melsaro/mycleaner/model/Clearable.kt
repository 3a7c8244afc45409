/*
 * Describes an item that can be cleaned: its junk category, file paths, byte size, icon resource
 * and owning app.
 */
package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo

interface Clearable : Selectable {
    val title: String?
    @get:CleanJunkType
    val clearType: Int
    var filePaths: List<String>?
    val size: Long
    var iconDrawable: Int
    var application: ApplicationInfo?
}
