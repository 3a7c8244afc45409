/*
 * Shows groups of similar photos from a PhotoCleanViewModel in a three-column grid with sticky
 * date headers, and lets the user pick photos to remove. onViewCreated gets the view model and
 * sets up the list, adapter and buttons. onActivityCreated then observes the grouped photos, turns
 * them into header-linked items and updates the loading indicator, the clean button and the link
 * to other cleaning. Photos are not deleted here: the chosen MediaInfo items go to
 * PhotoDeleteDialogFragment. viewModel must be set in onViewCreated before onActivityCreated reads
 * it.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.extension.map
import com.melsaro.mycleaner.model.MediaInfo
import com.melsaro.mycleaner.ui.base.BaseFragment
import com.melsaro.mycleaner.ui.junk.JunkActivity
import com.melsaro.mycleaner.ui.photoclean.adapter.GroupPhotoHeaderItem
import com.melsaro.mycleaner.ui.photoclean.adapter.PhotoSubItem
import com.melsaro.mycleaner.ui.photoclean.adapter.SimilarPhotoAdapter
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.TimeUtils
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration
import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

class SimilarPhotoFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: PhotoCleanViewModel

    override val layoutId: Int
        get() = R.layout.fragment_similar_photo

    /**
     * The date pattern is picked once from the default locale. For example, Locale.US gives
     * "MM.dd.yyyy", Locale.UK (language "en") gives "dd.MM.yyyy", and Locale.GERMANY ("de" is not
     * listed) gives "yyyy.MM.dd".
     */
    private val timeFormat by lazy {
        if (Locale.getDefault() == Locale.US || Locale.getDefault() == Locale.CANADA) {
            "MM.dd.yyyy"
        } else {
            val language = Locale.getDefault().language
            if (language.equals("ru", ignoreCase = true)
                    || language == Locale.ENGLISH.language
                    || language == Locale.FRANCE.language
                    || language == Locale.ITALY.language
                    || language.equals("fi", ignoreCase = true)
                    || language.equals("no", ignoreCase = true)
                    || language.equals("es", ignoreCase = true)
                    || language.equals("th", ignoreCase = true)) {
                "dd.MM.yyyy"
            } else {
                "yyyy.MM.dd"
            }
        }
    }

    private val adapter = SimilarPhotoAdapter(emptyList())

    /**
     * A position with no adapter item takes one of the 3 columns. Otherwise the item itself
     * decides how many of the 3 spans it covers.
     */
    val gridLayoutManager: GridLayoutManager by lazy {
        SmoothScrollGridLayoutManager(activity, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (adapter.getItem(position) == null) 1
                    else {
                        (adapter.getItem(position) as AbstractFlexibleItem<*>).getSpanSize(3, position)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so anything else that gets it from the same
        // activity shares this instance and its data.
        viewModel = ViewModelProviders.of(requireActivity(), factory)[PhotoCleanViewModel::class.java]
        requireView().findViewById<RecyclerView>(R.id.recycler_view).let {
            it.layoutManager = gridLayoutManager
            it.setHasFixedSize(true)
            // The offsets 8, 0, 8, 8 apply only to views of the item_clean_photo type, and
            // withEdge also puts spacing at the grid edges.
            it.addItemDecoration(FlexibleItemDecoration(context!!)
                    .addItemViewType(R.layout.item_clean_photo, 8, 0, 8, 8)
                    .withEdge(true))
        }
        // Headers are visible from the start and stick to the top. When headers are removed, their
        // items are unlinked from them.
        adapter.setStickyHeaderElevation(0)
                .setUnlinkAllItemsOnRemoveHeaders(true)
                .setDisplayHeadersAtStartUp(true)
                .setStickyHeaders(true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<MaterialButton>(R.id.btn_clean).clickDelay { deleteSelectedPhotos(adapter.getSelectedItems()) }
        requireView().findViewById<LinearLayout>(R.id.ly_clean_other).clickDelay {
            JunkActivity.start(context)
            finishActivity()
        }
    }

    /**
     * An empty selection only shows a toast. The list is copied into an ArrayList because
     * putParcelableArrayList needs one, and the dialog reads it under "K_ARGS".
     */
    private fun deleteSelectedPhotos(selectedItems: List<MediaInfo>) {
        if (selectedItems.isEmpty()) {
            Toast.makeText(context, R.string.at_least_one_photo, Toast.LENGTH_SHORT).show()
            return
        }
        Fragments.showDialog(PhotoDeleteDialogFragment::class.java, fragmentManager!!, bundle = Bundle().apply {
            putParcelableArrayList("K_ARGS", ArrayList(selectedItems))
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each group gets a header whose id and date come from its first image, so every group
        // must hold at least one image. Each image except the last gets true in the third
        // argument, so a group of 3 gives true, true, false.
        viewModel.similarPhotosLiveData.map { groups ->

            val items = groups.mapTo(arrayListOf()) { images ->
                val groupItem = GroupPhotoHeaderItem("group:${images[0].id}",
                        TimeUtils.getFormatDate(images[0].modifiedDate, timeFormat))

                images.withIndex().mapTo(arrayListOf()) { (i, mediaInfo) ->
                    PhotoSubItem(mediaInfo, groupItem, i != images.lastIndex)
                }
            }
            // The per-group lists are flattened into one list of sub items. Headers are not
            // separate entries; they are reached through their sub items.
            items.flatMap { it.asIterable() }
        }.observe(this, Observer { data ->
            requireView().findViewById<SpinKitView>(R.id.indicator).visibility = View.GONE
            // Offer other cleaning only when no similar photos were found
            requireView().findViewById<LinearLayout>(R.id.ly_clean_other).visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The clean button is enabled only when at least one item arrived.
            requireView().findViewById<MaterialButton>(R.id.btn_clean).isEnabled = !data.isNullOrEmpty()
            adapter.updateDataSet(data)

            // The listeners are set again on every update. The start index is the clicked photo's
            // position in its group list, and indexOf gives -1 if the photo is not found.
            adapter.setOnItemClickListener { item, view ->
                val images = adapter.getItemByGroup(item.groupId!!, false)
                PhotoBrowserActivity.start(activity!!, view, images, images.indexOf(item.getMediaInfo()))
            }

            // The header action takes the items that getItemByGroup returns for that header's id
            // with true and passes them through the same empty check and delete dialog.
            adapter.setOnHeaderListener { headItem ->
                deleteSelectedPhotos(adapter.getItemByGroup(headItem.id, true))
            }
        })
    }
}
