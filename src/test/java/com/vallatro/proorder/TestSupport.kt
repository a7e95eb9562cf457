package com.vallatro.proorder

import android.Manifest
import android.app.Activity
import com.vallatro.proorder.data.location.GpsChecker
import com.vallatro.proorder.data.location.checkGpsIsOpen
import com.vallatro.proorder.data.repositories.UserRepository
import host.AppHost
import java.net.URL
import java.security.Permission
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Resets the replacement server's state (it is started once per JVM, on the port -Dhttp.proxyPort names). */
fun resetServer() {
    AppHost.startServer()
    server("/__reset")
}

/** A test's own call to the replacement server's test paths (/__fail, /__sms, /__set). */
fun server(pathAndQuery: String): String =
    URL("http://127.0.0.1:${Integer.getInteger("http.proxyPort", 18080)}$pathAndQuery").readText()

/** The location permissions granted, and the GPS state read again (GpsChecker outlives a test's app). */
fun grantLocation() {
    shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    GpsChecker.instance.gpsIsOpenLiveData.value = checkGpsIsOpen()
}

/**
 * Logs [phone] in by the server's own replies (the SMS code it sent, read back from /__sms) and keeps the session
 * where the login screen puts it; gives the session query for [shop].
 */
fun signIn(phone: String = "13800138000", shop: String = "g1001"): String {
    fun data(q: String) = JSONObject(server("/pronline/Msg?FunName=$q")).get("data")
    val tsid = data("spcGetSmsVcode&mobno=$phone")
    val code = JSONObject(server("/__sms?mobno=$phone")).getString("data")
    val login = data("spcLoginAuth&tsid=$tsid&smsvcode=$code&deviceid=t") as JSONObject
    UserRepository.instance.phone = phone
    UserRepository.instance.userid = login.getString("userid")
    UserRepository.instance.token = login.getString("token")
    return "&userid=${login["userid"]}&token=${login["token"]}&groupid=$shop"
}

fun nextStartedClass(): String? =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

fun Activity.shows(text: String) = AppHost.texts(this).any { it.contains(text) }

/** Runs the block and tells whether it tried to end the process (System.exit), which is stopped here. */
fun triesToExit(block: () -> Unit): Boolean {
    System.setSecurityManager(object : SecurityManager() {
        override fun checkExit(status: Int) = throw SecurityException("exit")
        override fun checkPermission(perm: Permission) {}
    })
    return try {
        block(); false
    } catch (e: SecurityException) {
        true
    } finally {
        System.setSecurityManager(null)
    }
}
