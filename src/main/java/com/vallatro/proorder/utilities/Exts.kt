/*
 * Gathers extension helpers shared by screens: title bars, phone-number checks and masking, MIME
 * guessing, toasts, Glide loading, refresh and bottom-navigation setup, state pages and a
 * coroutine request wrapper. fetch drives a DataResponseHandler's callbacks in order: before,
 * request, one outcome, then end. Functions marked @JvmName give Java callers static forms of the
 * extensions.
 */
package com.vallatro.proorder.utilities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.LogWriter
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.vallatro.proorder.R
import com.vallatro.proorder.custom.MySmartRefreshHeader
import com.vallatro.proorder.data.XWC
import com.vallatro.proorder.utilities.statusbar.StatusbarUtil
import com.vallatro.proorder.vms.ReLogin
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.android.synthetic.main.state_page.view.*
import kotlinx.coroutines.launch
import java.io.PrintWriter
import java.net.URLConnection
import java.util.regex.Pattern

/**
 * Sends the activity's dump, fragment state included, to Logcat through a LogWriter.
 */
fun Activity.printActivityState() {
    dump("  ", null, PrintWriter(LogWriter("Fragment栈观察")), emptyArray())
}

inline fun <reified T> T.logj(str: String, tag: String = T::class.java.simpleName) {
}

/**
 * 全局设置标题
 */
fun Fragment.initTitle(
    title: String = "",
    padding: Boolean = true,
    onBack: (() -> Unit)? = null
) {
    // view!! throws before the fragment's view exists, so call this from onViewCreated or later.
    if (view!!.findViewById<ConstraintLayout>(R.id.navigation) == null) return
    if (padding) {
        StatusbarUtil.setTitlePadding(requireContext(), view!!.findViewById<ConstraintLayout>(R.id.navigation))
    }
    view!!.findViewById<TextView>(R.id.tv_title).text = title
    view!!.findViewById<ImageView>(R.id.iv_back).setOnClickListener {
        onBack?.invoke()
    }
}

fun String.isPhoneNum(): Boolean {
    if (TextUtils.isEmpty(this)) return false
    // 以1开头的11位数字
    val reg = "1\\d{10}"
    // matches() needs the whole string to fit, so "13800138000" passes and "+8613800138000" fails.
    val matcher = Pattern.compile(reg).matcher(this)
    return matcher.matches()
}

// 隐藏手机号中间四位
fun String.hidePhoneNum(): String {
    // Only valid numbers reach the regex, so "13812345678" becomes "138****5678"; anything else
    // comes back unchanged.
    return if (!this.isPhoneNum()) this else this.replace(
        "(\\d{3})\\d{4}(\\d{4})".toRegex(),
        "$1****$2"
    )
}

@JvmName("hidePhoneNumOf")
fun hidePhoneNum(phone: String) = phone.hidePhoneNum()

fun String.guessMimeType(): String {
    // Looks the type up by file extension; an unknown one such as "a.xyz" falls back to the
    // generic binary type.
    return URLConnection.getFileNameMap().getContentTypeFor(this) ?: "application/octet-stream"
}

fun String.toast() {
    MToast.t(this)
}

@JvmName("guessMimeTypeOf")
fun guessMimeType(fileName: String) = fileName.guessMimeType()

@JvmName("toastOf")
fun toast(msg: String) = msg.toast()

fun Any.toImg(
    imageView: ImageView,
    intRes: Int = R.drawable.ic_loading_xwc
) {
    // intRes is shown until Glide finishes loading the receiver.
    Glide.with(imageView.context).load(this).placeholder(intRes).into(imageView)
}

fun RecyclerView.itemPadding(top: Int, bottom: Int, left: Int = 0, right: Int = 0) {
    this.addItemDecoration(PaddingItemDecoration(top, bottom, left, right))
}

/**
 * Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
fun <T> ViewModel.fetch(dh: DataResponseHandler<T>.() -> Unit) = viewModelScope.launch {
    val handler = DataResponseHandler<T>().apply(dh)
    try {
        handler.before?.invoke()
        // If request returns null, no outcome callback runs, only end.
        handler.request?.invoke(this)?.apply {
            when (this) {//不只是简单联网请求这里可以拦截重登
                is XWC<*> -> {
                    // For XWC, result 0 means success, 10001 goes to ReLogin without calling
                    // error, and any other code calls error and then toasts errmsg; results that
                    // are not XWC count as success.
                    when (result) {
                        0 -> {
                            handler.success?.invoke(this)
                        }
                        10001 -> {
                            ReLogin.instance.tokenErr()
                        }
                        else -> {
                            handler.error?.invoke(this)
                            errmsg?.toast()
                        }
                    }
                }
                else -> handler.success?.invoke(this)
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        handler.exception?.invoke(e)
    } finally {
        // end runs on every path, so it suits hiding a loading indicator.
        handler.end?.invoke()
    }
}

@JvmName("fetchIn")
fun <T> fetch(vm: ViewModel, dh: DataResponseHandler<T>.() -> Unit) = vm.fetch(dh)

fun SmartRefreshLayout.init(
    context: Context,
    layoutId: Int = R.layout.refresh_header,
    onRefresh: () -> Unit
): SmartRefreshLayout {
    // Only pull-to-refresh stays enabled; the same layout is returned for chaining.
    setEnableLoadMore(false)
    setEnableOverScrollBounce(false)
    setEnableOverScrollDrag(false)
    setHeaderHeight(46f)
    val header = MySmartRefreshHeader(context, layoutId)
    header.setFinishDuration(100)
    setRefreshHeader(header)
    setOnRefreshListener {
        onRefresh()
    }
    return this
}

@SuppressLint("RestrictedApi")
fun BottomNavigationView.resizeIcon(width: Int, height: Int) {
    // This cast is outside the try, so a wrong first child throws to the caller; failures inside
    // the loop are only logged.
    val menuView = this.getChildAt(0) as BottomNavigationMenuView
    try {
        val count = menuView.childCount
        for (i in 0 until count) {
            val itemView = menuView.getChildAt(i) as BottomNavigationItemView
            val imageView: ImageView = itemView.findViewById(R.id.icon)
            // The values go straight into layout params, so they are pixels.
            imageView.layoutParams.width = width
            imageView.layoutParams.height = height
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.getStatePage(
    image: Any,
    hintText: String,
    container: ViewGroup,
    retryText: String? = null,
    retryAction: (() -> Unit)? = null
): View {
    // attachToRoot is false, so the caller must add the returned view to a parent.
    val root = this.layoutInflater.inflate(R.layout.state_page, container, false)
    root.hint.text = hintText
    // A null or empty retryText hides the button and leaves retryAction unwired.
    if (retryText.isNullOrEmpty()) {
        root.retry.visibility = View.GONE
    } else {
        root.retry.text = retryText
        root.retry.setOnClickListener {
            retryAction?.invoke()
        }
    }
    image.toImg(root.img)
    return root
}

fun View.removeParentIfHas() = this.apply {
    // Returns the view itself, detached and ready for another parent.
    if (this.parent != null) (this.parent as ViewGroup).removeView(this)
}

inline fun TextView.textWatcher(watcher: KtxTextWatcher.() -> Unit) = apply {
    addTextChangedListener(KtxTextWatcher().apply {
        watcher()
    })
}

@JvmName("removeParentOf")
fun removeParentIfHas(view: View) = view.removeParentIfHas()
