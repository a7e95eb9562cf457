/*
 * Abstract BaseQuickAdapter subclass that adds no behaviour and takes only the item layout id.
 */
package com.vallatro.proorder.custom

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class MyQuickAdapter<T, K : BaseViewHolder>(layoutResId: Int) : BaseQuickAdapter<T, K>(layoutResId)
