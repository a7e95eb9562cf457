/*
 * Holds the location, store and cart state that screens observe as LiveData. On creation, a
 * logged-in user's saved default address is fetched. If that address is local or empty, or the
 * request fails, the class falls back to needLocation, and a guest gets needLocation right away. A
 * location fix from bdLocation ends up in finalAddress. requestGroupId turns coordinates into a
 * store, and changeGroupId records that store and reloads the cart when the user is logged in.
 * Each cart operation replaces carGoodsInfo with the cart the server returns.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData

import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.CarGoodsWrap
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.emptyAddressItem
import com.vallatro.proorder.data.isLocalOrEmpty
import com.vallatro.proorder.data.location.BdLocation
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast

import unnamed.Event

//BaseInfo 的定位ViewModel
class BaseInfoViewModel : BaseViewModel() {

    val jumpToHomePage = MutableLiveData<Event<Boolean>>()
    val jumpToClassificationPage = MutableLiveData<Event<Boolean>>()
    val finalAddress = MutableLiveData<AddressItem>()
    val finalGroupId = MutableLiveData<String>()
    val finalShopName = MutableLiveData<String>()
    val needLocation = MutableLiveData<Boolean>()
    val carGoodsInfo = MutableLiveData<CarGoodsWrap>()
    /**
     * An errorCode of 0 builds an address from the fix's address, aoiName, longitude and latitude,
     * with the other text fields blank and both ints set to -1. Any other code publishes
     * emptyAddressItem, so observers still get a value.
     */
    private val bdLocation = BdLocation {
        if (it.errorCode == 0) {
            changeFinalAddress(
                AddressItem(
                    "",
                    "",
                    "",
                    it.address,
                    "",
                    it.aoiName,
                    it.longitude.toString(),
                    it.latitude.toString(),
                    "",
                    -1,
                    -1
                )
            )
        } else {
            changeFinalAddress(emptyAddressItem())
        }
    }

    /**
     * Login state is read once, at construction, so logging in later does not rerun this choice.
     */
    init {
        if (UserRepository.instance.isLogin()) {
            getDefaultAddressThenGps()
        } else {
            checkGps()
        }
    }

    /**
     * This only raises a flag for observers. Locating itself starts only through locationBegin.
     */
    private fun checkGps() {
        needLocation.value = true
    }


    fun changeFinalAddress(addressItem: AddressItem) {
        finalAddress.value = addressItem
    }

    //获取默认地址，gps定位
    fun getDefaultAddressThenGps(thenGps: Boolean = true) {
        // With thenGps false, a local or empty address is published as it is, and errors and
        // exceptions do nothing. With thenGps true and empty data, needLocation becomes true and
        // finalAddress stays unchanged.
        fetch {
            request {
                UserRepository.instance.getDefAddress()
            }
            success {
                if (it.data.isLocalOrEmpty() && thenGps) {
                    checkGps()
                } else {
                    changeFinalAddress(it.data)
                }
            }
            error {
                //用户登录下没有地址，还是需要获取gps地址
                if (thenGps) {
                    checkGps()
                }
            }
            exception {
                if (thenGps) {
                    checkGps()
                }
            }
        }
    }


    /**
     * ShopRepository gets the new group id before getCarInfo is issued, so the cart fetch follows
     * the store switch.
     */
    fun changeGroupId(groupId: String, shopName: String) {
        finalGroupId.value = groupId
        ShopRepository.instance.setGroupId(groupId)
        finalShopName.value = shopName
        if (UserRepository.instance.isLogin()) {
            //如果用户登陆了，则需要同步购物车信息
            getCarInfo()
        }
    }

    /**
     * Set only by requestGroupId, when the shop lookup fails with result 21101.
     */
    val needShowBeyondDistanceDialog = MutableLiveData<Event<Boolean>>()

    //根据地址获取当前的店铺
    fun requestGroupId(longitude: String, latitude: String) {
        fetch {
            request {
                ShopRepository.instance.getGroupId(longitude, latitude)
            }
            success {
                changeGroupId(it.data.groupid, "")
            }

            error {
                // Result 21101 still carries a groupid, so the store is switched as well as the
                // dialog being flagged. Other error codes and exceptions only show a toast and
                // leave the current store as it is.
                if (it.result == 21101) {
                    //超过了配送距离
                    needShowBeyondDistanceDialog.value = Event(true)
                    changeGroupId(it.data.groupid, "")
                } else {
                    toast("获取店铺失败")
                }
            }

            exception {
                toast("获取店铺失败")
            }
        }
    }

    /**====================================================登录状态下的购物车逻辑===================================================*/
    fun getCarInfo() {
        fetch {
            request {
                ShopRepository.instance.getCarInfo()
            }

            success {
                carGoodsInfo.value = it.data
            }

            // Errors are ignored, so carGoodsInfo keeps its previous cart.
            error {

            }
        }
    }


    /**
     * The handler gets the whole response on success or error and null on an exception. On success
     * it runs before carGoodsInfo is updated.
     */
    fun addToCar(odsid: String, handler: ((XWC<CarGoodsWrap>?) -> Unit)? = null) {
        fetch {

            request {
                ShopRepository.instance.addToCar(odsid)
            }

            success {
                handler?.invoke(it)
                carGoodsInfo.value = it.data
            }

            error {
                handler?.invoke(it)
            }

            exception {
                handler?.invoke(null)
            }
        }
    }


    /**
     * Only success is handled here, so a failed request leaves carGoodsInfo unchanged. The same
     * holds for the other cart calls below.
     */
    fun setQuantityToCar(odsid: String, quantity: Int) {
        fetch {
            request {
                ShopRepository.instance.setQuantityToCar(odsid, quantity)
            }

            success {
                carGoodsInfo.value = it.data
            }
        }
    }


    fun selOrNotToCar(odsid: String) {
        fetch {
            request {
                ShopRepository.instance.selOrNotToCar(odsid)
            }

            success {
                carGoodsInfo.value = it.data
            }
        }

    }

    fun plusToCar(odsid: String) {
        fetch {
            request {
                ShopRepository.instance.plusToCar(odsid)
            }
            success {
                carGoodsInfo.value = it.data
            }
        }
    }

    fun minusToCar(odsid: String) {
        fetch {
            request {
                ShopRepository.instance.minusToCar(odsid)
            }

            success {
                carGoodsInfo.value = it.data
            }

        }
    }


    fun selAllCar() {
        fetch {
            request {
                ShopRepository.instance.selAllCar()
            }

            success {
                carGoodsInfo.value = it.data
            }

        }
    }

    /**
     * All ids go to mulDelCar as one string, so the caller must already use the format that the
     * repository expects.
     */
    fun multiDelete(odsids: String) {
        fetch {
            request {
                ShopRepository.instance.mulDelCar(odsids)
            }

            success {
                carGoodsInfo.value = it.data
            }
        }
    }

    fun delete(odsid: String) {
        fetch {
            request {
                ShopRepository.instance.deleteCar(odsid)
            }

            success {
                carGoodsInfo.value = it.data
            }
        }
    }

    /**
     * The location client is released here, so no callback can reach a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        bdLocation.locationDestroy()
    }

    /**
     * The result arrives asynchronously through the bdLocation callback, not as a return value.
     */
    fun locationBegin() {
        bdLocation.locationBegin()
    }

}
