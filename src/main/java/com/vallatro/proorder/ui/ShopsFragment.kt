/*
 * Lists shops near the address held in baseInfoViewModel and turns a picked shop into the current
 * group before leaving the screen. Each change of finalAddress asks shopsViewModel for shops at
 * its coordinates, and the shopListInfo observer fills the adapter or shows the empty page.
 * Pull-to-refresh either reloads with the current address or, when there is no usable address,
 * re-checks GPS. Only when not opened from home, needLocation starts a one-time GPS watch that
 * leads to the permission request and locationBegin. A defaultShopInfo event opens the
 * beyond-distance dialog, whose accept callback uses the same toNextPage path as a list click.
 */
package com.vallatro.proorder.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.BeyondDistanceDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.data.ShopInfo
import com.vallatro.proorder.data.emptyAddressItem
import com.vallatro.proorder.data.location.GpsChecker
import com.vallatro.proorder.data.location.checkGpsIsOpen
import com.vallatro.proorder.data.location.openGpsDialog
import com.vallatro.proorder.databinding.FragmentShopsBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.init
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toImg
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ShopsViewModel
import unnamed.EventObserver

class ShopsFragment : BaseFragment() {

    lateinit var binding: FragmentShopsBinding //重新创建一个ShopsFragment时，会重新inflate

    private val shopsViewModel: ShopsViewModel by viewModels()
    /**
     * Holds finalAddress and receives the chosen shop through changeGroupId; shopsViewModel, by
     * contrast, is scoped to this fragment.
     */
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()

    private lateinit var shopsAdapter: BaseQuickAdapter<ShopInfo, BaseViewHolder>

    /**
     * Built once and reused, so removeParentIfHas detaches it from any earlier parent before it is
     * set as the empty view again.
     */
    private val emptyView: View by lazy {
        getStatePage(R.drawable.pic_shops_empty, "没有店铺哦！", binding.rvShop)
    }

    /**
     * The second callback sends the user to the address picker; because the dialog is only shown
     * when isFromHome is false, it passes 2 there in practice.
     */
    private val beyondDistanceDialog: BeyondDistanceDialog by DialogDelegate(true, false) {
        BeyondDistanceDialog(requireContext(), { groupId, shopName ->
            toNextPage(groupId, shopName)
        }, {
            //reselect from shopsPage

            findNavController().navigate(ShopsFragmentDirections.actionShopsFragmentToAddressHomePickFragment(if (isFromHome) 3 else 2))
        })
    }

    /**
     * Read from the arguments in onCreate and false when no arguments exist; it decides the back
     * button, where toNextPage goes, and whether the GPS watch and distance dialog run.
     */
    private var isFromHome = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromHome = it.getBoolean("isFromHome")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentShopsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = baseInfoViewModel
            cb = object : Callback {
                override fun navigateBack() {
                    findNavController().navigateUp()
                }

                override fun toSearchShopPage() {
                    // Search needs both coordinates non-empty; a missing address or either blank
                    // coordinate only shows a toast.
                    if (!baseInfoViewModel.finalAddress.value?.longitude.isNullOrEmpty() && !baseInfoViewModel.finalAddress.value?.latitude.isNullOrEmpty()) {
                        findNavController().navigate(
                            ShopsFragmentDirections.actionShopsFragmentToShopsSearchFragment(isFromHome)
                        )
                    } else {
                        toast("请先选择定位地址")
                    }
                }

                override fun toAddressHomePickPage() {
                    findNavController().navigate(ShopsFragmentDirections.actionShopsFragmentToAddressHomePickFragment(if (isFromHome) 3 else 2))
                }
            }
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusbarUtil.setTitlePadding(requireContext(), binding.topNav)
        binding.tvBack.visibility = if (isFromHome) View.VISIBLE else View.GONE

        // Each row shows the shop logo and its display name; a header and a footer layout wrap the
        // list.
        shopsAdapter = object : BaseQuickAdapter<ShopInfo, BaseViewHolder>(R.layout.item_shop) {
            override fun convert(helper: BaseViewHolder, item: ShopInfo) {
                with(item) {
                    logoimg.toImg(helper.getView<ImageView>(R.id.img))
                    helper.setText(R.id.tv1, dispname)
                }

            }
        }.apply {
            val headerView: View =
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_shop_header,
                    binding.rvShop,
                    false
                )
            addHeaderView(headerView)

