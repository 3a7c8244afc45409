package com.evbebex.ad.event

/**
 * Event được phát ra để inflate view quảng cáo
 */
data class AdInflateEvent(val slotId: String, val adId: String, val isFirst: Boolean)
