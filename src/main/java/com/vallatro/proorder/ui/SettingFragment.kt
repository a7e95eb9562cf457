/*
 * Shows the settings screen: its layout gets a Callback object whose four methods check for an app
 * update, clear local files, log out and open the account-deletion dialog. onViewCreated fills in
 * the cache size and version name, underlines the two agreement links, and wires a hidden radio
 * group that stores a version string and restarts the app. Every `launch` runs in the MainScope
 * this fragment delegates to, so work runs on the main thread and is cancelled in onDestroy rather
 * than with the view.
 */
package com.vallatro.proorder.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.dialog.CommonDialog
import com.vallatro.proorder.custom.dialog.DialogDelegate
import com.vallatro.proorder.custom.dialog.UpdateDialog
import com.vallatro.proorder.data.repositories.ConfigRepository
import com.vallatro.proorder.data.repositories.UserRepository
import com.vallatro.proorder.databinding.FragmentSettingBinding
import com.vallatro.proorder.ui.base.BaseFragment
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.utilities.initTitle
import com.vallatro.proorder.utilities.toast
import com.vallatro.proorder.vms.BaseInfoViewModel
import com.vallatro.proorder.vms.ReLogin
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Event
import unnamed.XWCApi

/**
 * Because the scope lives until onDestroy, coroutines can outlive the view, and the catch blocks
 * below ignore the CancellationException that cancel() causes.
 */
