/*
 * Shows a rating prompt built by RateImeDialog and routes the user's choice: five stars opens the
 * app's store page, while lower ratings open an email draft and a thank-you toast. Creating the
 * fragment records the rate time and sets the rate flag before any choice is made. Back-key
 * release, "no thanks" and "later" each dismiss the dialog with state loss allowed, and each
 * rating or button tap is logged through AnalysisUtils. Exceptions and OutOfMemoryError raised
 * while showing, styling or routing are caught and ignored.
 */
package com.melsaro.mycleaner.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.fiverate.R
import com.fiverate.RateImeDialog
import com.evbebex.commonutil.AppUtils
import com.evbebex.commonutil.IntentUtils
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.ui.base.BaseDialogFragment
import com.melsaro.mycleaner.util.AnalysisUtils

class FiveRateTipDialogFragment : BaseDialogFragment() {

    /**
     * Set to -1; the dialog's content comes from the RateImeDialog returned by onCreateDialog.
     */
    override val layoutId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once for each created fragment, so the time and flag are stored even if the user
        // closes the dialog without rating.
        App.getInstance().recordLastestRateTime()
        App.getInstance().setRateMe(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val dialog = dialog
            if (dialog != null) {
                // Drops the title bar and makes the window background transparent, so only the
                // dialog's own content is drawn.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val window = dialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            this.isCancelable = false
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val imeDialog = RateImeDialog.create(context, object : RateImeDialog.Callback {
            override fun onRate(rate: Int) {
                AnalysisUtils.logEvent("评价dialog", "评分", rate.toString())
                try {
                    // For example, a rating of 5 opens the store page, while a rating of 4 opens
                    // the feedback email and shows the toast.
                    if (rate == 5) {
                        App.getInstance().setRateMe(true)
                        IntentUtils.rateApp(context!!)
                    } else {
                        gotoFeedback()
                        Toast.makeText(
                            context,
                            resources.getString(R.string.thank_feedback),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Dismissing with state loss allowed keeps this from failing after the host
                    // has saved its state.
                    dismissAllowingStateLoss()
                } catch (e: Exception) {
                } catch (e: OutOfMemoryError) {
                }
            }

            override fun onClickNoThanks() {
                AnalysisUtils.logEvent("评价dialog", "点击按钮", "NO THANKS")
                dismissAllowingStateLoss()
            }

            override fun onClickLate() {
                AnalysisUtils.logEvent("评价dialog", "点击按钮", "LATER")
                dismissAllowingStateLoss()
            }
        })
        // Acting only on ACTION_UP keeps one back press from being handled twice. Returning true
        // consumes it and calls onCancel so the fragment's cancel hook still runs. Other keys
        // return false and pass through.
        imeDialog.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    dismissAllowingStateLoss()
                    onCancel(dialog);
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        // Keeps the fragment in step with its dialog, since cancelling the dialog alone would
        // leave the fragment attached.
        imeDialog.setOnCancelListener { dismissAllowingStateLoss() }
        // Turns off cancelling on an outside touch and by default back handling, so dismissal only
        // happens through the paths above.
        imeDialog.setCancelable(false)
        return imeDialog
    }

    /**
     * Builds the same kind of email chooser as the drawer's feedback row, but with a different
     * subject prefix.
     */
    fun gotoFeedback() {
        try {
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("feedback@mail.example")
            )
            i.putExtra(Intent.EXTRA_SUBJECT, "Cleaner Feedback: -v" + AppUtils.getVersion(context!!))
            i.putExtra(Intent.EXTRA_TEXT, "")
            i.type = "message/rfc822"
            context?.startActivity(Intent.createChooser(i, "Choose an Email client :"));
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
    }


    companion object {
        /**
         * Creates a new instance with an empty tag on each call, so nothing stops two calls from
         * stacking two dialogs. Failures from show are swallowed.
         */
        fun showDialog(fragmentManager: FragmentManager) {
            try {
                val rateMeDialog = FiveRateTipDialogFragment()
                rateMeDialog.show(fragmentManager, "")
            } catch (e: Exception) {
            } catch (e: OutOfMemoryError) {
            }
        }
    }

}
