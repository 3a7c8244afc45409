/*
 * Shows a non-cancelable accessibility prompt, records through App that the tip was shown, and
 * runs the caller's cancel or OK callback before dismissing itself when the matching button is
 * clicked. Listeners must be set before a click happens to take effect, and both are dropped in
 * onDestroy.
 */
package com.melsaro.mycleaner.ui

import android.os.Bundle
import android.view.View
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.ui.base.BaseDialogFragment

class AccessibilityDialogFragment : BaseDialogFragment() {

    private var confirmListener:(()->Unit)? = null
    private var cancelListener:(()->Unit)? = null
    fun setConfirmListener(listener: () -> Unit) { confirmListener = listener }
    fun setCancelListener(listener: () -> Unit) { cancelListener = listener }
    override val layoutId = R.layout.dialog_accessibility

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.instance.recordShowAccessibiltyTip()
        // Back presses and outside taps cannot close it, so the two buttons are the way the user
        // leaves it.
        isCancelable = false
        requireView().findViewById<MaterialButton>(R.id.btn_cancle).clickDelay {
            cancelListener?.invoke()
            dismissAllowingStateLoss()
        }
        requireView().findViewById<MaterialButton>(R.id.btn_ok).clickDelay {
            confirmListener?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        confirmListener = null
        cancelListener = null
        super.onDestroy()
    }
}
