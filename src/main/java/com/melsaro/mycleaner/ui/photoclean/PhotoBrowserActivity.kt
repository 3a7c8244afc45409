/*
 * Shows a full-screen pager of MediaInfo photos handed over by start, with a position readout, a
 * file-size label and a button that deletes the shown photo through a confirmation dialog. start
 * puts the list and a starting index into the intent, and onCreate reads both back, builds a
 * PhotoPageAdapter over the mutable list and jumps to that index. pageSelected refreshes the
 * labels from data. deleteCurrentPhoto removes the confirmed items from data, hands the list to
 * the adapter again and closes the activity once nothing is left.
 */
package com.melsaro.mycleaner.ui.photoclean

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.clickDelay
import com.melsaro.mycleaner.model.MediaInfo
import com.melsaro.mycleaner.ui.base.BaseActivity
import com.melsaro.mycleaner.util.Fragments
import com.melsaro.mycleaner.util.ZoomInTransform
import java.util.Locale

class PhotoBrowserActivity : BaseActivity() {

    companion object {
        val KEY_INDEX = "k_index"
        /**
         * Returns without starting anything on a null or empty list; the shared-element transition
         * runs on shareView under the transition name "share".
         */
        fun start(activity: Activity, shareView: View, data: List<MediaInfo>?, index: Int) {
            if (data == null || data.isEmpty()) return
            val intent = Intent(activity, PhotoBrowserActivity::class.java)
            // Copied into an ArrayList so it can travel as a Parcelable list extra; this key must
            // match the one onCreate reads.
            intent.putExtra("date", ArrayList(data))
            intent.putExtra(KEY_INDEX, index)
            val toBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, shareView, "share").toBundle()
            activity.startActivity(intent, toBundle)
        }
    }

    /**
     * Passed to the adapter by reference, and deletions change it in place.
     */
    lateinit var data: MutableList<MediaInfo>
    var pagerIndex: Int = 0

    private lateinit var adapter: PhotoPageAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 21 and above the layout draws under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        setContentView(R.layout.activity_photo_browser)
        val parcelables = intent.getParcelableArrayListExtra<MediaInfo>("date")
        pagerIndex = intent.getIntExtra(KEY_INDEX, 0)
        // Without the list there is nothing to page through, so the activity closes before any
        // view is set up.
        if (parcelables == null) {
            finish()
            return
        }
        data = parcelables
        setSupportActionBar(findViewById(R.id.tool_bar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<ViewPager>(R.id.view_pager).setPageTransformer(true, ZoomInTransform())
        findViewById<ViewPager>(R.id.view_pager).adapter = PhotoPageAdapter(data).also { adapter = it }
        findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // The labels are refreshed on every scroll callback, using the position reported
            // there, rather than in onPageSelected.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pageSelected(position)
            }

            override fun onPageSelected(position: Int) {
            }


        })
        findViewById<MaterialButton>(R.id.btn_clean).clickDelay {
            deleteCurrentPhoto()
        }
        // An out-of-range index is ignored and the pager stays on its first page; with 5 items and
        // index 2, the third page is shown and the label reads "3 / 5".
        if (pagerIndex >= 0 && data.size > pagerIndex) {
            findViewById<ViewPager>(R.id.view_pager).setCurrentItem(pagerIndex, false)
            pageSelected(pagerIndex)
        }
    }

    private fun deleteCurrentPhoto() {
        val pager = findViewById<ViewPager>(R.id.view_pager)
        val position = pager.currentItem

        // Keeps the lookup within data if the current item is past the end of the list.
        if (position < data.size) {
            val mediaInfo = data[position]
            val dialog = Fragments.showDialog(PhotoDeleteDialogFragment::class.java, supportFragmentManager,
                    bundle = Bundle().apply {
                        putParcelableArrayList("K_ARGS", arrayListOf(mediaInfo))
                    }) as PhotoDeleteDialogFragment
            // Receives the items the dialog reports as deleted; only if any of them were in data
            // is the list handed to the adapter again and the labels recomputed for the pager's
            // current item.
            dialog.deleteListener = {
                if (data.removeAll(it)) {
                    adapter.data = data
                    val pager = findViewById<ViewPager>(R.id.view_pager)
                    pageSelected(pager.currentItem)
                    if (data.isEmpty()) {
                        finish()
                    }
                }
            }
        }
    }

    fun pageSelected(position: Int) {
        // Positions past the end are skipped, e.g. after the last item was removed.
        if (position >= data.size) return
        findViewById<TextView>(R.id.tv_index).text = String.format(Locale.getDefault(), "%d / %d",
                position + 1, data.size)
        val mediaInfo = data[position]
        findViewById<TextView>(R.id.tv_photo_size).text = Formatter.formatFileSize(this, mediaInfo.size)
    }
}
