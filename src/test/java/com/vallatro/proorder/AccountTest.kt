/*
 * Robolectric tests that drive MainActivity through the account flows: SMS login from a tab that
 * needs login, the profile's order badges, service call and entries, the settings screen, and a
 * token the server rejects. Each test starts with the server reset and no stored login, and opens
 * the main screen as a user would. Checks poll with until, because results arrive asynchronously.
 * call sends raw server requests, with the session string from signIn appended, to set up orders
 * or read server state.
 */
package com.vallatro.proorder

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallatro.proorder.data.OrderNumInfo
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.WebViewActivity
import com.vallatro.proorder.ui.home.ProfileFragment
import com.vallatro.proorder.vms.ProfileViewModel
import host.AppHost
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val user get() = UserRepository.instance
    private lateinit var main: MainActivity
    /**
     * Read anew on each use; it is null until the nav host has a destination.
     */
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id

    @Before
    fun setUp() {
        resetServer()
        user.resetLoginInfo() // the repository keeps the preferences of the JVM's first test
    }

    /** Lets the app run until the condition holds (the server and the CPU are shared: no fixed wait is enough), at most 15 s. */
    private fun until(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) AppHost.settle(100)
        // Checks once more after the loop, so a condition that became true on the last settle
        // still counts.
        return cond()
    }

    /** The main screen as the user reaches it: the shop list near the device's location, a shop tapped. */
    private fun openMain() {
        grantLocation()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for either the shop list or the login screen, then taps the shop by its name.
        if (until { main.shows("西湖文化广场店") || here == R.id.loginFragment }) AppHost.tap(main, "西湖文化广场店")
        until { main.findViewById<View>(R.id.bottom_nav) != null || here == R.id.loginFragment }
        // the shop's popup coupons come up on the main screen; the user puts them away with back
        if (here == R.id.mainFragment && until { main.shows("立即领取") }) main.onBackPressedDispatcher.onBackPressed()
    }

    private fun view(id: Int) = main.findViewById<View>(id)
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    /**
     * Settles 300 ms after each click so that navigation and view updates land before the next
     * check.
     */
    private fun click(v: View) = v.performClick().also { AppHost.settle(300) }
    private fun tab(id: Int) = click(main.findViewById<BottomNavigationView>(R.id.bottom_nav).findViewById(id))
    /**
     * q carries the function name and its extra parameters, for example
     * spcCartV2&action=add&odsid=p1003 plus the session.
     */
    private fun call(q: String) = JSONObject(server("/pronline/Msg?FunName=$q"))

    @Test
    fun loggingInWithAnSmsCodeFromAGatedTab() {
        openMain()
        tab(R.id.profileFragment)
        assertTrue(until { here == R.id.loginFragment })
        val phone = main.findViewById<EditText>(R.id.editText)
        val code = main.findViewById<EditText>(R.id.editText2)
        phone.setText("1370013700")
        AppHost.settle(200)
        // A 10-digit number keeps the get-code button disabled; the 11-digit number then enables
        // it.
        assertFalse(view(R.id.get_code).isEnabled)
        phone.setText("13700137000")
        assertTrue(until { view(R.id.get_code).isEnabled })
        click(view(R.id.get_code))
        assertFalse(view(R.id.get_code).isEnabled)
        code.setText("00000")
        AppHost.settle(200)
        // Five digits keep login disabled; six enable it.
        assertFalse(view(R.id.btn_login).isEnabled)
        code.setText("000000")
        assertTrue(until { view(R.id.btn_login).isEnabled })
        click(view(R.id.btn_login))
        // 000000 is not the issued code, so the app shows the error toast and stays on the login
        // screen.
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "验证码错误" })
        assertEquals(R.id.loginFragment, here)

        click(view(R.id.agreement))
        assertTrue(AppHost.follow(main).let { it is WebViewActivity && it.shows("用户协议") })

        // Reads the code the server issued for this number from its /__sms endpoint.
        code.setText(JSONObject(server("/__sms?mobno=13700137000")).getString("data"))
        click(view(R.id.btn_login))
        assertTrue(until { here == R.id.mainFragment })
        assertTrue(user.isLogin())
        assertEquals("13700137000", user.phone)
        tab(R.id.profileFragment)
        // The profile masks the number, keeping its first three and last four digits.
        assertTrue(until { main.shows("137****7000") })
    }

    @Test
    fun profileCountsOrdersCallsServiceAndOpensItsEntries() {
        val session = signIn()
        // Places one order before the app opens, so badge2 starts at 1.
        call("spcCartV2&action=add&odsid=p1003$session")
        call("spcGsOrderV2&addsid=a1$session")
        openMain()
        tab(R.id.profileFragment)
        assertTrue(until { view(R.id.badge2)?.isShown == true })
        assertTrue(main.shows("138****8000"))
        assertEquals("1", text(R.id.badge2))
        assertFalse(view(R.id.badge1).isShown || view(R.id.badge3).isShown)
        val profile = FragmentManager.findFragment<ProfileFragment>(view(R.id.badge1))
        // Setting odsSum directly checks the cap: 1000 shows as 999+, 999 shows in full, and 0
        // hides the badge.
        ViewModelProvider(profile)[ProfileViewModel::class.java].odsSum.value = OrderNumInfo(1000, 0, 999)
        assertEquals(listOf("999+", "999"), listOf(text(R.id.badge1), text(R.id.badge3)))
        assertFalse(view(R.id.badge2).isShown)

        click(view(R.id.fun3))
        assertTrue(until { main.shows("0571-88001001") })
        AppHost.tap(main, "呼叫")
        // The call button starts a dial Intent, which Robolectric records instead of launching.
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:0571-88001001", dial.action to dial.data.toString())

        val nav = main.findNavController(R.id.nav_host_main)
        // Each triple holds the entry view, the expected destination, and the order page index
        // passed as pageType, or null when none is checked.
        for ((id, dest, tabPos) in listOf(Triple(R.id.order1, R.id.orderContainerFragment, 2),
            Triple(R.id.order2, R.id.orderContainerFragment, 1), Triple(R.id.order4, R.id.orderContainerFragment, 0),
            Triple(R.id.order3, R.id.afterSaleContainerFragment, null), Triple(R.id.fun1, R.id.couponFragment, null),
            Triple(R.id.fun2, R.id.addressListFragment, null), Triple(R.id.fun4, R.id.settingFragment, null))) {
            // After popping back, the profile may not be showing, so its tab is selected again.
            if (view(id)?.isShown != true) tab(R.id.profileFragment)
            until { view(id)?.isShown == true }
            click(view(id))
            assertEquals(dest, here)
            tabPos?.let { assertEquals(it, nav.currentBackStackEntry!!.arguments!!.getInt("pageType")) }
            nav.popBackStack()
            AppHost.settle(300)
        }
    }

    @Test
    fun settingsShowVersionAndCacheCheckForUpdatesAndLogOut() {
        val session = signIn()
        // A 2048-byte file makes the cache size nonzero before the settings screen reads it.
        val junk = File(app.cacheDir, "junk.tmp").apply { writeBytes(ByteArray(2048)) }
        openMain()
        tab(R.id.profileFragment)
        until { view(R.id.fun4) != null }
        click(view(R.id.fun4))
        assertEquals(AppUtils.getAppVersionName(), text(R.id.tv_version))
        assertNotEquals("0KB", text(R.id.tv_cache))
        // Clicking the row that holds the cache size clears the cache, the file included.
        click(view(R.id.tv_cache).parent as View)
        assertTrue(until { text(R.id.tv_cache) == "0KB" })
        assertFalse(junk.exists())

        click(view(R.id.tv_version).parent as View)
        // The server offers version 1.1.0, so the update dialog appears; it is dismissed with its
        // later button.
        assertTrue(until { main.shows("新版本1.1.0全新上线") })
        AppHost.tap(main, "以后再说")
        // Making the installed version 1.1.0 as well turns the next check into the already-latest
        // toast.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1.0"
        click(view(R.id.tv_version).parent as View)
        assertTrue(until { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" })

        click(view(R.id.tv_policy))
        assertTrue(AppHost.follow(main).let { it is WebViewActivity && it.shows("隐私政策") })

        AppHost.tap(main, "退出登录")
        assertTrue(until { here == R.id.mainFragment })
        assertTrue(until { main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId == R.id.homeFragment })
        assertFalse(user.isLogin())
        // After logout, the server answers the old session with result 10001.
        assertEquals(10001, call("spcGetOdssum$session").getInt("result"))
    }

    @Test
    fun aTokenTheServerDidNotIssueLeadsToTheLoginScreenOnce() {
        // Stores a userid and a token the server never issued, so the app starts out looking
        // signed in.
        user.userid = "u1001"
        user.token = "tkNotIssued"
        openMain()
        assertTrue(until { here == R.id.loginFragment })
        assertFalse(user.isLogin())
        click(view(R.id.back))
        // Back leaves the login screen, and the app does not show it again.
        assertTrue(until { here != R.id.loginFragment })
    }
}
