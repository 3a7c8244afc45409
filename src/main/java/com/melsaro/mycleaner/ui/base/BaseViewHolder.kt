/*
 * Plain ViewHolder that only wraps an item view, adding no behaviour.
 */
package com.melsaro.mycleaner.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
