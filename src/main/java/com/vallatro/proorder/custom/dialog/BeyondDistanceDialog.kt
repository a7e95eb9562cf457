/*
 * A popup whose text names the shop set through with. The right button passes that groupId and
 * shopName to onPick, and the left one calls onReselect. Both fields start empty, so with should
 * come before showing.
 */
package com.vallatro.proorder.custom.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.vallatro.proorder.R

/**
 * Tells that the address is beyond the delivery range: enter the shop offered by [with], or pick
 * the address again.
 */
class BeyondDistanceDialog(
    context: Context,
    private val onPick: (groupId: String, shopName: String) -> Unit,
    private val onReselect: () -> Unit
) : CenterPopupView(context) {
    private var groupId = ""
    private var shopName = ""

    /**
     * The stored fields are read on show and on click, so calling with on an already built dialog
     * still updates what both of them use.
     */
    fun with(groupId: String, shopName: String): BeyondDistanceDialog = apply {
        this.groupId = groupId
        this.shopName = shopName
    }

    override fun getImplLayoutId() = R.layout.dialog_beyond_distance

    override fun onCreate() {
        super.onCreate()
        // Each button dismisses the popup first and then runs its callback.
        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            dismiss()
            onReselect()
        }
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            dismiss()
            onPick(groupId, shopName)
        }
    }

    override fun onShow() {
        super.onShow()
        // Set on each show rather than in onCreate, so a later with call changes the shop name
        // shown.
        findViewById<TextView>(R.id.tv_content).text = "当前地址超出配送范围，可进入附近门店：$shopName"
    }
}
