/*
 * Shows a two-pane category browser: categories on the left and a paged list of goods for the
 * selected category on the right. Tapping a category scrolls the right list to the top and passes
 * the position to ClassificationViewModel. subscribeUi observes that view model's LiveData to
 * replace or append right-hand items and to close the load-more and pull-to-refresh states.
 * Tapping a goods item opens its detail page, and its cart button either adds the goods with an
 * animation or opens login.
 */
package com.vallatro.proorder.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.MyQuickAdapter
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentClassificationBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.SEARCH
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.addToCarWithAnimation
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ClassificationViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel

import unnamed.EventObserver

class ClassificationFragment : BaseFragment() {

    /**
     * Only this view model uses the fragment-scoped viewModels(); the other two come from
     * appViewModels.
     */
    private val classifyViewModel: ClassificationViewModel by viewModels()
    internal val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val paramsViewModel: ParamsViewModel by appViewModels()
    lateinit var binding: FragmentClassificationBinding
    private lateinit var leftAdapter: BaseQuickAdapter<ClassifyItem, BaseViewHolder>
    lateinit var rightAdapter: MyQuickAdapter<GoodsInfo, BaseViewHolder>

    interface Callback {
        fun toSearchPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentClassificationBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // The layout reaches this through its cb variable; its only action opens the recommend
            // screen with the SEARCH argument.
            cb = object : Callback {
                override fun toSearchPage() {
                    rootNavController().navigate(MainFragmentDirections.actionMainFragmentToRecommendFragment(SEARCH))
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)
        leftAdapter = object : BaseQuickAdapter<ClassifyItem, BaseViewHolder>(R.layout.item_left) {
            override fun convert(helper: BaseViewHolder, item: ClassifyItem) {
                // The checked flag drives both the marker's visibility and itemView.isSelected, so
                // any selector drawable follows the same state.
                helper
                    .setText(R.id.title, item.clname)
                    .setVisible(R.id.v_checked, item.checked)
                helper.itemView.isSelected = item.checked
            }
        }
        leftAdapter.setOnItemClickListener { _, _, position ->
            binding.rvRight.scrollToPosition(0)
            classifyViewModel.leftSelect(position)
        }
        binding.rvLeft.adapter = leftAdapter
        rightAdapter = object : MyQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.item_right) {
            override fun convert(helper: BaseViewHolder, item: GoodsInfo) {
                helper
                    .setText(R.id.title, item.odname)
                    .setText(R.id.price, "\u00a5${item.odprice}")
                    .setText(R.id.des, item.oddes)
                    .addOnClickListener(R.id.car)

                // toImg loads the image path into the img view.
                item.odimgpath.toImg(helper.getView(R.id.img))
            }
        }
        // Each load-more only asks for the next page; the items arrive through rightAddList and
        // the spinner is closed by the loadingStatus observer.
        rightAdapter.setOnLoadMoreListener({ classifyViewModel.getRightData() }, binding.rvRight)
        // The position indexes rightAdapter.data directly, and only odsid is passed to the detail
        // route.
        rightAdapter.setOnItemClickListener { _, _, position ->
            rootNavController().navigate(
                MainFragmentDirections.actionMainFragmentToDetailFragment(
                    rightAdapter.data[position].odsid
                )
            )
        }
        rightAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.car -> {
                    // A logged-out user is sent to login instead, and no add-to-cart request is
                    // made.
                    if (UserRepository.instance.isLogin()) {
                        baseInfoViewModel.addToCar(rightAdapter.data[position].odsid) {
                            // The add counts as successful only when the response is non-null and
                            // result is 0; otherwise nothing visible happens.
                            if (it != null && it.result == 0) {
                                // Find the cart tab in the host layout as the animation target
                                val rootParent = (binding.root.parent.parent as RelativeLayout)
                                // This walk assumes a fixed host layout: binding.root's
                                // grandparent is a RelativeLayout, and the first child of its
                                // first child holds the menu tabs, with the cart tab at index 2.
                                // Any change to that layout makes these casts throw.
                                val menuView = (rootParent.getChildAt(0) as ViewGroup)
                                    .getChildAt(0) as ViewGroup

                                val carItemView = menuView.getChildAt(2)
                                // The flying image is the first child of the cart button's parent.
                                // The cart data is stored only when the animation's callback runs.
                                addToCarWithAnimation(rootParent, (view.parent as ViewGroup).getChildAt(0) as ImageView, carItemView) {
                                    baseInfoViewModel.carGoodsInfo.value = it.data
                                }
                            }
                        }
                    } else {
                        rootNavController().navigate(R.id.action_mainFragment_to_loginFragment)
                    }
                }
            }
        }
        binding.rvRight.adapter = rightAdapter
        // A pull only starts the reload; finishRefresh is called later from the loadingStatus
        // observer.
        binding.refreshLayout.init(requireContext()) {
            classifyViewModel.refreshRightData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is observed with the fragment itself as owner, registered once per instance in
        // onCreate, so it survives view recreation. Every finalGroupId change reloads the left
        // list.
        baseInfoViewModel.finalGroupId.observe(this, Observer {
            classifyViewModel.refreshLeftData()
        })
    }

    override fun subscribeUi() {
        // Each class-id event from paramsViewModel is passed to cacheClassId.
        paramsViewModel.classificationClassId.observe(viewLifecycleOwner, EventObserver {
            classifyViewModel.cacheClassId(it)
        })
        classifyViewModel.leftBindList.observe(viewLifecycleOwner, Observer {
            // A null left list is skipped, whereas the right list is handed to setNewData as-is.
            it?.let {
                leftAdapter.setNewData(it)
            }
        })
        classifyViewModel.rightBindList.observe(viewLifecycleOwner, Observer {
            rightAdapter.setNewData(it)
        })
        classifyViewModel.rightAddList.observe(viewLifecycleOwner, EventObserver {
            rightAdapter.addData(it)
        })
        classifyViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            // END means there are no more pages, COMPLETE means this page loaded and more may
            // follow, and ERROR marks load-more as failed and ends the refresh unsuccessfully. Any
            // other status leaves both widgets as they are.
            when (it.status) {
                LoadingStatus.END -> {
                    rightAdapter.loadMoreEnd()
                    binding.refreshLayout.finishRefresh()
                }
                LoadingStatus.COMPLETE -> {
                    rightAdapter.loadMoreComplete()
                    binding.refreshLayout.finishRefresh()
                }
                LoadingStatus.ERROR -> {
                    rightAdapter.loadMoreFail()
                    binding.refreshLayout.finishRefresh(false)
                }
                else -> {
                }
            }
        })
    }
}
