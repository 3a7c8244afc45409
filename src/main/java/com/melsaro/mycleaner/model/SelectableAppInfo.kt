package com.melsaro.mycleaner.model

import android.content.pm.ApplicationInfo

/**
 * An app row that can be ticked; the selection is not parcelled.
 */
open class SelectableAppInfo(packageName: String, appName: String?, application: ApplicationInfo?) :
    BaseAppInfo(packageName, appName, application), Selectable {

    override var isSelected: Boolean = false
}
