/*
 * Shows a TGiftAttachment message as a gift card with an image and a caption. It keeps the base
 * head image and bubble behaviour but returns 0 from both background hooks. inflateContentView
 * caches gift_image and gift_title. bindContentView loads pic and writes the caption. Taps reach
 * the adapter through item_gift_layout.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.attachment.TGiftAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.support.glide.GlideLoader
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderTGift(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) : MsgViewHolderBase(adapter) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_gift
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    override fun onItemClick() {

    }

    /**
     * The cast throws unless the message's attachment is a TGiftAttachment.
     */
    private fun getAttach(): TGiftAttachment {
        return message.attachment as TGiftAttachment
    }

    private var ivCover: ImageView? = null

    private var tvTitle: TextView? = null

    override fun inflateContentView() {
        ivCover = view?.findViewById(R.id.gift_image)
        tvTitle = view?.findViewById(R.id.gift_title)
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)

        holder?.addOnClickListener(R.id.item_gift_layout)
    }

    override fun bindContentView() {
        ivCover?.let { GlideLoader.load(it, getAttach().pic) }
        // Example: count 3 and name "Rose" give the caption "Give you 3 Rose".
        tvTitle?.text = "Give you ${getAttach().count} ${getAttach().name}"
    }
}
