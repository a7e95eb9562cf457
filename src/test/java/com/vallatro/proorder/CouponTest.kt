/*
 * Checks the coupon list, its history and the choice of a coupon on the order confirmation screen
 * of MainActivity under Robolectric. setUp resets the server and clears the login. start then asks
 * the server for shop info with this device's id, signs in with the given phone and adds the cart
 * goods through the server. After that it builds the activity and picks 西湖文化广场店. The phone decides
 * the coupons: 13800138000 has several, 13900139000 none.
 */
package com.vallatro.proorder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.DeviceUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.ui.MainActivity
import host.AppHost
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private lateinit var ctl: ActivityController<MainActivity>
    private val main get() = ctl.get()
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id

    @Before
    fun setUp() {
        resetServer()
        grantLocation()
        UserRepository.instance.resetLoginInfo()
    }

    @After
    fun tearDown() {
        // ctl is set only inside start, so a test failing before the activity is built leaves
        // nothing to destroy.
        if (::ctl.isInitialized) ctl.pause().stop().destroy()
    }

    private fun call(fn: String): Any = JSONObject(server("/pronline/Msg?FunName=$fn")).get("data")

    /** The user logged in (the device has had its gift popup, so no coupons are added), the cart filled, in 西湖文化广场店. */
    private fun start(phone: String, vararg cart: String) {
        call("spcGetSpstInfo&deviceid=${DeviceUtils.getUniqueDeviceId()}")
        val session = signIn(phone)
        // Goods are added through the server before the activity exists, once for each time an
        // odsid is named.
        cart.forEach { call("spcCartV2&action=add&odsid=$it$session") }
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(1500)
        tap("西湖文化广场店", 1500)
    }

    private fun tap(text: String, wait: Long = 1000) {
        assertTrue("no view shows $text", AppHost.tap(main, text))
        AppHost.settle(wait)
    }

    private fun tap(v: View) = v.performClick().also { AppHost.settle(1000) }
    private fun list(id: Int) = main.findViewById<RecyclerView>(id)
    private fun rows(id: Int): List<View> = (0 until list(id).childCount).map { list(id).getChildAt(it) }
    /**
     * Collects, row by row and in the order given, the text of each listed view a row has, so
     * title rows and coupon rows mix in one flat list.
     */
    private fun texts(id: Int, vararg views: Int): List<String> =
        rows(id).flatMap { r: View -> views.toList().mapNotNull { v: Int -> r.findViewById<TextView>(v)?.text?.toString() } }
    /**
     * The resource id the drawable was created from, read from Robolectric's shadow, which tells
     * the used and expired marks apart.
     */
    private fun status(row: View) = shadowOf(row.findViewById<ImageView>(R.id.iv_status).drawable).createdFromResId

    @Test
    fun myCouponsInTheMainColourAndTheHistoryWithUsedAndExpiredMarks() {
        start("13800138000")
        tap("我的")
        tap("优惠券")
        assertEquals(R.id.couponFragment, here)
        assertEquals(listOf("满50减10", "满30减5", "满100减20"), texts(R.id.rv_coupon, R.id.coupon_name))
        val money = rows(R.id.rv_coupon)[0].findViewById<TextView>(R.id.coupon_money)
        assertEquals("10.00", money.text.toString())
        // Usable coupons show their amount in main_color, history ones in gray8c.
        assertEquals(ColorUtils.getColor(R.color.main_color), money.currentTextColor)
        tap("查看历史优惠券")
        assertEquals(R.id.couponHistoryFragment, here)
        assertEquals(listOf("满30减5", "新人无门槛券"), texts(R.id.rv_coupon_history, R.id.coupon_name))
        // The first history coupon carries the expired mark, the second the used one.
        assertEquals(listOf(R.drawable.pic_coupon_effectless, R.drawable.pic_coupon_used), rows(R.id.rv_coupon_history).map { status(it) })
        assertEquals(ColorUtils.getColor(R.color.gray8c), rows(R.id.rv_coupon_history)[0].findViewById<TextView>(R.id.coupon_money).currentTextColor)
    }

    @Test
    fun aPocketWithoutCouponsSaysSo() {
        start("13900139000")
        tap("我的")
        tap("优惠券")
        assertTrue(main.shows("口袋里没有优惠券啦"))
    }

    @Test
    fun choosingACouponForTheOrderReloadsItWithOrWithoutItAndUnusableOnesDoNothing() {
        // p1003 is named twice, so it goes into the cart twice.
        start("13800138000", "p1003", "p1003")
        tap("购物车")
        tap(main.findViewById<View>(R.id.textView28))
        assertEquals(R.id.confirmOrderFragment, here)
        val coupon = { main.findViewById<TextView>(R.id.tv118) }
        // The screen applies 满50减10 by itself, so it opens at -¥10.00.
        assertEquals("-¥10.00", coupon().text.toString())
        tap(coupon())
        assertEquals(R.id.couponSelectFragment, here)
        assertEquals(
            listOf("可用优惠券", "2张", "满50减10", "满30减5", "不可用优惠券", "1张", "满100减20", "还差40.20元可用"),
            texts(R.id.rv_coupon_select, R.id.leftTitle, R.id.rightTitle, R.id.coupon_name, R.id.coupon_des).filter { it != "全场通用" }
        )
        // Title rows have no sel view and drop out, leaving the three coupons; only the first, the
        // applied one, is selected.
        assertEquals(listOf(true, false, false), rows(R.id.rv_coupon_select).mapNotNull { r: View -> r.findViewById<View>(R.id.sel)?.isSelected })
        tap(rows(R.id.rv_coupon_select)[3]) // title row: nothing
        tap(rows(R.id.rv_coupon_select)[4]) // 满100减20, not usable here: nothing
        assertEquals(R.id.couponSelectFragment, here)
        val refresh = main.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        refresh.autoRefresh()
        AppHost.settle(2000)
        // A pull to refresh must settle back to RefreshState.None, not stay refreshing.
        assertEquals(RefreshState.None, refresh.state)
        // Rows run 0 可用 title, 1 满50减10, 2 满30减5, 3 不可用 title, 4 满100减20, so row 2 picks 满30减5 and
        // returns showing -¥5.00.
        tap(rows(R.id.rv_coupon_select)[2]) // 满30减5
        assertEquals(R.id.confirmOrderFragment, here)
        assertEquals("-¥5.00", coupon().text.toString())
        tap(coupon())
        // Dropping the coupon returns with the count of usable coupons, in gray #BFBFBF, in place
        // of an amount.
        tap("不使用优惠券")
        assertEquals(R.id.confirmOrderFragment, here)
        assertEquals("2张可用", coupon().text.toString())
        assertEquals(Color.parseColor("#BFBFBF"), coupon().currentTextColor)
    }
}
