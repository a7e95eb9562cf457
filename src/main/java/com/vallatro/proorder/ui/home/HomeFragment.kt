/*
 * Builds the home tab: it inflates the data-bound layout, fills in the navigation callbacks, and
 * builds adapters for the banner, category, quality, new and like lists, which subscribeUi then
 * fills from HomeViewModel LiveData. Home data is requested when finalGroupId emits, again in
 * onViewCreated if a group id already exists, and on pull-to-refresh. Type-2 banner taps and
 * category taps go to the classification page by setting two one-shot Events on the appViewModels
 * models. The like list grows through load-more, and the size of each page decides whether more
 * pages are requested.
 */
package com.vallatro.proorder.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.lib.recyclerview.HolderInfo
import com.vallatro.lib.recyclerview.SimplePagingAdapter
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.banner.BannerLayoutManager
import com.vallatro.proorder.custom.banner.BaseBannerAdapter
import com.vallatro.proorder.data.BannerItem
import com.vallatro.proorder.data.ClassifyItem
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentHomeBinding
import com.vallatro.proorder.ui.MainFragmentDirections
import com.vallatro.proorder.ui.NEWS
import com.vallatro.proorder.ui.QUALITY
import com.vallatro.proorder.ui.SEARCH
import com.vallatro.proorder.ui.WebViewActivity
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.HomeViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel

import unnamed.Event
import unnamed.EventObserver

class HomeFragment : BaseFragment() {


    /**
     * homeViewModel is scoped to this fragment with viewModels(), while the other two view models
     * come from appViewModels.
     */
    private val homeViewModel: HomeViewModel by viewModels()

    internal val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val paramsViewModel: ParamsViewModel by appViewModels()

    lateinit var binding: FragmentHomeBinding

    lateinit var likeAdapter: BaseQuickAdapter<GoodsInfo, BaseViewHolder>

    private lateinit var bannerAdapter: BaseBannerAdapter<BannerItem>
    private lateinit var bannerLayoutManager: BannerLayoutManager
    private lateinit var classifyAdapter: BaseQuickAdapter<ClassifyItem, BaseViewHolder>
    lateinit var qualityAdapter: BaseQuickAdapter<GoodsInfo, BaseViewHolder>
    lateinit var newAdapter: BaseQuickAdapter<GoodsInfo, BaseViewHolder>

    private var likePagingAdapter: SimplePagingAdapter<GoodsInfo>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is tied to the fragment, not the view, so it stays registered when the view
        // is rebuilt. Each emission reloads all home data, and the group id value itself is not
        // read here.
        baseInfoViewModel.finalGroupId.observe(this) { groupId ->
            // 首次加载所有Home数据
            homeViewModel.getHomeData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting viewLifecycleOwner lets binding expressions on vm follow LiveData only while the
        // view exists. cb receives the handlers below, which the layout calls.
        binding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = baseInfoViewModel
            cb = object : Callback {
                override fun toAddressHomePickPage() {


                    // Users who are not logged in are sent to the login screen instead of the
                    // address picker.
                    if (UserRepository.instance.isLogin()) {
                        rootNavController().navigate(MainFragmentDirections.actionMainFragmentToAddressHomePickFragment(1))
                    } else {
                        rootNavController().navigate(R.id.action_mainFragment_to_loginFragment)
                    }
                }

                override fun toSearchPage() {
                    rootNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToRecommendFragment(SEARCH))
                }

                override fun toShopsPage() {
                    // The bundle flag isFromHome = true is the only argument passed to the shops
                    // screen.
                    rootNavController().navigate(
                        R.id.action_mainFragment_to_shopsFragment,
                        bundleOf("isFromHome" to true)
                    )
                }

                override fun toQualityPage() {
                    rootNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToRecommendFragment(QUALITY))
                }

                override fun toNewPage() {
                    rootNavController()
                        .navigate(MainFragmentDirections.actionMainFragmentToRecommendFragment(NEWS))
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // add padding top
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)

        // banner
        bannerAdapter =
            HomeBannerAdapter().apply {
                setOnItemClickListener(object : BaseBannerAdapter.OnItemClickListener<BannerItem> {
                    override fun onItemClick(item: BannerItem, view: View?, position: Int) {
                        // A banner tap branches on sbtype: 1 opens the goods detail for godsid, 3
                        // opens a web view with sbgourl and sbname, and 2 jumps to the
                        // classification page for gclsid. Any other value does nothing.
                        when (item.sbtype) {
                            1 -> {
                                rootNavController()
                                    .navigate(MainFragmentDirections.actionMainFragmentToDetailFragment(item.godsid))
                            }
                            3 -> {
                                WebViewActivity.loadUrl(requireContext(), item.sbgourl, item.sbname)
                            }
                            2 -> {
                                // 跳转到分类
                                baseInfoViewModel.jumpToClassificationPage.value = Event(true)
                                // The jump event is set before the class id, and both are wrapped
                                // in Event so each is handled once.
                                paramsViewModel.classificationClassId.value = Event(item.gclsid)
                            }
                        }
                    }
                })
            }
        binding.banner.apply {
            adapter = bannerAdapter
            // The layout manager takes the RecyclerView itself and is kept in a field because
            // initBanner later starts playback and binds the indicator through it.
            bannerLayoutManager = BannerLayoutManager(requireContext(), this)
            layoutManager = bannerLayoutManager
        }

