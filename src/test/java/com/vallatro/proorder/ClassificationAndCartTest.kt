/*
 * Drives the classification tab and the cart of MainActivity under Robolectric. Each test calls
 * start first, which signs in only when goods are given and puts each odsid into the cart through
 * the server. Then it builds the activity, picks the shop and closes the gift popup. tearDown
 * destroys the activity and clears the login. Helpers find rows by adapter position and tap either
 * the row or a child view, always settling after a tap so replies land before the next check.
 */
package com.vallatro.proorder

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClassificationAndCartTest {
    private lateinit var ctl: ActivityController<MainActivity>
    private val main get() = ctl.get()
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id
    private val nav get() = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
    /**
     * What signIn returned, appended as is to cart calls; empty for a guest.
     */
    private var session = ""

    @Before
    fun setUp() {
        resetServer()
        grantLocation()
    }

    /** UserRepository keeps the first test's preferences for the whole JVM, so a session left there would go on. */
    @After
    fun tearDown() {
        ctl.pause().stop().destroy()
        UserRepository.instance.resetLoginInfo()
    }

    private fun call(fn: String): Any = JSONObject(server("/pronline/Msg?FunName=$fn")).get("data")

    /** The main screen in the shop the user picks first (as a guest: 武林广场店; with the default address: 西湖文化广场店). */
    private fun start(vararg cart: String) {
        if (cart.isNotEmpty()) session = signIn()
        // Goods go in through the server before the activity is built, so the cart already holds
        // them when the screen opens.
        cart.forEach { call("spcCartV2&action=add&odsid=$it$session") }
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(1500)
        tap(if (cart.isEmpty()) "武林广场店" else "西湖文化广场店", 1500)
        // The gift popup is expected on every start, so back() here closes it instead of leaving
        // the main screen.
        assertTrue(main.shows("新人专享礼包"))
        back()
    }

    private fun tap(text: String, wait: Long = 600) {
        assertTrue("no view shows $text", AppHost.tap(main, text))
        AppHost.settle(wait)
    }

    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { AppHost.settle(600) }
    private fun tap(v: View) = v.performClick().also { AppHost.settle(600) }
    private fun list(id: Int) = main.findViewById<RecyclerView>(id)
    /**
     * The !! fails the test when the position has no bound view holder, such as a row scrolled off
     * screen.
     */
    private fun row(id: Int, i: Int) = list(id).findViewHolderForAdapterPosition(i)!!.itemView
    private fun tap(id: Int, i: Int, child: Int = View.NO_ID) = row(id, i).let { tap(if (child == View.NO_ID) it else it.findViewById(child)) }
    /**
     * Reads only attached child views, so rows off screen are missing and rows without that view
     * are skipped.
     */
    private fun texts(id: Int, view: Int) = (0 until list(id).childCount).mapNotNull { list(id).getChildAt(it).findViewById<TextView>(view)?.text?.toString() }
    /**
     * single fails unless exactly one left-hand row is selected.
     */
    private fun checked() = (0 until list(R.id.rv_left).childCount).map { list(R.id.rv_left).getChildAt(it) }.single { it.isSelected }.findViewById<TextView>(R.id.title).text
    /**
     * The adapter's data, so unlike texts it counts loaded goods that are not on screen.
     */
    private fun goods() = (list(R.id.rv_right).adapter as BaseQuickAdapter<*, *>).data
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * The view added last to the activity's content frame, where the tests look for a shown
     * popup's buttons such as tv_right.
     */
    private fun popup() = main.findViewById<ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }

    @Test
    fun classificationShowsTheChosenClassPagesItsGoodsAndAddsToTheCartOnceLoggedIn() {
        start()
        // The third class on home opens the classification tab with that class selected.
        tap(R.id.rv_classify, 2)
        assertEquals(R.id.classificationFragment, nav.selectedItemId)
        assertEquals("乳品烘焙", checked())
        assertEquals(listOf("鲜牛奶", "原味酸奶"), texts(R.id.rv_right, R.id.title))
        // The reply for 时令蔬菜, no longer selected, is dropped; 粮油蛋品 loads 20 a page to its end.
        row(R.id.rv_left, 1).performClick()
        list(R.id.rv_left).run { // the next frame, before any reply
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        // The click on row 1 was not settled, so its request is still out; settling after this tap
        // lets that stale reply arrive and be ignored, leaving the first page of 20.
        tap(R.id.rv_left, 3)
        assertEquals(20, goods().size)
        // Scrolling to position 20 loads the next page: 3 more arrive, 23 in all, and scrolling
        // past them shows 没有更多了.
        list(R.id.rv_right).scrollToPosition(20)
        AppHost.settle(1000)
        assertEquals(23, goods().size)
        list(R.id.rv_right).scrollToPosition(23)
        AppHost.settle(1000)
        assertTrue(main.shows("没有更多了"))
        // A failed page keeps the shown goods; a pull to refresh loads the selected class again.
        server("/__fail?FunName=spcGetOdInfo")
        // Under the failure the tap still moves the selection to 新鲜水果, but 粮油蛋品's 土鸡蛋 stays
        // listed.
        tap(R.id.rv_left, 0)
        assertEquals("服务维护中", toast())
        assertEquals("新鲜水果", checked())
        assertTrue(main.shows("土鸡蛋"))
        (list(R.id.rv_right).parent as SmartRefreshLayout).autoRefresh()
        AppHost.settle(1500)
        assertEquals(listOf("红富士苹果", "海南香蕉", "阳光玫瑰葡萄"), texts(R.id.rv_right, R.id.title))
        // A guest is sent to login; once logged in the goods go into the cart.
        tap(R.id.rv_right, 0, R.id.car)
        assertEquals(R.id.loginFragment, here)
        back()
        session = signIn()
        tap(R.id.rv_right, 0, R.id.car)
        tap(R.id.rv_right, 1, R.id.car)
        // Two goods added, so the cart tab's badge reads 2.
        assertEquals(2, nav.getBadge(R.id.carFragment)?.number)
        tap("搜索商品")
        assertEquals(R.id.recommendFragment, here)
        back()
        tap(R.id.rv_right, 2)
        assertEquals(R.id.detailFragment, here)
        assertTrue(main.shows("阳光玫瑰葡萄"))
    }

    @Test
    fun cartQuantitiesStayWithinOneTo999() {
        start("p1001")
        tap("购物车")
        assertEquals(listOf("1"), texts(R.id.rv_car, R.id.count))
        assertTrue(main.shows("满20.00元起送"))
        // At quantity 1, minus is refused with a toast and the count stays 1.
        tap(R.id.rv_car, 0, R.id.minus)
        assertEquals("不能再减了", toast())
        tap(R.id.rv_car, 0, R.id.plus)
        assertEquals(listOf("2"), texts(R.id.rv_car, R.id.count))
        assertTrue(main.shows("¥25.60"))
        // v_count opens the quantity popup, filled with the current count.
        tap(R.id.rv_car, 0, R.id.v_count)
        val count = main.findViewById<EditText>(R.id.et_count)
        assertEquals("2", count.text.toString())
        // Both 0 and an empty entry are refused with the same toast; the popup's tv_right
        // confirms.
        for (bad in listOf("0", "")) {
            count.setText(bad)
            tap(popup().findViewById(R.id.tv_right))
            assertEquals("数量不能小于1", toast())
        }
        count.setText("999")
        tap(popup().findViewById(R.id.tv_right))
        assertEquals(listOf("999"), texts(R.id.rv_car, R.id.count))
        // 999 is the ceiling: plus at 999 is refused.
        tap(R.id.rv_car, 0, R.id.plus)
        assertEquals("不能再加了", toast())
    }

    @Test
    fun cartSelectsDeletesAndChecksOutOnlyAboveTheMinimum() {
        start("p1002", "p1005")
        tap("购物车")
        val checkout = main.findViewById<View>(R.id.textView28)
        // Below the minimum, checkout only shows the shortfall in a toast and the main screen
        // stays.
        tap(checkout)
        assertEquals("还差10.00元起送", toast())
        assertEquals(R.id.mainFragment, here)
        // Unticking the second row leaves one ticked, shown in the checkout's count.
        tap(R.id.rv_car, 1, R.id.iv_status)
        assertEquals("去结算(1)", (checkout as TextView).text)
        // iv_total toggles every row: the first tap ticks all, the second clears all, which
        // disables checkout.
        tap(main.findViewById(R.id.iv_total))
        assertTrue(main.findViewById<View>(R.id.iv_total).isSelected)
        tap(main.findViewById(R.id.iv_total))
        assertFalse(checkout.isEnabled)
        // textView13 deletes the ticked goods; with none ticked it only shows a toast.
        tap(main.findViewById(R.id.textView13))
        assertEquals("请勾选需要删除的商品", toast())
        tap(R.id.rv_car, 0, R.id.iv_status)
        tap(main.findViewById(R.id.textView13))
        assertTrue(main.shows("确定将这些宝贝删除？"))
        // Confirming the popup deletes the ticked first row, leaving 本地小青菜.
        tap(popup().findViewById(R.id.tv_right))
        assertEquals(listOf("本地小青菜"), texts(R.id.rv_car, R.id.title))
        tap(R.id.rv_car, 0, R.id.delete)
        assertTrue(main.shows("购物车还是空的"))
        // From the empty cart tab, 去逛逛 switches to classification with its first class, 新鲜水果.
        tap("去逛逛")
        assertEquals(R.id.classificationFragment, nav.selectedItemId)
        assertEquals("新鲜水果", checked())
    }

    @Test
    fun theFullPageCartOpensGoodsAndAddressesChecksOutGoesBackAndWhenEmptyToClassification() {
        start("p1003")
        tap("购物车")
        tap(R.id.rv_car, 0, R.id.content)
        assertEquals(R.id.detailFragment, here)
        // iv_car on detail opens the full-page cart, a destination apart from the cart tab.
        tap(main.findViewById(R.id.iv_car))
        assertEquals(R.id.carFragment2, here)
        tap(main.findViewById(R.id.address_container))
        assertEquals(R.id.addressListFragment, here)
        back()
        tap(main.findViewById(R.id.textView28))
        assertEquals(R.id.confirmOrderFragment, here)
        back()
        // iv_back leaves the full-page cart for the detail screen it came from.
        tap(main.findViewById(R.id.iv_back))
        assertEquals(R.id.detailFragment, here)
        tap(main.findViewById(R.id.iv_car))
        tap(R.id.rv_car, 0, R.id.delete)
        // Emptied, the full-page cart's 去逛逛 returns to mainFragment with classification selected.
        tap("去逛逛")
        assertEquals(R.id.mainFragment, here)
        assertEquals(R.id.classificationFragment, nav.selectedItemId)
    }
}
