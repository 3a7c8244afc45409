// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): only the members this app calls.
package com.evbebex.commonutil

import android.content.res.Resources
import kotlin.math.roundToInt

object SizeUtils {

    /** dp to pixels at the display's density, rounded to the nearest pixel. */
    fun dp2px(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
