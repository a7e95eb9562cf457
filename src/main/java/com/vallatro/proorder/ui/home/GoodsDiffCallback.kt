package com.vallatro.proorder.ui.home

import androidx.recyclerview.widget.DiffUtil
import com.vallatro.proorder.data.GoodsInfo

/** Goods are the same item when their odsid matches, and unchanged when all fields match. */
class GoodsDiffCallback : DiffUtil.ItemCallback<GoodsInfo>() {
    override fun areItemsTheSame(oldItem: GoodsInfo, newItem: GoodsInfo) = oldItem.odsid == newItem.odsid

    override fun areContentsTheSame(oldItem: GoodsInfo, newItem: GoodsInfo) = oldItem == newItem
}
