/*
 * Loads order-count badge data from ShopRepository and publishes its data field through odsSum.
 * The error handler is empty, so a failed request leaves odsSum unchanged.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.utilities.fetch

class ProfileViewModel : BaseViewModel() {
    val odsSum = MutableLiveData<OrderNumInfo>()

    fun getBadgeData() {
        fetch {
            request { ShopRepository.instance.getOdsSum() }
            success { odsSum.value = it.data }
            error { }
        }

    }

}
