/*
 * Loads the first page of up to 50 coupons once, when the view model is built, and publishes the
 * returned list through couponsListData.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.utilities.fetch

import unnamed.XWCApi

class CouponViewModel : BaseViewModel() {

    val couponsListData = MutableLiveData<List<CouponInfo>>()

    init {
        requestCouponsList()
    }

    private fun requestCouponsList() {
        fetch {
            // Page 1, size 50; no later page is requested here.
            request { XWCApi().getCouponsList(1, 50) }
            success {
                couponsListData.value = it.data.dataarray
            }
        }
    }
}
