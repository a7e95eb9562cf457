package com.vallatro.proorder.ui.address

import android.view.View
import android.view.ViewGroup
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.getStatePage

/** The page shown in place of the address list when loading it failed; its button loads again. */
fun createErrorView(fragment: MyAddressListFragment): View =
    fragment.getStatePage(R.drawable.pic_load_error, "加载失败", fragment.requireView() as ViewGroup, "重新加载") {
        fragment.addressListViewModel.getAddressInfo()
    }
