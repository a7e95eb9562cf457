/*
 * Subclasses supply the item view and bind each position with its real index and the list size.
 * The base holds the list, maps wrapped positions and sets one click listener per bound view.
 */
package com.vallatro.proorder.custom.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * A banner adapter that seems endless: with more than one item it reports Int.MAX_VALUE positions
 * and maps each to `position % size` ([BannerLayoutManager] starts in the middle).
 */
abstract class BaseBannerAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    interface OnItemClickListener<T> {
        fun onItemClick(item: T, view: View?, position: Int)
    }

    /**
     * setNewData replaces the whole list. An empty list reports zero items, so the modulo below
     * never runs on a size of zero.
     */
    private var data: List<T> = emptyList()
    private var onItemClickListener: OnItemClickListener<T>? = null

    abstract fun getItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View

    abstract fun onBindViewHolder(holder: BaseViewHolder, real: Int, total: Int, item: T)

    fun setNewData(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        onItemClickListener = listener
    }

    override fun getItemCount() = if (data.size > 1) Int.MAX_VALUE else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(getItemView(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // With 3 items, position 7 binds real index 7 % 3 = 1. With one item the count is 1, so a
        // single banner doesn't repeat.
        val real = position % data.size
        val item = data[real]
        onBindViewHolder(holder, real, data.size, item)
        // The listener is read when the click happens, so one set after binding still fires, with
        // the real index.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(item, it, real) }
    }
}
