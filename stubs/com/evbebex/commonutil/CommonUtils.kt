// Stand-in for the maker's util module com.evbebex.commonutil (not served by any registry): only the members this app calls.
package com.evbebex.commonutil

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object CommonUtils {

    fun getVersion(context: Context): String = AppUtils.getVersion(context)

    fun hideKeyboard(context: Context?, view: View) {
        inputMethodManager(context ?: view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(context: Context?, view: View) {
        view.requestFocus()
        inputMethodManager(context ?: view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
