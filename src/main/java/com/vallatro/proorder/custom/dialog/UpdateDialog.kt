/*
 * Update prompt filled from an UpdateInfo passed in through with(), which has to happen before the
 * popup is created because onCreate returns early when none is set. Confirm asks for storage
 * permission, then downloads the package through UpdateManager and shows the progress on the
 * confirm button. Cancel stores the offered version in ignoreUpdateVersion and calls cancelAction.
 * A finished download dismisses the dialog and calls confirmAction, while a failed one restores
 * the button for another try.
 */
package com.vallatro.proorder.custom.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.qmui.layout.QMUIButton
import com.vallatro.proorder.data.APP_DOWNLOADS
import com.vallatro.proorder.data.UpdateInfo
import com.vallatro.proorder.data.repositories.UPDATE
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.utilities.appupdate.CallBacks
import com.vallatro.proorder.utilities.appupdate.UpdateManager
import com.vallatro.proorder.utilities.appupdate.download.RetrofitDownload
import com.vallatro.proorder.utilities.xpermission.PermissionListener
import com.vallatro.proorder.utilities.xpermission.Permissions
import com.vallatro.proorder.utilities.xpermission.XPermission
import unnamed.SP

class UpdateDialog(
    context: Context,
    private val confirmAction: () -> Unit,
    private val cancelAction: () -> Unit
) : CenterPopupView(
    context
) {

    private var updateInfo: UpdateInfo? = null

    override fun getImplLayoutId() = R.layout.dialog_update

    private var ignoreUpdateVersion by SP(UPDATE, "")

    /**
     * Built lazily on the first download, so it reads downurl from whatever updateInfo is set by
     * then, falling back to an empty string when the URL is null.
     */
    private val downloadManager: UpdateManager by lazy {
        UpdateManager.Builder()
            .with(context)
            .setDownUrl(updateInfo?.downurl ?: "")
            .setTargetPath(APP_DOWNLOADS)
            .setDownloadManager(RetrofitDownload())
            .setFileProvider(Utils.getApp().packageName + ".fileprovider")
            .showNotification(true)
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        if (updateInfo == null) return
        findViewById<QMUIButton>(R.id.tv_update_confirm).setOnClickListener {
            //  确认更新
            checkPermissions()
        }

        findViewById<QMUIButton>(R.id.tv_update_cancel).setOnClickListener {
            dismiss()
            ignoreUpdateVersion = updateInfo?.version ?: ""
            cancelAction()
        }

        // A status of 1 hides the cancel button, leaving only the confirm button.
        findViewById<QMUIButton>(R.id.tv_update_cancel).isVisible = updateInfo!!.status != 1

        val contentBuilder = StringBuilder()

        // Joins the entries with newlines but adds none after the last one, so the contents "a"
        // and "b" give "a\nb".
        updateInfo!!.dataarray.forEachIndexed { index, content ->
            contentBuilder.append(content.content)
            if (index != updateInfo!!.dataarray.size - 1)
                contentBuilder.append("\n")
        }

        findViewById<TextView>(R.id.tv_content).text = contentBuilder.toString()
        findViewById<TextView>(R.id.tv_version).text = "新版本${updateInfo!!.version}全新上线"
    }

    fun with(updateInfo: UpdateInfo): UpdateDialog {
        this.updateInfo = updateInfo
        return this
    }

    private fun checkPermissions() {
        // The context must be an AppCompatActivity; any other context makes this cast throw.
        val activity = context as AppCompatActivity
        XPermission(activity).permissions(*Permissions.STORAGE).request(object : PermissionListener {
            override fun onSucceed() {
                // Disabling confirm keeps a second tap from starting another download while this
                // one runs; onFileDownloadFailed enables it again.
                findViewById<QMUIButton>(R.id.tv_update_confirm).isEnabled = false
                update()
            }

            override fun onRefusedPermission(permissions: Array<out String>) {
                toast("APP需要存储权限才能升级")
            }

            override fun onRefusedSetting() {
                toast("APP需要存储权限才能升级")
            }

            override fun onSettingResult() {
                // Checks the permission again after the user returns from the settings screen.
                checkPermissions()
            }
        })
    }

    private fun update() {
        downloadManager.download(
            object : CallBacks.UpdateFinalCallback {
                @SuppressLint("SetTextI18n")
                override fun onProgress(progress: Int) {
                    findViewById<QMUIButton>(R.id.tv_update_confirm).text = "$progress%"
                }

                override fun onFileDownloadFailed() {
                    findViewById<QMUIButton>(R.id.tv_update_confirm).isEnabled = true
                    findViewById<QMUIButton>(R.id.tv_update_confirm).text = "确定"
                    toast("下载失败")
                }

                override fun onFileDownloadSuccess() {
                    dismiss()
                    confirmAction()
                }
            }
        )
    }
}
