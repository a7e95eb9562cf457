/*
 * Drives order confirmation: on creation it loads pre-order data for the address chosen in the
 * shared BaseInfoViewModel, and getOrderNoInfo later validates the inputs and requests an order
 * number, publishing payment details through orderPayInfo. getOrderNoInfo needs a loaded
 * preOrderInfo, because it dereferences it with !!.
 */
package com.vallatro.proorder.vms

import androidx.lifecycle.MutableLiveData
import com.vallatro.proorder.data.OrderNoInfo
import com.vallatro.proorder.data.PreOrderInfo
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.ui.PayInfo
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.utilities.toast

const val ZFB = 1            //支付宝支付
const val WX = 2             //微信支付

class ConfirmOrderViewModel : BaseViewModel() {

    private val baseInfoViewModel by appViewModels<BaseInfoViewModel>()
    val preOrderInfo = MutableLiveData<PreOrderInfo>()
    val orderPayInfo = MutableLiveData<PayInfo>()

    //送达时间，非必填
    val arriveTime = MutableLiveData<String>()

    //备注，非必填
    val remark = MutableLiveData<String>()

    //收货地址 id ---  必填
    var addsid: String = ""

    //支付方式 1.支付宝 2.微信 ---  必填
    val payStyle = MutableLiveData(ZFB)


    /**
     * The fetch runs at construction; with no chosen address it sends an empty address id.
     */
    init {
        getPreOrderData()
    }

    /*
    couponid:优惠券ID 不使用优惠券时传空
    is_use_cp:是否使用优惠券 1：使用，0：不使用
    addsid：收货地址 id

    */
    fun getPreOrderData(couponId: String = "", isUseCp: Int = 1) {
        fetch<XWC<PreOrderInfo>> {
            request { ShopRepository.instance.getPreOrderInfo(couponId, isUseCp, baseInfoViewModel.finalAddress.value?.addsid ?: "") }
            success {
                preOrderInfo.value = it.data
                // Seeds the editable arrival time from the loaded data.
                arriveTime.value = it.data.sdstime
            }
            error { it.result }
        }
    }


    private fun checkNecessaryParams(): Boolean {
        // addsid is separate from the address used for the pre-order and must be set before
        // ordering.
        if (addsid.isEmpty()) {
            toast("请选择收货地址")
            return false
        }
        // payStyle starts as ZFB, so this fails only if it is later set to null or another value.
        if (payStyle.value != ZFB && payStyle.value != WX) {
            toast("请选择支付方式")
            return false
        }

        return true
    }

    /*
    addsid：收货地址 id
    sdtime：送达时间
    remark：备注
    couponid：优惠券 id
*/
    fun getOrderNoInfo() {
        if (!checkNecessaryParams()) return
        fetch<XWC<OrderNoInfo>> {
            request { ShopRepository.instance.getOrderNo(addsid, preOrderInfo.value!!.sdtime, remark.value ?: "", preOrderInfo.value!!.couponid) }
            success {
                // After a successful order the cart info is refreshed, then PayInfo combines the
                // chosen payment style, the pre-order amount and the new order number.
                baseInfoViewModel.getCarInfo()
                orderPayInfo.value = PayInfo(payStyle.value!!, preOrderInfo.value!!.odmoney, it.data.orderno)
            }
            exception { toast("未知异常") }
        }
    }

}
