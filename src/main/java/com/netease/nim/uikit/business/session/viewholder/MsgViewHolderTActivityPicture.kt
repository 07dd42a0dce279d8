package com.netease.nim.uikit.business.session.viewholder

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.attachment.TActivityPictureAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.support.glide.GlideLoader
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderTActivityPicture(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) :
    MsgViewHolderThumbBase(adapter) {
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_picture
    }

    private fun getAttach(): TActivityPictureAttachment {
        return message.attachment as TActivityPictureAttachment
    }


    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
        // Thumbnail taps are routed to the adapter's child click listener.
        holder?.addOnClickListener(R.id.message_item_thumb_thumbnail)
    }

    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }

    /**
     * Uses the source path itself as the thumbnail, unchanged.
     */
    override fun thumbFromSourceFile(path: String?): String? {
        return path
    }

    override fun bindContentView() {
        // scale the height so the width fits the maximum edge
        val ratio = getAttach().width.toFloat() / getImageMaxEdge()
        val maxEdge = getImageMaxEdge()
        // Example: a 1080x720 image with max edge 540 gives ratio 2.0 and a 540x360 view. A width
        // of zero makes the ratio 0, so the view falls back to a square of the max edge.
        val imageHeight = if (ratio > 0f) (getAttach().height / ratio).toInt() else maxEdge
        var thumbUrl = getAttach().file
        // A non-blank remote url takes priority over the file value.
        if (!getAttach().url.isNullOrBlank()) {
            thumbUrl = getAttach().url
        }
        setLayoutParams(maxEdge, imageHeight, thumbnail)
        GlideLoader.loadImageWithCorners(
            thumbnail, thumbUrl, 16, R.drawable.shape_r_16_c_gray
        )

        refreshStatus()
    }

    override fun onItemClick() {
        var picUrl = getAttach().file
        if (!getAttach().url.isNullOrBlank()) {
            picUrl = getAttach().url
        }
    }
}
