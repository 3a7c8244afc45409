/*
 * Sets up Firebase and logs events. logEvent sends each event to FirebaseAnalytics for the
 * application instance and silently drops any failure.
 */
package com.melsaro.mycleaner.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.melsaro.mycleaner.App

object AnalysisUtils {
	
	/** Initializes Firebase; flurryId is not used. */
	fun init(context: Context,  flurryId: String? = null) {
		
		// Firebase
		try {
			FirebaseApp.initializeApp(context)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
	
	/**
	 * log 统计
	 * 事件 category
	 * key   : 对应的一个分类
	 * value : key 分类下的某一个事件
	 */
	
	fun logEvent(tag: String, key: String? = null  ,value: Any? = null ) {
		try {
			// Without both a key and a value, the event is logged with no parameters.
			if (key == null || value == null) {
				val  params =  Bundle()
				FirebaseAnalytics.getInstance(App.getInstance()).logEvent(tag,params)
			} else {
				// The value is turned into a string inside a one-entry map stored under the same
				// key. For example, ("push", 3) gives the bundle entry push -> {push=3}.
				val  map : HashMap<String, String> = HashMap();
				map.put(key, value.toString())
				val  params =  Bundle()
				params.putSerializable(key, map)
				FirebaseAnalytics.getInstance(App.getInstance()).logEvent(tag,params)
			}
			
		} catch (e: Exception) {
		}
	}
}
