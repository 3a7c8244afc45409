package com.evbebex.ad.event

/**
 * Event được phát ra khi user click vào quảng cáo
 */
data class AdClickedEvent(val slotId: String, val id: String)
