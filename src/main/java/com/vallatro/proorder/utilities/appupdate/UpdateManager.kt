/*
 * Builder collects the url, target directory, downloader, FileProvider authority and notification
 * flag; build makes an UpdateManager, and download starts the RetrofitDownload. Each downloader
 * callback is moved to the main thread. There, progress updates the optional notification before
 * reaching the caller, and success cancels the notification and starts the installer before
 * telling the caller. The saved file is named after the url's last path segment.
 */
package com.vallatro.proorder.utilities.appupdate

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.vallatro.proorder.utilities.AppExecutors
import com.vallatro.proorder.utilities.appupdate.download.RetrofitDownload
import java.io.File

/**
 * Downloads the new APK into the target directory, optionally with a progress notification, and
 * then opens the installer on it through the FileProvider.
 */
class UpdateManager private constructor(private val builder: Builder) {
    /**
     * Keeps only the application context. A Builder without with() fails here.
     */
    private val context = builder.context!!.applicationContext
    /**
     * For example, a url ending in /app/v2.apk saves as v2.apk inside targetPath; a url with no
     * path segment falls back to update.apk.
     */
    private val file = File(builder.targetPath, Uri.parse(builder.downUrl).lastPathSegment ?: "update.apk")
    private val notifications = NotificationManagerCompat.from(context)

    fun download(cb: CallBacks.UpdateFinalCallback) {
        val main = AppExecutors.instance.mainThread()
        // The channel must exist before notifyProgress posts to it; low importance keeps its
        // updates from making sound.
        if (builder.notification) notifications.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW).setName("应用更新").build()
        )
        // A Builder with no setDownloadManager call fails here.
        builder.downloader!!.download(builder.downUrl, file, object : CallBacks.UpdateFinalCallback {
            override fun onProgress(progress: Int) = main.execute {
                notifyProgress(progress)
                cb.onProgress(progress)
            }

            override fun onFileDownloadFailed() = main.execute {
                notifications.cancel(NOTIFICATION_ID)
                cb.onFileDownloadFailed()
            }

            override fun onFileDownloadSuccess() = main.execute {
                notifications.cancel(NOTIFICATION_ID)
                // The installer is started before the caller hears of success.
                install()
                cb.onFileDownloadSuccess()
            }
        })
    }

    @SuppressLint("MissingPermission")
    private fun notifyProgress(progress: Int) {
        // With notifications off, only the caller's onProgress runs.
        if (!builder.notification) return
        notifications.notify(
            NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setProgress(100, progress, false)
                .setOnlyAlertOnce(true)
                .build()
        )
    }

    private fun install() {
        // The authority must match a FileProvider that covers targetPath, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, builder.fileProvider, file)
        // NEW_TASK is needed because the context is the application's; the read grant lets the
        // installer open the content uri.
        context.startActivity(
            Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }

    class Builder {
        internal var context: Context? = null
        internal var downUrl = ""
        internal var targetPath = ""
        internal var downloader: RetrofitDownload? = null
        internal var fileProvider = ""
        internal var notification = false

        fun with(context: Context) = apply { this.context = context }
        fun setDownUrl(url: String) = apply { downUrl = url }
        fun setTargetPath(path: String) = apply { targetPath = path }
        fun setDownloadManager(downloader: RetrofitDownload) = apply { this.downloader = downloader }
        fun setFileProvider(authority: String) = apply { fileProvider = authority }
        fun showNotification(show: Boolean) = apply { notification = show }
        fun build() = UpdateManager(this)
    }

    private companion object {
        const val CHANNEL = "app_update"
        const val NOTIFICATION_ID = 1001
    }
}
