/*
 * Accepts the part-refund amount. Empty or zero text shows a toast and keeps the dialog open.
 * Otherwise totalSelected is cleared and the text goes to getRefundMoney, whose callback closes
 * the dialog.
 */
package com.vallatro.proorder.ui.orders

import android.view.View
import android.widget.EditText
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.toast

class RefundMoneySubmitListener(private val dialog: RefundFragment.RefundMoneyDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // Rejects empty text and any zero, such as "0", "0.0" or "00".
        if (dialog.findViewById<EditText>(R.id.et_money).text.isNullOrEmpty() || dialog.findViewById<EditText>(R.id.et_money).text.toString().toFloatOrNull() == 0f) {
            "输入金额不能为0".toast()
            return
        }
        // Cleared before the request is made.
        dialog.refundFragment.refundViewModel.totalSelected.value = false
        dialog.refundFragment.refundViewModel.getRefundMoney(dialog.findViewById<EditText>(R.id.et_money).text.toString()) {
            dialog.dismiss()
        }
    }
}
