package com.vallatro.lib.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Built by SimplePagingAdapter through reflection, so it keeps a public (View) constructor.
 */
open class SimpleHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(data: T) {}

    fun find(id: Int): View? = itemView.findViewById(id)
}
