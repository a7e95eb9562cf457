/*
 * Shows the user's delivery addresses and sends taps either to picking or to editing, depending on
 * the fromPick navigation argument. onCreateView inflates the binding and gives it a callback that
 * opens the edit page, and onViewCreated builds the adapter and its click handlers. Loading starts
 * from onAnimated on enter, and subscribeUi pushes the view model's list into the adapter,
 * swapping in an empty or error page. Picking an in-range address hands it to BaseInfoViewModel
 * and goes back.
 */
package com.vallatro.proorder.ui.address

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
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.isInRange
import com.vallatro.proorder.databinding.FragmentMyAddressBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.getStatePage
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.InjectUtils
import com.vallatro.proorder.utilities.itemPadding
import com.vallatro.proorder.utilities.removeParentIfHas
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.AddressListViewModel
import com.vallatro.proorder.vms.BaseInfoViewModel

/**
 * 查看收货地址
 */
class MyAddressListFragment : BaseFragment() {

    /**
     * The factory receives args.fromPick, so the navigation arguments must be present when this
     * delegate is first read.
     */
    val addressListViewModel by viewModels<AddressListViewModel> { InjectUtils.provideAddressListViewModelFactory(args.fromPick) }

    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()

    /**
     * fromPick is required; a missing key makes MyAddressListFragmentArgs.fromBundle throw.
     */
    val args: MyAddressListFragmentArgs by navArgs()
    private lateinit var binding: FragmentMyAddressBinding

    /**
     * Built on the first empty result and reused; removeParentIfHas detaches it before it is set
     * as the adapter's empty view again.
     */
    private val emptyView: View by lazy { getStatePage(R.drawable.pic_address_empty, "您还没有添加收货地址哟", binding.rvAddress, null, null) }
    private val errorView: View by lazy { createErrorView(this) }
    private lateinit var addressAdapter: BaseQuickAdapter<AddressItem, BaseViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyAddressBinding.inflate(inflater, container, false).apply {
            // Ties the binding's observation to the view's lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
            cb = object : Callback {
                // Opens the editor without an addressItem bundle, unlike the row and icon taps,
                // which pass the tapped item.
                override fun toAddressEditPage() {
                    findNavController().navigate(R.id.action_addressListFragment_to_addressEditFragment)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle("我的收货地址") {
            findNavController().navigateUp()
        }
        addressAdapter =
            AddressAdapter(this, R.layout.item_address).apply {
                setOnItemClickListener { _, _, position ->
                    val item = addressAdapter.data[position]
                    // In pick mode, an out-of-range address is refused with a toast and the screen
                    // stays open; outside pick mode, a row tap opens the editor just like the edit
                    // icon.
                    if (args.fromPick) {
                        if (item.isInRange()) {
                            baseInfoViewModel.changeFinalAddress(item)
                            findNavController().navigateUp()
                        } else {
                            toast("所选地址无法配送")
                        }
                    } else {
                        findNavController().navigate(
                            R.id.action_addressListFragment_to_addressEditFragment,
                            bundleOf("addressItem" to item)
                        )
                    }
                }
                // AddressAdapter registers only iv_edit for child clicks, so the id check here
                // passes only for that view.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.iv_edit) {
                        val item = addressAdapter.data[position]
                        findNavController().navigate(
                            R.id.action_addressListFragment_to_addressEditFragment,
                            bundleOf("addressItem" to item)
                        )
                    }
                }
            }
        binding.rvAddress.apply {
            adapter = addressAdapter
            itemPadding(0, 12, 0, 0)
        }
    }

    override fun onAnimated(isEnter: Boolean, nextAnim: Int) {
        // Requests the list each time onAnimated reports an enter, not on exit.
        if (isEnter) addressListViewModel.getAddressInfo()
    }

    override fun subscribeUi() {
        addressListViewModel.addressBindList.observe(viewLifecycleOwner, Observer {
            // setNewData replaces every row; the empty page is attached only for a null or empty
            // list.
            addressAdapter.setNewData(it)
            if (it.isNullOrEmpty()) addressAdapter.emptyView = emptyView.removeParentIfHas()
        })
        handleLoading(addressListViewModel)
    }

    override fun showErrorView() {
        // The error page uses the adapter's empty-view slot, so it appears only while the adapter
        // has no rows.
        addressAdapter.emptyView = errorView.removeParentIfHas()
    }

    /**
     * Implemented in onCreateView and handed to the layout as cb.
     */
    interface Callback {
        fun toAddressEditPage()
    }
}
