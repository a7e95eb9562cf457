/*
 * Shows a paged after-sale refund list in which order header rows are followed by their item rows,
 * using a multi-type adapter fed by RefundOpListViewModel. The first page is requested once,
 * shortly after the first onResume. Later pages come from the adapter's load-more callback, and
 * full reloads come from pull-to-refresh or the shared refundTotalRefresh event in
 * ParamsViewModel. LiveData observers replace or append adapter data, and loadingStatus closes the
 * load-more and refresh indicators, so afterSaleAdapter must be assigned before any of these
 * observers fire. Tapping an item's apply button opens either the refund form or the refund
 * detail, depending on the item's status code.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AfterSaleHeader
import com.vallatro.proorder.data.AfterSaleItem
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.LoadingUiModel
import com.vallatro.proorder.databinding.FragmentRefundOpListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.vms.RefundOpListViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.EventObserver

class RefundOpListFragment : BaseFragment() {

    private lateinit var binding: FragmentRefundOpListBinding

    private val refundOpListViewModel: RefundOpListViewModel by viewModels()
    private val paramsViewModel: ParamsViewModel by appViewModels()

    /**
     * Makes onResume schedule the initial fetch only once, and makes the shared refresh event
     * reload only after that fetch has been scheduled.
     */
    private var isDataLoaded = false

    /**
     * Lazy, so it is built after binding exists and then reused for every empty result; that reuse
     * is why it is detached with removeParentIfHas before being set again.
     */
    private val emptyView by lazy {
        getStatePage(
            R.drawable.pic_refund_empty,
            "暂时还没有订单",
            binding.rvAfterSaleList, null, null
        )
    }
    private lateinit var afterSaleAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRefundOpListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View types 1, 2 and 3 map to the header, normal and footer layouts, chosen by each
        // entity's item type; normal and footer rows bind the same fields and differ only in
        // layout.
        afterSaleAdapter = object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
            init {
                addItemType(1, R.layout.item_after_sale_type_header)
                addItemType(2, R.layout.item_after_sale_type_normal)
                addItemType(3, R.layout.item_after_sale_type_footer)
            }

            override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
                when (helper.itemViewType) {
                    1 -> {
                        // Type 1 rows are assumed to be AfterSaleHeader and types 2 and 3
                        // AfterSaleItem, so an entity whose type and class disagree throws
                        // ClassCastException here.
                        val header = item as AfterSaleHeader
                        helper.setText(R.id.tv_no, header.orderno)
                            .setText(R.id.tv_time, header.ordertime)

                    }
                    2 -> {
                        val afterSaleItem = item as AfterSaleItem
                        helper
                            .setText(R.id.title, afterSaleItem.odname)
                            .setText(R.id.price, "单价:¥${afterSaleItem.odprice}")
                            .setText(R.id.num, "数量:${afterSaleItem.odquantity}")
                            .setText(R.id.apply, getStatusText(afterSaleItem.statusCode))
                            .addOnClickListener(R.id.apply)
                        afterSaleItem.imgpath.toImg(helper.getView<ImageView>(R.id.img))

                    }
                    3 -> {
                        val afterSaleItem = item as AfterSaleItem
                        helper
                            .setText(R.id.title, afterSaleItem.odname)
                            .setText(R.id.price, "单价:¥${afterSaleItem.odprice}")
                            .setText(R.id.num, "数量:${afterSaleItem.odquantity}")
                            .setText(R.id.apply, getStatusText(afterSaleItem.statusCode))
                            .addOnClickListener(R.id.apply)
                        afterSaleItem.imgpath.toImg(helper.getView<ImageView>(R.id.img))

                    }
                }
            }
        }
        // Only the apply button of item rows registers a child click, so position always points at
        // an AfterSaleItem.
        afterSaleAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                val item = afterSaleAdapter.data[position]
                // The order number lives on the nearest header above the tapped item, not on the
                // item itself.
                val headerData = findHeader(afterSaleAdapter.data, position)
                val afterSaleItem = item as AfterSaleItem
                // Status 2 (apply for refund) and 4 (refund failed) open the refund form; any
                // other code opens the detail page for refundno, or for an empty string when
                // refundno is null.
                if (afterSaleItem.statusCode == 2 || afterSaleItem.statusCode == 4) {
                    findNavController().navigate(
                        R.id.action_afterSaleContainerFragment_to_refundFragment,
                        bundleOf(
                            "afterSaleItem" to item.apply {
                                // apply mutates the item object held in the adapter's data before
                                // it is bundled, filling in orderno from its header, or an empty
                                // string when no header is found.
                                orderno = headerData?.orderno ?: ""
                            }
                        )
                    )
                } else {
                    findNavController().navigate(
                        RefundContainerFragmentDirections.actionAfterSaleContainerFragmentToRefundDetailFragment(
                            afterSaleItem.refundno ?: ""
                        )
                    )
                }
            }

        }
        // Each load-more request asks the view model for more data, which arrives through
        // afterSaleAddList and is appended.
        afterSaleAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener{
            override fun onLoadMoreRequested() {
                refundOpListViewModel.getAfterSaleListInfo()
            }
        }, binding.rvAfterSaleList)
        binding.rvAfterSaleList.adapter = afterSaleAdapter
        binding.refresh.init(requireContext()){
            refundOpListViewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isDataLoaded){
            return
        }
        // The fetch runs 280 ms after posting, but the flag is set right away, so a second resume
        // inside that window cannot schedule another fetch.
        binding.root.postDelayed({ refundOpListViewModel.getAfterSaleListInfo() }, 280)

        isDataLoaded = true
    }

    private fun findHeader(data: List<MultiItemEntity>, currentPosition: Int): AfterSaleHeader? {
        // Scans backward from the item itself; for data [H1, A, B, H2, C] and position 2, it
        // checks B, then A, then returns H1. Returns null when no header sits at or above the
        // position.
        for (i in currentPosition downTo 0) {
            val item = data[i]
            if (item is AfterSaleHeader) {
                return item
            }
        }
        return null
    }


    override fun subscribeUi() {
        handleLoading(refundOpListViewModel)
        paramsViewModel.refundTotalRefresh.observe(viewLifecycleOwner, EventObserver {
            if (it){
                if (isDataLoaded){
                    refundOpListViewModel.refreshData()
                }
            }
        })
        refundOpListViewModel.afterSaleBindList.observe(viewLifecycleOwner,object : Observer<List<MultiItemEntity>> {
            override fun onChanged(t: List<MultiItemEntity>) {
                // The empty view is only attached when a list comes back empty; setNewData then
                // replaces all rows, so a refresh discards earlier pages.
                if (t.isEmpty()){
                    afterSaleAdapter.setEmptyView(emptyView.removeParentIfHas())
                }
                afterSaleAdapter.setNewData(t)
            }
        })
        refundOpListViewModel.afterSaleAddList.observe(viewLifecycleOwner,EventObserver {
            // Appends a further page below the rows already shown, without clearing them.
            afterSaleAdapter.addData(it)
        })

        refundOpListViewModel.loadingStatus.observe(viewLifecycleOwner, object : Observer<LoadingUiModel> {
            override fun onChanged(uiModel: LoadingUiModel) {
                // COMPLETE means more pages may follow, END stops further load-more requests, and
                // ERROR shows the load-more failure state and ends the refresh as unsuccessful;
                // any other status changes nothing here.
                when(uiModel.status){
                    LoadingStatus.COMPLETE -> {
                        afterSaleAdapter.loadMoreComplete()
                        binding.refresh.finishRefresh()
                    }
                    LoadingStatus.END -> {
                        afterSaleAdapter.loadMoreEnd()
                        binding.refresh.finishRefresh()

                    }
                    LoadingStatus.ERROR ->{
                        afterSaleAdapter.loadMoreFail()
                        binding.refresh.finishRefresh(false)
                    }
                }
            }
        })
    }

    /**
     * Maps status codes to button labels: 1 refund succeeded, 2 apply for refund, 3 refund in
     * progress, 4 refund failed; any other code gives an empty label.
     */
    private fun getStatusText(statusCode: Int): String {
        return when (statusCode) {
            3 -> "退款中"
            4 -> "退款失败"
            1 -> "退款成功"
            2 -> "申请退款"
            else -> ""
        }
    }
}
