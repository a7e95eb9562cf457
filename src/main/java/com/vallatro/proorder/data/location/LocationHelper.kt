/*
 * Checks whether the GPS provider is enabled, and shows a modal dialog asking the user to turn
 * location on, in a Fragment form and an Activity form. Confirming opens the system location
 * settings through startActivityForResult with the caller's request code, so the caller handles
 * the return in onActivityResult. Cancelling can also reset the final address in the shared
 * BaseInfoViewModel to an empty address item.
 */
package com.vallatro.proorder.data.location

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.vallatro.proorder.App
import com.vallatro.proorder.data.emptyAddressItem
import com.vallatro.proorder.utilities.appViewModels
import com.vallatro.proorder.vms.BaseInfoViewModel

/**
 * 描述：定位帮助类
 */

/**
 * 判断 GPS 是否打开
 * 打开返回 true，关闭返回 false
 */

fun checkGpsIsOpen(): Boolean {
    val locationManager = App.CONTEXT
        .getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is consulted, so network-based location being on still yields false
    // here.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}


fun openGpsDialog(
    fg: Fragment,
    requestCode: Int,
    emptyAddressWhenCancel: Boolean = false
) = AlertDialog.Builder(fg.requireContext())
    .setTitle("请打开定位")
    .setMessage("获取附近店铺需要当前位置，请在设置中打开定位")
    .setCancelable(false)
    .setPositiveButton("去打开") { _, _ ->
        //跳转到系统的位置设置wifi、gps
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // The request code is passed through unchanged so the fragment can match the result when
        // the user returns from settings.
        fg.startActivityForResult(intent, requestCode)
    }
    .setNegativeButton("取消") { dialog, _ ->
        if (emptyAddressWhenCancel) {
            // The view model is obtained through appViewModels, so the empty address lands in the
            // same instance other screens read.
            val baseInfoViewModel: BaseInfoViewModel by appViewModels()
            baseInfoViewModel.changeFinalAddress(emptyAddressItem())
        }
        dialog.dismiss()
    }
    .show()
    .apply {
        // The buttons exist only after show(), which is why the colours are set on the returned
        // dialog.
        getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }

/**
 * Without a distinct JVM name, this extension would compile to the same static signature as the
 * Fragment-parameter function above.
 */
@JvmName("openGpsDialogFrom")
fun Fragment.openGpsDialog(requestCode: Int, emptyAddressWhenCancel: Boolean = false) =
    openGpsDialog(this, requestCode, emptyAddressWhenCancel)

fun openGpsDialog(
    ac: AppCompatActivity,
    requestCode: Int,
    emptyAddressWhenCancel: Boolean = false
) = AlertDialog.Builder(ac)
    .setTitle("请打开定位")
    .setMessage("获取附近店铺需要当前位置，请在设置中打开定位")
    .setCancelable(false)
    .setPositiveButton("去打开") { _, _ ->
        //跳转到系统的位置设置wifi、gps
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // As in the Fragment form, the activity receives the settings result under the given
        // request code.
        ac.startActivityForResult(intent, requestCode)
    }
    .setNegativeButton("取消") { dialog, _ ->
        if (emptyAddressWhenCancel) {
            val baseInfoViewModel: BaseInfoViewModel by appViewModels()
            baseInfoViewModel.changeFinalAddress(emptyAddressItem())
        }
        dialog.dismiss()
    }
    .show()
    .apply {
        getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
        getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
    }
