/*
 * Lets the user pick a delivery address from one list that mixes saved addresses, the current
 * location and nearby places, then writes the choice into the shared BaseInfoViewModel and
 * navigates back. onViewCreated builds a four-type adapter and starts loading through
 * AddressHomePickViewModel. The two list observers in subscribeUi each rebuild only their own
 * section of the adapter's data, so the saved-address section stays on top and the location
 * section follows it. A GPS observer, the GPS settings dialog and onActivityResult form a loop
 * that restarts location once GPS is on. Whether a pick needs a range check depends on
 * args.backWhere.
 */
package com.vallatro.proorder.ui.address

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vallatro.proorder.custom.StickyHeader
import com.vallatro.proorder.data.AddressCurrent
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.AddressNearBy
import com.vallatro.proorder.data.AddressTitle
import com.vallatro.proorder.data.isInRange
import com.vallatro.proorder.data.toAddressItem
import com.vallatro.proorder.data.location.GpsChecker
import com.vallatro.proorder.data.location.checkGpsIsOpen
import com.vallatro.proorder.data.location.openGpsDialog
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentAddressHomePickBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission
import com.vallatro.proorder.vms.AddressHomePickViewModel
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.R

/**
 *
 * @Description: 选择配送地点
 */

private const val ITEM_TYPE_TITLE = 1
/**
 * The adapter's view types; the StickyHeader lookup and both click listeners branch on these same
 * values, so they must stay distinct.
 */
private const val ITEM_TYPE_ADDRESS = 2
private const val ITEM_TYPE_CURRENT = 3
private const val ITEM_TYPE_NEARBY = 4

class AddressHomePickFragment : BaseFragment() {

    private lateinit var binding: FragmentAddressHomePickBinding
    /**
     * The factory receives args.backWhere; args is a lazy navArgs delegate, so it is only read
     * once the view model is first used.
     */
    private val addressHomePickViewModel: AddressHomePickViewModel by viewModels {
        InjectUtils.provideAddressHomePickViewModelFactory(args.backWhere)
    }
    /**
     * Holds finalAddress, which this screen reads to mark the current choice and writes through
     * changeFinalAddress on every accepted pick.
     */
    internal val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private lateinit var addressAdapter: BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
    private val args: AddressHomePickFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressHomePickBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Layout-bound navigation actions; the pick-page action forwards backWhere so the next
        // screen applies the same selection rules.
        binding.cb = object : Callback {

            override fun toAddressPickPage() {
                findNavController().navigate(
                    AddressHomePickFragmentDirections.actionAddressHomePickFragmentToAddressPickFragment(
                        args.backWhere
                    )
                )
            }

            override fun toAddressEditPage() {
                findNavController().navigate(R.id.action_addressHomePickFragment_to_addressEditFragment)
            }
        }
        binding.vm = baseInfoViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle("选择收货地址") {
            findNavController().navigateUp()
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout; it is hidden when
        // backWhere is 2 or no user is logged in.
        binding.tvAddAddress.visibility = if (args.backWhere == 2 || !UserRepository.instance.isLogin()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        addressAdapter =
            object : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
                override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
                    when (helper.itemViewType) {
                        ITEM_TYPE_TITLE -> {
                            helper.setText(
                                R.id.title, (item as AddressTitle).title
                            )
                        }
                        ITEM_TYPE_ADDRESS -> {
                            item as AddressItem
                            helper.setText(R.id.address, item.detaddress)
                                .setText(R.id.rec_name, item.recname)
                                .setText(R.id.phone_num, item.mono)
                                .setGone(R.id.tv_default, item.oddefault == 1)
                                .setVisible(
                                    R.id.iv_final,
                                    item.addsid == baseInfoViewModel.finalAddress.value?.addsid ?: ""
                                )
                                .setTextColor(
                                    R.id.address,
                                    if (item.isInRange()) Color.parseColor("#262626") else Color.parseColor(
                                        "#8C8C8C"
                                    )
                                )
                        }
                        ITEM_TYPE_CURRENT -> {
                            helper.setText(R.id.name, (item as AddressCurrent).addressName)
                                .addOnClickListener(R.id.re_locate)
                        }
                        ITEM_TYPE_NEARBY -> {
                            item as AddressNearBy
                            helper.setText(R.id.name, item.addressName)
                                .setText(R.id.detail, item.addressDetail).setText(
                                    R.id.distance,
                                    if (item.addressDistance != "-1") item.addressDistance + "米" else ""
                                )
                        }
                    }
                }

                // Each view type is paired with its row layout; a type without a registered layout
                // here could not be inflated.
                init {
                    addItemType(ITEM_TYPE_CURRENT, R.layout.item_address_current)
                    addItemType(ITEM_TYPE_TITLE, R.layout.item_address_title)
                    addItemType(ITEM_TYPE_ADDRESS, R.layout.item_address_net)
                    addItemType(ITEM_TYPE_NEARBY, R.layout.item_address_nearby)
                }
            }
        // Only the relocate button on the current-location row has a child listener; it asks for
        // permission first and then starts location.
        addressAdapter.setOnItemChildClickListener { _, view, position ->
            val item = addressAdapter.getItem(position)
            if (item != null) {
                when (item.itemType) {
                    ITEM_TYPE_CURRENT -> {
                        when (view.id) {
                            R.id.re_locate -> {
                                startLocation()
                                toast("正在定位...")
                            }
                        }
                    }
                }
            }
        }
        // Saved addresses are checked locally with isInRange. Nearby and current-location rows
        // skip every range check when backWhere is 2 or 3. For any other backWhere they go through
        // the view model's asynchronous shop-range check.
        addressAdapter.setOnItemClickListener { _, _, position ->
            val item = addressAdapter.getItem(position)
            if (item != null) {
                if (item.itemType == ITEM_TYPE_ADDRESS) {
                    item as AddressItem
                    if (item.isInRange()) {
                        baseInfoViewModel.changeFinalAddress(item)
                        findNavController().navigateUp()
                    } else {
                        toast("所选地址无法配送")
                    }
                } else if (item.itemType == ITEM_TYPE_NEARBY) {
                    if (args.backWhere == 2 || args.backWhere == 3) {
                        baseInfoViewModel.changeFinalAddress((item as AddressNearBy).toAddressItem())
                        findNavController().navigateUp()
                    } else {
                        needCheckAddressInRange((item as AddressNearBy).toAddressItem())
                    }
                } else if (item.itemType == ITEM_TYPE_CURRENT) {
                    if (args.backWhere == 2 || args.backWhere == 3) {
                        baseInfoViewModel.changeFinalAddress((item as AddressCurrent).toAddressItem())
                        findNavController().navigateUp()
                    } else {
                        needCheckAddressInRange((item as AddressCurrent).toAddressItem())
                    }

                }
            }
        }

