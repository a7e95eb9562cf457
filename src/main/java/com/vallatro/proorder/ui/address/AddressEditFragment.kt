/*
 * Lets the user create a delivery address or edit an existing one. An optional addressItem
 * argument decides the mode: it is bound into the fragment-scoped view model, sets the title and
 * shows the delete button. Layout actions go through the Callback, which either calls the view
 * model or opens the pick page. subscribeUi pops back whenever editResult emits. It also copies a
 * place from the shared params view model into the edit fields.
 */
package com.vallatro.proorder.ui.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.databinding.FragmentAddressEditBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.vms.AddressEditViewModel
import com.vallatro.proorder.vms.params.ParamsViewModel
import unnamed.EventObserver

class AddressEditFragment : BaseFragment() {

    private lateinit var binding: FragmentAddressEditBinding
    /**
     * Scoped to this fragment by viewModels(), so edited fields survive view recreation but not
     * removal of the fragment.
     */
    private val addressEditViewModel: AddressEditViewModel by viewModels()
    /**
     * Its addressEditAddressName event supplies the map address, longitude and latitude copied in
     * subscribeUi.
     */
    private val paramsViewModel: ParamsViewModel by appViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 绑定地址
        arguments?.getParcelable<AddressItem>("addressItem")?.let {
            // Bound in onCreate rather than onCreateView. Returning from the pick page recreates
            // only the view, so the original address does not overwrite picked coordinates.
            addressEditViewModel.bindData(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null argument means a new address; a non-null one means edit mode, which also reveals
        // the delete button.
        val addressItem = arguments?.getParcelable<AddressItem>("addressItem")
        val title = if (addressItem == null) {
            "新建收货地址"
        } else {
            "编辑地址"
        }
        if (addressItem != null) binding.delete.visibility = View.VISIBLE
        // The title bar's back action pops this page.
        initTitle(title) {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressEditBinding.inflate(inflater, container, false)
        // Lets LiveData fields of the bound vm refresh the layout while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cb = object : Callback {
            override fun toAddressPickPage() {
               findNavController().navigate(
                    AddressEditFragmentDirections.actionAddressEditFragmentToAddressPickFragment(
                        backWhere = 0
                    )
                )
            }

            override fun delAddress() {
                // With no addressItem argument an empty id is passed to delAddress.
                addressEditViewModel.delAddress(arguments?.getParcelable<AddressItem>("addressItem")?.addsid ?: "")
            }

            override fun editOrAddAddress() {
                addressEditViewModel.editOrAddAddress()
            }
        }
        binding.vm = addressEditViewModel
        return binding.root
    }

    override fun subscribeUi() {
        // 地址编辑或添加的结果 - 返回上一页
        addressEditViewModel.editResult.observe(viewLifecycleOwner, Observer {
            findNavController().navigateUp()
        })

        paramsViewModel.addressEditAddressName.observe(viewLifecycleOwner, EventObserver {
            // The triple is read positionally as first the map address, second the longitude,
            // third the latitude.
            addressEditViewModel.mapAddress.value = it.first
            addressEditViewModel.longitude.value = it.second
            addressEditViewModel.latitude.value = it.third
        })
    }
    /**
     * Implemented in onCreateView and assigned to the layout's cb variable, so layout clicks call
     * these methods.
     */
    interface Callback {
        fun editOrAddAddress()
        fun delAddress()
        fun toAddressPickPage()
    }
}
