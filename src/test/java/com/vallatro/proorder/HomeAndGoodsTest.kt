/*
 * Walks the home tab of MainActivity under Robolectric: its shop name, goods sections, banner,
 * like list, search, the login gate on the cart and adding goods while signed in. Each test resets
 * the server and the login. openMain then grants location, builds the activity, picks 西湖文化广场店 and
 * closes the coupon popup. Navigation is checked through the current destination or the bottom
 * tabs' selected item, and goods through the adapters' GoodsInfo names. One check reads LiveData's
 * private observer map to compare the shop name's observer count before and after visiting a
 * screen.
 */
package com.vallatro.proorder

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.vallatro.proorder.data.GoodsInfo
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.WebViewActivity
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.vms.BaseInfoViewModel
import host.AppHost
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeAndGoodsTest {
    /**
     * Set by openMain; every helper reads views from it, so openMain must run before them.
     */
    private lateinit var main: MainActivity
    private val here get() = main.findNavController(R.id.nav_host_main).currentDestination?.id
    private val tabs get() = main.findViewById<BottomNavigationView>(R.id.bottom_nav)

    @Before
    fun setUp() {
        resetServer()
        UserRepository.instance.resetLoginInfo() // the repository keeps the first test's preferences
    }

    /** The home tab as the user reaches it: the shop list near the device, a shop tapped. */
    private fun openMain() {
        grantLocation()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AppHost.settle(1500)
        tap("西湖文化广场店", 1500)
        back() // closes the popup coupons
    }

    /**
     * Asserts with the text as its message, so a failure names what was not found, then waits.
     */
    private fun tap(text: String, wait: Long = 1000) = assertTrue(text, AppHost.tap(main, text)).also { AppHost.settle(wait) }
    private fun click(v: View, wait: Long = 1000) = v.performClick().also { AppHost.settle(wait) }
    private fun click(id: Int, wait: Long = 1000) = click(main.findViewById<View>(id), wait)
    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { AppHost.settle(1000) }
    private fun text(id: Int) = main.findViewById<TextView>(id).text.toString()
    private fun list(id: Int) = main.findViewById<RecyclerView>(id)
    /**
     * Maps all loaded adapter data, on screen or not, to names; the cast fails if an item is not
     * GoodsInfo.
     */
    private fun goods(id: Int) = (list(id).adapter as BaseQuickAdapter<*, *>).data.map { (it as GoodsInfo).odname }
    private fun row(id: Int, pos: Int) = list(id).findViewHolderForAdapterPosition(pos)!!.itemView
    private fun car(id: Int, pos: Int) = click(row(id, pos).findViewById<View>(R.id.car))
    /**
     * Scrolls to the last loaded item, which asks for the next page, then waits for it.
     */
    private fun toEnd(id: Int) = list(id).run { scrollToPosition(adapter!!.itemCount - 1) }.also { AppHost.settle(1500) }
    private fun search(words: String) = main.findViewById<EditText>(R.id.et_search).run {
        setText(words)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle(1500)
    }

    /** Turns the banner (3 pages, autoplaying, reloaded with the page) to the given page and taps it. */
    private fun tapBanner(real: Int, tries: Int = 5): Unit = list(R.id.banner).run {
        // Snaps to the copy of the wanted page within the current cycle of 3: first visible 7
        // gives 7 − 1 + 2 = 8 for page 2.
        val p = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition().let { it - it % 3 + real }
        scrollToPosition(p)
        AppHost.settle(300)
        // Autoplay can move the banner before the holder is bound; then it retries, up to 5 more
        // times, and fails after that.
        findViewHolderForAdapterPosition(p)?.let { click(it.itemView) } ?: if (tries > 0) tapBanner(real, tries - 1) else fail()
    }

    /**
     * Returns the whole reply object, so callers pick data out themselves.
     */
    private fun call(q: String) = JSONObject(server("/pronline/Msg?FunName=$q"))
    /** Who observes the shop name that home's top bar binds; a home view left behind must not. */
    private fun shopNameObservers() = LiveData::class.java.getDeclaredField("mObservers").also { it.isAccessible = true }
        .get(appViewModels<BaseInfoViewModel>().value.finalShopName).let { (it as Iterable<*>).count() }

    @Test
    fun theHomePageShowsTheShopsGoodsAndEachTapLeadsOn() {
        openMain()
        assertEquals("西湖文化广场店", text(R.id.tv_shop_name))
        assertTrue(main.shows("乳品烘焙"))
        assertEquals(listOf("红富士苹果", "阳光玫瑰葡萄", "鲜牛奶"), goods(R.id.rv_quality))
        assertEquals(listOf("海南香蕉", "有机西兰花", "鲜牛奶", "东北大米"), goods(R.id.rv_new))
        // Banners: 1 goods detail (with its header, banner count and content images), 2 a class, 3 a web page.
        tapBanner(0)
        assertEquals(R.id.detailFragment, here)
        assertTrue(listOf("阳光玫瑰葡萄", "¥29.90", "500g", "冷藏", "7天").all { main.shows(it) })
        // tv_des is gone for this goods, the indicator reads 1/2 and rv_content holds 3 items.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_des).visibility)
        assertEquals("1/2", text(R.id.indicator))
        assertEquals(3, list(R.id.rv_content).adapter!!.itemCount)
        back()
        tapBanner(1)
        assertEquals(R.id.classificationFragment, tabs.selectedItemId)
        // Setting the selected tab id switches back to home, then waits for it to load again.
        tabs.selectedItemId = R.id.homeFragment
        AppHost.settle(1500)
        tapBanner(2)
        assertEquals(WebViewActivity::class.java.name, nextStartedClass())
        tap("时令蔬菜")
        assertEquals(R.id.classificationFragment, tabs.selectedItemId)
        tabs.selectedItemId = R.id.homeFragment
        AppHost.settle(1500)
        click(row(R.id.rv_like, 1))
        assertTrue(main.shows("海南香蕉") && main.shows("自然熟"))
        back()
        // The section heads and the top bar (its search box: the search test).
        val observers = shopNameObservers()
        click(R.id.quality_more)
        assertTrue(main.shows("精品推荐"))
        assertEquals(listOf("红富士苹果", "阳光玫瑰葡萄", "鲜牛奶"), goods(R.id.rv_recommend))
        back()
        assertEquals(observers, shopNameObservers())
        // The first child of home_new_top opens 本周新品.
        click(main.findViewById<ViewGroup>(R.id.home_new_top).getChildAt(0))
        assertTrue(main.shows("本周新品"))
        assertEquals(listOf("海南香蕉", "有机西兰花", "鲜牛奶", "东北大米"), goods(R.id.rv_recommend))
        back()
        click(R.id.relativeLayout)
        assertEquals(R.id.shopsFragment, here)
        back()
        // As a guest view14 opens login; signed in, the same view opens the address pick.
        click(R.id.view14)
        assertEquals(R.id.loginFragment, here)
    }

    @Test
    fun theLikeListLoadsPageByPageToItsEndAndAPullToRefreshStartsIt() {
        openMain()
        // 27 goods are liked: the first page of 20 and the last of 7, which ends the list.
        assertEquals(27, goods(R.id.rv_like).size)
        assertTrue(main.shows("没有更多了"))
        main.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        AppHost.settle(2500)
        // A refresh replaces the list instead of adding to it: still 27, not 54.
        assertEquals(27, goods(R.id.rv_like).size)
    }

    @Test
    fun aSearchPagesToItsEndAndOneWithNoResultShowsTheStatePage() {
        openMain()
        tap("搜索商品")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.search_container).visibility)
        search("杂粮")
        // 杂粮 has 21 results: a first page of 20, then 1 more at the end, after which the list
        // reports no more.
        assertEquals(20, goods(R.id.rv_recommend).size)
        toEnd(R.id.rv_recommend)
        assertEquals(21, goods(R.id.rv_recommend).size)
        toEnd(R.id.rv_recommend)
        assertTrue(main.shows("没有更多了"))
        main.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        AppHost.settle(1500)
        toEnd(R.id.rv_recommend)
        // After a refresh the search starts over, so scrolling to the end again gives 21, not 42.
        assertEquals(21, goods(R.id.rv_recommend).size)
        search("榴莲")
        // A word with no match shows the empty state page.
        assertTrue(main.shows("找不到您要的东西，换个词试试吧"))
        search("苹果")
        click(row(R.id.rv_recommend, 0))
        assertEquals(R.id.detailFragment, here)
        assertTrue(main.shows("红富士苹果"))
    }

    @Test
    fun aGuestAddingToTheCartOrOpeningItIsSentToLogin() {
        openMain()
        // Every way into the cart asks a guest to log in: the add button on a home row and on a
        // recommend row, the recommend screen's cart, detail's add and its cart icon.
        car(R.id.rv_quality, 0)
        assertEquals(R.id.loginFragment, here)
        back()
        click(R.id.quality_more)
        car(R.id.rv_recommend, 0)
        assertEquals(R.id.loginFragment, here)
        back()
        click(R.id.cart)
        assertEquals(R.id.loginFragment, here)
        back()
        click(row(R.id.rv_recommend, 0))
        click(R.id.add_to_car)
        assertEquals(R.id.loginFragment, here)
        back()
        click(R.id.iv_car)
        assertEquals(R.id.loginFragment, here)
    }

    @Test
    fun aUserAddsGoodsFromHomeRecommendAndDetailAndReachesTheCart() {
        // Signed in before the activity starts, so home opens with a session.
        val session = signIn()
        openMain()
        click(R.id.view14)
        assertEquals(R.id.addressHomePickFragment, here)
        back()
        // Home: the goods image flies to the cart tab, and the tab's badge counts the goods.
        val flown = mutableListOf<View>()
        (tabs.parent as RelativeLayout).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flown += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        car(R.id.rv_quality, 0)
        assertEquals(1, tabs.getBadge(R.id.carFragment)?.number)
        // Exactly one view was added, an ImageView, and by now it has been removed again.
        assertTrue(flown.single() is ImageView && flown.single().parent == null)
        click(R.id.quality_more)
        // The recommend screen has its own badge, starting at the same count, 1.
        assertEquals("1", text(R.id.badge))
        car(R.id.rv_recommend, 1)
        assertEquals("2", text(R.id.badge))
        click(R.id.cart)
        assertEquals(R.id.carFragment2, here)
        back()
        click(row(R.id.rv_recommend, 0))
        click(R.id.add_to_car)
        // Adding from detail confirms with a toast and raises the count to 3.
        assertEquals("添加成功，在购物车等亲~", ShadowToast.getTextOfLatestToast())
        assertEquals("3", text(R.id.badge))
        val cart = call("spcCartV2&action=query$session").getJSONObject("data").getJSONArray("dataarray")
        // Three adds make two lines: 红富士苹果, first in both lists, went in twice and shows quantity
        // 2, so the badge of 3 counts quantity, not lines.
        assertEquals("p1001:2 p1003:1", (0 until cart.length()).joinToString(" ") {
            cart.getJSONObject(it).run { "${getString("odsid")}:${getInt("odquantity")}" }
        })
        click(R.id.iv_car)
        assertEquals(R.id.carFragment2, here)
    }
}
