/*
 * Describes one ad slot by its id, optional flags for clickable native ad views, and network ad
 * ids. Equality and hashing of the ad ids use only the regular ids, so slots differing just in
 * high ids match.
 */
package com.evbebex.ad.model

import androidx.core.util.ObjectsCompat

data class AdSlotInfo(val id: String, val clickViews: ClickViews? = null, val adIds: AdIds) {

    /**
     * Hashes the same three fields the generated equals compares, so equal slots get equal hashes.
     */
    override fun hashCode(): Int {
        return ObjectsCompat.hash(id, clickViews, adIds)
    }

    data class ClickViews(
        val icon: Boolean,
        val title: Boolean,
        val desc: Boolean,
        val media: Boolean,
        val cta: Boolean,
    ) {
        override fun hashCode(): Int {
            return ObjectsCompat.hash(icon, title, desc, media, cta)
        }

        override fun toString(): String {
            return "ClickViews{icon=$icon, title=$title, desc=$desc, media=$media, cta=$cta}"
        }
    }

    data class AdIds(
        val fbId: String? = null,
        val admobId: String? = null,
        val fbHighId: String? = null,
        val admobHighId: String? = null
    ) {
        // Only the regular ids count for equality; the high ids are ignored
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdIds) return false
            return ObjectsCompat.equals(fbId, other.fbId) && ObjectsCompat.equals(admobId, other.admobId)
        }

        override fun hashCode(): Int {
            // Hashes the same two ids that equals compares, keeping equal objects at equal hashes.
            return ObjectsCompat.hash(fbId, admobId)
        }

        override fun toString(): String {
            return "AdIds{fbId='$fbId', admobId='$admobId'}"
        }
    }
}
