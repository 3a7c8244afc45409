/*
 * Holds the list of ad slot descriptions that make up one ad configuration.
 */
package com.evbebex.ad.model

data class AdConfig(val adSlots: List<AdSlotInfo>)
