/*
 * Puts each pickup date's pickUpDate into tv_time. This is the list behind TimeDialog's left
 * wheel.
 */
package com.vallatro.proorder.ui.orders

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.PickupTimeWrap

class TimeLeftAdapter(layoutResId: Int) :
    BaseQuickAdapter<PickupTimeWrap, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: PickupTimeWrap) {
        helper.setText(R.id.tv_time, item.pickUpDate)
    }
}
