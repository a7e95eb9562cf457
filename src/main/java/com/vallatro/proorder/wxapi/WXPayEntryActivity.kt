/*
 * Receives WeChat SDK callbacks delivered by intent and forwards payment results to PayViewModel.
 * onCreate builds the IWXAPI from the view model's app id and hands it the launching intent, which
 * leads to a call to onResp. A later intent to the same instance goes through onNewIntent instead.
 * Once a non-null response arrives, the activity closes without an animation.
 */
package com.vallatro.proorder.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.vms.PayViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.Event

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val payViewModel: PayViewModel by appViewModels()

    private lateinit var api: IWXAPI

    /**
     * A null response leaves the activity open; a non-pay response is not posted but still
     * finishes it.
     */
    override fun onResp(resp: BaseResp?) {
        resp ?: return
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Posts errCode in a new Event for observers of wxPayResult.
            payViewModel.wxPayResult.value = Event(resp.errCode)
        }
        finishWithNoTransition()
    }

    private fun finishWithNoTransition() {
        // Zero for both animations removes the exit transition, so it is called before finish().
        overridePendingTransition(0, 0)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, this.payViewModel.mWxAppId)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns this one; api was already set in
        // onCreate.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }
}
