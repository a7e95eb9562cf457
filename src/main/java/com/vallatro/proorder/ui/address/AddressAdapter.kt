/*
 * Binds each AddressItem into one address row: text fields, the default badge, an edit-button
 * click, and colors and an icon that depend on whether the address is in range. The owning
 * fragment's fromPick argument decides whether out-of-range addresses are greyed, while the icon
 * follows the range check alone. The first title's maximum width is measured from the laid-out row
 * and cached for every later row.
 */
package com.vallatro.proorder.ui.address

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallatro.proorder.R
import com.vallatro.proorder.data.AddressItem
import com.vallatro.proorder.data.isInRange
import com.vallatro.proorder.utilities.toImg

/**
 * 地址Adapter
 */
class AddressAdapter(
    private val fragment: MyAddressListFragment,
    layoutResId: Int
) :
    BaseQuickAdapter<AddressItem, BaseViewHolder>(layoutResId) {

    /**
     * Row width in pixels; 0 means not yet measured, and once a posted callback stores the real
     * width, later rows use it directly.
     */
    var itemWidth = 0
    override fun convert(helper: BaseViewHolder, item: AddressItem) {
        val place1 = helper.getView<TextView>(R.id.place1)
        if (itemWidth == 0)
            // item width is only known once the row has been laid out
            helper.itemView.post {
                itemWidth = helper.itemView.width
                // Leaves 86dp beside the title; for example, a 1080px row at density 3 gives 1080
                // - 258 = 822px as the maximum width.
                place1.maxWidth = itemWidth - ConvertUtils.dp2px(86f)
            }
        else place1.maxWidth = itemWidth - ConvertUtils.dp2px(86f)

        helper.setText(R.id.place1, item.mapaddress)
            .setText(R.id.place2, item.housenumber)
            .setText(R.id.name, item.recname)
            .setText(R.id.phone, item.mono)
            .setVisible(R.id.tv_default, item.oddefault == 1)
            .addOnClickListener(R.id.iv_edit)
            .setTextColor(
                R.id.place1,
                if (item.isInRange() || !fragment.args.fromPick)
                    Color.parseColor("#262626")
                else Color.parseColor("#8C8C8C")
            )
            .setTextColor(
                R.id.place2,
                if (item.isInRange() || !fragment.args.fromPick)
                    Color.parseColor("#262626")
                else Color.parseColor("#8C8C8C")
            )
        (if (item.isInRange()) R.drawable.ic_address_item else R.drawable.ic_address_item_x)
            .toImg(helper.getView<ImageView>(R.id.iv_address))
    }
}
