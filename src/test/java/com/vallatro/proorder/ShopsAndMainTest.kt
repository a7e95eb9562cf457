/*
 * Exercises the shop list MainActivity opens on, shop search, the GPS-off path, and the main
 * screen's tabs, cart badge and back-to-exit. Each test resets the server, grants location and
 * clears the stored login; start() then builds the activity and settles. shops() reads the shops
 * in screen order by keeping every visible text that ends in 店. Position is steered through the
 * amap.lat and amap.lng system properties, which tearDown clears so a moved position does not
 * reach the next test, and through the GPS provider flag of the shadow LocationManager.
 */
package com.vallatro.proorder

import android.app.AlertDialog
import android.content.DialogInterface
import android.location.LocationManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallatro.proorder.data.location.GpsChecker
import com.vallatro.proorder.data.location.checkGpsIsOpen
import com.vallatro.proorder.data.repositories.ShopRepository
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.ui.MainActivity
import host.AppHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopsAndMainTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Only start() assigns this, so tearDown checks isInitialized before destroying the activity.
     */
    private lateinit var ctl: ActivityController<MainActivity>
    private val main get() = ctl.get()
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id
    /**
     * Read fresh each time, because the bottom navigation exists only once mainFragment is
     * showing.
     */
    private val nav get() = main.findViewById<BottomNavigationView>(R.id.bottom_nav)

    @Before
    fun setUp() {
        resetServer()
        grantLocation()
        UserRepository.instance.resetLoginInfo() // the repository keeps the first test's preferences
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.lat")
        System.clearProperty("amap.lng")
        if (::ctl.isInitialized) ctl.pause().stop().destroy()
    }

    private fun start() {
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(1500)
    }

    private fun tap(text: String, wait: Long = 1000) {
        assertTrue("no view shows $text", AppHost.tap(main, text))
        AppHost.settle(wait)
    }

    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { AppHost.settle(1000) }
    /**
     * Relies on every shop name ending in 店 and on the host returning texts in screen order.
     */
    private fun shops() = AppHost.texts(main).filter { it.endsWith("店") }

    private fun search(words: String) = main.findViewById<EditText>(R.id.et_search).run {
        setText(words)
        // Fires the search IME action, as the keyboard's search key would, so the fragment's
        // editor listener runs the search.
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle(1000)
    }

    private fun call(fn: String): Any = JSONObject(server("/pronline/Msg?FunName=$fn")).get("data")

    @Test
    fun aGuestPicksTheNearestShopGetsThePopupCouponsAndIsSentToLoginForThemAndForTheCart() {
        start()
        // For a guest, the shops are listed by distance, nearest first.
        assertEquals(listOf("武林广场店", "西湖文化广场店", "滨江星光店", "上海人民广场店"), shops())
        tap("武林广场店")
        assertEquals(R.id.mainFragment, here)
        // Picking a shop stores its group id, which the rest of the app uses as the current shop.
        assertEquals("g1002", ShopRepository.instance.groupid)
        assertTrue(main.shows("新人专享礼包"))
        tap("立即领取")
        // Claiming the coupon as a guest sends the user to login; the cart tab does the same
        // below.
        assertEquals(R.id.loginFragment, here)
        back()
        assertEquals(R.id.mainFragment, here)
        tap("购物车")
        assertEquals(R.id.loginFragment, here)
        back()
        // After backing out of login, the home item is still selected.
        assertEquals(R.id.homeFragment, nav.selectedItemId)
    }

    @Test
    fun whereNoShopDeliversTheDefaultShopIsOfferedOrTheAddressReselected() {
        // This position is out of every shop's range, as the banner asserted next shows.
        System.setProperty("amap.lat", "39.9042")
        System.setProperty("amap.lng", "116.4074")
        start()
        assertTrue(main.shows("当前地址超出配送范围，可进入附近门店：上海人民广场店"))
        // The default shop named in the banner is listed first.
        assertEquals("上海人民广场店", shops().first())
        tap("重新选择地址")
        assertEquals(R.id.addressHomePickFragment, here)
        back()
        // Backing out of the address picker returns to the shop list rather than leaving it.
        assertEquals(R.id.shopsFragment, here)
        tap("进入门店")
        assertEquals(R.id.mainFragment, here)
        assertEquals("g1004", ShopRepository.instance.groupid)
    }

    @Test
    fun withGpsOffTheUserIsAskedAndAPullToRefreshLocatesOnceItIsOn() {
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // The checker's LiveData is refreshed before start(), so the activity sees GPS off at
        // launch and asks.
        GpsChecker.instance.gpsIsOpenLiveData.value = checkGpsIsOpen()
        start()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("请打开定位", shadowOf(dialog).title)
        // The negative button declines turning location on.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppHost.settle(1000)
        assertTrue(main.shows("未获取到定位信息"))
        // Without a location, the list starts with 西湖文化广场店 instead of the nearest shop.
        assertEquals("西湖文化广场店", shops().first())
        tap("搜索店铺")
        // Searching needs a chosen location, so a toast replaces the search screen.
        assertEquals("请先选择定位地址", ShadowToast.getTextOfLatestToast())
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // autoRefresh runs the pull-to-refresh, which locates again now that GPS is on and
        // reorders the list.
        main.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        AppHost.settle(2000)
        assertTrue(main.shows("武林广场"))
        assertEquals("武林广场店", shops().first())
    }

    @Test
    fun searchShopsByKeywordCancelEmptyResultAndPickFromTheListAndFromHome() {
        start()
        tap("搜索店铺")
        assertEquals(R.id.shopsSearchFragment, here)
        tap("取消")
        assertEquals(R.id.shopsFragment, here)
        tap("搜索店铺")
        search("面包")
        // A keyword that matches no shop shows the empty message.
        assertTrue(main.shows("没有搜到店铺哦！"))
        search("广场")
        assertEquals(listOf("武林广场店", "西湖文化广场店", "上海人民广场店"), shops())
        search("面包") // an empty result after one with shops
        // The empty message shows and none of the previous result's shops remain.
        assertEquals(true to emptyList<String>(), main.shows("没有搜到店铺哦！") to shops())
        search("广场")
        tap("西湖文化广场店")
        assertEquals(R.id.mainFragment, here)
        assertEquals("g1001", ShopRepository.instance.groupid)
        if (main.shows("新人专享礼包")) back() // the coupon popup covers the screen
        // From home (HomeFragment's shop entry): the shop list with its back link, then search.
        main.findNavController(R.id.nav_host_main).navigate(R.id.action_mainFragment_to_shopsFragment, bundleOf("isFromHome" to true))
        AppHost.settle(1500)
        assertTrue(main.shows("返回"))
        tap("搜索店铺")
        search("滨江")
        tap("滨江星光店")
        assertEquals(R.id.mainFragment, here)
        assertEquals("g1003", ShopRepository.instance.groupid)
        // One back from here stays on mainFragment.
        back()
        assertEquals(R.id.mainFragment, here)
    }

    @Test
    fun aLoggedInUserStartsFromTheDefaultAddressSeesTheCartBadgeSwitchesTabsAndBackTwiceExits() {
        // Signing in through the server before start() lets the app start with this user's default
        // address and cart.
        val session = signIn()
        repeat(2) { call("spcCartV2&action=add&odsid=p1001$session") }
        start()
        assertTrue(main.shows("西湖文化广场A座1201"))
        assertEquals("西湖文化广场店", shops().first())
        tap("西湖文化广场店")
        // The badge counts the two p1001 added before start.
        assertEquals(2, nav.getBadge(R.id.carFragment)?.number)
        tap("立即领取")
        // A signed-in user claims the coupon and stays on the main screen instead of going to
        // login.
        assertEquals(R.id.mainFragment, here)
        tap("购物车")
        assertEquals(R.id.carFragment, nav.selectedItemId)
        tap("我的")
        assertEquals(R.id.profileFragment, nav.selectedItemId)
        // Switching tabs changes only the selected item; the destination stays mainFragment.
        assertEquals(R.id.mainFragment, here)
        // The first back press does not exit and asks for a second one, which then exits.
        assertFalse(triesToExit { main.onBackPressedDispatcher.onBackPressed() })
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertTrue(triesToExit { main.onBackPressedDispatcher.onBackPressed() })
    }
}
