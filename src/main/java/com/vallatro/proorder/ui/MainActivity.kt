/*
 * Hosts the navigation graph, starts it at the shops screen, and moves to the login screen
 * whenever ReLogin reports a logout. The back callback asks for a second press within two seconds
 * before it exits the app. The API base URLs and the group, shop name and address held by the
 * app-scoped BaseInfoViewModel are saved with the instance state and put back in
 * onRestoreInstanceState.
 */
package com.vallatro.proorder.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController

import com.blankj.utilcode.util.AppUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.emptyAddressItem
import com.vallatro.proorder.utilities.ScreenAdaptUtil
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ReLogin

import unnamed.EventObserver
import unnamed.XWCApi

class MainActivity : AppCompatActivity() {
    private var exitTime: Long = 0L

    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView so the adjusted density is already applied
        // when the layout inflates.
        ScreenAdaptUtil.setCustomDensity(this, application)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        StatusbarUtil.setStatusBarTrans(this, true)

        onBackPressedDispatcher.addCallback {//双击返回底部fragment的退出
            // exitTime starts at 0, so the first press always shows the toast. A second press 1500
            // ms later exits, while one 2500 ms later shows the toast again and resets the timer.
            if ((System.currentTimeMillis() - exitTime > 2000)) {
                toast("再按一次退出应用")
                exitTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()//彻底关闭app
            }
        }

        val navController = findNavController(R.id.nav_host_main)
        // The graph is inflated by hand so its start destination can be changed to shopsFragment
        // before it is assigned to the controller.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_main)
        navGraph.startDestination = R.id.shopsFragment
        navController.graph = navGraph//修改起点fragment

        ReLogin.instance.logoutLD.observe(this, EventObserver { isLogout ->
            if (isLogout) {
                // Only a true value navigates to the login screen.
                navController.navigate(R.id.loginFragment)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones read back in onRestoreInstanceState.
        outState.putString("baseUrlFromNet", XWCApi.baseUrlFromNet)
        outState.putString("uploadUrlFromNet", XWCApi.uploadUrlFromNet)
        outState.putString("groupId", baseInfoViewModel.finalGroupId.value)
        outState.putString("shopName", baseInfoViewModel.finalShopName.value)
        outState.putParcelable("addressItem", baseInfoViewModel.finalAddress.value)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        XWCApi.changeBaseUrl(
            savedInstanceState.getString("baseUrlFromNet")!!,
            savedInstanceState.getString("uploadUrlFromNet")!!
        )
        // A missing address falls back to emptyAddressItem, and a missing group id or shop name
        // falls back to an empty string.
        baseInfoViewModel.changeFinalAddress(savedInstanceState.getParcelable<AddressItem>("addressItem") ?: emptyAddressItem())
        baseInfoViewModel.changeGroupId(
            savedInstanceState.getString("groupId") ?: "",
            savedInstanceState.getString("shopName") ?: ""
        )
    }
}
