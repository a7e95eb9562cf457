/*
 * Checks shared helpers under Robolectric without MainActivity: the fetch DSL on a ViewModel,
 * one-time Event delivery through EventObserver, and CommonDialog's two buttons. route builds a
 * throwaway ViewModel, records which fetch callbacks run for a given reply and idles the main
 * looper before returning the record. The assertions compare whole ordered lists, so an extra,
 * missing or reordered callback fails.
 */
package com.vallatro.proorder

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lxj.xpopup.XPopup
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.utilities.fetch
import com.vallatro.proorder.vms.ReLogin
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.Event
import unnamed.EventObserver
import unnamed.putValue
import unnamed.sp

@RunWith(RobolectricTestRunner::class)
class PlumbingTest {
    /**
     * The reply lambda stands in for the request body; it returns an XWC or throws, and the
     * returned list names each callback that ran, in order.
     */
    private fun route(reply: () -> XWC<String>): List<String> {
        val steps = mutableListOf<String>()
        object : ViewModel() {}.fetch<XWC<String>> {
            request { reply() }
            success { steps += "success ${it.data}" }
            error { steps += "error ${it.result}" }
            exception { steps += "exception" }
            end = { steps += "end" }
        }
        // Idling the main looper lets any callback work queued there run before steps is read.
        shadowOf(Looper.getMainLooper()).idle()
        return steps
    }

    @Test
    fun fetchRoutesEachReplyAndAlwaysEnds() {
        // Code 0 goes to success with the data; every case ends with "end".
        assertEquals(listOf("success ok", "end"), route { XWC(0, null, "ok") })
        // A non-zero code goes to error with the code, and the message is shown as a toast.
        assertEquals(listOf("error 20001", "end"), route { XWC(20001, "库存不足", "") })
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("exception", "end"), route { throw IOException("offline") })

        // A stored token is put in place first, so the assertions can show that it gets cleared.
        sp(App.CONTEXT).putValue("token", "t1")
        // Code 10001 runs neither success nor error, only end; it raises a logout event and
        // empties the token.
        assertEquals(listOf("end"), route { XWC(10001, "token expired", "") })
        // consume() returns true the first time the event is taken.
        assertEquals(true, ReLogin.instance.logoutLD.value?.consume())
        assertEquals("", UserRepository.instance.token)
    }

    @Test
    fun anEventReachesItsObserverOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val live = MutableLiveData<Event<String>>()
        val seen = mutableListOf<String>()
        // The value is set before either observer is attached, so both receive it on attach.
        live.value = Event("go")
        live.observe(activity, EventObserver { seen += it })
        live.observe(activity, EventObserver { seen += it })
        // The first observer takes the event, and the second sees it already consumed, so "go" is
        // recorded once.
        assertEquals(listOf("go"), seen)
    }

    @Test
    fun commonDialogRunsItsActionOnlyOnTheRightButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        var runs = 0
        // Each call builds and shows a fresh dialog, because pressing a button closes it.
        fun shown() = CommonDialog(activity, "删除商品", action = { runs++ }).also {
            XPopup.Builder(activity).asCustom(it).show()
            shadowOf(Looper.getMainLooper()).idle()
        }
        shown().findViewById<android.view.View>(R.id.tv_left).performClick()
        // The left button closes the dialog without running the action.
        assertEquals(0, runs)
        val dialog = shown()
        dialog.findViewById<android.view.View>(R.id.tv_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)
        assertFalse(dialog.isShown)
        // After the right button runs the action once, the dialog is gone and tv_right no longer
        // exists in the activity.
        assertTrue(activity.findViewById<android.view.View>(R.id.tv_right) == null)
    }
}
