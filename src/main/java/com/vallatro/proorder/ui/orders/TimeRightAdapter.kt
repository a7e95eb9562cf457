/*
 * Puts each slot's timeSlot into tv_time, the same row layout the date wheel uses, for
 * TimeDialog's right wheel.
 */
package com.vallatro.proorder.ui.orders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.RightData

class TimeRightAdapter(layoutResId: Int) :
    BaseQuickAdapter<RightData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: RightData) {
        helper.setText(R.id.tv_time, item.timeSlot)
    }
}
