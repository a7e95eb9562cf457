/*
 * Provides a pull-to-refresh header that inflates its own layout instead of extending the classic
 * header. The constructor wires up the progress, arrow and result views. onStateChanged then
 * shows, hides or rotates the arrow as the pull state changes, and onFinish shows a success or
 * failure text.
 */
package com.vallatro.proorder.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.vallatro.proorder.R
import com.scwang.smart.drawable.ProgressDrawable
import com.scwang.smart.refresh.classics.ArrowDrawable
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 不基于 ClassicsHeader 的 Header 实现，
 * 在 onStateChanged 中控制箭头，在 onFinish 中显示刷新结果
 */
class MySmartRefreshHeader(
    context: Context,
    layoutId: Int = R.layout.refresh_header
) : ClassicsAbstract<MySmartRefreshHeader>(context, null, 0),
    RefreshHeader {
    /**
     * Both drawables are set on the views only in init, so assigning new ones later does not
     * change what is shown.
     */
    var progressDrawable: Drawable = ProgressDrawable().apply { setColor(0xff666666.toInt()) }
    var arrowDrawable: Drawable = ArrowDrawable().apply { setColor(0xff666666.toInt()) }
    private lateinit var resultText: TextView

    init {
        // Inflates into this header itself, so the lookups below search its own children.
        inflate(context, layoutId, this)
        mProgressView = findViewById(R.id.progress)
        mArrowView = findViewById(R.id.arrow)
        resultText = findViewById(R.id.result)

        mProgressView.setImageDrawable(progressDrawable)
        mProgressView.animate().interpolator = null
        mArrowView.setImageDrawable(arrowDrawable)

        // In the layout editor the arrow is hidden; at run time the progress view starts hidden
        // instead.
        if (isInEditMode) {
            mArrowView.visibility = GONE
        } else {
            mProgressView.visibility = GONE
        }
        resultText.visibility = GONE
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {
                // Clearing the result text on reset keeps the last outcome from staying visible
                // into the next pull.
                resultText.visibility = GONE
                mArrowView.visibility = VISIBLE
                mArrowView.animate().rotation(0f)
            }
            RefreshState.PullDownToRefresh -> {
                mArrowView.visibility = VISIBLE
                mArrowView.animate().rotation(0f)
            }
            RefreshState.Loading, RefreshState.RefreshReleased -> {
                mArrowView.visibility = GONE
            }
            RefreshState.ReleaseToRefresh -> {
                // Flips the arrow once releasing would start a refresh.
                mArrowView.animate().rotation(180f)
            }
            RefreshState.ReleaseToTwoLevel -> {
                mArrowView.animate().rotation(0f)
            }
            RefreshState.Refreshing -> {
                mArrowView.visibility = GONE
            }
            else -> {
            }
        }

    }

    /**
     * The text is set first, then the base class's return value is passed back to the layout
     * unchanged.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        resultText.visibility = VISIBLE
        resultText.text = if (success) "刷新成功" else "刷新失败"
        return super.onFinish(refreshLayout, success)
    }
}
