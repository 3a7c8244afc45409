/*
 * A Clearable entry that starts selected and that swithcSelect toggles.
 */
package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo
import com.evbebex.cleaner.R
import java.io.File

class AdCache(
    override var title: String,
    override var filePaths: List<String>? = null,
    override var application: ApplicationInfo? = null,
    override var iconDrawable: Int = R.drawable.ic_opened_folder
) : Clearable {
    private var filesSize: Long = 0

    init {
        // The size is summed once here, so later changes to filePaths do not change size; a null
        // list gives 0.
        filesSize = filePaths?.sumOf { getFileSize(File(it)) } ?: 0
    }

    override var isSelected: Boolean = true
    override val clearType: Int = CleanJunkType.AD_CACHE

    override fun swithcSelect() {
        isSelected = !isSelected
    }

    override val size: Long
        get() = filesSize
}
