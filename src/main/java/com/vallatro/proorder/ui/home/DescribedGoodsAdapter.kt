/*
 * Binds each GoodsInfo to a list row: name, price prefixed with ¥, description and image. It
 * registers R.id.car as a child-click view so taps on it reach the adapter's item-child listener.
 */
package com.vallatro.proorder.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.utilities.toImg

//带描述的商品列表适配器
class DescribedGoodsAdapter(layoutResId: Int) : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GoodsInfo) {
        helper.setText(R.id.title, item.odname)
            .setText(R.id.price, "¥${item.odprice}")
            .addOnClickListener(R.id.car)
            .setText(R.id.des, item.oddes)

        // The row's ImageView and odimgpath are handed to toImg.
        helper.getView<ImageView>(R.id.img).apply {
            //图片路径
            item.odimgpath.toImg(this)
        }
    }
}
