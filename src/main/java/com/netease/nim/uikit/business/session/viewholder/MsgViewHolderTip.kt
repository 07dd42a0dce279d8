package com.netease.nim.uikit.business.session.viewholder

import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/** Tip message: its text in the middle of the list, with no avatar and no bubble. */
class MsgViewHolderTip(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    private var content: TextView? = null

    override fun getContentResId(): Int = R.layout.nim_message_item_tip

    override fun inflateContentView() {
        content = view.findViewById(R.id.tv_content)
    }

    override fun bindContentView() {
        content?.text = message.content
    }

    override fun isShowHeadImage(): Boolean = false

    override fun isShowBubble(): Boolean = false

    override fun isMiddleItem(): Boolean = true
}
