/*
 * Requests the popup coupon list for this device's unique ID and publishes the response's spctname
 * together with its dataarray through couponsLiveData, wrapped in an Event.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.vallatro.proorder.data.CouponInfo
import com.vallatro.proorder.utilities.fetch
import unnamed.Event
import unnamed.XWCApi

class MainPageViewModel : BaseViewModel() {

    val couponsLiveData: MutableLiveData<Event<Pair<String, List<CouponInfo>>>> = MutableLiveData()

    fun requestPopCouponList() = fetch {
        request {
            XWCApi().getPopupCouponsList(DeviceUtils.getUniqueDeviceId())
        }
        success {
            // Only an isshow of 1 posts a value, so observers see nothing otherwise.
            if (it.data.isshow == 1) {
                couponsLiveData.value = Event(Pair(it.data.spctname, it.data.dataarray))
            }
        }
    }

}
