/*
 * Keeps a list footer in step with SwipeRecyclerView's load-more callbacks. Each callback sets the
 * footer's visibility, the spinner's visibility, the tip text and the clickable flag together, so
 * the view shows whichever state was reported last. The flag lets onClick decide whether to ignore
 * a tap or ask for another page.
 */
package com.draletia.xd.weight.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.draletia.xd.R
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * List footer showing the load-more state: a spinner while loading, else a line of text. A tap
 * while it waits or after an error runs the listener given to [setmLoadMoreListener].
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar = ProgressBar(context)
    private val tipView = TextView(context)
    private var mLoadMoreListener: (() -> Unit)? = null
    /**
     * True only after onWaitToLoadMore or onLoadError. onLoading and onLoadFinish clear it, so a
     * tap during a load or after the last page does nothing.
     */
    private var clickable = false

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Sizes are dp scaled by density: at density 2 the padding is 24 px, the spinner is 40 px
        // square and the text margin is 12 px.
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        val size = (20 * resources.displayMetrics.density).toInt()
        addView(progressBar, LayoutParams(size, size))
        addView(tipView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = pad / 2
        })
        // Hidden until the first load-more callback reports a state.
        visibility = GONE
        setOnClickListener(this)
    }

    fun setLoadViewColor(color: ColorStateList?) {
        progressBar.indeterminateTintList = color
    }

    fun setmLoadMoreListener(listener: () -> Unit) {
        mLoadMoreListener = listener
    }

    override fun onLoading() {
        clickable = false
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tipView.setText(R.string.loading_more)
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        clickable = false
        // While more pages remain, the footer is hidden entirely rather than showing text.
        if (hasMore) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.setText(if (dataEmpty) R.string.no_data else R.string.no_more_data)
    }

    /**
     * The listener passed in is not kept; a tap runs the one set through setmLoadMoreListener.
     */
    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        clickable = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.setText(R.string.click_to_load_more)
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        clickable = true
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipView.text = errorMessage
    }

    override fun onClick(v: View?) {
        if (clickable) mLoadMoreListener?.invoke()
    }
}
