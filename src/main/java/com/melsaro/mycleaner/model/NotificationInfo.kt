package com.melsaro.mycleaner.model

import android.app.PendingIntent

/**
 * An intercepted notification: title (EXTRA_TITLE), desc (EXTRA_TEXT) and subText (EXTRA_SUB_TEXT).
 * It is the same notification, so equal, when its app and id match, whatever its text;
 * contentEqual tells whether the text changed.
 */
class NotificationInfo(
    notificationId: Int,
    val packageName: String,
    val title: String? = null,
    content: String? = null,
    detailText: String? = null,
    val intent: PendingIntent? = null,
    val postTime: Long = System.currentTimeMillis()
) {
    val id: Int = notificationId
    val desc: String? = content
    val subText: String? = detailText

    fun contentEqual(other: NotificationInfo): Boolean =
        title == other.title && desc == other.desc && subText == other.subText

    override fun equals(other: Any?): Boolean =
        this === other || (other is NotificationInfo && id == other.id && packageName == other.packageName)

    override fun hashCode(): Int = 31 * id + packageName.hashCode()
}
