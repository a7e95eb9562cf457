package com.vallatro.proorder.custom.dialog

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.reflect.KProperty

/**
 * Builds the popup from [factory] on first read and wraps it through XPopup, then hands out the
 * same popup. The flags are passed on to XPopup.Builder under the same names.
 */
class DialogDelegate<T : BasePopupView>(
    private val dismissOnBackPressed: Boolean = true,
    private val dismissOnTouchOutside: Boolean = true,
    private val autoOpenSoftInput: Boolean = false,
    private val factory: () -> T
) {
    private var dialog: T? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = dialog ?: factory().also {
        XPopup.Builder(it.context)
            .dismissOnBackPressed(dismissOnBackPressed)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .autoOpenSoftInput(autoOpenSoftInput)
            .asCustom(it)
        dialog = it
    }
}