        binding.rvAddress.adapter = addressAdapter
        // The decoration asks for each position whether it is a title row, so every AddressTitle
        // becomes a sticky section header.
        binding.rvAddress.addItemDecoration(StickyHeader { itemPosition: Int ->
            val addressEntity = addressAdapter.data[itemPosition]
            addressEntity.itemType == ITEM_TYPE_TITLE
        })

        // Starts loading only; the results reach the adapter through the observers in subscribeUi.
        addressHomePickViewModel.getAddressInfo()
    }

    /**
     * The navigation happens inside the callback, so the screen stays open until the range check
     * answers, and a false result leaves the current selection unchanged.
     */
    private fun needCheckAddressInRange(addressItem: AddressItem) {
        addressHomePickViewModel.checkAddressInShopRange(addressItem) {
            if (it) {
                baseInfoViewModel.changeFinalAddress(addressItem)
                findNavController().navigateUp()
            } else {
                toast("所选地址无法配送")
            }
        }
    }

    private fun startLocation() {
        // force(true) is passed to XPermission; a refusal is ignored, while a return from the
        // settings screen calls this method again to re-request.
        XPermission(requireActivity()).permissions(*Permissions.LOCATION).force(true)
            .request(object : PermissionListener {
                override fun onSucceed() {
                    addressHomePickViewModel.startLocation()
                }

                override fun onRefusedPermission(permissions: Array<String>) {}

                override fun onRefusedSetting() {}

                override fun onSettingResult() {
                    startLocation()
                }
            })
    }


    override fun subscribeUi() {
        handleLoading(addressHomePickViewModel)
        // Rebuilds only the saved-address section: it drops the "我的收货地址" title and every
        // AddressItem, then inserts the new list at index 0.
        addressHomePickViewModel.addressNetList.observe(viewLifecycleOwner, Observer {
            //移除数据添加收货地址
            for (i in addressAdapter.data.size - 1 downTo 0) {
                val multiItemEntity = addressAdapter.data[i]
                if (multiItemEntity is AddressTitle) {
                    if (multiItemEntity.title == "我的收货地址") {
                        addressAdapter.data.removeAt(i)
                    }
                } else {
                    if (multiItemEntity is AddressItem) {
                        addressAdapter.data.removeAt(i)
                    }
                }
            }
            //添加收货地址
            addressAdapter.data.addAll(0, it)
            addressAdapter.notifyDataSetChanged()
            // Scrolls to the top so the freshly inserted saved addresses come into view.
            binding.rvAddress.scrollToPosition(0)
        })
        // The mirror of the saved-address observer: it keeps the "我的收货地址" title and every
        // AddressItem, removes everything else and appends the new location entries at the end.
        addressHomePickViewModel.addressLocationList.observe(viewLifecycleOwner, Observer {
            //移除数据添加定位地址附近
            for (i in addressAdapter.data.size - 1 downTo 0) {
                val multiItemEntity = addressAdapter.data[i]
                if (multiItemEntity is AddressTitle) {
                    if (multiItemEntity.title != "我的收货地址") {
                        addressAdapter.data.removeAt(i)
                    }
                } else {
                    if (multiItemEntity !is AddressItem) {
                        addressAdapter.data.removeAt(i)
                    }
                }
            }
            addressAdapter.data.addAll(it)
            addressAdapter.notifyDataSetChanged()
        })
        // Captured by the observer below so a later true value can dismiss the dialog that an
        // earlier false value opened.
        var dialog: AlertDialog? = null
        GpsChecker.instance.gpsIsOpenLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                dialog?.dismiss()
                startLocation()
            } else {
                // Request code 100 must match the check in onActivityResult, which re-reads the
                // GPS state once the settings screen returns.
                dialog = openGpsDialog(this, 100)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Posting the fresh state back into the LiveData re-runs the observer in subscribeUi,
            // which either starts location or shows the dialog again.
            GpsChecker.instance.gpsIsOpenLiveData.value = checkGpsIsOpen()
        }
    }

    interface Callback {
        fun toAddressPickPage()
        fun toAddressEditPage()
    }

}
