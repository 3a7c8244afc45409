/*
 * Shows a confirmation dialog that lists the photos passed in its arguments as thumbnails and, on
 * confirm, deletes them through the activity-scoped PhotoCleanViewModel. The list is read once in
 * onCreate and given to the nested PhotosAdapter in onViewCreated. The confirm handler, the result
 * screen and deleteListener then reuse that same list. Confirming requests deletion, shows the
 * result, calls the listener and dismisses, in that order.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.MediaInfo
import com.melsaro.mycleaner.ui.base.BaseDaggerDialogFragment
import com.melsaro.mycleaner.ui.base.BaseViewHolder
import com.melsaro.mycleaner.ui.result.OptimisizeResultActivity
import com.melsaro.mycleaner.util.DiffUtilCallbackAny

import javax.inject.Inject

class PhotoDeleteDialogFragment : BaseDaggerDialogFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val layoutId: Int = R.layout.dialog_photos_delete

    private lateinit var viewModel: PhotoCleanViewModel

    private lateinit var photos: List<MediaInfo>

    private var isShowResult = true

    private val adapter = PhotosAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no "K_ARGS" list, photos still gets an empty list. That way onViewCreated,
        // if it runs before the dismissal takes effect, reads the lateinit field instead of
        // throwing.
        arguments?.getParcelableArrayList<MediaInfo>("K_ARGS")?.let {
            photos = it
        } ?: run {
            photos = emptyList()
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the host activity, so this dialog uses the same PhotoCleanViewModel instance
        // that the activity and its other fragments get from it.
        viewModel = ViewModelProviders.of(requireActivity(), factory)[PhotoCleanViewModel::class.java]

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        adapter.data = photos

        requireView().findViewById<MaterialButton>(R.id.btn_cancle).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<MaterialButton>(R.id.btn_ok).setOnClickListener {

            viewModel.deletePhotos(photos)

            // Called before dismissing, so the context and string lookups inside
            // showCleanAppResult run while the dialog is still attached to its host.
            showCleanAppResult()

            deleteListener?.invoke(photos)
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_title).text =
            getString(R.string.format_delete_photos, photos.size.toString())
    }

    private fun showCleanAppResult() {

        if (isShowResult.not()) Toast.makeText(context, getText(R.string.photo_cleaned), Toast.LENGTH_SHORT).show()
        else {
            // Total bytes of the deleted photos. For example, two photos of 300000 and 200000
            // bytes give 500000, which Formatter turns into a readable size string for the result
            // screen.
            val size = photos.map { mediaInfo -> mediaInfo.size }.sum()
            val sizeStr = Formatter.formatFileSize(context, size)
            OptimisizeResultActivity.start(
                context!!,
                getString(R.string.clean_optimized_desc), sizeStr,getString(R.string.photo_cleaner)
            )
        }
    }

    /**
     * Optional callback set by whoever shows the dialog. It receives the confirmed list after
     * deletePhotos is called; if it is null, nothing is notified.
     */
    var deleteListener: ((List<MediaInfo>) -> Unit)? = null

    class PhotosAdapter : ListAdapter<MediaInfo, BaseViewHolder>(DiffUtilCallbackAny()) {

        var data: List<MediaInfo> = emptyList()
            set(value) {
                field = value
                // A copy is submitted because ListAdapter ignores a list that is the same instance
                // as the one it already holds, which would skip the diff and leave the rows
                // unchanged.
                submitList(value.toList())
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(parent.inflate(R.layout.item_photo_image))
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val item = getItem(position)
            Glide.with(holder.itemView).load(item.path).into(holder.itemView.findViewById<ImageView>(R.id.img_photo))
        }
    }
}
