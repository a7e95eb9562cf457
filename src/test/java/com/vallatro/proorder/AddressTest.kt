/*
 * Drives the address screens of MainActivity under Robolectric. Each test starts from a reset
 * server with location granted and a user signed in, opens 西湖文化广场店 and gets past the gift popup.
 * It then taps views by their text and checks the navigation destination, the latest toast and the
 * shown texts. Where the screen alone can't tell, it also checks the server's own data or the
 * address left in BaseInfoViewModel. The getters are evaluated on each read, so a check always
 * sees the state after the last settle.
 */
package com.vallatro.proorder

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.utilities.appViewModels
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built in setUp after the server reset and sign-in; every getter below reads through it, so
     * each value is taken from the activity as it is at that moment.
     */
    private lateinit var ctl: ActivityController<MainActivity>
    private val main get() = ctl.get()
    private val nav get() = main.findNavController(R.id.nav_host_main)
    /**
     * Null only while the nav controller has no destination; compared with R.id values after each
     * settle.
     */
    private val here get() = nav.currentDestination?.id
    /**
     * Text of the most recent toast, kept until another is shown, so a check right after a step
     * that shows none would still see the previous one.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()
    /**
     * The BaseInfoViewModel that appViewModels returns, where the pick screens leave the chosen
     * address; read as final?.addsid or final?.mapaddress, so null means none was picked.
     */
    private val final get() = appViewModels<BaseInfoViewModel>().value.finalAddress.value

    @Before
    fun setUp() {
        resetServer()
        grantLocation()
        UserRepository.instance.resetLoginInfo()
        signIn()
        // The activity is built only after resetServer, grantLocation and signIn, so it starts
        // with the session and the location permission already in place.
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppHost.settle(1500)
        tap("西湖文化广场店")
        if (main.shows("新人专享礼包")) back() // the coupon popup covers the screen
    }

    @After
    fun tearDown() {
        ctl.pause().stop().destroy()
    }

    /**
     * Appends fn to FunName, so extra parameters travel inside fn:
     * call("getAddressList&page=1&...") requests /pronline/Msg?FunName=getAddressList&page=1&...
     * and returns the reply's data value; JSONObject throws if the reply is not JSON or has no
     * data.
     */
    private fun call(fn: String): Any = JSONObject(server("/pronline/Msg?FunName=$fn")).get("data")
    /**
     * Fails with the missing text named when AppHost.tap finds no view, before any waiting.
     */
    private fun tap(text: String, wait: Long = 1000) {
        assertTrue("no view shows $text", AppHost.tap(main, text))
        AppHost.settle(wait)
    }
    private fun go(action: Int, vararg args: Pair<String, Any>) = nav.navigate(action, bundleOf(*args)).also { AppHost.settle(1500) }
    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { AppHost.settle(1000) }

    /** The view whose hint starts with [hint] (the edit screen's fields have no ids). */
    private fun field(hint: String, v: View = main.window.decorView): TextView? =
        if (v is TextView && v.isShown && v.hint?.startsWith(hint) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { field(hint, g.getChildAt(it)) } }
    /**
     * The !! fails the test with a NullPointerException when no shown field has that hint; setText
     * replaces the whole field.
     */
    private fun type(hint: String, text: String) = field(hint)!!.setText(text)

    private fun search(words: String) = main.findViewById<EditText>(R.id.et_search).run {
        setText(words)
        // Goes through the EditText's own editor action, as the keyboard's search key would,
        // instead of tapping a button.
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle(1000)
    }

    @Test
    fun anAddressIsAddedWithAPlacePickedOnTheMapAfterTheChecksOfItsFields() {
        tap("我的")
        tap("收货地址")
        assertEquals(R.id.addressListFragment, here)
        assertTrue(main.shows("西湖文化广场") && main.shows("滨江区星光大道"))
        tap("新增收货地址")
        assertTrue(main.shows("新建收货地址"))
        // With no place located yet, save stops at the first check and shows 请定位地址.
        tap("保存")
        assertEquals("请定位地址", toast)
        // The address field has no id, so it is found by its hint and clicked directly to open the
        // map pick.
        field("收货地址")!!.performClick()
        AppHost.settle(1500)
        assertEquals(R.id.addressPickFragment, here)
        assertTrue(main.shows("杭州市") && main.shows("武林广场"))
        tap("杭州市")
        // Switching the city to 上海市 scopes the search, so 广场 then finds 人民广场 and not 武林广场.
        tap("上海市")
        search("广场")
        assertTrue(main.shows("人民广场"))
        assertFalse(main.shows("武林广场"))
        tap("上海市")
        tap("杭州市")
        search("西溪")
        assertTrue(main.shows("西溪湿地"))
        assertFalse(main.shows("武林广场"))
        tap("西溪湿地")
        assertEquals(R.id.addressEditFragment, here)
        assertTrue(main.shows("西溪湿地"))
        // Save checks one field at a time, each failure a toast: the house number first, then the
        // receiver's name.
        tap("保存")
        assertEquals("请输入门牌号", toast)
        type("门牌号", "3号楼")
        tap("保存")
        assertEquals("请输入收货人姓名", toast)
        type("收货人", "赵六")
        type("手机号", "13700137000")
        tap("女士")
        tap("保存")
        assertEquals(R.id.addressListFragment, here)
        assertTrue(main.shows("赵六") && main.shows("3号楼"))
    }

    @Test
    fun anAddressIsEditedAndDeletingTheLastOneShowsTheEmptyPage() {
        tap("我的")
        tap("收货地址")
        tap("李四")
        assertTrue(main.shows("编辑地址"))
        type("门牌号", "5幢502")
        tap("设为默认地址")
        tap("保存")
        assertEquals(R.id.addressListFragment, here)
        assertTrue(main.shows("5幢502"))
        // Reads the list straight from the server with the signed-in userid and token, since the
        // default flag is not checked on screen.
        val list = (call("getAddressList&page=1&limit=99&userid=${UserRepository.instance.userid}&token=${UserRepository.instance.token}") as JSONObject).getJSONArray("dataarray")
        // After the edit, a2 comes first and is the only default: oddefault 1 for it, 0 for the
        // next.
        assertEquals("a2", list.getJSONObject(0).getString("addsid"))
        assertEquals(1, list.getJSONObject(0).getInt("oddefault"))
        assertEquals(0, list.getJSONObject(1).getInt("oddefault"))
        // Each delete returns to the list without that name; deleting the last one leaves the
        // empty page.
        for (name in listOf("李四", "张三")) {
            tap(name)
            tap("删除地址")
            assertEquals(R.id.addressListFragment, here)
            assertFalse(main.shows(name))
        }
        assertTrue(main.shows("您还没有添加收货地址哟"))
    }

    @Test
    fun fromTheCartOnlyAnAddressInTheShopsRangeIsPicked() {
        // With fromPick true the list works as a picker: a tap chooses the address instead of
        // opening it for editing.
        go(R.id.action_mainFragment_to_addressListFragment, "fromPick" to true)
        tap("李四")
        // 李四's address is out of range: a toast, and the list stays open.
        assertEquals("所选地址无法配送", toast)
        assertEquals(R.id.addressListFragment, here)
        tap("张三")
        assertEquals(R.id.mainFragment, here)
        assertEquals("a1", final?.addsid)
    }

    @Test
    @Config(qualifiers = "h2000dp") // every section on screen at once
    fun theDeliveryAddressIsPickedFromHereNearbyOrMineWithTheRangeCheck() {
        // Opened straight from the main screen with backWhere 1, after which a good pick returns
        // to mainFragment.
        go(R.id.action_mainFragment_to_addressHomePickFragment, "backWhere" to 1)
        listOf("当前地址", "武林广场", "附近地址", "杭州大厦购物城", "我的收货地址", "西湖文化广场A座1201").forEach { assertTrue(it, main.shows(it)) }
        tap("滨江区星光大道2幢301")
        assertEquals("所选地址无法配送", toast)
        // A nearby place inside the range returns to the main screen and becomes the final
        // address, checked by its mapaddress.
        tap("杭州大厦购物城", 1500)
        assertEquals(R.id.mainFragment, here)
        assertEquals("杭州大厦购物城", final?.mapaddress)
        // A place found by name out of the shop's range is refused by the server's check.
        go(R.id.action_mainFragment_to_addressHomePickFragment, "backWhere" to 1)
        tap("搜索地址", 1500)
        search("西溪")
        tap("西溪湿地", 1500)
        assertEquals("所选地址无法配送", toast)
        assertEquals(R.id.addressPickFragment, here)
    }
}
