/*
 * Function object that writes a GoodsInfo name into the holder's title view.
 */
package com.vallatro.proorder.ui.home

import android.widget.TextView
import com.vallatro.lib.recyclerview.SimpleHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo

/**
 * 不捕获 Fragment 的单例，绑定商品标题
 */
internal object HomeFragmentTitleBinder : (SimpleHolder<GoodsInfo>, GoodsInfo) -> Unit {

    override fun invoke(holder: SimpleHolder<GoodsInfo>, data: GoodsInfo) {
        (holder.find(R.id.title) as? TextView)?.run {
            text = data.odname
        }
    }
}
