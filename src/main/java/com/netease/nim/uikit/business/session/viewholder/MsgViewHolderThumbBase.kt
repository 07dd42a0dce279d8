package com.netease.nim.uikit.business.session.viewholder

import android.view.View
import android.widget.ImageView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum

/** A message drawn as a thumbnail (picture, video) with a progress indicator while it is sent. */
abstract class MsgViewHolderThumbBase(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    protected lateinit var thumbnail: ImageView
    protected var progressBar: View? = null

    override fun getContentResId(): Int = R.layout.nim_message_item_picture

    override fun inflateContentView() {
        thumbnail = view.findViewById(R.id.message_item_thumb_thumbnail)
        progressBar = view.findViewById(R.id.message_item_thumb_progress_bar)
    }

    /** The path of the thumbnail to show for the source file (or url) path. */
    protected abstract fun thumbFromSourceFile(path: String?): String?

    /** Longest side of a thumbnail, in px: 40% of the screen's shorter side. */
    protected fun getImageMaxEdge(): Int = (0.4 * minOf(ScreenUtil.screenWidth, ScreenUtil.screenHeight)).toInt()

    /** Shortest side of a thumbnail, in px: a quarter of the screen's shorter side. */
    protected fun getImageMinEdge(): Int = (0.25 * minOf(ScreenUtil.screenWidth, ScreenUtil.screenHeight)).toInt()

    protected fun setLayoutParams(width: Int, height: Int, vararg views: View) {
        for (v in views) {
            val params = v.layoutParams
            params.width = width
            params.height = height
            v.layoutParams = params
        }
    }

    /** Shows the progress indicator while the message is being sent. */
    protected fun refreshStatus() {
        val sending = message.status == MsgStatusEnum.sending
        progressBar?.visibility = if (sending) View.VISIBLE else View.GONE
        thumbnail.alpha = if (sending) 0.6f else 1f
    }
}
