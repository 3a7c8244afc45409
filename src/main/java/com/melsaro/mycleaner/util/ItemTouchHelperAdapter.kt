package com.melsaro.mycleaner.util

/**
 * Receiver for swipe-dismiss and drag-move events on list items.
 */
interface ItemTouchHelperAdapter {

    /**
     * 当Item被划走的时候触发
     * @param position  item的position
     */
    fun onItemDissmiss(position: Int)

    /**
     * 当Item被移动的时候触发
     * @param fromPosition 从position
     * @param toPosition   被移动到position
     */
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
