/*
 * Shows the user's refund records as a paged list and opens a record's detail screen when a row is
 * tapped. The first load, load-more and pull-to-refresh all ask RefundRecordListViewModel for
 * data. A full list from recordBindList replaces the rows, and a batch from recordAddList is
 * appended. loadingStatus then closes the load-more footer and the refresh header. A refresh event
 * from the app-wide ParamsViewModel reloads the list, but only after the first load has started.
 */
package com.vallatro.proorder.ui.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.RefundRecordItem
import com.vallatro.proorder.databinding.FragmentRefundRecordListBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.vms.RefundRecordListViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.EventObserver

class RefundRecordListFragment : BaseFragment() {

    private lateinit var binding: FragmentRefundRecordListBinding
    /**
     * Scoped to this fragment, so the loaded records survive view recreation while the fragment
     * instance lives.
     */
    private val refundRecordListViewModel by viewModels<RefundRecordListViewModel>()
    private val paramsViewModel by appViewModels<ParamsViewModel>()

    // 首次加载只在 onResume 中触发一次
    private var isDataLoaded = false

    /**
     * Built lazily on the first empty result, when binding already exists, and the same view is
     * reused for later empty results.
     */
    private val emptyView by lazy {
        getStatePage(R.drawable.pic_record_empty, "暂时还没有订单", binding.rvRecord, null, null)
    }

    private lateinit var recordAdapter: BaseQuickAdapter<RefundRecordItem, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentRefundRecordListBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recordAdapter = object : BaseQuickAdapter<RefundRecordItem, BaseViewHolder>(R.layout.item_refund_record) {
            override fun convert(helper: BaseViewHolder, item: RefundRecordItem) {
                helper.setText(R.id.od_num, item.refundno)
                    .setText(R.id.status, item.unorderStatus)
                    .setText(R.id.status_des, item.statusDescription)
                    .setText(R.id.goods_name, item.name)
                    .setText(R.id.goods_count, "数量:${item.quantity}")
                item.odimgpath.toImg(helper.getView(R.id.img))
            }
        }.apply {
            // position indexes the adapter's current data, and the record's refundno is the only
            // argument passed to the detail screen.
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(
                    RefundContainerFragmentDirections.actionAfterSaleContainerFragmentToRefundDetailFragment(
                        recordAdapter.data[position].refundno
                    )
                )
            }
            // Makes the same call as the first load; the fragment keeps no page number, so which
            // page comes back is left to the view model.
            setOnLoadMoreListener({
                refundRecordListViewModel.getAfterSaleRecords()
            }, binding.rvRecord)
        }

        binding.rvRecord.adapter = recordAdapter
        binding.refresh.init(requireContext()) {
            refundRecordListViewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is a fragment field, so coming back from the detail screen does not fetch
        // again.
        if (isDataLoaded) return

        // 延迟 280ms 后再加载首页数据
        binding.root.postDelayed({
            refundRecordListViewModel.getAfterSaleRecords()
        }, 280L)
        // Set at once, before the delayed call runs, so another onResume within the delay cannot
        // queue a second load.
        isDataLoaded = true
    }

    override fun subscribeUi() {
        super.subscribeUi()
        handleLoading(refundRecordListViewModel)
        // 收到刷新通知且已加载过时重新加载
        paramsViewModel.refundRecordRefresh.observe(viewLifecycleOwner, EventObserver {
            // A false payload is ignored, and so is any event before the first load, since
            // onResume will fetch anyway.
            if (it && isDataLoaded) {
                refundRecordListViewModel.refreshData()
            }
        })
        refundRecordListViewModel.recordBindList.observe(viewLifecycleOwner, Observer {
            recordAdapter.setNewData(it)
            if (it.isEmpty()) {
                // Only set for an empty list; a non-empty list shows its rows, so the empty view
                // stays hidden.
                recordAdapter.emptyView = emptyView.removeParentIfHas()
            }
        })

        refundRecordListViewModel.recordAddList.observe(viewLifecycleOwner, EventObserver {
            recordAdapter.addData(it)
        })

        refundRecordListViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            // END marks that no more pages follow, COMPLETE that this page finished, and ERROR
            // shows the load-more failure and ends the refresh as unsuccessful; all other statuses
            // are ignored here.
            when (it.status) {
                LoadingStatus.END -> {
                    recordAdapter.loadMoreEnd()
                    binding.refresh.finishRefresh()
                }
                LoadingStatus.COMPLETE -> {
                    recordAdapter.loadMoreComplete()
                    binding.refresh.finishRefresh()
                }
                LoadingStatus.ERROR -> {
                    recordAdapter.loadMoreFail()
                    binding.refresh.finishRefresh(false)
                }
                else -> {}
            }
        })
    }

}
