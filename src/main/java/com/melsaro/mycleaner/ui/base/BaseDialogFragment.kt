package com.melsaro.mycleaner.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * A dialog fragment whose content is the layout [layoutId]. A layoutId of -1 gives no view, for
 * subclasses that build their whole dialog in onCreateDialog.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == -1) return super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(layoutId, container, false)
    }
}
