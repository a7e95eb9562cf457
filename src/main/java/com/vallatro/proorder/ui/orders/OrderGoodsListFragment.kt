/*
 * Lists the goods of one order under a header row and lets the user add an item to the cart. The
 * order number from the navigation arguments keys the list view model, and the header binding
 * shares that view model. In onViewCreated the adapter gets the header and a child-click handler.
 * subscribeUi then pushes every emitted goods list into that adapter, so goodsAdapter must already
 * be assigned when the observer fires. An empty order number marks the list as "before sale", and
 * that is the only case where the add button is shown.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.OrderGoodsInfo
import com.vallatro.proorder.databinding.FragmentOrderGoodsListBinding
import com.vallatro.proorder.databinding.ItemOrderGoodsHeaderBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.OrderGoodsListViewModel

class OrderGoodsListFragment : BaseFragment() {

    private val args: OrderGoodsListFragmentArgs by navArgs()
    /**
     * The delegate is lazy, so args.orderNo is read on first access, and that number becomes the
     * key the factory builds the view model with.
     */
    private val orderGoodsListViewModel by viewModels<OrderGoodsListViewModel> {
        InjectUtils.provideOrderGoodsListViewModelFactory(args.orderNo)
    }
    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()

    private lateinit var binding: FragmentOrderGoodsListBinding
    private lateinit var headerBinding: ItemOrderGoodsHeaderBinding
    private lateinit var goodsAdapter: BaseQuickAdapter<OrderGoodsInfo, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOrderGoodsListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // The root is passed only so the header gets proper layout params. attachToRoot is false
        // because the adapter attaches the header itself in onViewCreated.
        headerBinding = ItemOrderGoodsHeaderBinding.inflate(
            LayoutInflater.from(requireContext()), binding.root as ViewGroup, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // The header binds to the same view model instance as the list, so both show data for
            // the same order.
            vm = orderGoodsListViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle(title = "商品清单", onBack = { findNavController().navigateUp() })
        goodsAdapter = object : BaseQuickAdapter<OrderGoodsInfo, BaseViewHolder>(R.layout.item_order_goods) {
            override fun convert(helper: BaseViewHolder, item: OrderGoodsInfo) {
                helper.setText(R.id.name, item.odname)
                    .setText(R.id.single_price, "单价:¥${item.odprice}")
                    .setText(R.id.count, "数量:${item.odquantity}")
                    .setText(R.id.total_price, "¥${item.odgsmoney}")
                    .setGone(R.id.add, !isBeforeSale())
                    .addOnClickListener(R.id.refund)
                    .addOnClickListener(R.id.add)
                item.odimgpath.toImg(helper.getView(R.id.pic))
            }
        }.apply {
            addHeaderView(headerBinding.root)
            setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The clicked item is read from the adapter's current data, which is the last
                    // list delivered by setNewData.
                    val info = goodsAdapter.data[position]
                    when (view.id) {
                        R.id.add -> {
                            baseInfoViewModel.addToCar(info.odsid) {
                                // A null response or any result other than 0 counts as failure.
                                // For example, result 1 shows the failure toast.
                                if (it != null && it.result == 0) {
                                    toast("添加成功")
                                } else {
                                    toast("添加失败")
                                }
                            }
                        }
                    }
                }
            })
        }
        binding.rvGoods.adapter = goodsAdapter
    }

    override fun subscribeUi() {
        super.subscribeUi()

        orderGoodsListViewModel.orderGoodsList.observe(viewLifecycleOwner) {
            // setNewData replaces the whole list on each emission rather than appending to it.
            goodsAdapter.setNewData(it)
        }
    }

    /**
     * An empty order number, which the navigation source presumably passes when no order exists
     * yet, is what puts the screen in "before sale" mode.
     */
    private fun isBeforeSale() = args.orderNo.isEmpty()
}
