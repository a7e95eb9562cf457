/*
 * Binds each ClassifyItem of the home classification grid: clname goes into the title view, and
 * climgpath is loaded into the img view through toImg.
 */
package com.vallatro.proorder.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.utilities.toImg

//首页分类宫格适配器
class ClassifyAdapter(layoutResId: Int) : BaseQuickAdapter<ClassifyItem, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: ClassifyItem) {
        helper.setText(R.id.title, item.clname)
        item.climgpath.toImg(helper.getView(R.id.img))
    }
}
