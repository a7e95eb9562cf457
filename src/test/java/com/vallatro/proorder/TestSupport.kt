package com.vallatro.proorder

import android.app.Activity
import host.AppHost
import java.net.URL
import java.security.Permission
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
