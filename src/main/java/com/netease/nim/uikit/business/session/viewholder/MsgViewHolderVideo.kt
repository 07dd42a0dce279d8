package com.netease.nim.uikit.business.session.viewholder

import android.view.View
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/** Video message: the thumbnail with a play button over it. */
abstract class MsgViewHolderVideo(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderThumbBase(adapter) {

    protected var playButton: View? = null

    override fun getContentResId(): Int = R.layout.nim_message_item_video

    override fun inflateContentView() {
        super.inflateContentView()
        playButton = view.findViewById(R.id.message_item_video_play)
    }
}
