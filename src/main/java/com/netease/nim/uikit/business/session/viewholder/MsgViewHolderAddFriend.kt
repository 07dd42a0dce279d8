/*
 * Shows an add-friend notice as a middle item with no head image or bubble, holding two avatars.
 * inflateContentView caches both ImageViews. bindContentView then builds each avatar URL from
 * myHeader or friendHeader, passed through AliUtils.checkUrl and followed by an OSS image-process
 * query, and loads it with Glide. A tap does nothing beyond what the base holder does.
 */
package com.netease.nim.uikit.business.session.viewholder

import com.netease.nim.uikit.common.util.AliUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nimlib.sdk.msg.model.IMMessage

class MsgViewHolderAddFriend(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder>) : MsgViewHolderBase(adapter) {
    override fun getContentResId(): Int {
        return R.layout.nim_message_item_add_friend
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    private var ivMy: ImageView? = null

    private var ivFriend: ImageView? = null

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun inflateContentView() {
        ivFriend = view?.findViewById(R.id.iv_friend)
        ivMy = view?.findViewById(R.id.iv_my)
    }

    override fun bindContentView() {
        // The query asks OSS to fill-resize to 100x100, round the corners with radius 50 and
        // return PNG. At that size radius 50 gives a full circle. The query is appended directly
        // after checkUrl's result, with no separator added here.
        val myUrl = "${AliUtils.checkUrl(myHeader)}x-oss-process=image/resize,w_100,h_100,m_fill/rounded-corners,r_50/format,png"
        val friendUrl = "${AliUtils.checkUrl(friendHeader)}x-oss-process=image/resize,w_100,h_100,m_fill/rounded-corners,r_50/format,png"
        if (ivMy != null) {
            Glide.with(context).load(myUrl).into(ivMy!!)
        }
        if (ivFriend != null) {
            Glide.with(context).load(friendUrl).into(ivFriend!!)
        }
    }

    override fun onItemClick() {
    }

    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
    }

}
