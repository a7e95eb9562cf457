/*
 * Supplies pages to the banner base class: each page inflates item_banner, and binding hands the
 * item's bannerimgpath and the page's R.id.iv_banner view to toImg.
 */
package com.vallatro.proorder.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.banner.BaseBannerAdapter
import com.vallatro.proorder.data.BannerItem
import com.vallatro.proorder.utilities.toImg

class HomeBannerAdapter : BaseBannerAdapter<BannerItem>() {

    override fun getItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view itself.
        return layoutInflater.inflate(R.layout.item_banner, parent, false)
    }

    /**
     * Only the image is bound; real and total are not read.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, real: Int, total: Int, item: BannerItem) {
        //绑定图片
        item.bannerimgpath.toImg(holder.getView<ImageView>(R.id.iv_banner))
    }

}
