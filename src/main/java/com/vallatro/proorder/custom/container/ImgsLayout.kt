/*
 * setImages rebuilds the row on each call. It clears the old thumbnails and adds a 60-dp square,
 * centre-cropped ImageView for each non-blank path, whose image is handed to toImg.
 */
package com.vallatro.proorder.custom.container

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.vallatro.proorder.utilities.toImg

/** A row of square thumbnails, one per image path; blank paths are left out. */
class ImgsLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val imgSize = SizeUtils.dp2px(60f)
    private val space = SizeUtils.dp2px(8f)

    fun setImages(images: List<String>) {
        removeAllViews()
        images.filter { it.isNotBlank() }.forEach { path ->
            addView(ImageView(context).apply {
                // Every thumbnail, the last one included, keeps an 8-dp end margin.
                layoutParams = LayoutParams(imgSize, imgSize).apply { marginEnd = space }
                scaleType = ImageView.ScaleType.CENTER_CROP
                path.toImg(this)
            })
        }
    }
}
