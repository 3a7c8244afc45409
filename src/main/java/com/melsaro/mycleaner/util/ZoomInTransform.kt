package com.melsaro.mycleaner.util

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomInTransform : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        //position为当前Item在页面中的偏移量。值域为：[-infinity,-1]，[-1,1]，[1,+infinity]
        val w = page.width
        val h = page.height

        // Only the incoming page, with a position in (0,1], is changed. Other pages are reset
        // to their normal size and place.
        if (!(position > 0 && position <= 1)) {
            page.translationX = 0f
            page.scaleX = 1f
            page.scaleY = 1f
            return
        }
        // Cancels the pager's slide so the page stays in place and shrinks, at half size when
        // position is 0.5.
        page.translationX = -w * position
        //设置缩放的中心点,即中心点位于自身的正中央。不设置的话，默认的中心点为自身的左上角
        page.pivotX = (w / 2).toFloat()
        page.pivotY = (h / 2).toFloat()
        //按 1 - position 缩放页面
        page.scaleX = 1 - position
        page.scaleY = 1 - position
    }
}
