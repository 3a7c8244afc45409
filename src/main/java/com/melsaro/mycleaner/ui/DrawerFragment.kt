/*
 * Builds a settings drawer whose controls pass taps to a HomeViewModel shared with the host
 * activity, and whose displayed state is redrawn from that view model's LiveData. Click handlers
 * are wired in onViewCreated, which is also where the view model is fetched. Observers are
 * attached in onActivityCreated, which relies on viewModel already being set. In this class, the
 * switch state, the temperature segment selection and the remove-ad visibility are changed only by
 * those observers, never by the tap handlers themselves.
 */
package com.melsaro.mycleaner.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.switchmaterial.SwitchMaterial
import com.evbebex.cleaner.R
import com.evbebex.commonutil.AppUtils
import com.evbebex.commonutil.CommonUtils
import com.evbebex.commonutil.IntentUtils
import com.melsaro.mycleaner.App
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.util.LauncherUtil
import javax.inject.Inject

class DrawerFragment : BaseFragment() {

    /**
     * Fetched with requireActivity() as the owner, so every fragment of the same activity that
     * asks the same factory gets this instance and sees the same LiveData.
     */
    private lateinit var viewModel: HomeViewModel

    /**
     * Must be injected before onViewCreated runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val layoutId: Int
        get() = R.layout.fragment_drawer


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity(), factory).get(
            HomeViewModel::class.java
        )
        requireView().findViewById<FrameLayout>(R.id.ly_switch_notification).clickDelay {
            viewModel.switchNotification()
        }
        // Unit codes: 1 for this segment and 0 for segment_c below, matching the observer, which
        // selects segment_c only for 0.
        requireView().findViewById<TextView>(R.id.segment_f).clickDelay {
            viewModel.setTempUnitType(1)
        }
        requireView().findViewById<TextView>(R.id.segment_c).clickDelay {
            viewModel.setTempUnitType(0)
        }
        requireView().findViewById<LinearLayout>(R.id.ly_remove_ad).clickDelay {
            viewModel.buyVip()
        }
        requireView().findViewById<LinearLayout>(R.id.ly_feedback).clickDelay {
            // Sends an email intent with the app version in the subject and a mail MIME type, and
            // shows a chooser so the user picks the mail client.
            val i = Intent(Intent.ACTION_SEND)
            i.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("feedback@mail.example")
            )
            i.putExtra(Intent.EXTRA_SUBJECT, "Cleaner feedback-v" + AppUtils.getVersion(context!!))
            i.putExtra(Intent.EXTRA_TEXT, "")
            i.type = "message/rfc822"
            context?.startActivity(Intent.createChooser(i, "Choose an Email client :"));
        }
        requireView().findViewById<LinearLayout>(R.id.ly_privacy_policy).
        clickDelay {
            IntentUtils.openUrl(context!!,"https://policy.example/")
        }
        requireView().findViewById<LinearLayout>(R.id.ly_rate_us).clickDelay {
            // The rate flag is stored before the store page opens, so it stays set even if the
            // user leaves without rating.
            App.getInstance().setRateMeFive(true)
            IntentUtils.rateApp(context!!)
        }
        requireView().findViewById<LinearLayout>(R.id.ly_one_tap).clickDelay {
            LauncherUtil.createOneTapBoostShorcut(context!!)
        }
        // For example, a version of "1.2.3" is shown as "v1.2.3".
        requireView().findViewById<TextView>(R.id.tv_version).text =
            String.format("v%s", CommonUtils.getVersion(context!!))
    }


    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added again for each new view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.notificaitonSwitchLiveData.observe(viewLifecycleOwner, Observer {
            switchNotification(it)
        })
        viewModel.tempUnitLiveData.observe(viewLifecycleOwner, Observer {
            // A value of 0 selects segment_c and clears segment_f; any other value, such as 1,
            // does the reverse.
            val isC = it == 0
            requireView().findViewById<TextView>(R.id.segment_c).isSelected = isC
            requireView().findViewById<TextView>(R.id.segment_f).isSelected = !isC
        })
        viewModel.vipLiveData.observe(viewLifecycleOwner, Observer {
            // The remove-ad row is shown only while vipLiveData reports false, and is hidden once
            // it reports true.
            requireView().findViewById<LinearLayout>(R.id.ly_remove_ad).visibility =
                if (!it) View.VISIBLE else View.GONE
        })
    }

    /**
     * Used by the notification observer; requireView() throws if the fragment has no view at the
     * time of the call.
     */
    fun switchNotification(isOpen:Boolean){
        requireView().findViewById<SwitchMaterial>(R.id.switch_notification).isChecked = isOpen
    }

}
