/*
 * Loads the logged-in user's saved addresses, either for the current group or across all groups,
 * and publishes them as a plain list with no title entry.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.fetch

class AddressListViewModel(private val isFromPick:Boolean): BaseViewModel() {

    val addressBindList = MutableLiveData<List<AddressItem>>()

    /**
     * Nothing is requested for a logged-out user. isFromPick true selects the group list and false
     * the full list, each capped at 99 on page 1.
     */
    fun getAddressInfo(){
        if (!UserRepository.instance.isLogin())return
        fetch {
            request { if (isFromPick) UserRepository.instance.getAddressListByGroupId(page = 1, limit = 99)
            else UserRepository.instance.getAllAddressList(page = 1, limit = 99)
            }
            success {
                addressBindList.value = it.data.dataarray
            }
        }
    }


}