        // classify
        classifyAdapter = ClassifyAdapter(R.layout.item_classify).apply {
            // The tapped category's clsid is read from the adapter's current data by position, so
            // it matches what the list shows.
            setOnItemClickListener { _, _, position ->
                // 跳转到分类
                baseInfoViewModel.jumpToClassificationPage.value = Event(true)
                paramsViewModel.classificationClassId.value =
                    Event(classifyAdapter.data[position].clsid)
            }
        }
        binding.rvClassify.apply {
            // Nested scrolling is turned off so the category list does not take scroll gestures
            // from the enclosing container.
            isNestedScrollingEnabled = false
            adapter = classifyAdapter
        }

        // quality
        qualityAdapter = GoodsAdapter(R.layout.item_quality).apply {
            setOnItemClickListener { adapter, view, position ->
                rootNavController()
                    .navigate(MainFragmentDirections.actionMainFragmentToDetailFragment(qualityAdapter.data[position].odsid))
            }
            // Child-view clicks inside a quality item go to a handler that holds this fragment.
            // Taps on the item itself open the detail page.
            setOnItemChildClickListener(HomeFragmentQualityItemClick(this@HomeFragment))
        }
        binding.rvQuality.adapter = qualityAdapter

        // new
        newAdapter = GoodsAdapter(R.layout.item_new).apply {
            setOnItemClickListener { adapter, view, position ->
                rootNavController()
                    .navigate(MainFragmentDirections.actionMainFragmentToDetailFragment(newAdapter.data[position].odsid))
            }
            setOnItemChildClickListener(HomeFragmentNewItemClick(this@HomeFragment))
        }
        binding.rvNew.adapter = newAdapter

        // bind refreshLayout
        binding.refreshLayout.init(requireContext()) {
            homeViewModel.getHomeData()
        }

        // like
        likeAdapter = DescribedGoodsAdapter(R.layout.item_recommend).apply {
            // Load-more is attached to the rv_like list found inside categoryContainer and fetches
            // the next page with getLikeData.
            setOnLoadMoreListener(
                { homeViewModel.getLikeData() },
                binding.categoryContainer.findViewById(R.id.rv_like)
            )
            setOnItemClickListener { adapter, _, position ->
                rootNavController()
                    .navigate(MainFragmentDirections.actionMainFragmentToDetailFragment(likeAdapter.data[position].odsid))
            }
            setOnItemChildClickListener(HomeFragmentLikeItemClick(this@HomeFragment))
        }

        // The paging adapter pairs GoodsInfo items with item_recommend and binds them through
        // HomeFragmentTitleBinder, comparing items with GoodsDiffCallback.
        likePagingAdapter =
            SimplePagingAdapter<GoodsInfo>(GoodsDiffCallback())
                .addHolderInfo(
                    HolderInfo<GoodsInfo>(
                        GoodsInfo::class.java,
                        R.layout.item_recommend,
                        onBind = HomeFragmentTitleBinder
                    )
                )

        binding.categoryContainer.findViewById<RecyclerView>(R.id.rv_like)
            .apply {
                adapter = likeAdapter
                addItemDecoration(LikeItemDecoration())
            }

        // When a group id is already present, for example after the view is rebuilt, data is
        // requested here directly without waiting for another emission.
        if (baseInfoViewModel.finalGroupId.value != null) {
            // 首次加载所有Home Data
            homeViewModel.getHomeData()
        }
    }

    /**
     * These observers use the lateinit binding and adapters, so they must not run before
     * onViewCreated has assigned them.
     */
    override fun subscribeUi() {
        homeViewModel.apply {
            // Finishing the refresh comes before the empty check in initBanner, so an empty banner
            // list still stops the indicator.
            bannerList.observe(viewLifecycleOwner) { banners ->
                binding.refreshLayout.finishRefresh()
                initBanner(banners)
            }

            classifyList.observe(viewLifecycleOwner) {
                classifyAdapter.setNewData(it)
            }
            qualityList.observe(viewLifecycleOwner) {
                qualityAdapter.setNewData(it)
            }

            newList.observe(viewLifecycleOwner) {
                newAdapter.setNewData(it)
            }

            likeBindList.observe(viewLifecycleOwner) {
                // likeBindList replaces the whole like list, as on a first load or a refresh.
                likeAdapter.setNewData(it)

                // A full page keeps load-more on: with limit 10, 10 items call loadMoreComplete
                // and 7 items call loadMoreEnd.
                if (it.size == refresh.limit) {
                    likeAdapter.loadMoreComplete()
                } else {
                    likeAdapter.loadMoreEnd()
                }
            }

            // Appended pages come in through EventObserver, unlike likeBindList, and are added
            // after the existing items with the same full-page rule.
            likeAddList.observe(viewLifecycleOwner, EventObserver {
                likeAdapter.addData(it)

                if (it.size == refresh.limit) {
                    likeAdapter.loadMoreComplete()
                } else {
                    likeAdapter.loadMoreEnd()
                }
            })
        }
    }

    /**
     * An empty list returns early, leaving any previous banners, playback and indicator unchanged.
     */
    private fun initBanner(banners: List<BannerItem>) {
        if (banners.isEmpty()) {
            return
        }
        bannerAdapter.setNewData(banners)
        // Playback is started with the banner count, so it must run after setNewData has given the
        // adapter the same list.
        bannerLayoutManager.bannerPlay(banners.size, true)
        // The indicator is bound after data and playback are set, so it reads the current banner
        // state.
        binding.indicator.bind(bannerLayoutManager)
    }

    /**
     * The layout calls these as cb. Each one navigates from the main fragment's root navigation
     * controller.
     */
    interface Callback {
        fun toAddressHomePickPage()

        fun toSearchPage()

        fun toShopsPage()

        fun toQualityPage()

        fun toNewPage()
    }
}
