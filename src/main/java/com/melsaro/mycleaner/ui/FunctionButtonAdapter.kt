/*
 * Shows a list of function buttons in a RecyclerView, each with an icon and a title, and reports
 * each tap to a single listener by the item's id. setData keeps the list in data and also submits
 * it to ListAdapter. ListAdapter compares the new list with the current one using
 * DiffUtilCallbackAny, and the binding reads items from that submitted list.
 */
package com.melsaro.mycleaner.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evbebex.cleaner.R
import com.melsaro.mycleaner.extension.inflate
import com.melsaro.mycleaner.model.FunctionButtoBean
import com.melsaro.mycleaner.util.DiffUtilCallbackAny

class FunctionButtonAdapter : ListAdapter<FunctionButtoBean, FunctionButtonAdapter.FunctionButtonHolder>(DiffUtilCallbackAny()) {

    class FunctionButtonHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Holds a single listener and is null until setListener is called; until then, taps do
     * nothing.
     */
    private var listener:((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    /**
     * Holds the last list given to setData. Because submitList applies its diff asynchronously,
     * this can be ahead of the rows on screen for a moment.
     */
    var data:List<FunctionButtoBean> = listOf()
        private set

    fun setData(value: List<FunctionButtoBean>) {
        data = value
        submitList(value)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionButtonHolder {
        return FunctionButtonHolder(
            parent.inflate(R.layout.item_mains_function)
        )
    }

    override fun onBindViewHolder(holder: FunctionButtonHolder, position: Int) {
        val item = getItem(position)
        val view = holder.itemView
        view.findViewById<ImageView>(R.id.img_icon).setImageResource(item.iconRes)
        view.findViewById<AppCompatTextView>(R.id.tv_function_name).text = item.title
        // The listener is read when the click happens, so one set later still applies. It receives
        // the item's id, not the row position.
        view.setOnClickListener {
            listener?.invoke(item.id)
        }
    }


}
