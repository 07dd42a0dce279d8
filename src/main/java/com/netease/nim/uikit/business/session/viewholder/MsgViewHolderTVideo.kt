/*
 * Shows a custom video message as a rounded snapshot image, reusing `MsgViewHolderVideo` but
 * reading a `TVideoAttachment`. It prefers the remote URL and falls back to the local file. From
 * that source it builds a snapshot URL through `AliUtils.videoSnapshot` at the computed display
 * size. Taps on the play button are registered on the holder for the adapter to handle.
 */
package com.netease.nim.uikit.business.session.viewholder

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.attachment.TVideoAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.common.util.AliUtils
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.support.glide.GlideLoader
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderTVideo(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) : MsgViewHolderVideo(adapter) {

    /**
     * Re-cast on every access, so the message's attachment must be a `TVideoAttachment`.
     */
    private val attach: TVideoAttachment
        get() = message.getAttachment() as TVideoAttachment

    /**
     * Returns the URL when it is non-null and not blank, otherwise the local file, which may
     * itself be null.
     */
    private val path: String?
        get() {
            return if (attach.getUrl() == null || attach.getUrl().isBlank()) {
                attach.getFile()
            } else attach.getUrl()
        }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
        // Lets the adapter's child-click listener receive taps on the play button.
        holder?.addOnClickListener(R.id.message_item_video_play)
    }

    override fun bindContentView() {
        // A local copy of the property, so the null fallback below does not touch the attachment.
        var path = path
        // Replaces a null source with an empty string so `videoSnapshot` always receives a
        // non-null path.
        if(path ==null){
            path =""
        }
        // Bounds the attachment's dimensions between the max and min edge lengths, as the picture
        // holder does.
        val size = ImageUtil.getThumbnailDisplaySize(attach.getWidth(), attach.getHeight(), getImageMaxEdge(), getImageMinEdge())
        setLayoutParams(size.width, size.height, thumbnail)
        // Passes 200 and the display size; the snapshot URL is loaded like an image below.
        val url = AliUtils.videoSnapshot(path,200,size.width,size.height)
        // Uses the same radius 16 and gray placeholder as picture messages, so both types look
        // alike in the list.
        GlideLoader.loadImageWithCorners(thumbnail,url , 16,R.drawable.shape_r_16_c_gray)
        refreshStatus()
    }

    /**
     * Identity override, so the base class uses the source path unchanged as the thumbnail path.
     */
    override fun thumbFromSourceFile(path: String?): String? {
        return path
    }

    override fun onItemClick() {
    }

    /**
     * Both sides return 0, so incoming and outgoing videos get the same background value.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {

        return 0
    }
}