class SettingFragment : BaseFragment(), CoroutineScope by MainScope() {
    private lateinit var binding: FragmentSettingBinding
    private val baseInfoViewModel: BaseInfoViewModel by appViewModels()
    private val unRegisterDialog by DialogDelegate(true) {
        CommonDialog(
            requireContext(),
            "注销账号",
            "\n您现有的待服务和未完结的服务记录将被删除\n是否确定注销？\n",
            R.color.colorGreen,
            "再想想",
            R.color.whiteAlpha70,
            "注销"
        )
    }
    /**
     * Each of the dialog's two lambdas writes a different value to checkAppUpdateBySetting; which
     * button triggers which one is decided inside UpdateDialog.
     */
    private val updateDialog by DialogDelegate(true, false) {
        UpdateDialog(
            requireContext(),
            {
                ConfigRepository.instance.checkAppUpdateBySetting = false
            },
            {
                ConfigRepository.instance.checkAppUpdateBySetting = true
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // This object is assigned to the binding's cb variable, so its methods are the
            // handlers the layout calls.
            cb = object : Callback {
                override fun update() {
                    // The popup is shown before the request and dismissed on both the success path
                    // and the catch path, so a failure never leaves it on screen.
                    loadingPop.show()
                    launch {
                        try {
                            val xwc = XWCApi().appUpdate(
                                "YOUR_APP_ID",
                                AppUtils.getAppVersionName()
                            )
                            loadingPop.dismiss()
                            // A missing payload throws, and the catch block hides the loading
                            // popup and says it failed.
                            val info = xwc.data
                            // A non-zero status means an update is offered, and the dialog is
                            // given the payload; zero means the installed version is current.
                            if (info.status != 0) {
                                updateDialog.with(info).show()
                            } else {
                                toast("当前已是最新版本")
                            }
                        } catch (e: Exception) {
                            loadingPop.dismiss()
                            // Other errors show the generic failure toast, while cancellation from
                            // onDestroy stays silent.
                            if (e !is CancellationException) toast("出错啦")
                        }
                    }
                }

                override fun clearCache() {
                    // Deletion runs on the main thread, because the scope is MainScope, before the
                    // one-second pause.
                    launch {
                        deleteFilesByDirectory(requireContext().filesDir)
                        deleteFilesByDirectory(requireContext().cacheDir)
                        delay(1000)
                        // The label is set to a fixed "0KB" instead of being measured again, even
                        // though entries named "myCache" survive the deletion.
                        binding.tvCache.text = "0KB"
                    }
                }

                override fun logout() {
                    launch {
                        try {
                            val xwc = UserRepository.instance.logout()
                            // Result 0 leaves this screen and then posts Event(true) to the shared
                            // jumpToHomePage; 10001 hands off to ReLogin; any other code shows the
                            // failure toast.
                            when (xwc.result) {
                                0 -> {
                                    findNavController().navigateUp()
                                    baseInfoViewModel.jumpToHomePage.value = Event(true)
                                }
                                // token expired
                                10001 -> ReLogin.instance.tokenErr()
                                else -> toast("出错啦")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (e !is CancellationException) toast("出错啦")
                        }
                    }
                }

                override fun unRegister() {
                    unRegisterDialog.show()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTitle("设置") {
            findNavController().navigateUp()
        }
        // The cache size is measured only once, when the view is created.
        binding.tvCache.text = getCacheSize()
        binding.tvVersion.text = AppUtils.getAppVersionName()
        binding.tvService.run {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener {
                WebViewActivity.loadUrl(
                    requireContext(),
                    "http://www.app.example/page/service_xpyg.html",
                    "用户协议"
                )
            }
        }
        binding.tvPolicy.run {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener {
                WebViewActivity.loadUrl(
                    requireContext(),
                    "http://www.app.example/page/privacy_xpyg.html",
                    "隐私政策"
                )
            }
        }

        // INVISIBLE hides the group but keeps its layout space.
        binding.rgVersion.let {
            with(it) {
                visibility = View.INVISIBLE
                val produceVersion = AppUtils.getAppVersionName()
                // The test and dev strings add a suffix to the installed version name, so "1.2.0"
                // gives "1.2.01" and "1.2.02"; a stored value matching none of the three leaves no
                // button checked.
                val testVersion = produceVersion + "1"
                val devVersion = produceVersion + "2"
                val bySetting = ConfigRepository.instance.versionBySetting
                when (bySetting) {
                    produceVersion -> check(R.id.rb_produce)
                    testVersion -> check(R.id.rb_test)
                    devVersion -> check(R.id.rb_dev)
                }
                // The listener is attached after the initial check() calls, so restoring the saved
                // choice does not trigger a restart.
                setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.rb_produce -> {
                            ConfigRepository.instance.versionBySetting = produceVersion
                        }
                        R.id.rb_test -> {
                            ConfigRepository.instance.versionBySetting = testVersion
                        }
                        R.id.rb_dev -> {
                            ConfigRepository.instance.versionBySetting = devVersion
                        }
                    }
                    // restart the app so the chosen version takes effect
                    ActivityUtils.finishAllActivities()
                    startActivity(
                        Intent(
                            requireContext(),
                            SplashActivity::class.java
                        )
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine still running in this fragment's MainScope.
        cancel()
    }

    // recursively deletes everything below the directory except "myCache"
    private fun deleteFilesByDirectory(directory: File?) {
        // Children are deleted before their parent because File.delete fails on a non-empty
        // directory; a directory that still holds a "myCache" entry stays, and the false result is
        // ignored.
        if (directory != null && directory.exists() && directory.isDirectory) {
            for (file in directory.listFiles()) {
                // The name check applies at every level, so a "myCache" entry nested in any
                // subdirectory is kept too.
                if (file.name != "myCache") {
                    if (file.isDirectory) {
                        deleteFilesByDirectory(file)
                    }
                    file.delete()
                }
            }
        }
    }

    private fun getCacheSize(): String {
        val internalCache = requireContext().filesDir
        val externalCache = requireContext().cacheDir
        // The total covers filesDir plus cacheDir, the same two directories that clearCache
        // empties.
        val size = FileUtils.getLength(internalCache) + FileUtils.getLength(externalCache)
        // A total of zero or less shows "0KB" directly, so the negative branch of the formatter is
        // never reached from here.
        return if (size > 0) byte2FitMemorySize(size) else "0KB"
    }

    @Suppress("SameParameterValue")
    private fun byte2FitMemorySize(byteNum: Long): String = when {
        byteNum < 0 -> "shouldn't be less than zero!"
        // The default locale sets the decimal mark, so some locales show "1,50KB".
        byteNum < 1024 -> String.format(Locale.getDefault(), "%.2fB", byteNum.toDouble())
        byteNum < 1048576 -> String.format(
            Locale.getDefault(),
            "%.2fKB",
            byteNum.toDouble() / 1024
        )
        byteNum < 1073741824 -> String.format(
            Locale.getDefault(),
            "%.2fMB",
            byteNum.toDouble() / 1048576
        )
        else -> String.format(
            Locale.getDefault(),
            "%.2fGB",
            byteNum.toDouble() / 1073741824
        )
    }

    /**
     * Implemented by the anonymous object in onCreateView and handed to the layout binding.
     */
    interface Callback {
        fun update()
        fun clearCache()
        fun logout()
        fun unRegister()
    }
}
