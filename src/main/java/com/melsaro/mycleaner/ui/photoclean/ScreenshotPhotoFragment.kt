/*
 * Hosts the screenshot grid. It observes the screenshot list from an activity-scoped view model,
 * passes it to ScreenshotAdapter, and keeps a select-all button in step with the per-item
 * selections. The clean button hands the selected items to a delete dialog. When the list is
 * empty, a link to junk cleaning is shown instead of the select-all row. The view model is set up
 * in onViewCreated, which must run before onActivityCreated observes it.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.evbebex.commonutil.SizeUtils
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.util.Fragments
import kotlinx.android.synthetic.main.fragment_screenshot_photo.view.*
import javax.inject.Inject

class ScreenshotPhotoFragment : BaseFragment() {
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: PhotoCleanViewModel
    override val layoutId: Int = R.layout.fragment_screenshot_photo
    private val adapter = ScreenshotAdapter().apply {
        // Opens the browser at the tapped item's index within the full current list.
        itemClickListener = { info, view ->
            PhotoBrowserActivity.start(activity!!, view, data, data.indexOf(info))
        }
        selectedChangedListener = {
            updateCheckState()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance and its data.
        viewModel = ViewModelProviders.of(requireActivity(), factory)[PhotoCleanViewModel::class.java]
        requireView().btn_check_all.clickDelay {
            // If every item is checked, a tap clears them all. A partial or empty selection
            // becomes fully checked.
            if (adapter.itemCount > 0) {
                if (adapter.isAllChecked()) {
                    adapter.uncheckAll()
                } else {
                    adapter.checkAll()
                }
                // Needed here because checkAll and uncheckAll do not fire selectedChangedListener.
                updateCheckState()
            }
        }
        requireView().btn_clean.clickDelay {
            val images = adapter.getSelectedItems()
            if (images.isEmpty()) {
                Toast.makeText(context, R.string.at_least_one_photo, Toast.LENGTH_SHORT).show()
            } else {
                Fragments.showDialog(
                    PhotoDeleteDialogFragment::class.java,
                    fragmentManager!!,
                    bundle = Bundle().apply {
                        // The selected items reach the dialog as a parcelable list under this key.
                        putParcelableArrayList("K_ARGS", ArrayList(images))
                    },
                )
            }
        }
        requireView().ly_clean_other.clickDelay {
            JunkActivity.start(context)
            finishActivity()
        }
        requireView().recycler_view.adapter = adapter
        requireView().recycler_view.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                // Holds 4 dp converted to pixels. So the first-column item gets 8 dp on its left
                // and 4 dp on its other sides.
                var dp2 = SizeUtils.dp2px(4)

                // Three-column grid: the outer columns get a doubled edge margin
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    // Example: adapter position 5 gives 5 % 3 = 2, so it is a right-column cell
                    // and its right margin is doubled.
                    when (parent.getChildAdapterPosition(view) % 3) {
                        0 -> outRect.set(dp2 * 2, dp2, dp2, dp2)
                        1 -> outRect.set(dp2, dp2, dp2, dp2)
                        2 -> outRect.set(dp2, dp2, dp2 * 2, dp2)
                    }
                }
            },
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.screenshotsLiveData.observe(viewLifecycleOwner, Observer {
            // The loading indicator is hidden as soon as any result arrives, including a null or
            // empty one.
            requireView().indicator.visibility = View.GONE
            val isEmpty = it.isNullOrEmpty()
            requireView().ly_clean_other.visibility = if (isEmpty) View.VISIBLE else View.GONE
            requireView().ly_check_all.visibility = if (isEmpty) View.GONE else View.VISIBLE
            requireView().btn_clean.isEnabled = !isEmpty
            adapter.data = it
        })
    }

    private fun updateCheckState() {
        // Picks one of three icons: all checked, none checked, or mixed. On an empty list neither
        // of the first two checks holds, so the mixed icon is shown.
        if (adapter.isAllChecked()) {
            requireView().btn_check_all.setImageResource(R.drawable.checked)
        } else if (adapter.isAllUnchecked()) {
            requireView().btn_check_all.setImageResource(R.drawable.check)
        } else {
            requireView().btn_check_all.setImageResource(R.drawable.check_other)
        }
    }
}
