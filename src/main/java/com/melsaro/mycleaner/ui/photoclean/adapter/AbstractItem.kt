package com.melsaro.mycleaner.ui.photoclean.adapter

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * This abstract class represents any Item that can be set inside
 * [FlexibleAdapter].
 * <p>You can override toString method to better identify your Item.</p>
 */
abstract class AbstractItem<VH : FlexibleViewHolder?>(id: String) :
    AbstractFlexibleItem<VH>() {
    var id: String
    var title: String? = null
    var updates = 0
        protected set

    init {
        this.id = id
    }

    /**
     * Two items are equal when their ids match, regardless of title or update count. hashCode
     * hashes the same id, so equal items always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AbstractItem<*>) {
            val inItem = other
            return id == inItem.id
        }
        return false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    fun increaseUpdates() {
        updates++
    }

    override fun toString(): String {
        return "id=$id, title=$title"
    }
}
