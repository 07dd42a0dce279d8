/*
 * Declares a chat message view holder that reuses the standard audio holder's behavior unchanged
 * and reads the message's attachment as a TAudioAttachment.
 */
package com.jalrevik.xd.im.viewholder

import com.netease.nim.uikit.business.session.attachment.TAudioAttachment
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderTAudio(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) : MsgViewHolderAudio(adapter) {

    private fun getAttachment(): TAudioAttachment {
        // The cast throws ClassCastException when the bound message carries any other attachment
        // type.
        return this.message.attachment as TAudioAttachment
    }

}
