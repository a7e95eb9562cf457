/*
 * Handles taps on the cart button of a like-list row. Without a user id it opens the login screen.
 * Otherwise it adds the goods through the fragment's view model, and on a successful response runs
 * the cart animation.
 */
package com.vallatro.proorder.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.addToCarWithAnimation

//喜欢适配子项被点击监听
internal class HomeFragmentLikeItemClick(private val fragment: HomeFragment) :
    BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
        when (view.id) {
            R.id.car -> {
                // An empty userid counts as logged out, and no request is sent.
                if (UserRepository.instance.userid == "") {
                    fragment.rootNavController().navigate(R.id.action_mainFragment_to_loginFragment)

                } else {
                    //添加到购物车
                    val goodsInfo = fragment.likeAdapter.data[position]
                    // The goods are taken from fragment.likeAdapter at position, and only odsid is
                    // sent.
                    fragment.baseInfoViewModel.addToCar(goodsInfo.odsid) {
                        // A null response or any result other than 0 ends here, with no animation
                        // and no cart update.
                        if (it != null && it.result == 0) {
                            // The target is three steps down the tree: the RelativeLayout two
                            // levels above the binding root, its child 0, then child 0, then child
                            // 2. Any cast throws ClassCastException if the layout differs.
                            addToCarWithAnimation(   //加入购物车动画效果
                                fragment.binding.root.parent.parent as RelativeLayout,
                                (view.parent as ViewGroup).getChildAt(0) as ImageView,  //商品图片
                                (((fragment.binding.root.parent.parent as RelativeLayout).getChildAt(0) as ViewGroup)
                                    .getChildAt(0) as ViewGroup).getChildAt(2) //底部按钮容器 UI 组件
                            ) {
                                // carGoodsInfo is set only from the lambda given to
                                // addToCarWithAnimation.
                                fragment.baseInfoViewModel.carGoodsInfo.value = it.data
                            }
                        }
                    }
                }
            }
        }
    }
}
