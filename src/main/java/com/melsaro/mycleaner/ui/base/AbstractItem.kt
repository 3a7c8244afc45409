package com.melsaro.mycleaner.ui.base

/** The shared item base of the flexible lists, kept beside the photo items that came first. */
typealias AbstractItem<VH> = com.melsaro.mycleaner.ui.photoclean.adapter.AbstractItem<VH>
