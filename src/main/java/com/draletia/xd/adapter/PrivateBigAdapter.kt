/*
 * Shows album entries in a full-size preview and picks a video or picture layout from resType. A
 * picture loads directly over a blurred copy of itself. A video shows only a blurred snapshot
 * thumbnail, and a tap passes the item's position to setPlayerState so the caller can handle
 * playback. When the album is not the user's own, a VIP overlay covers later entries.
 */
package com.draletia.xd.adapter

import com.netease.nim.uikit.common.util.AliUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespAlbumInfo
import com.draletia.xd.weight.pickVideo.VideoView2
import com.netease.nim.uikit.support.glide.GlideLoader
import jp.wasabeef.glide.transformations.BlurTransformation
import xyz.doikki.videoplayer.exo.ExoMediaPlayer

class PrivateBigAdapter(var isSelf: Boolean = false, val setPlayerState: (pos: Int) -> Unit) : BaseDelegateMultiAdapter<RespAlbumInfo, BaseViewHolder>(null) {

    var map = HashMap<Int, VideoView2<ExoMediaPlayer>>() // 视频View
    /**
     * Video containers keyed by adapter position; the tag of each container holds its video URL.
     */
    var mapView = HashMap<Int, FrameLayout>()

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespAlbumInfo>() {
            override fun getItemType(data: List<RespAlbumInfo>, position: Int): Int {
                return when (data[position].resType) {
                    // resType 1 is a video; any other value falls back to the picture layout.
                    1 -> TYPE_VIDEO
                    else -> TYPE_PICTURE
                }
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(TYPE_VIDEO, R.layout.item_preview_video)
            addItemType(TYPE_PICTURE, R.layout.item_preview_img)
        }
    }

    override fun convert(helper: BaseViewHolder, item: RespAlbumInfo) {
        if (!isSelf) {
            // Example: positions 0 and 1 stay clear; from position 2 on the overlay shows unless
            // the user has VIP for BIZID_8 or is a talent user.
            helper.itemView.findViewById<LinearLayout>(R.id.ll_vague)?.beVisiable(getItemPosition(item) > 1 && !DialogVip.checkVipLevel(DialogVip.BIZID_8) && !appViewModel.userInfo.talentUser) // 前两张不模糊，后面的非会员需要模糊
            // The VIP prompt is wired on every row, even when the overlay is hidden.
            helper.itemView.findViewById<LinearLayout>(R.id.llGetVip).setOnClickListener {
                DialogVip.newInstance(context, DialogVip.vip2, DialogVip.BIZID_8)
            }
        }

        when (helper.itemViewType) {
            TYPE_VIDEO -> {
                val flVideo = helper.getView<FrameLayout>(R.id.fl_video)
                flVideo.tag = item.picUrl
                mapView[helper.adapterPosition] = flVideo

                // The thumbnail comes from an OSS snapshot query on the video URL and is blurred
                // with radius 25.
                Glide.with(context)
                        .load(AliUtils.checkUrl(item.picUrl) + "x-oss-process=video/snapshot,t_1000,f_jpg")
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 1)))
                        .into(helper.getView<ImageView>(R.id.iv_thumb))
                helper.getView<View>(R.id.view_click).setOnClickListener {
                    setPlayerState?.invoke(getItemPosition(item))
                }
            }
            else -> {
                GlideLoader.load(helper.getView(R.id.iv_preview), item.picUrl)
                GlideLoader.loadBlur(helper.getView(R.id.iv_preview_bg), item.picUrl)
            }
        }
    }

    /**
     * TYPE_VIDEO and TYPE_PICTURE are the item types returned by the delegate and the keys for the
     * layouts registered in init.
     */
    companion object {
        val TYPE_PICTURE = 1
        val TYPE_VIDEO = 4
    }
}
