/*
 * Shows five pages, each a full-size RecyclerView built in code. Binding gives each page its own
 * layout manager and a new CategoryRVAdapter, so every page shows the same list whatever its
 * position.
 */
package com.vallatro.proorder.ui.home.nested

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CategoryPageAdapter : RecyclerView.Adapter<CategoryPageAdapter.PageViewHolder>() {

    /**
     * Only its size is read, which gives the page count of five. The strings themselves are never
     * shown.
     */
    private val dataList = arrayListOf("第一页", "第二页", "第三页", "第四页", "第五页")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val rv = RecyclerView(parent.context)
        rv.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return PageViewHolder(rv)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        holder.bindData()
    }

    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData() {
            (itemView as RecyclerView).apply {
                layoutManager = LinearLayoutManager(itemView.context)
                // A new inner adapter is set on every bind, so a recycled page starts its list
                // over.
                adapter = CategoryRVAdapter()
            }

        }
    }
}
