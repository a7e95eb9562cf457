/*
 * Shows one tab of orders in a paged, pull-to-refresh list, where the tab's page type comes from
 * the arguments bundle that newInstance sets. OrderListViewModel is built for that page type. It
 * sends the first page through orderBindList, later pages through orderAddList, and finish states
 * through loadingStatus, which close both the load-more footer and the refresh header. The first
 * load waits for the first onResume. After that, a ParamsViewModel refresh event for this page
 * type, or the view model's own needRefresh event, reloads from the start. Row buttons open
 * dialogs that cancel an order or go to the payment result screen.
 */
package com.vallatro.proorder.ui.orders

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.container.ImgsLayout
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.OrderItem
import com.vallatro.proorder.databinding.FragmentOrderListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.dialog.RePayDialog
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.itemPadding
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.vms.OrderListViewModel
import com.vallatro.proorder.vms.WX
import com.vallatro.proorder.vms.ZFB
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.EventObserver

class OrderListFragment : BaseFragment() {

    /**
     * Set in onCreateView; emptyView, onResume and the status observer all read it, so none of
     * them may run before the view is created.
     */
    private lateinit var binding: FragmentOrderListBinding
    private var isDataLoaded = false // data loads first time
    private val orderListViewModel: OrderListViewModel by viewModels {
        // The key must match newInstance; without arguments the list falls back to pageType TOTAL,
        // which subscribeUi ties to totalRefresh.
        InjectUtils.provideOrderListViewModelFactory(arguments?.getInt("pageType") ?: OrderContainerFragment.TOTAL)
    }
    /**
     * Obtained through appViewModels; only the refresh event matching this fragment's page type is
     * observed, in subscribeUi.
     */
    private val paramsViewModel: ParamsViewModel by appViewModels()

    /**
     * Lazy, so it is built once, on the first empty result, after binding exists, and the same
     * view is reused for every later empty result.
     */
    private val emptyView by lazy {
        getStatePage(R.drawable.pic_order_empty, "暂时还没有订单", binding.rvOrder, null, null)
    }

