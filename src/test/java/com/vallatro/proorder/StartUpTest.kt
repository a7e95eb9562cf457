/*
 * Robolectric tests of the splash start-up: each test resets the replacement server, may preset
 * the "policy" and "update" preferences or make a server call fail, then starts SplashActivity and
 * lets AppHost settle. It then checks the texts shown, the preferences written and the next
 * activity started. Agreeing stores the current app version under "policy", and skipping stores
 * the offered version under "update". With both present, start-up goes straight to MainActivity.
 */
package com.vallatro.proorder

import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.vallatro.proorder.ui.MainActivity
import com.vallatro.proorder.ui.SplashActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.getValue
import unnamed.putValue
import unnamed.sp

@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    /**
     * A getter, so every read uses the current App.CONTEXT rather than one captured when the class
     * is built.
     */
    private val prefs get() = sp(App.CONTEXT)

    @Before
    fun setUp() = resetServer()

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { AppHost.settle(1500) }

    private fun SplashActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        AppHost.settle(1500)
    }

    @Test
    fun agreeingThePolicyChecksForUpdatesAndSkippingOneOpensTheMainScreen() {
        val splash = start()
        assertTrue(splash.shows("隐私政策"))
        splash.click(R.id.tv_right)
        assertEquals(AppUtils.getAppVersionName(), prefs.getValue("policy", ""))
        assertTrue(splash.shows("新版本1.1.0全新上线"))
        splash.click(R.id.tv_update_cancel)
        assertEquals("1.1.0", prefs.getValue("update", ""))
        assertEquals(MainActivity::class.java.name, nextStartedClass())
    }

    @Test
    fun aSkippedUpdateIsNotOfferedAgain() {
        // Both are stored, so neither dialog should appear.
        prefs.putValue("policy", AppUtils.getAppVersionName())
        prefs.putValue("update", "1.1.0")
        val splash = start()
        assertEquals(MainActivity::class.java.name, nextStartedClass())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aRefusedServerAddressStaysOnTheSplashWithAToast() {
        server("/__fail?FunName=spGetAddressInfo")
        start()
        assertEquals("获取服务器地址失败", ShadowToast.getTextOfLatestToast())
        assertNull(nextStartedClass())
    }

    @Test
    fun refusingThePolicyExitsTheApp() {
        val splash = start()
        // Clicked directly instead of through click(), so the click runs inside triesToExit's exit
        // trap.
        assertTrue(triesToExit { splash.findViewById<View>(R.id.tv_left).performClick() })
        assertEquals("", prefs.getValue("policy", ""))
        assertNull(nextStartedClass())
    }
}
