/*
 * Shows a paged grid of goods, either as a fixed category with a title or as a keyword search with
 * an input box. The showType navigation argument picks the mode and also goes to the view model
 * factory. Data flows one way from RecommendViewModel. recommendBindList replaces the list,
 * recommendAddList appends a page, and loadingStatus stops the load-more and pull-to-refresh
 * indicators. The fragment starts loads through load-more, refresh and the search key, which
 * writes keyWord. An app-wide BaseInfoViewModel supplies the cart count for the badge.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentRecommendBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.ui.home.DescribedGoodsAdapter
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.RecommendViewModel
import unnamed.EventObserver

//RecommendFragment show type
const val QUALITY = 1
const val NEWS = 2
/**
 * SEARCH is never compared directly here; onViewCreated treats every showType other than NEWS or
 * QUALITY as search mode.
 */
const val SEARCH = 3

//推荐页
class RecommendFragment : BaseFragment() {

    /**
     * Read from the fragment arguments on first use; RecommendFragmentArgs.fromBundle throws if
     * showType is absent.
     */
    private val args: RecommendFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView; any use before that throws.
     */
    private lateinit var binding: FragmentRecommendBinding

    /**
     * Assigned in onViewCreated, so the observers in subscribeUi depend on it being set before
     * data arrives.
     */
    private lateinit var recAdapter: BaseQuickAdapter<GoodsInfo,BaseViewHolder>

    /**
     * The factory gets showType, so the view model is built for this screen's mode; being
     * fragment-scoped, the factory runs only when no instance exists yet.
     */
    private val recommendViewModel by viewModels<RecommendViewModel> {
        InjectUtils.provideRecommendViewModelFactory(args.showType)
    }

    // 应用范围内共享的ViewModel
    internal val baseInfoViewModel by appViewModels<BaseInfoViewModel>()

    /**
     * Built once, the first time a result comes back empty, and then reused for later empty
     * results.
     */
    private val emptyView by lazy {
        getStatePage(
            R.drawable.pic_car_empty,
            "找不到您要的东西，换个词试试吧",
            binding.rvRecommend
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendBinding.inflate(inflater, container, false).apply {
            // Lets LiveData bound in the layout update with this fragment's view.
            lifecycleOwner = viewLifecycleOwner
            // Going to the cart requires a login; without one the user is sent to the login screen
            // instead.
            cb = object : Callback {
                override fun toCarPage() {
                    if (UserRepository.instance.isLogin()) {
                        // isFullPage is passed as true in a hand-built bundle rather than through
                        // RecommendFragmentDirections.
                        findNavController().navigate(
                            R.id.action_recommendFragment_to_carFragment2,
                            bundleOf(Pair("isFullPage", true))
                        )
                    } else {
                        findNavController().navigate(R.id.action_recommendFragment_to_loginFragment)
                    }
                }
            }

            vm = recommendViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)
        binding.ivBack.setOnClickListener{
            findNavController().navigateUp()
        }

        // Example: showType 2 (NEWS) shows the title and hides search, 1 (QUALITY) does the same
        // with another title, and 3 or any other value shows the search box.
        if (args.showType == NEWS) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "本周新品"
            binding.searchContainer.visibility = View.GONE
        } else if (args.showType == QUALITY) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "精品推荐"
            binding.searchContainer.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = View.GONE
            binding.searchContainer.visibility = View.VISIBLE
            // In search mode the keyboard opens at once so the user can type without tapping the
            // field.
            KeyboardUtils.showSoftInput(binding.etSearch)
        }

        recAdapter = DescribedGoodsAdapter(R.layout.item_recommend).apply {
            // Navigates with the odsid of the tapped item, looked up by position in the adapter's
            // current data.
            setOnItemClickListener { _, _, position ->
                findNavController().navigate(RecommendFragmentDirections.actionRecommendFragmentToDetailFragment(recAdapter.data[position].odsid))
            }

            // Asks the view model for the next page; the rows come back through recommendAddList
            // and the indicator stops through loadingStatus.
            setOnLoadMoreListener({
                recommendViewModel.getRecommendInfo()
            }, binding.rvRecommend)

            // Taps on views inside an item go to RecommendItemChildClickListener, which is given
            // this fragment.
            setOnItemChildClickListener(RecommendItemChildClickListener(this@RecommendFragment))
        }

        binding.rvRecommend.run {
            adapter = recAdapter
            addItemDecoration(RecommendItemDecoration())
        }

        // Pull-to-refresh reloads from the start; the new list comes through recommendBindList,
        // and the spinner stops when loadingStatus reports.
        binding.refreshLayout.init(requireContext()) {
            recommendViewModel.refreshRecommendInfo()
        }

        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to default handling.
        binding.etSearch.setOnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(requireActivity())
                // Writing keyWord is the only way the typed query reaches the view model.
                recommendViewModel.keyWord.value = v.text.toString()
                true
            } else {
                false
            }
        }

    }

    /**
     * Uses viewLifecycleOwner, so it may only run once the view exists; the observers stop with
     * the view.
     */
    override fun subscribeUi() {
        recommendViewModel.recommendBindList.observe(viewLifecycleOwner, Observer {
            // Replaces all rows, unlike recommendAddList, which appends to them.
            recAdapter.setNewData(it)
            if (it.isEmpty())
                // The same lazily built view is reused, so it is detached from any earlier parent
                // before it is attached again.
                recAdapter.emptyView = emptyView.removeParentIfHas()
        })

        recommendViewModel.recommendAddList.observe(viewLifecycleOwner, EventObserver {
            recAdapter.addData(it)
        })

        // Each of the three statuses stops both indicators, so neither spinner is left running;
        // ERROR also marks the refresh as failed.
        recommendViewModel.loadingStatus.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                LoadingStatus.END -> {
                    recAdapter.loadMoreEnd()
                    binding.refreshLayout.finishRefresh()
                }
                LoadingStatus.COMPLETE -> {
                    recAdapter.loadMoreComplete()
                    binding.refreshLayout.finishRefresh()
                }
                LoadingStatus.ERROR -> {
                    recAdapter.loadMoreFail()
                    binding.refreshLayout.finishRefresh(false)
                }
            }
        })

        baseInfoViewModel.carGoodsInfo.observe(viewLifecycleOwner, Observer {
            // Example: 0 hides the badge, 42 shows "42", and 1000 shows "999+".
            if (it.odcsum == 0) {
                binding.badge.visibility = View.GONE
            } else {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = if (it.odcsum > 999) "999+" else it.odcsum.toString()
            }

        })
    }

    /**
     * Search mode opens the keyboard, so it is closed here when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Bound to the layout as cb; the layout calls toCarPage when the cart entry is tapped.
     */
    interface Callback {
        fun toCarPage()
    }
}
