/*
 * Startup screen that fetches server addresses, checks policy consent and updates, then opens
 * MainActivity. onCreate gets a version from ConfigRepository, asks XWCApi for addresses and
 * switches to them. It then shows the policy dialog or goes straight to checkUpdate. Accepting the
 * policy stores the current version name and runs checkUpdate, which shows the update dialog or
 * moves to toNextPage. All coroutines run in MainScope, and onDestroy cancels them.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.AppUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.dialog.PolicyDialog
import com.vallatro.proorder.custom.dialog.UpdateDialog
import com.vallatro.proorder.data.repositories.ConfigRepository
import com.vallatro.proorder.data.repositories.POLICY
import com.vallatro.proorder.data.repositories.UPDATE
import com.vallatro.proorder.utilities.toast

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.SP
import unnamed.XWCApi

private const val XWCKey = "YOUR_XWC_APP_KEY"

class SplashActivity : AppCompatActivity(), CoroutineScope by MainScope() {
    private var policyAgreedVersion: String by SP(POLICY, "")
    private var ignoreUpdateVersion: String by SP(UPDATE, "")

    /**
     * Consent is tied to the version name, so a user who agreed under "1.2.0" sees the dialog
     * again on "1.3.0".
     */
    private fun isPolicyAgree() = policyAgreedVersion == AppUtils.getAppVersionName()

    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val policyDialog: PolicyDialog by DialogDelegate(true, false) {
        PolicyDialog(this) {
            policyAgreedVersion = AppUtils.getAppVersionName()
            checkUpdate()
        }
    }

    private val updateDialog: UpdateDialog by DialogDelegate(true, false) {
        // An empty first callback is passed, and toNextPage is passed as the second.
        UpdateDialog(this, {}, { toNextPage() })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getBaseUrl()
    }

    private fun getBaseUrl() {
        launch {
            try {
                val version = ConfigRepository.instance.getCorrectVersion()
                val xwc = XWCApi()
                    .getBaseUrl(XWCKey, version)

                // Only a result of 0 continues. Any other result, or an exception, shows a toast
                // and ends here, so the splash screen stays open.
                if (xwc.result == 0) {
                    XWCApi.changeBaseUrl(xwc.data!!.appaddress, xwc.data!!.uploadurl)

                    // judge whether the policy has been agreed
                    if (!isPolicyAgree()) {
                        policyDialog.show()
                    } else {
                        checkUpdate()
                    }

                } else {
                    toast("获取服务器地址失败")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("获取服务器地址失败")
            }
        }
    }

    internal fun checkUpdate() {
        launch {
            try {
                val xwc = XWCApi()
                    .appUpdate(XWCKey, AppUtils.getAppVersionName())

                // This runs before the status check, so an ignored version skips the dialog even
                // when its status is nonzero. An empty stored value never matches.
                if (ignoreUpdateVersion.isNotEmpty() && ignoreUpdateVersion == xwc.data!!.version) {
                    toNextPage()
                    return@launch
                }

                if (xwc.data!!.status != 0) {
                    updateDialog.with(xwc.data!!).show()
                } else {
                    toNextPage()
                }

            } catch (e: Exception) {
                // Any failure here, including null data from the !! calls, still moves on rather
                // than blocking startup; the cancellation at onDestroy does not.
                if (e !is CancellationException) toNextPage()
            }
        }
    }

    internal fun toNextPage() {
        // Waits 500 ms, then finishes the activity after starting MainActivity so Back does not
        // return to the splash.
        handler.postDelayed({
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }, 500)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any running coroutine.
        cancel()
    }
}
