/*
 * Shows the detail page for the item whose odsid arrives in the navigation arguments: a banner
 * carousel, a header bound to DetailViewModel, and a list of content images, plus two cart
 * actions. onCreateView inflates the page and header bindings and wires the Callback,
 * onViewCreated builds the banner and content adapters, and subscribeUi observes the view models
 * and feeds those adapters, so it has to run after onViewCreated has assigned them. Cart state is
 * shared through the app-scoped BaseInfoViewModel's carGoodsInfo, which addToCar writes and the
 * badge observer reads.
 */
package com.vallatro.proorder.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.banner.BannerLayoutManager
import com.vallatro.proorder.custom.banner.BaseBannerAdapter
import com.vallatro.proorder.data.DetailBannerItem
import com.vallatro.proorder.data.DetailImgItem
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentDetailBinding
import com.vallatro.proorder.databinding.ItemDetailHeaderBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.DetailViewModel

class DetailFragment : BaseFragment() {

    private lateinit var binding: FragmentDetailBinding

    val args: DetailFragmentArgs by navArgs()

    val baseInfoViewModel: BaseInfoViewModel by appViewModels()

    /**
     * The factory is built with args.odsid, so this view model serves that one item; being lazy,
     * it first reads the arguments when the header binding is given its vm in onCreateView.
     */
    private val detailViewModel: DetailViewModel by viewModels {
        InjectUtils.provideDetailViewModelFactory(args.odsid)
    }

    private lateinit var headerBinding: ItemDetailHeaderBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout's cart controls call into this Callback object through the cb binding
        // variable.
        binding.cb = object : Callback {
            override fun addToCar() {
                // An empty userid counts as logged out: the user is sent to the login screen and
                // the cart request is never made.
                if (UserRepository.instance.userid == "") {
                    findNavController().navigate(R.id.loginFragment)
                    return
                }
                baseInfoViewModel.addToCar(args.odsid) {
                    // Only a non-null response with result 0 shows the success toast and updates
                    // the cart info; any other response does nothing.
                    if (it != null && it.result == 0) {
                        toast("添加成功，在购物车等亲~")
                        // Writing the shared LiveData lets the badge observer in subscribeUi
                        // refresh the cart count.
                        baseInfoViewModel.carGoodsInfo.value = it.data
                    }
                }
            }

            override fun toCarPage() {
                if (UserRepository.instance.userid == "") {
                    findNavController().navigate(R.id.loginFragment)
                    return
                }
                findNavController().navigate(
                    R.id.action_detailFragment_to_carFragment2,
                    bundleOf("isFullPage" to true)
                )
            }

        }

        // The header is inflated against rvContent for its layout params but not attached; it is
        // added later as the content adapter's header view.
        headerBinding = ItemDetailHeaderBinding.inflate(
            LayoutInflater.from(requireContext()),
            binding.rvContent,
            false
        )
        headerBinding.lifecycleOwner = viewLifecycleOwner
        headerBinding.vm = detailViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.toolBar)
        // Once laid out, pin the collapsed height to the toolbar and start with a transparent toolbar
        view.postDelayed({
            // Posting with a zero delay runs this after layout, when the toolbar's height is
            // known, so the collapsing layout stops shrinking at the toolbar's height.
            binding.ctl.minimumHeight = binding.toolBar.height
            // Toolbar, title and divider all start fully transparent.
            binding.toolBar.setBackgroundColor(Color.argb(0, 255, 255, 255))
            binding.title.setTextColor(Color.argb(0, 0, 0, 0))
            binding.divider.setBackgroundColor(Color.TRANSPARENT)
        }, 0)

        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        bannerAdapter = object : BaseBannerAdapter<DetailBannerItem>() {
            override fun getItemView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
                return layoutInflater.inflate(R.layout.item_detail_banner, parent, false)
            }

            override fun onBindViewHolder(
                holder: BaseViewHolder,
                real: Int,
                total: Int,
                item: DetailBannerItem
            ) {
                item.tberimgpath.toImg(holder.getView(R.id.img))
            }

        }
        bannerLayoutManager = BannerLayoutManager(requireContext(), binding.banner)
        binding.banner.adapter = bannerAdapter
        binding.banner.layoutManager = bannerLayoutManager

        // Each content row loads its oddimgpath image into the row's img view.
        contentAdapter = object : BaseQuickAdapter<DetailImgItem, BaseViewHolder>(R.layout.item_detail_img) {
            override fun convert(helper: BaseViewHolder, item: DetailImgItem) {
                item.oddimgpath.toImg(helper.getView(R.id.img))
            }
        }
        contentAdapter.addHeaderView(headerBinding.root)
        binding.rvContent.adapter = contentAdapter
    }

    /**
     * These lateinit fields are assigned in onViewCreated; the observers in subscribeUi touch
     * them, so reading them any earlier throws.
     */
    private lateinit var bannerAdapter: BaseBannerAdapter<DetailBannerItem>
    private lateinit var bannerLayoutManager: BannerLayoutManager

    private lateinit var contentAdapter: BaseQuickAdapter<DetailImgItem, BaseViewHolder>

    override fun subscribeUi() {
        // Each new banner list replaces the adapter data, restarts playback sized to the list, and
        // rebinds the indicator to the layout manager.
        detailViewModel.bannerList.observe(viewLifecycleOwner, Observer {
            bannerAdapter.setNewData(it)
            bannerLayoutManager.bannerPlay(it.size, false)
            binding.indicator.bind(bannerLayoutManager)
        })

        detailViewModel.contentImgList.observe(viewLifecycleOwner, Observer {
            contentAdapter.setNewData(it)
        })

        baseInfoViewModel.carGoodsInfo.observe(viewLifecycleOwner, Observer {
            // A count of zero hides the badge; counts above 999 are capped, so 1200 shows "999+"
            // while 42 shows "42".
            if (it.odcsum == 0) {
                binding.badge.visibility = View.GONE
            } else {
                binding.badge.visibility = View.VISIBLE
                binding.badge.text = if (it.odcsum > 999) "999+" else it.odcsum.toString()
            }
        })
    }

    interface Callback {
        fun addToCar()
        fun toCarPage()
    }

}