    companion object {
        /**
         * Stores pageType under "pageType", the key read by both the view model factory and
         * subscribeUi.
         */
        fun newInstance(pageType: Int) =
            OrderListFragment().apply {
                arguments = bundleOf(
                    "pageType" to pageType
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOrderListBinding.inflate(inflater, container, false).apply {
            // Specify the fragment's view as the lifecycle owner
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    /**
     * Assigned in onViewCreated; the click listeners and every observer in subscribeUi use it, so
     * it must be set before any LiveData emission reaches them.
     */
    private lateinit var orderAdapter: BaseQuickAdapter<OrderItem, BaseViewHolder>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orderAdapter = object : BaseQuickAdapter<OrderItem, BaseViewHolder>(R.layout.item_order_single) {
            override fun convert(helper: BaseViewHolder, item: OrderItem) {
                // odimgpaths holds comma-separated paths; each piece becomes one image in the row.
                helper.getView<ImgsLayout>(R.id.imgs_container)
                    .setImages(item.odimgpaths.split(","))
                helper.setText(R.id.total_count, "共${item.odgssum}件商品 实付")
                    .setText(R.id.total_price, "¥${item.sfmoney}")
                    .setText(R.id.order_time, item.ordertime)
                    .setText(R.id.status, item.odstname)
                    .setTextColor(R.id.status, Color.parseColor("#FB257B"))
                    .setGone(R.id.pay, item.btngopay == 1)
                    .setGone(R.id.order_cancel, item.btncancel == 1)
                    .setVisible(R.id.divider, item.btncancel == 1 && item.btngopay == 1)
                    .addOnClickListener(R.id.pay)
                    .addOnClickListener(R.id.order_cancel)
                    .setText(R.id.tv_shop_name, item.dispname)
                item.logopath.toImg(helper.getView(R.id.iv_shop))
                // Single-product details appear only when the order has exactly one product; the
                // else branch is needed because view holders are recycled and would otherwise keep
                // the previous order's text.
                if (item.odsum == 1) {
                    helper.setVisible(R.id.single_name, true)
                        .setVisible(R.id.single_price, true)
                        .setVisible(R.id.single_count, true)
                        .setText(R.id.single_name, item.odname)
                        .setText(R.id.single_price, "单价:${item.odprice}")
                        .setText(R.id.single_count, "数量:${item.odquantity}")
                } else {
                    helper.setVisible(R.id.single_name, false)
                        .setVisible(R.id.single_price, false)
                        .setVisible(R.id.single_count, false)
                }
            }
        }.apply {
            // Opens the status screen for the tapped row's orderno.
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(
                    OrderContainerFragmentDirections.actionOrderContainerFragmentToOrderStatusFragment(
                        orderAdapter.data[position].orderno
                    )
                )
            }
            setOnItemChildClickListener { _, view, position ->
                val data = orderAdapter.data[position]
                when (view.id) {
                    R.id.order_cancel -> {
                        XPopup.Builder(requireContext())
                            .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                            .enableDrag(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                CommonDialog(requireContext(),
                                    "好不容易选好，确定要取消么？",
                                    action = {
                                        orderListViewModel.cancelOrder(data.orderno)
                                    })
                            ).show()
                    }
                    R.id.pay -> {
                        XPopup.Builder(requireContext())
                            .moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
                            .enableDrag(false)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                RePayDialog(requireContext(),
                                    onAliPay = {
                                        findNavController().navigate(
                                            OrderContainerFragmentDirections.actionOrderContainerFragmentToPayResultFragment(
                                                PayParams(
                                                    false,
                                                    ZFB,
                                                    data.sfmoney,
                                                    data.orderno
                                                )
                                            )
                                        )
                                    }, onWxPay = {
                                        findNavController().navigate(
                                            OrderContainerFragmentDirections.actionOrderContainerFragmentToPayResultFragment(
                                                PayParams(
                                                    false,
                                                    WX,
                                                    data.sfmoney,
                                                    data.orderno
                                                )
                                            )
                                        )
                                    })
                            ).show()
                    }

                }
            }
        }
        binding.rvOrder.adapter = orderAdapter
        binding.rvOrder.itemPadding(
            0, 12, 0, 0
        )
        // Each load-more request calls getOrderListInfo for the next page; rows arrive through
        // orderAddList and the outcome through loadingStatus.
        orderAdapter.setOnLoadMoreListener({ orderListViewModel.getOrderListInfo() }, binding.rvOrder)

        // Pull-to-refresh calls refreshData, which reloads from the start and replaces the list
        // through orderBindList.
        binding.refresh.init(this.requireContext()) {
            orderListViewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Lazy loading: data is loaded only the first time the page is resumed
        if (isDataLoaded) {
            return
        }
        // The load runs 280 ms after resume. The flag is set at once, not when data arrives, so
        // any later onResume, such as on return from the status screen, does not reload.
        binding.root.postDelayed({
            orderListViewModel.refreshData()
        }, 280)

        // 标识第一次数据已经加载完成
        isDataLoaded = true
    }

    /**
     * Registers the observers. The when block picks one ParamsViewModel refresh source by page
     * type; with no arguments bundle, none is observed. Each refresh is guarded by isDataLoaded,
     * so an event that arrives before the first onResume does not start loading early.
     */
    override fun subscribeUi() {
        // 公共的订单监听
        handleLoading(orderListViewModel)

        // 独立的订单监听
        when (arguments?.getInt("pageType")) {
            OrderContainerFragment.TOTAL -> {
                paramsViewModel.totalRefresh.observe(viewLifecycleOwner, EventObserver {
                    if (it && isDataLoaded) {
                        orderListViewModel.refreshData()
                    }
                })
            }
            OrderContainerFragment.RECEIVE -> {
                paramsViewModel.receiveRefresh.observe(viewLifecycleOwner, EventObserver {
                    if (it && isDataLoaded) {
                        orderListViewModel.refreshData()
                    }
                })
            }
            OrderContainerFragment.PAY -> {
                paramsViewModel.payRefresh.observe(viewLifecycleOwner, EventObserver {
                    if (it && isDataLoaded) {
                        orderListViewModel.refreshData()
                    }
                })
            }
        }

        orderListViewModel.apply {
            // A new first page replaces all rows; an empty or null result also installs the empty
            // view, detached by removeParentIfHas because the one lazy view may still sit in an
            // earlier parent.
            orderBindList.observe(viewLifecycleOwner, Observer {
                orderAdapter.setNewData(it)
                if (it.isNullOrEmpty()) {
                    orderAdapter.setEmptyView(emptyView.removeParentIfHas())
                }
            })
            // Later pages are appended rather than replacing the list.
            orderAddList.observe(viewLifecycleOwner, EventObserver {
                orderAdapter.addData(it)
            })
            loadingStatus.observe(viewLifecycleOwner, Observer {
                // Every finishing status closes both the load-more footer and the refresh header;
                // any other status is ignored here.
                when (it.status) {
                    LoadingStatus.ERROR -> {
                        // On error the footer shows a failed state and the refresh is reported as
                        // unsuccessful.
                        orderAdapter.loadMoreFail()
                        binding.refresh.finishRefresh(false)
                    }
                    LoadingStatus.COMPLETE -> {
                        orderAdapter.loadMoreComplete()
                        binding.refresh.finishRefresh()
                    }
                    LoadingStatus.END -> {
                        // END tells the adapter there are no more pages, so the load-more listener
                        // stops requesting.
                        orderAdapter.loadMoreEnd()
                        binding.refresh.finishRefresh()
                    }
                    else -> {
                    }
                }
            })
            // needRefresh from the view model restarts the list from its first page.
            needRefresh.observe(viewLifecycleOwner, EventObserver { refresh ->
                if (refresh) {
                    orderListViewModel.refreshData()
                }
            })
        }
    }
}
