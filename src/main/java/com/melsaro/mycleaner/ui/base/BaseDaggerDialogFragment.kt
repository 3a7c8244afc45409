package com.melsaro.mycleaner.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.support.DaggerAppCompatDialogFragment

/**
 * A dialog fragment injected through its activity's subcomponent, whose content is the layout
 * [layoutId].
 */
abstract class BaseDaggerDialogFragment : DaggerAppCompatDialogFragment() {

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }
}
