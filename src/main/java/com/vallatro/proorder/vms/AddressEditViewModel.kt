/*
 * Holds one address's editable fields as LiveData, fills them from an AddressItem through
 * bindData, and sends them to UserRepository as either a new address or an edit. editOrAddAddress
 * first runs checkParams, then picks add or edit by whether addSid is empty, so bindData must run
 * before saving for an edit to be sent. Saving and deleting both post the repository result to
 * editResult.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast

class AddressEditViewModel : BaseViewModel() {

    /**
     * Null or empty means the address is new, and editOrAddAddress then calls addAddress instead
     * of editAddress.
     */
    val addSid = MutableLiveData<String>()
    val mapAddress = MutableLiveData<String>()
    val longitude = MutableLiveData<String>()
    val latitude = MutableLiveData<String>()
    val houseNumber = MutableLiveData<String>()
    val recName = MutableLiveData<String>()
    val phoneNum = MutableLiveData<String>()

    /**
     * Stores a radio button id, not a number, and starts on the male button for a new address.
     */
    val radioChecked = MutableLiveData(R.id.rb_male)
    val switchChecked = MutableLiveData(false)

    val editResult = MutableLiveData<XWC<Any>>()

    fun bindData(addressItem: AddressItem) {
        mapAddress.value = addressItem.mapaddress
        longitude.value = addressItem.longitude
        latitude.value = addressItem.latitude
        houseNumber.value = addressItem.housenumber
        // Only sex 1 selects the male button; any other value, such as 0, selects female, and
        // saving then sends 2.
        radioChecked.value = if (addressItem.sex == 1) R.id.rb_male else R.id.rb_female
        // oddefault 1 turns the switch on; any other value leaves it off.
        switchChecked.value = addressItem.oddefault == 1
        phoneNum.value = addressItem.mono

        addSid.value = addressItem.addsid
        recName.value = addressItem.recname
    }

    fun delAddress(addsid: String) {
        fetch {
            request {
                UserRepository.instance.delAddress(addsid)
            }
            success {
                editResult.value = it
            }
        }
    }

    fun editOrAddAddress() {
        if (!checkParams()) return

        // Read once before fetch, so the add-or-edit choice uses the id present when the save
        // starts.
        val sid = addSid.value.orEmpty()

        fetch {
            request {
                UserRepository.instance.run {
                    val recNameText = recName.value.orEmpty()
                    val phoneNumText = phoneNum.value.orEmpty()
                    val mapAddressText = mapAddress.value.orEmpty()
                    val houseNumberText = houseNumber.value.orEmpty()
                    val longitudeText = longitude.value.orEmpty()
                    val latitudeText = latitude.value.orEmpty()
                    // Anything but the female button, including a null value, is sent as 1.
                    val sexInt = if (radioChecked.value == R.id.rb_female) 2 else 1
                    val oddefault = if (switchChecked.value == true) 1 else 0

                    if (sid.isEmpty()) {
                        addAddress(
                            "",
                            recNameText,
                            phoneNumText,
                            mapAddressText,
                            houseNumberText,
                            longitudeText,
                            latitudeText,
                            sexInt,
                            oddefault
                        )
                    } else {
                        editAddress(
                            sid,
                            recNameText,
                            phoneNumText,
                            mapAddressText,
                            houseNumberText,
                            longitudeText,
                            latitudeText,
                            sexInt,
                            oddefault
                        )
                    }
                }
            }
            success {
                editResult.value = it
            }
        }
    }

    /**
     * Checks the fields in order and shows a toast for only the first missing one. Returns true
     * only when all six are non-null and non-empty; an empty address text, longitude or latitude
     * shows the same message.
     */
    private fun checkParams(): Boolean {
        when {
            mapAddress.value.isNullOrEmpty() -> "请定位地址".toast()
            longitude.value.isNullOrEmpty() -> "请定位地址".toast()
            latitude.value.isNullOrEmpty() -> "请定位地址".toast()
            houseNumber.value.isNullOrEmpty() -> "请输入门牌号".toast()
            recName.value.isNullOrEmpty() -> "请输入收货人姓名".toast()
            phoneNum.value.isNullOrEmpty() -> "请输入手机号码".toast()
            else -> {
                return true
            }
        }
        return false
    }
}
