/*
 * Lets the user pick a delivery address by searching nearby places in a chosen city, then sends
 * the choice to a destination chosen by the backWhere navigation argument. onCreateView inflates
 * the binding and wires the city-list toggle, onViewCreated builds the city and address adapters
 * and the search box, and subscribeUi connects AddressPickViewModel LiveData to those views. GPS
 * state from GpsChecker either shows a GPS dialog or requests location permission and starts
 * locating. onActivityResult with request code 100 re-reads the GPS state, which reruns that
 * observer.
 */
package com.vallatro.proorder.ui.address

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressNearBy
import com.vallatro.proorder.data.CityInfo
import com.vallatro.proorder.data.location.GpsChecker
import com.vallatro.proorder.data.location.checkGpsIsOpen
import com.vallatro.proorder.data.location.openGpsDialog
import com.vallatro.proorder.data.toAddressItem
import com.vallatro.proorder.databinding.FragmentAddressPickBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission
import com.vallatro.proorder.vms.AddressPickViewModel
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.Event

class AddressPickFragment : BaseFragment() {

    private lateinit var binding: FragmentAddressPickBinding

    private val args: AddressPickFragmentArgs by navArgs()
    /**
     * The factory receives backWhere. This view model is scoped to the fragment, unlike
     * baseInfoViewModel and paramsViewModel, which come from appViewModels.
     */
    private val addressPickViewModel: AddressPickViewModel by viewModels {
        InjectUtils.provideAddressPickViewModelFactory(args.backWhere)
    }
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val paramsViewModel: ParamsViewModel by appViewModels()
    private lateinit var cityListAdapter: BaseQuickAdapter<CityInfo, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddressPickBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout calls showCityList to open the city overlay and mark the arrow selected.
        // Picking a city or tapping the overlay background both hide it and clear the arrow again.
        binding.cb = object :Callback{
            override fun showCityList() {
                binding.ivArrow.isSelected = true
                binding.cityListContainer.visibility = View.VISIBLE
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("选择收货地址") { findNavController().navigateUp() }

        cityListAdapter = object :BaseQuickAdapter<CityInfo, BaseViewHolder>(R.layout.item_city){
            override fun convert(helper: BaseViewHolder, item: CityInfo) {
                (helper.itemView as TextView).text = item.city
            }
        }

        cityListAdapter.setOnItemClickListener { _, _, position ->
            addressPickViewModel.currentCity.value = cityListAdapter.data[position].city
            binding.cityListContainer.visibility = View.GONE
            binding.ivArrow.isSelected = false
        }

        binding.rvCity.adapter = cityListAdapter

        binding.cityListContainer.setOnClickListener {
            binding.cityListContainer.visibility = View.GONE
            binding.ivArrow.isSelected = false
        }

        addressAdapter = object : BaseQuickAdapter<AddressNearBy, BaseViewHolder>(R.layout.item_address_nearby){
            override fun convert(helper: BaseViewHolder, item: AddressNearBy) {
                helper.setText(R.id.name, item.addressName)
                    .setText(R.id.detail, item.addressDetail)
                    .setText(
                        R.id.distance,
                        if (item.addressDistance == "-1") "" else "${item.addressDistance}米"
                    )
            }
        }

        addressAdapter.setOnItemClickListener { _, _, position ->
            val item = addressAdapter.data[position]
            // backWhere 0 sends the name with its longitude and latitude back through
            // paramsViewModel and goes up one screen. Nothing is committed to baseInfoViewModel on
            // this path.
            if (args.backWhere == 0) {
                paramsViewModel.addressEditAddressName.value =
                    Event(Triple(item.addressName, item.longitude, item.latitude))
                findNavController().navigateUp()
            } else if (args.backWhere == 1) {
                // The address is committed only if the range check passes. popBackStack with false
                // keeps mainFragment itself on the stack.
                addressPickViewModel.checkAddressInShopRange(item.toAddressItem()) {
                    if (it) {
                        baseInfoViewModel.changeFinalAddress(item.toAddressItem())
                        findNavController().popBackStack(R.id.mainFragment, false)
                    } else {
                        toast("所选地址无法配送")
                    }
                }
            } else {
                // Any backWhere other than 0 or 1 commits without a range check and returns to
                // shopsFragment.
                baseInfoViewModel.changeFinalAddress(item.toAddressItem())
                findNavController().popBackStack(R.id.shopsFragment, false)
            }
        }

        binding.rvAddress.adapter = addressAdapter

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            // Only the IME search action sets the keyword and returns true. Other actions return
            // false, so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(requireActivity())
                addressPickViewModel.keyWord.value = v.text.toString()
                handled = true
            }
            handled
        }

    }

    interface Callback{
        fun showCityList()
    }
    /**
     * Assigned in onViewCreated. The searchResult observer uses it, so results must not arrive
     * before that assignment.
     */
    lateinit var addressAdapter: BaseQuickAdapter<AddressNearBy, BaseViewHolder>

    /**
     * The request is forced. onSettingResult calls this method again, so the permission is asked
     * again after returning from settings. Both refusal callbacks do nothing.
     */
    private fun startLocation() {
        XPermission(requireActivity())
            .permissions(*Permissions.LOCATION)
            .force(true)
            .request(object : PermissionListener {
                override fun onSucceed() {
                    addressPickViewModel.startLocation()
                }

                override fun onRefusedSetting() {

                }

                override fun onSettingResult() {
                    startLocation()
                }

                override fun onRefusedPermission(permissions: Array<out String>?) {

                }
            })
    }

    override fun subscribeUi() {
        addressPickViewModel.locationResult.observe(viewLifecycleOwner, Observer {

        })

        addressPickViewModel.searchResult.observe(viewLifecycleOwner, Observer{
            addressAdapter.replaceData(it)
        })

        // The observer captures this local, so a later true value can dismiss a dialog shown by an
        // earlier false one.
        var dialog: AlertDialog? = null

        GpsChecker.instance.gpsIsOpenLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                dialog?.dismiss()
                startLocation()
            } else {
                // 100 is the request code that onActivityResult matches to re-check GPS.
                dialog = openGpsDialog(this, 100)
            }

        })

        handleLoading(addressPickViewModel)

        addressPickViewModel.currentCity.observe(viewLifecycleOwner, Observer {
            binding.tvCity.text = it
        })

        addressPickViewModel.cityList.observe(viewLifecycleOwner, Observer {
            cityListAdapter.setNewData(it)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // Setting the LiveData reruns the GPS observer, which either dismisses the dialog and
            // starts locating, or shows the dialog again.
            GpsChecker.instance.gpsIsOpenLiveData.value = checkGpsIsOpen()
        }
    }
}
