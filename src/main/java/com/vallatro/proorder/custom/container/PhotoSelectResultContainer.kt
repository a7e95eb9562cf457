/*
 * Shows a row of picked photo files followed by an upload tile, and keeps fileList in step with
 * that row. The constructor adds the upload tile. addItemView inflates a thumbnail with a delete
 * button and inserts it at index 0, so the newest photo comes first and the upload tile stays
 * last, while fileList keeps the order of insertion. Tapping the upload tile passes the current
 * file count to the action set through setDefaultItemClickAction.
 */
package com.vallatro.proorder.custom.container

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.vallatro.proorder.R
import com.vallatro.proorder.utilities.toImg
import java.io.File

class PhotoSelectResultContainer(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private var IMG_SIZE = SizeUtils.dp2px(70f)
    private var SPACE = SizeUtils.dp2px(12f)

    val fileList = ArrayList<File>()
    private var defaultItemAction: ((Int) -> Unit)? = null

    init {
        addDefault()
    }

    private fun addDefault() {
        val defaultView = ImageView(context)
        defaultView.layoutParams =
            LayoutParams(IMG_SIZE, IMG_SIZE)
        val space = SizeUtils.dp2px(12f)
        defaultView.setPadding(space, space, space, space)
        defaultView.scaleType = ImageView.ScaleType.CENTER_CROP
        defaultView.setOnClickListener {
            // The size is read at click time, so after adding two files the action gets 2, and
            // after deleting one of them it gets 1.
            defaultItemAction?.invoke(fileList.size)
        }
        defaultView.setBackgroundResource(R.drawable.ic_pic_up_bg)
        defaultView.setImageResource(R.drawable.ic_pic_up)
        addView(defaultView)
    }

    fun addItemView(imgFile: File) {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_pic_choose, this, false)
        val contentImageView: ImageView = itemView.findViewById(R.id.iv_content)
        val deleteImageView: ImageView = itemView.findViewById(R.id.iv_delete)
        imgFile.toImg(contentImageView)
        addView(itemView, 0)
        fileList.add(imgFile)
        deleteImageView.setOnClickListener {
            removeView(itemView)
            // Removal goes by equality and drops only the first matching entry, so a file added
            // twice leaves one entry behind.
            fileList.remove(imgFile)
        }
    }

    fun setDefaultItemClickAction(action: (Int) -> Unit) {
        defaultItemAction = action
    }
}
