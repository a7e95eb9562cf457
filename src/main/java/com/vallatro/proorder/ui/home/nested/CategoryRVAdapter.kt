/*
 * Fills a list with 50 rows inflated from R.layout.item_test, each showing its own position as
 * text. The holder casts the inflated root to TextView, so that layout's root must be a TextView.
 */
package com.vallatro.proorder.ui.home.nested

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallatro.proorder.R

class CategoryRVAdapter : RecyclerView.Adapter<CategoryRVAdapter.VH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_test, parent, false)
        return VH(itemView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The row text is the adapter position, from 0 to 49.
        holder.bindData("$position")
    }

    override fun getItemCount(): Int {
        // This is a fixed count that does not depend on any data.
        return 50
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView){
        fun bindData(str: String) {
            (itemView as TextView).text = str
        }
    }
}
