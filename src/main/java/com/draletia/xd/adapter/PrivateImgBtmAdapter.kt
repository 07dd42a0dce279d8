/*
 * Binds album entries into a preview strip where each row holds a large and a small image and
 * shows only one of them. convert picks the image source by resType: a video snapshot for type 1
 * and the picture URL otherwise. Both branches use the same access check, and a locked entry gets
 * a blurred placeholder in both views.
 */
package com.draletia.xd.adapter

import com.netease.nim.uikit.common.util.AliUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.model.response.RespAlbumInfo
import com.netease.nim.uikit.support.glide.GlideLoader

class PrivateImgBtmAdapter(var isSelf: Boolean = false) :
    BaseQuickAdapter<RespAlbumInfo, BaseViewHolder>(R.layout.item_preview_img_btm, null) {
    override fun convert(holder: BaseViewHolder, item: RespAlbumInfo) {
        val bigIv = holder.itemView.findViewById<ImageView>(R.id.iv_preview_big)
        val smallIv = holder.itemView.findViewById<ImageView>(R.id.iv_preview_small)
        when (item.resType) {
            1 -> {
                // Access is granted in any of these cases: the entry is at list index 0 or 1, the
                // VIP check for BIZID_8 passes, isSelf is set, or the current user is a talent
                // user. For example, the third entry seen by a non-VIP, non-talent user on someone
                // else's album gets the placeholder.
                if ((getItemPosition(item) < 2
                            || DialogVip.checkVipLevel(DialogVip.BIZID_8)
                            || isSelf) || (appViewModel.userInfo.talentUser)
                ) {
                    // The appended OSS processing query asks for a JPEG snapshot at 1000 ms into
                    // the video, so the thumbnail is a still frame.
                    GlideLoader.load(
                        bigIv, AliUtils.checkUrl(item.picUrl) + "x-oss-process=video/snapshot,t_1000,f_jpg",
                        R.drawable.bg_pick_small
                    )
                    GlideLoader.load(
                        smallIv,
                        AliUtils.checkUrl(item.picUrl) + "x-oss-process=video/snapshot,t_1000,f_jpg",
                        R.drawable.bg_pick_small
                    )
                } else {
                    bigIv.setImageResource(R.drawable.bg_album_vague)
                    smallIv.setImageResource(R.drawable.bg_album_vague)
                }
            }
            else -> {
                if ((getItemPosition(item) < 2
                            || DialogVip.checkVipLevel(DialogVip.BIZID_8)
                            || isSelf) || (appViewModel.userInfo.talentUser)
                ) {
                    GlideLoader.load(
                        bigIv, item.picUrl,
                        R.drawable.bg_pick_small
                    )
                    GlideLoader.load(
                        smallIv,
                        item.picUrl,
                        R.drawable.bg_pick_small
                    )
                } else {
                    bigIv.setImageResource(R.drawable.bg_album_vague)
                    smallIv.setImageResource(R.drawable.bg_album_vague)
                }
            }
        }


        // Both images were already set above, so selection only swaps visibility: the selected
        // entry shows the large frame and hides the small thumbnail.
        if (item.isSelect) {
            holder.setGone(R.id.cl_big, false)
            holder.setGone(R.id.iv_preview_small, true)
        } else {
            holder.setGone(R.id.cl_big, true)
            holder.setGone(R.id.iv_preview_small, false)
        }
    }

}
