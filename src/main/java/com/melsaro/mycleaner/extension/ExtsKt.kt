/*
 * View, list and permission helpers. The click throttle keeps its state in ViewClickDelay, one
 * global record shared by every view that uses clickDelay.
 */
@file:JvmName("ExtsKt")

package com.melsaro.mycleaner.extension

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.context get() =  itemView.context

/**
 * A click on a view whose hashCode differs from the last clicked one fires at once. Repeat clicks
 * on the same view fire only when more than delay ms have passed: with 200, clicks at 0 and 150 ms
 * give one call, while clicks at 0 and 250 ms give two. Exceptions and OutOfMemoryError thrown by
 * the action are swallowed.
 */
fun View.clickDelay(delay: Long = 200, clickAction: () -> Unit ){
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            try {
                if (this@clickDelay.hashCode() != ViewClickDelay.hash) {
                    ViewClickDelay.hash = this@clickDelay.hashCode()
                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    clickAction.invoke()
                } else if (System.currentTimeMillis() - ViewClickDelay.lastClickTime > delay) {

                    ViewClickDelay.lastClickTime = System.currentTimeMillis()
                    clickAction.invoke()
                }
            }
            catch (e : Exception){
            }
            catch (e: OutOfMemoryError){
            }
        }
    })

}

/**
 * Two nulls are equal. A null and an empty list differ because their sizes are null and 0.
 * Otherwise elements are compared in order with equals.
 */
infix fun <T> List<T>?.isEquals(list: List<T>?): Boolean {
   if(this?.size != list?.size){
       return false
   }
    this?.forEachIndexed { index, t ->
       if(t != list?.get(index)){
           return false
       }
    }

    return true
}

/**
 * True if either fine or coarse location is granted; a null context gives false.
 */
fun Context?.hasLocationPermission(): Boolean {

    if(this != null){
        if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            return true
        }

    }

    return false
}

fun Context.getLayoutInflate() : LayoutInflater {
    return LayoutInflater.from(this)
}
