package com.melsaro.mycleaner.ui.result

import android.os.Bundle
import android.view.View

import com.evbebex.ad.view.NativeView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.ui.base.BaseFragment

import kotlinx.android.synthetic.main.fragment_optimize_result.view.*

/**
 * The result wall after OptimizeFinishFragment: the result card with the same "toolbar_title",
 * "title" and "desc" arguments, and the result_wall native ad once one is shown.
 */
class OptimizeResultFragment : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_optimize_result

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appCompatActivity?.apply {
            view.tool_bar.title = arguments?.getString("toolbar_title")
            setSupportActionBar(view.tool_bar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        view.tv_title.text = arguments?.getString("title")
        view.tv_desc.text = arguments?.getString("desc")

        // The ad view takes no room until it has an ad to show
        view.ad_view.setCallback(object : NativeView.Callback {
            override fun onFirstShowAd() {
                view.ad_view.visibility = View.VISIBLE
            }

            override fun onClickedAd() {
            }
        })
    }

    override fun onDestroyView() {
        view?.ad_view?.destory()
        super.onDestroyView()
    }
}