            val footerView: View =
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_shop_footer,
                    binding.rvShop,
                    false
                )
            addFooterView(footerView)
            setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int
                ) {
                    // The click position is used directly as an index into the adapter data,
                    // giving the shop whose group id and name are passed on.
                    val item = shopsAdapter.data[i]
                    toNextPage(item.groupid, item.dispname)
                }
            })
        }

        binding.rvShop.adapter = shopsAdapter

        // Without an address, or when detaddress equals the fixed no-location text, refresh
        // re-checks GPS by pushing checkGpsIsOpen into gpsIsOpenLiveData instead of loading shops.
        binding.refreshLayout.init(requireContext()) {
            baseInfoViewModel.finalAddress.value.apply {
                if (this == null || detaddress == "未获取到定位信息") {
                    GpsChecker.instance.gpsIsOpenLiveData.value =checkGpsIsOpen()
                } else {
                    shopsViewModel.getShopList(longitude, latitude)
                }
            }

        }

    }

    /**
     * Stores the selection first so the target screen sees it; from home the user is popped back,
     * otherwise sent on to the main screen.
     */
    fun toNextPage(shopId: String, shopName: String) {
        baseInfoViewModel.changeGroupId(shopId, shopName)
        if (isFromHome) {
            findNavController().navigateUp()
        } else {
            findNavController().navigate(R.id.action_shopsFragment_to_mainFragment)

        }
    }

    /**
     * 附近店铺 请求定位权限并开始定位
     */
    fun requestLocationPermissionAndLocate() {
        XPermission(requireActivity())
            .permissions(*Permissions.LOCATION)
            .force(true)
            .request(object : PermissionListener {
                override fun onSucceed() {
                    // Permission granted: location starts, and the resulting address reaches the
                    // list through the finalAddress observer.
                    baseInfoViewModel.locationBegin()
                }

                override fun onRefusedSetting() {
                    // Refusing from settings stores an empty address, which still triggers the
                    // finalAddress observer and a shop request with its coordinates.
                    baseInfoViewModel.changeFinalAddress(emptyAddressItem())
                }

                override fun onSettingResult() {
                    // Returning from the settings page repeats the whole request.
                    requestLocationPermissionAndLocate()
                }

                override fun onRefusedPermission(permissions: Array<String>) {
                }
            })
    }

    override fun subscribeUi() {
        super.subscribeUi()
        with(shopsViewModel) {
            shopListInfo.observe(viewLifecycleOwner, Observer { shopList ->
                binding.refreshLayout.finishRefresh()
                shopsAdapter.setNewData(shopList)
                // A null or empty list swaps in the empty page; non-empty data just replaces the
                // rows.
                if (shopList.isNullOrEmpty()) {
                    shopsAdapter.setEmptyView(removeParentIfHas(emptyView))
                }
            })

            defaultShopInfo.observe(viewLifecycleOwner, EventObserver { defaultShopInfo ->
                if (!isFromHome) {
                    // Passes the pair's first and second values to the dialog; skipped when opened
                    // from home, where a pick only pops back.
                    beyondDistanceDialog.with(defaultShopInfo.first, defaultShopInfo.second)
                        .show()
                }
            })
        }

        // Every address change reloads the list, including the empty address stored after a
        // refusal.
        baseInfoViewModel.finalAddress.observe(viewLifecycleOwner, Observer { addressItem ->
            shopsViewModel.getShopList(addressItem.longitude, addressItem.latitude)
        })

        if (!isFromHome) {
            baseInfoViewModel.needLocation.observe(
                viewLifecycleOwner,
                Observer { needLocation ->
                    if (needLocation) observeGpsStatusOnce()
                })
        }
        // Runs only after shopsViewModel's observers above are set up.
        handleLoading(shopsViewModel)
    }

    private var observed = false
    /**
     * The observed flag keeps repeated needLocation=true emissions from adding more observers; it
     * lives on the fragment, not the view.
     */
    private fun observeGpsStatusOnce() {
        if (observed) return
        observed = true
        // Captured by the observer so a later GPS-on emission can dismiss the dialog opened by an
        // earlier off emission.
        var dialog: AlertDialog? = null
        // Uses the fragment, not viewLifecycleOwner, as owner, so this observer outlives a
        // recreated view.
        GpsChecker.instance.gpsIsOpenLiveData.observe(this@ShopsFragment, Observer {
            if (it) {
                dialog?.dismiss()
                // Posting defers the permission request until the current frame has been handled.
                binding.root.post { requestLocationPermissionAndLocate() }
            } else {
                // Request code 100 matches the case in onActivityResult, which re-checks GPS after
                // the user returns.
                dialog = openGpsDialog(100, true)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // Pushing the fresh state reruns the observer: on it dismisses the dialog and
                // requests permission, off opens a new dialog.
                GpsChecker.instance.gpsIsOpenLiveData.value =checkGpsIsOpen()
            }
        }
    }
    /**
     * Implemented in onCreateView and bound to the layout as cb, so the layout's buttons call
     * these three methods.
     */
    interface Callback {
        fun navigateBack()

        fun toSearchShopPage()

        fun toAddressHomePickPage()
    }

}
