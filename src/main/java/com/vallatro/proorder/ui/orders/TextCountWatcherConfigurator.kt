/*
 * Shows the description length as "n / 40" in tv_count, e.g. 12 characters give "12 / 40". Null
 * text counts as 0.
 */
package com.vallatro.proorder.ui.orders

import android.widget.TextView
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.KtxTextWatcher

class TextCountWatcherConfigurator(private val fragment: RefundFragment) :
    (KtxTextWatcher) -> Unit {
    override fun invoke(watcher: KtxTextWatcher) {
        watcher.afterTextChanged {
            // view!! throws if the fragment has no view.
            fragment.view!!.findViewById<TextView>(R.id.tv_count).text =
                "${it?.length ?: 0} / 40"
        }
    }
}
