/*
 * Binds each refund reason to a row, putting rsdes into the text and isSel into the check image's
 * selected state.
 */
package com.vallatro.proorder.ui.orders

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.ReasonItem

class ReasonAdapter(layoutResId: Int) :
    BaseQuickAdapter<ReasonItem, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ReasonItem) {
        helper.setText(R.id.tv_reason, item.rsdes)
        // ReasonDialog rewrites isSel on every tap and then redraws the list, so this line shows
        // the current choice.
        helper.getView<ImageView>(R.id.iv_select).isSelected = item.isSel
    }
}
