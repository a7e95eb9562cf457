/*
 * Holds LiveData channels, each wrapping its payload in an Event, that screens sharing this view
 * model use to pass a remark, a coupon pair, an address triple, a class id and list-refresh
 * signals. The two refresh methods fan one call out to several of these channels.
 */
package com.vallatro.proorder.vms.params

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.Event

class ParamsViewModel : ViewModel() {
    val confirmOrderRemark = MutableLiveData<Event<String>>()
    val useCpInfo = MutableLiveData<Event<Pair<String, Int>>>()
    val addressEditAddressName = MutableLiveData<Event<Triple<String, String, String>>>()

    val classificationClassId = MutableLiveData<Event<String>>()

    val receiveRefresh = MutableLiveData<Event<Boolean>>()
    val totalRefresh = MutableLiveData<Event<Boolean>>()
    val payRefresh = MutableLiveData<Event<Boolean>>()

    val refundTotalRefresh = MutableLiveData<Event<Boolean>>()
    val refundRecordRefresh = MutableLiveData<Event<Boolean>>()

    /**
     * Sets a new Event(true) on total, receive and pay, in that order; assigning value directly
     * must happen on the main thread.
     */
    fun refreshOrderListData() {
        totalRefresh.value = Event(true)
        receiveRefresh.value = Event(true)
        payRefresh.value = Event(true)
    }

    /**
     * Uses the same pattern for the two refund lists: the record list first, then the total list.
     */
    fun refreshRefundListData() {
        refundRecordRefresh.value = Event(true)
        refundTotalRefresh.value = Event(true)
    }
}
