package com.vallatro.proorder.custom.bindingadapters

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.vallatro.proorder.utilities.toImg

object MyAdapters {
    /** A drawable id; null or -1 shows nothing. */
    @JvmStatic
    fun loadImg(imageView: ImageView, res: Int?) {
        if (res == null || res == -1) imageView.setImageDrawable(null) else imageView.setImageResource(res)
    }

    @JvmStatic
    fun loadImg(imageView: ImageView, url: String?) {
        url?.toImg(imageView)
    }

    /** A colour such as "#FE0475"; null or empty leaves the colour as it is. */
    @JvmStatic
    fun setMyTextColor(textView: TextView, color: String?) {
        if (!color.isNullOrEmpty()) textView.setTextColor(Color.parseColor(color))
    }
}
