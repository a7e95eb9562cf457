/*
 * Handles taps on child views of recommend list items. Only the cart button counts. A signed-out
 * user is sent to the login screen; otherwise the tapped item's odsid goes to the fragment's
 * baseInfoViewModel to be added to the cart.
 */
package com.vallatro.proorder.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.repositories.UserRepository

//推荐页子项被点击监听: 未登录去登录, 否则加入购物车 (角标随 carGoodsInfo 更新)
internal class RecommendItemChildClickListener(private val fragment: RecommendFragment) :
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        // Taps on any other registered child view are ignored.
        if (view.id != R.id.car) return
        if (UserRepository.instance.userid == "") {
            fragment.findNavController().navigate(R.id.action_recommendFragment_to_loginFragment)
        } else {
            fragment.baseInfoViewModel.addToCar((adapter!!.data[position] as GoodsInfo).odsid)
        }
    }
}
