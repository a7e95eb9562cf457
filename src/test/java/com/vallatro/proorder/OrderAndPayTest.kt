/*
 * Drives the confirm-order and payment screens of MainActivity under Robolectric, against the
 * server reached through server(). Before each test, setUp resets that server, grants location,
 * clears the stored login and empties the PayTask and WXAPIFactory answer hooks. checkout() then
 * signs in, fills the cart with server calls, builds the activity and walks from the shop list
 * through the cart tab to the confirm-order destination. Every tap or click is followed by
 * AppHost.settle, so pending work finishes before assertions read the destination, view texts or
 * the latest toast. tearDown clears the hooks again and destroys the activity only if checkout
 * built one.
 */
package com.vallatro.proorder

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderAndPayTest {
    /**
     * Only checkout() assigns this, so tearDown must check isInitialized before touching it.
     */
    private lateinit var ctl: ActivityController<MainActivity>
    private val main get() = ctl.get()
    /**
     * Id of the current destination in nav_host_main; the tests compare it with R.id values to
     * tell which screen is open.
     */
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id
    /**
     * Fragment returned by signIn and pasted verbatim into server queries, so cart and order calls
     * act for the signed-in user.
     */
    private var session = ""

    @Before
    fun setUp() {
        resetServer()
        grantLocation()
        UserRepository.instance.resetLoginInfo()
        PayTask.answer = null
        WXAPIFactory.nextResp = null
    }

    @After
    fun tearDown() {
        PayTask.answer = null
        WXAPIFactory.nextResp = null
        if (::ctl.isInitialized) ctl.pause().stop().destroy()
    }

    /**
     * The fn text carries its own extra parameters after the function name; the result is the
     * reply's "data" member, and get throws if that member is missing.
     */
    private fun call(fn: String): Any = JSONObject(server("/pronline/Msg?FunName=$fn")).get("data")

    /** Logs [phone] in through the server (as the app keeps it), fills its cart in [shop] and checks out from the cart tab. */
    private fun checkout(phone: String, shop: String, shopName: String, vararg cart: String) {
        session = signIn(phone, "")
        // Each vararg entry is one add, so passing p1003 twice gives a quantity of two, which the
        // goods list later shows as 数量:2.
        cart.forEach { call("spcCartV2&action=add&odsid=$it$session$shop") }
        // setup() takes the activity through create, start and resume; the 1500 ms settle lets the
        // shop list load before it is tapped.
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(1500)
        tap(shopName, 1500)
        // The new-user gift popup covers the screen when it shows, so it is dismissed before the
        // cart tab is tapped.
        if (main.shows("新人专享礼包")) back()
        tap("购物车")
        // The checkout button is tapped by whatever label textView28 currently shows, rather than
        // by a fixed string.
        tap(main.findViewById<TextView>(R.id.textView28).text.toString(), 1500)
        // Every test starts from confirmOrderFragment; a failure here means the walk itself broke.
        assertEquals(R.id.confirmOrderFragment, here)
    }

    private fun tap(text: String, wait: Long = 800) {
        // AppHost.tap returns false when no view shows the text, and the message names the missing
        // text.
        assertTrue("no view shows $text", AppHost.tap(main, text))
        AppHost.settle(wait)
    }

    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { AppHost.settle(800) }
    private fun click(id: Int) = main.findViewById<View>(id).performClick().also { AppHost.settle(1000) }
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Takes the orderno of the first entry of the type 3 list; in the WeChat test a single order
     * exists, so that entry is the one just submitted.
     */
    private fun lastOrder() = (call("spcGetOdListV2&type=3&page=1&limit=20$session") as JSONObject)
        .getJSONArray("dataarray").getJSONObject(0).getString("orderno")

    @Test
    fun confirmOrderShowsThePreOrderTakesRemarkCouponAndAddressAndPaysByAlipay() {
        checkout("13800138000", "g1001", "西湖文化广场店", "p1003", "p1003")
        assertTrue(main.shows("阳光玫瑰葡萄"))
        // Two p1003 at 29.90 give 59.80; freight is free at that amount and the 10 off coupon
        // applies, so 59.80 - 10.00 = 49.80.
        assertEquals("¥49.80", text(R.id.textView128)) // 59.80, free freight, the best coupon (满50减10)
        assertEquals("-¥10.00", text(R.id.tv118))
        assertTrue(text(R.id.tv117).startsWith("立即送出"))
        assertEquals("张三", text(R.id.rec_num))
        // The remark: counted, trimmed on confirm.
        click(R.id.textView120)
        assertEquals(R.id.remarkFragment, here)
        main.findViewById<EditText>(R.id.et_remark).setText(" 少放冰 ")
        // The counter counts the untrimmed text: three characters plus two spaces make 5, against
        // a limit of 40.
        assertEquals("5 / 40", text(R.id.tv_count))
        click(R.id.confirm)
        assertEquals("少放冰", text(R.id.textView120))
        // No coupon: the info reloads without it.
        click(R.id.tv118)
        assertEquals(R.id.couponSelectFragment, here)
        tap("不使用优惠券", 1000)
        // With no coupon, the total falls back to the plain 59.80 subtotal, and freight is still
        // free.
        assertEquals("¥59.80", text(R.id.textView128))
        // The pre-order goods list.
        click(R.id.constraintLayout8)
        assertEquals(R.id.orderGoodsListFragment, here)
        assertTrue(main.shows("数量:2"))
        back()
        // An address out of the shop's range is refused.
        click(R.id.address_container)
        tap("李四")
        assertEquals("所选地址无法配送", toast())
        back()
        // Submit with Alipay: the stand-in answers "cancelled"; the cart is emptied.
        tap("提交订单", 1500)
        assertEquals(R.id.payResultFragment, here)
        assertEquals("支付取消", toast())
        assertTrue(main.shows("支付失败"))
        // The cart of g1001 is empty right after submitting, even though the payment was
        // cancelled.
        assertEquals(0, (call("spcCartV2&action=query${session}g1001") as JSONObject).getInt("totalcount"))
        // Pay again by Alipay, this time paid.
        PayTask.answer = mapOf("resultStatus" to "9000")
        tap("重新支付")
        tap("支付宝支付", 1500)
        assertTrue(main.shows("支付成功"))
        tap("查看订单", 1500)
        assertEquals(R.id.orderStatusFragment, here)
        // Two backs go from the order status page through the pay result page to mainFragment.
        back()
        back()
        assertEquals(R.id.mainFragment, here)
    }

    @Test
    fun aWeChatPaymentIsAnsweredThroughItsEntryAndWhatTheServerReportsCounts() {
        checkout("13800138000", "g1001", "西湖文化广场店", "p1003")
        tap("微信支付")
        tap("提交订单", 1500)
        assertEquals(R.id.payResultFragment, here)
        // WeChat's answer (the stand-in: left without paying) comes through WXPayEntryActivity, which closes.
        assertEquals(main, AppHost.follow(main))
        AppHost.settle(800)
        assertEquals("支付取消", toast())
        assertTrue(main.shows("支付失败"))
        // The order waits for payment; its page shows the goods amount without the freight.
        tap("查看订单", 1500)
        assertEquals(R.id.orderStatusFragment, here)
        assertTrue(main.shows("待付款"))
        // One p1003 is 29.90, below the free-freight amount of the first test, so the 5.00 freight
        // appears apart from the goods amount.
        assertEquals("¥29.90" to "¥5.00", text(R.id.textView70) to main.findViewById<TextView>(R.id.textView72).text.toString())
        back()
        assertEquals(R.id.payResultFragment, here)
        // Pay again by WeChat; the server learns of the payment, which the page checks when it comes back.
        tap("重新支付")
        assertTrue(main.shows("支付宝支付"))
        tap("微信支付", 1500)
        // status=2 is the value these tests use for a paid order, and it is set before the WeChat
        // answer is followed.
        server("/__set?orderno=${lastOrder()}&status=2")
        AppHost.follow(main)
        AppHost.settle(1000)
        assertTrue(main.shows("支付成功"))
        tap("返回首页", 1500)
        assertEquals(R.id.mainFragment, here)
        // Going home also selects the home item of the bottom navigation.
        assertEquals(R.id.homeFragment, main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
    }

    @Test
    fun submitWithoutAnAddressAsksForOne() {
        // This user in shop g1002 has no delivery address, which produces the prompt checked next.
        checkout("13700137001", "g1002", "武林广场店", "p1003")
        assertTrue(main.shows("请选择收货地址"))
        tap("提交订单")
        assertEquals("请选择收货地址", toast())
        assertEquals(R.id.confirmOrderFragment, here)
    }
}
