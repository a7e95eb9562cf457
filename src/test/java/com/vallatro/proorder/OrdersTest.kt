/*
 * Covers the order list, order status and order goods screens reached from the profile tab, using
 * orders made on the server before the activity starts. openWithOrders signs in the seed user and,
 * for each order, adds one p1003 and places an order with address a1, so every order holds one
 * goods item and stays unpaid. It then builds MainActivity, enters a shop and dismisses the coupon
 * popup if it shows. openTab switches to the profile tab and clicks one order entry. Server-side
 * effects are checked through orders(type), which queries the list directly instead of reading the
 * UI.
 */
package com.vallatro.proorder

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vallatro.proorder.data.LoadingStatus
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.orders.OrderListFragment
import com.vallatro.proorder.vms.OrderListViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    /**
     * Only openWithOrders assigns this, so tearDown checks isInitialized before destroying the
     * activity.
     */
    private lateinit var ctl: ActivityController<MainActivity>
    private val main get() = ctl.get()
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id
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
        if (::ctl.isInitialized) ctl.pause().stop().destroy()
    }

    private fun call(fn: String): Any = JSONObject(server("/pronline/Msg?FunName=$fn")).get("data")

    /** The seed user logged in through the server, [orders] unpaid orders of one goods each made there, the main screen open. */
    private fun openWithOrders(orders: Int) {
        session = signIn()
        repeat(orders) {
            call("spcCartV2&action=add&odsid=p1003$session")
            // Placing an order right after each single add keeps one goods item per order.
            call("spcGsOrderV2&addsid=a1$session")
        }
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(1500)
        tap("西湖文化广场店", 1500)
        // The "立即领取" popup covers the screen when it shows, so it is dismissed before the profile
        // tab is used.
        if (main.shows("立即领取")) back()
    }

    private fun tap(text: String, wait: Long = 1000) {
        assertTrue("no view shows $text", AppHost.tap(main, text))
        AppHost.settle(wait)
    }

    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { AppHost.settle(800) }
    private fun click(id: Int) = main.findViewById<View>(id).performClick().also { AppHost.settle(1000) }
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Returns the list's "data" object for the first 20 orders; its totalcount covers orders
     * beyond that page too.
     */
    private fun orders(type: Int) = (call("spcGetOdListV2&type=$type&page=1&limit=20$session") as JSONObject)

    private fun openTab(entry: Int) {
        // BottomNavigationView item views carry the menu item ids, so the profile item is clicked
        // through its view like a user would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).findViewById<View>(R.id.profileFragment).performClick()
        AppHost.settle(1500)
        click(entry)
        AppHost.settle(1500)
        // Every entry clicked by the tests lands on orderContainerFragment.
        assertEquals(R.id.orderContainerFragment, here)
    }

    @Test
    fun theListShowsOrdersByTabPagesToItsEndCancelsAndRePays() {
        // 21 orders is one more than the page size of 20, so the list needs a second page.
        openWithOrders(21)
        openTab(R.id.order2) // to pay
        assertTrue(main.shows("共1件商品 实付"))
        val rows = main.findViewById<RecyclerView>(R.id.rv_order)
        // findFragment walks up from the RecyclerView to its owning OrderListFragment, whose view
        // model holds the loading status.
        val list = FragmentManager.findFragment<OrderListFragment>(rows)
        val status = ViewModelProvider(list)[OrderListViewModel::class.java].loadingStatus
        // First page: 20 rows, and the status is COMPLETE rather than END because more may follow.
        assertEquals(LoadingStatus.COMPLETE to 20, status.value!!.status to (rows.adapter as BaseQuickAdapter<*, *>).data.size)
        // Scrolling to the end loads page two, which holds the one remaining order, so the status
        // turns END at 21 rows.
        rows.scrollToPosition(20)
        AppHost.settle(1500)
        assertEquals(LoadingStatus.END to 21, status.value!!.status to (rows.adapter as BaseQuickAdapter<*, *>).data.size)
        tap("取消订单")
        tap("确定", 1500)
        assertEquals("取消成功", toast())
        // 21 unpaid orders minus the cancelled one leave 20 in the type 2 list.
        assertEquals(20, orders(2).getInt("totalcount"))
        tap("去支付")
        PayTask.answer = mapOf("resultStatus" to "9000")
        tap("支付宝支付", 1500)
        assertEquals(R.id.payResultFragment, here)
        assertTrue(main.shows("支付成功")) // the server is paid only by its notify (a test's /__set)
    }

    @Test
    fun theStatusShowsTheOrderCopiesItsNumberListsItsGoodsAndCancels() {
        openWithOrders(1)
        openTab(R.id.order4) // all
        // The number is read from the server before the status page opens, so the page can be
        // checked for it.
        val no = orders(3).getJSONArray("dataarray").getJSONObject(0).getString("orderno")
        tap("共1件商品 实付", 1500)
        assertEquals(R.id.orderStatusFragment, here)
        assertTrue(main.shows(no))
        tap("复制")
        assertEquals("订单号已复制到剪贴板", toast())
        val clip = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(no, clip.primaryClip!!.getItemAt(0).text.toString())
        click(R.id.view4)
        assertEquals(R.id.orderGoodsListFragment, here)
        assertTrue(main.shows("共1件"))
        click(R.id.add)
        assertEquals("添加成功", toast())
        server("/__fail?FunName=spcCartV2")
        click(R.id.add)
        // showedToast searches every toast shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("添加失败"))
        back()
        // Marking the order paid before the cancel makes the server refuse it.
        server("/__set?orderno=$no&status=2")
        tap("取消订单")
        tap("确定", 1500)
        assertEquals("订单当前状态不可取消", toast()) // paid: the server refuses
    }

    @Test
    fun theStatusCallsTheCourierAndServiceBuysAgainAndACancelThereRefreshesTheList() {
        openWithOrders(1)
        repeat(2) { call("spcCartV2&action=add&odsid=p1003$session") }
        call("spcGsOrderV2&addsid=a1$session")
        // The first entry of the type 3 list is taken as the two-item order just placed; the later
        // tap on "共2件商品 实付" relies on this to open the paid order.
        server("/__set?orderno=${orders(3).getJSONArray("dataarray").getJSONObject(0).getString("orderno")}&status=2")
        openTab(R.id.order4) // all
        tap("共2件商品 实付", 1500) // the paid one
        // The shadow application records started activities, and nextStartedActivity hands them
        // back in start order.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        click(R.id.imageView32)
        tap("呼叫")
        assertEquals("tel:13700137000", app.nextStartedActivity.data.toString())
        tap("联系客服", 1500)
        tap("呼叫")
        // The courier and the customer service dial different numbers, each checked from the
        // started intent's data.
        assertEquals("tel:0571-88001001", app.nextStartedActivity.data.toString())
        tap("再次购买")
        assertEquals("加入购物车成功", toast())
        back()
        tap("共1件商品 实付", 1500)
        tap("取消订单")
        tap("确定", 1500)
        // The one-item unpaid order is cancelled on its status page.
        assertTrue(main.shows("订单已取消"))
        back()
        assertEquals(R.id.orderContainerFragment, here)
        // Back on the list, the cancelled order is shown as cancelled, which proves the list
        // reloaded after the cancel.
        assertTrue(main.shows("已取消"))
        server("/__fail?FunName=spcGetOdDetInfo") // an order whose detail fails to load buys nothing again
        tap("共2件商品 实付", 1500)
        tap("再次购买")
        assertEquals("加入失败请重试", toast())
    }
}
