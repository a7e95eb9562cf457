/*
 * Shows the coupons passed to with. with stores the title and fills the adapter, onCreate attaches
 * the adapter to the list and wires the single button, and onShow writes the title.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R
import com.vallatro.proorder.data.CouponInfo

/**
 * The coupons handed out on entering a shop: a title, the coupon rows and one button that runs
 * [onAction].
 */
class CouponDialog(context: Context, private val onAction: () -> Unit) : CenterPopupView(context) {
    private var title = ""

    /**
     * Created along with the dialog, so with can fill it before the popup's views exist.
     */
    private val couponAdapter = object : BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_dialog_coupon) {
        override fun convert(helper: BaseViewHolder, item: CouponInfo) {
            // The money gets a ¥ prefix, and the other three fields are shown exactly as received.
            helper.setText(R.id.tv_money, "¥${item.snmoney}")
                .setText(R.id.tv_name, item.snname)
                .setText(R.id.tv_condition, item.usecondes)
                .setText(R.id.tv_date, item.snyxqdes)
        }
    }

    /**
     * Can be called again on a built dialog: the list updates through the adapter, and the title
     * updates on the next show.
     */
    fun with(title: String, coupons: List<CouponInfo>): CouponDialog = apply {
        this.title = title
        couponAdapter.setNewData(coupons)
    }

    override fun getImplLayoutId() = R.layout.dialog_coupon

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.rv_coupon).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = couponAdapter
        }
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // Closes the popup first, then runs onAction.
            dismiss()
            onAction()
        }
    }

    override fun onShow() {
        super.onShow()
        // Set on every show rather than once in onCreate, so a later with call shows its new
        // title.
        findViewById<TextView>(R.id.tv_title).text = title
    }
}
