/*
 * Wraps TextWatcher so that a caller passes a single lambda through afterTextChanged(block). The
 * platform's afterTextChanged callback forwards each edit to that lambda, and the other two
 * callbacks do nothing.
 */
package com.vallatro.proorder.utilities

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher set up by DSL; only after-change is used.
 */
class KtxTextWatcher : TextWatcher {
    private var after: ((Editable?) -> Unit)? = null

    fun afterTextChanged(block: (Editable?) -> Unit) {
        after = block
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Until a block is set, edits are dropped.
        after?.invoke(s)
    }
}
