/*
 * Binds each GoodsInfo to a row with name, ¥-prefixed price and image, and no description.
 * R.id.car is registered so its taps go to the item-child click listener.
 */
package com.vallatro.proorder.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.utilities.toImg

//商品列表适配器
class GoodsAdapter(layoutResId: Int) : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GoodsInfo) {
        helper.setText(R.id.title, item.odname)
            .setText(R.id.price, "¥${item.odprice}")
            .addOnClickListener(R.id.car)
        // toImg receives odimgpath and this row's ImageView.
        helper.getView<ImageView>(R.id.img).apply {
            //图片路径
            item.odimgpath.toImg(this)
        }
    }
}
