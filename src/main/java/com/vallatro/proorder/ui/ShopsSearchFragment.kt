/*
 * Runs a keyword search for shops. When the keyboard's search action fires, it asks ShopsViewModel
 * for shops using the final address's coordinates, and the observer shows the results in a list or
 * shows an empty page. Tapping a shop passes its group id and name to
 * BaseInfoViewModel.changeGroupId. It then returns to mainFragment, either by popping back to it
 * or by navigating to it, depending on the isFromHome argument. The binding is set in onCreateView
 * and the adapter in onViewCreated. subscribeUi reads the adapter, so it must not run before
 * onViewCreated.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.ShopInfo
import com.vallatro.proorder.databinding.FragmentShopsSearchBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ShopsViewModel

class ShopsSearchFragment : BaseFragment() {
    /**
     * Set in onCreateView. Everything else here, including the lazy emptyView, uses it afterwards.
     */
    private lateinit var binding: FragmentShopsSearchBinding
    private val shopsViewModel: ShopsViewModel by viewModels()
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val args: ShopsSearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopsSearchBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The binding receives this callback as cb. cancel() goes back one step in the navigation
        // stack.
        binding.cb = object : Callback {
            override fun cancel() {
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.navigation)
        KeyboardUtils.showSoftInput(binding.etSearch)
        shopsAdapter = object : BaseQuickAdapter<ShopInfo, BaseViewHolder>(R.layout.item_shop) {
            override fun convert(helper: BaseViewHolder, item: ShopInfo) {
                item.logoimg.toImg(helper.getView<ImageView>(R.id.img))
                helper.setText(R.id.tv1, item.dispname)
            }
        }
        shopsAdapter.setOnItemClickListener { _, _, position ->
            val shopInfo = shopsAdapter.data[position]
            baseInfoViewModel.changeGroupId(shopInfo.groupid,shopInfo.dispname)
            // With isFromHome true, popBackStack removes everything above mainFragment and keeps
            // mainFragment itself (inclusive is false). If mainFragment is not on the back stack,
            // nothing is popped. Otherwise the action pushes the main screen.
            if (args.isFromHome){
                findNavController().popBackStack(R.id.mainFragment,false)
            }else{
                findNavController().navigate(R.id.action_shopsSearchFragment_to_mainFragment)
            }
        }
        binding.rvShops.adapter = shopsAdapter
        // Only the search action runs a query and returns true to consume the event. Any other
        // action returns false, so the default handling still applies.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(requireActivity())
                // If there is no final address yet, empty strings are sent for longitude and
                // latitude instead of null.
                val finalPoi = baseInfoViewModel.finalAddress.value
                shopsViewModel.getShopListByKeywords(
                    finalPoi?.longitude ?: "",
                    finalPoi?.latitude ?: "",
                    v.text.toString()
                )
                return@setOnEditorActionListener true
            } else
                return@setOnEditorActionListener false
        }
    }

    override fun subscribeUi() {
        super.subscribeUi()
        shopsViewModel.shopListInfo.observe(viewLifecycleOwner, Observer {
            // A null result is treated like an empty one, and clears an earlier search's shops.
            // emptyView is created once and reused, so it is detached from any previous parent
            // first, because a view can have only one parent.
            if (it.isNullOrEmpty()) {
                shopsAdapter.setNewData(null)
                shopsAdapter.setEmptyView(emptyView.removeParentIfHas())
            } else {
                shopsAdapter.setNewData(it)
            }
        })
        handleLoading(shopsViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the keyboard that onViewCreated opened, as the view goes away.
        KeyboardUtils.hideSoftInput(requireActivity())
    }

    /**
     * Assigned only in onViewCreated. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shopsAdapter: BaseQuickAdapter<ShopInfo, BaseViewHolder>
    /**
     * Built the first time a search comes back empty, then reused. This is why the observer
     * detaches it before each use.
     */
    private val emptyView by lazy {
        getStatePage(R.drawable.pic_shops_empty, "没有搜到店铺哦！", binding.rvShops)
    }

    /**
     * Implemented in onCreateView and given to the binding as cb.
     */
    interface Callback {
        fun cancel()
    }
}
