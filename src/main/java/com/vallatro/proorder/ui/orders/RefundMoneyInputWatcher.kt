/*
 * Keeps the part-refund amount in money form while the user types. A leading point becomes "0.",
 * digits past two decimals are cut off, and a value the view model rejects is replaced by
 * maxMoney. Each of these rewrites calls setText, which runs this watcher again on the new text.
 */
package com.vallatro.proorder.ui.orders

import android.widget.EditText
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.KtxTextWatcher

class RefundMoneyInputWatcher(private val dialog: RefundFragment.RefundMoneyDialog) :
    (KtxTextWatcher) -> Unit {
    /**
     * The last text sent to the validity check. The same text again is skipped, so it is never
     * checked twice in a row.
     */
    private var preInput: String? = null

    override fun invoke(watcher: KtxTextWatcher) {
        watcher.afterTextChanged {
            val index = it.toString().indexOf(".")
            if (index == 0) {
                //限制以.开头的
                dialog.findViewById<EditText>(R.id.et_money).setText("0.")
                dialog.findViewById<EditText>(R.id.et_money).setSelection(2)
                return@afterTextChanged
            }
            if (index > 0) {
                //小数点后有几位
                val length = it.toString().length - index
                if (length > 3) {
                    val truncated = it.toString().substring(0, index + 3)
                    dialog.findViewById<EditText>(R.id.et_money).setText(truncated)
                    dialog.findViewById<EditText>(R.id.et_money).setSelection(truncated.length)
                    return@afterTextChanged
                }
            }
            if (it.toString() == preInput) {
                return@afterTextChanged
            }
            preInput = it.toString()
            // Rejected text is replaced by maxMoney, with the cursor moved to the end.
            if (!dialog.refundFragment.refundViewModel.isInputMoneyValid(it.toString())) {
                dialog.findViewById<EditText>(R.id.et_money)
                    .setText(dialog.refundFragment.refundViewModel.maxMoney.toString())
                dialog.findViewById<EditText>(R.id.et_money)
                    .setSelection(dialog.refundFragment.refundViewModel.maxMoney.toString().length)
            }
        }
    }
}
