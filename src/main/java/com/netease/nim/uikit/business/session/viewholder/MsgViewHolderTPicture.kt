/*
 * Shows a custom picture message as a rounded thumbnail, reading its size and source from a
 * `TPictureAttachment`. `bindContentView` first computes a bounded display size. It then chooses
 * the local file or a resized remote URL and sizes the thumbnail view before loading into it. The
 * thumbnail's click is registered on the holder, so the adapter's child-click handling receives
 * it.
 */
package com.netease.nim.uikit.business.session.viewholder

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.attachment.TPictureAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.common.util.AliUtils
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.support.glide.GlideLoader
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderTPicture(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) : MsgViewHolderThumbBase(adapter) {
    /**
     * Re-cast on every access, so the bound message must carry a `TPictureAttachment` or a
     * `ClassCastException` is thrown.
     */
    private val attach: TPictureAttachment
        get() = message.attachment as TPictureAttachment

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_picture
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
        // Lets the adapter's item-child click listener receive taps on the thumbnail view.
        holder?.addOnClickListener(R.id.message_item_thumb_thumbnail)
    }

    override fun bindContentView() {
        val width = attach.width
        val height = attach.height
        val path = attach.file
        // Scales the attachment's width and height into the range given by the max and min edge
        // lengths, keeping the thumbnail within list bounds.
        val size = ImageUtil.getThumbnailDisplaySize(width, height, getImageMaxEdge(), getImageMinEdge())

        // Remote images are resized on the server; local ones are shown from the file
        var url =path
        if(attach.url ==null || attach.url.isBlank()){
        }else{
            // Because `thumbFromSourceFile` returns its argument unchanged, the raw URL goes to
            // `AliUtils.imageResize` with the computed display width and height.
            url = AliUtils.imageResize(thumbFromSourceFile(attach.url),size.width,size.height)
        }

        // The view is sized before loading, so the placeholder already occupies the final area.
        setLayoutParams(size.width, size.height, thumbnail)
        // Rounds corners with radius 16 and shows `shape_r_16_c_gray` until the image arrives.
        GlideLoader.loadImageWithCorners(thumbnail,url , 16,R.drawable.shape_r_16_c_gray)
        refreshStatus()
    }

    override fun onItemClick() {
        if(attach.url ==null || attach.url.isBlank()){
            attach.file
        }else{
            attach.url
        }
    }

    /**
     * Identity override, so the source path is used directly as the thumbnail path.
     */
    override fun thumbFromSourceFile(path: String?): String? {
        return path
    }

    /**
     * Both sides return 0, so incoming and outgoing pictures get the same background value.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
