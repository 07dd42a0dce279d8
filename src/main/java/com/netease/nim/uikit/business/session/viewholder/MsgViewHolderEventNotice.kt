/*
 * Shows a TNoticeAttachment message as a middle item with no head image or bubble: a cover, a
 * title and a content line. inflateContentView looks up the three views once. bindContentView
 * reads the attachment on every bind, picks an animated or static Glide load for the cover and
 * hides the cover when pic is empty. Taps reach the adapter through item_notice_layout rather than
 * onItemClick.
 */
package com.netease.nim.uikit.business.session.viewholder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.attachment.TNoticeAttachment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.support.glide.GlideLoader
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderEventNotice(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) :
    MsgViewHolderBase(adapter) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_event_notice
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    private var ivCover: ImageView? = null

    private var tvTitle: TextView? = null

    private var tvDesc: TextView? = null

    /**
     * The cast throws if the message's attachment is not a TNoticeAttachment, so only such
     * messages may be bound here.
     */
    private fun getAttach(): TNoticeAttachment {
        return message.attachment as TNoticeAttachment
    }


    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun inflateContentView() {

        ivCover = view?.findViewById(R.id.iv_cover)
        tvTitle = view?.findViewById(R.id.tv_title)
        tvDesc = view?.findViewById(R.id.tv_desc)
    }

    override fun bindContentView() {
        val attachment = getAttach()
        // GIF covers, including resized OSS GIF URLs, are loaded as animations
        if (attachment.pic?.endsWith(".gif") == true) {
            ivCover?.let { GlideLoader.loadGif(it, getAttach().pic) }
        } else if (attachment.pic?.contains(".gif?x-oss-process=image/resize") == true) {
            ivCover?.let { GlideLoader.loadGif(it, getAttach().pic) }
        } else {
            ivCover?.let { GlideLoader.load(it, getAttach().pic) }
        }

        // The load above still runs when pic is null or empty. This step only decides whether the
        // cover takes up space.
        if (TextUtils.isEmpty(attachment.pic)) {
            ivCover?.visibility = View.GONE
        } else {
            ivCover?.visibility = View.VISIBLE
        }

        tvTitle?.text = attachment.title
        tvDesc?.text = attachment.content
    }

    override fun onItemClick() {
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)

        // Registering this id lets the adapter's child-click listener receive taps on
        // item_notice_layout.
        holder?.addOnClickListener(R.id.item_notice_layout)
    }
}
