package com.evbebex.ad.event

/**
 * Event được phát ra khi quảng cáo cho một slot đã load thành công
 */
data class AdLoadedEvent(val slotId: String, val adId: String, val isHigh: Boolean)
