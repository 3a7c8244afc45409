/*
 * Makes DiffUtil treat every old and new item as different, so no items are ever matched across
 * updates.
 */
package com.melsaro.mycleaner.util

import androidx.recyclerview.widget.DiffUtil

class DiffUtilCallbackAny<T> : DiffUtil.ItemCallback<T>(){
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return false
    }
}
