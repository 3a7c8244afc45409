/*
 * Groups analytics event names and forwards events to AnalysisUtils. Any exception raised there is
 * printed rather than thrown.
 */
package com.melsaro.mycleaner.util

object AnalysisEvent {

    /**
     *  log 统计
     * @param category : 某一个模块
     * @param event: 什么事件
     *
     */
    fun logEvent(category: String, event: String, value: String) {
        try {
            AnalysisUtils.logEvent(category, event, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * String constants for notification-cleaner events, reached through the interface's companion
     * object.
     */
    interface NotificationCleaner {
        companion object {
            val GOTO_NOTIFICATION_CLEANER = "通知栏清理界面展示"
            val NOTIFICATION_CLEAN_TIME = "通知栏清理次数"
            val NOTIFICATION_CLEANER = "通知栏清理"
			val DISPLAY_FROM = "展示来源"
			val FROM_HOME = "首页"
			val FROM_NOTIFICAION = "通知栏"
            val CLICK_NOTIFICATION_CLEAR = "点击通知栏清理"
        }
    }

    interface Recevier {
        companion object {
            val SHOW_INSTALL_APK_CLEAN_TIP_DIALOG = "show_install_apk_dialog"
            val SHOW_UNINSTALL_APK_CLEAN_TIP_DIALOG = "show_unstall_apk_dialog"

        }
    }


    /**
     * Event names for local push notifications, used as plain strings.
     */
    interface LocalPush {
        companion object {
            val LOCAL_PUSH = "local_push"
            val PUSH = "push"  //本地推送展示
            val CLICK = "click"  //推送栏点击
            val CANCEL = "cancel"  //滑动清除掉推送条
        }
    }
}
