/*
 * Starts a payment for an order through one of two payment SDKs, chosen by payStyle. First XWCApi
 * signs the amount and order number. Then either the Alipay PayTask runs and its result status is
 * posted to zfbPayResult, or a WeChat PayReq is built from the signed fields and sent, with its
 * app id kept in mWxAppId. Whichever branch runs, the shared ParamsViewModel is then asked to
 * refresh the order list.
 */
package com.vallatro.proorder.vms

import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.alipay.sdk.app.PayTask
import com.vallatro.proorder.utilities.PayResult
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.params.ParamsViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.Event
import unnamed.XWCApi

class PayViewModel : BaseViewModel() {
    private val paramsViewModel by appViewModels<ParamsViewModel>()
    val zfbPayResult = MutableLiveData<Event<String>>()
    val wxPayResult = MutableLiveData<Event<Int>>()
    var mWxAppId: String? = null
    fun startPay(activity: Activity, orderNo: String, odmoney: String, payStyle: Int) {
        // Cleared at the start of each call, so an Alipay payment or a failed WeChat signing
        // leaves no app id from an earlier call.
        mWxAppId = null
        fetch {
            request {
                if (payStyle == ZFB) {
                    val xwc = XWCApi().aliSign(odmoney, orderNo)
                    // payV2 blocks while the Alipay payment runs, so it is moved to the IO
                    // dispatcher. The LiveData assignment below happens after withContext has
                    // returned to the calling context.
                    val result = withContext(Dispatchers.IO) {
                        val alipay = PayTask(activity)
                        alipay.payV2(xwc.data.prestr, true)
                    }
                    val payResult = PayResult(result)
                    zfbPayResult.value = Event(payResult.resultStatus)
                } else if (payStyle == WX) {
                    val xwc = XWCApi().wxSign(odmoney, orderNo)
                    val result = xwc.data
                    // Set before the request is sent, so the app id is readable while the WeChat
                    // payment is in progress.
                    mWxAppId = result.appid
                    val wxapi =
                        WXAPIFactory.createWXAPI(activity, null)
                    wxapi.registerApp(result.appid)
                    val req = PayReq()
                    req.appId = result.appid
                    req.partnerId = result.partnerid
                    req.prepayId = result.prepayid
                    req.nonceStr = result.noncestr
                    req.timeStamp = result.timestamp
                    req.packageValue = "Sign=WXPay"
                    req.sign = result.sign
                    wxapi.sendReq(req)
                }
                // Also runs when payStyle matches neither constant. In the WeChat case it runs
                // right after sendReq hands the request off.
                paramsViewModel.refreshOrderListData()
            }
        }
    }
}
