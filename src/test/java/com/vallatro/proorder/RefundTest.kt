/*
 * Drives the after-sale flow against the server: refund applications from the after-sale list, the
 * application records, the refund detail and cancelling an application. Unlike the other suites,
 * it waits with until(), which settles in 100 ms steps for up to 15 s, because several screens
 * load with uncertain timing. openAfterSale signs in, points XWCApi at the app and upload
 * addresses the server reports, and makes paid orders of two p1003 each. It then builds
 * MainActivity, enters a shop, dismisses the coupon popup if it shows and opens the after-sale
 * entry from the profile tab. Results are checked through records() and getChargebackDetail as
 * well as on screen.
 */
package com.vallatro.proorder

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallatro.proorder.custom.container.PhotoSelectResultContainer
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.ui.MainActivity
import host.AppHost
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.XWCApi

@RunWith(RobolectricTestRunner::class)
class RefundTest {
    /**
     * The activity itself is kept here, not a controller, so nothing destroys it after a test.
     */
    private lateinit var main: MainActivity
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id
    private val user = UserRepository.instance
    private var session = ""

    @Before
    fun setUp() {
        resetServer()
        user.resetLoginInfo()
    }

    /**
     * Loops while the condition is false and time remains, then evaluates it once more; a
     * condition that turns true just after the deadline still passes.
     */
    private fun until(cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) AppHost.settle(100)
        return cond()
    }

    private fun call(q: String) = JSONObject(server("/pronline/Msg?FunName=$q"))
    private fun view(id: Int) = main.findViewById<View>(id)
    private fun click(v: View) = v.performClick().also { AppHost.settle(500) }
    /**
     * Waits for the text to appear before tapping, and fails with the text's name if it never
     * appears or cannot be tapped.
     */
    private fun tap(text: String) = assertTrue("no view shows $text", until { main.shows(text) } && AppHost.tap(main, text)).also { AppHost.settle(500) }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The seed user with [orders] paid orders of two p1003, on the after-sale screen reached from the profile. */
    private fun openAfterSale(orders: Int = 1) {
        session = signIn()
        val urls = call("spGetAddressInfo&apptype=2").getJSONObject("data") // what the splash sets
        // Later requests, including the photo upload, are sent to the addresses the server itself
        // reports.
        XWCApi.changeBaseUrl(urls.getString("appaddress"), urls.getString("uploadurl"))
        repeat(orders) {
            repeat(2) { call("spcCartV2&action=add&odsid=p1003$session") }
            // Each order is marked paid (status 2) as soon as it is placed, using the orderno from
            // the order reply.
            server("/__set?orderno=${call("spcGsOrderV2&addsid=a1$session").getJSONObject("data").getString("orderno")}&status=2")
        }
        grantLocation()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The shop is tapped only if the list shows it within the wait.
        if (until { main.shows("西湖文化广场店") }) AppHost.tap(main, "西湖文化广场店")
        until { view(R.id.bottom_nav) != null }
        if (until { main.shows("立即领取") }) main.onBackPressedDispatcher.onBackPressed()
        click(main.findViewById<BottomNavigationView>(R.id.bottom_nav).findViewById(R.id.profileFragment))
        // The entry is clicked only after it is on screen, because the profile tab loads after the
        // click.
        until { view(R.id.order3)?.isShown == true }
        click(view(R.id.order3))
        assertEquals(R.id.afterSaleContainerFragment, here)
    }

    /**
     * First page of this user's refund applications, newest first as the tests read entry 0.
     */
    private fun records() = call("getAllApplicationRecordsByGroupIdV2&page=1&limit=20$session").getJSONObject("data").getJSONArray("dataarray")

    @Test
    fun applyForAPartRefundFromTheAfterSaleList() {
        openAfterSale()
        assertTrue(until { main.shows("阳光玫瑰葡萄") && main.shows("申请退款") })
        tap("申请退款")
        assertEquals(R.id.refundFragment, here)
        tap("提交申请")
        // Submitting without a refund reason is refused with a toast.
        assertEquals("请选择退款原因", toast())
        // A part amount: over the maximum it turns into the maximum; then 5.
        tap("部分退款")
        val et = main.findViewById<EditText>(R.id.et_money)
        et.setText("1000")
        // The order's two p1003 cost 2 × 29.90 = 59.80, so an entry of 1000 is replaced by the
        // maximum, shown as "59.8".
        assertEquals("59.8", et.text.toString())
        et.setText("0")
        click(main.findViewById(R.id.tv_confirm))
        // A zero amount is refused when confirmed.
        assertEquals("输入金额不能为0", toast())
        et.setText("5")
        click(main.findViewById(R.id.tv_confirm))
        // The reason that needs no pick-up, then submit.
        click(view(R.id.show_reason))
        tap("少送/漏送")
        click(main.findViewById(R.id.tv_confirm))
        // A photo chosen from the picker, sent with the application.
        val pics = main.findViewById<PhotoSelectResultContainer>(R.id.pic_container)
        // The last child of the photo container is the add tile that opens the picker.
        click(pics.getChildAt(pics.childCount - 1))
        AppHost.follow(main) // the host's gallery answers the pick
        AppHost.settle(500)
        // One chosen photo plus the add tile make two children.
        assertEquals(2, pics.childCount)
        // The chosen file's bytes are read before submitting, to compare with what the server
        // stored.
        val photo = pics.fileList[0].readBytes()
        tap("提交申请")
        assertTrue(until { here == R.id.afterSaleContainerFragment })
        assertTrue(until { main.shows("退款中") }) // the list refreshed
        AppHost.settle(1500)
        val r = records().getJSONObject(0)
        assertEquals("审核中", r.getString("unorderStatus"))
        val d = call("getChargebackDetail&refundno=${r.getString("refundno")}$session").getJSONObject("data")
        assertEquals("5.00" to "少送/漏送", d.getString("money") to d.getString("rfreason"))
        // The file downloaded from refundcert matches the picked photo byte for byte.
        assertArrayEquals(photo, URL(d.getString("refundcert")).readBytes())
        // The goods row in refund opens its detail; so does the record, where it is cancelled.
        tap("退款中")
        assertEquals(R.id.refundDetailFragment, here)
        assertTrue(until { main.shows("少送/漏送") })
        main.onBackPressedDispatcher.onBackPressed()
        AppHost.settle(1000) // the pages slide
        tap("申请记录")
        AppHost.settle(1000)
        tap("审核中")
        assertEquals(R.id.refundDetailFragment, here)
        // The next cancel call fails on the server, so the first attempt must show the failure and
        // the second succeeds.
        server("/__fail?FunName=cancelApplicationForRefund")
        tap("撤销申请")
        tap("确定")
        assertTrue(ShadowToast.showedToast("撤销失败，请重试"))
        tap("撤销申请")
        tap("确定")
        assertTrue(until { here == R.id.afterSaleContainerFragment })
        // The record now reads as cancelled on the server.
        assertEquals("已撤销", records().getJSONObject(0).getString("unorderStatus"))
    }

    @Test
    fun serviceCallPagingQuantityBoundsAndAPickUpReasonWithoutATime() {
        // 21 orders go past the list's first page of 20.
        openAfterSale(21)
        tap("联系客服")
        tap("呼叫")
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The service number opens the dialer with ACTION_DIAL rather than placing the call.
        assertEquals(Intent.ACTION_DIAL to "tel:0571-88001001", dial.action to dial.data.toString())
        val rows = main.findViewById<RecyclerView>(R.id.rv_after_sale_list)
        assertTrue(until { rows.adapter!!.itemCount > 0 })
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        assertTrue(until { (rows.adapter as BaseQuickAdapter<*, *>).data.size == 21 * 2 }) // each order: a header and its goods
        tap("申请记录")
        // No refund was applied for yet, so the records page shows its empty text.
        assertTrue(until { main.shows("暂时还没有订单") })
        tap("售后申请")
        tap("申请退款")
        // The quantity is bounded on both sides; each pair of clicks runs into one bound, and only
        // the latest toast is checked.
        repeat(2) { click(view(R.id.imageView16)) }
        assertEquals("不能再减了", toast())
        repeat(2) { click(view(R.id.imageView17)) }
        assertEquals("不能再加了", toast())
        click(view(R.id.show_reason))
        tap("商品质量问题")
        click(main.findViewById(R.id.tv_confirm))
        // This reason needs a pick-up, so the form shows the pick-up address with 张三.
        assertTrue(main.shows("张三"))
        tap("提交申请")
        // Without a pick-up time, submit is refused and the page stays open.
        assertEquals("请选择上门取件时间", toast())
        assertEquals(R.id.refundFragment, here)
    }
}
