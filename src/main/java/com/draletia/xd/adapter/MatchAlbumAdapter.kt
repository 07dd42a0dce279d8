/*
 * Shows album entries as item_match_album rows and loads each picture URL into a single ImageView.
 * For video entries it loads a JPEG snapshot request built from the URL instead of the file
 * itself. The delegate always returns type 0, so only one layout is used.
 */
package com.draletia.xd.adapter

import com.netease.nim.uikit.common.util.AliUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.model.response.RespAlbumInfo
import com.netease.nim.uikit.support.glide.GlideLoader

class MatchAlbumAdapter(data: ArrayList<RespAlbumInfo>) : BaseDelegateMultiAdapter<RespAlbumInfo, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespAlbumInfo>() {
            override fun getItemType(data: List<RespAlbumInfo>, position: Int): Int = 0
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_match_album)
    }

    override fun convert(holder: BaseViewHolder, item: RespAlbumInfo) {
        item.apply {
            // This return exits convert itself, because apply is inline. When the URL is null,
            // nothing is loaded into the recycled ImageView.
            if (picUrl == null) return

            if (resType == 1) {
                holder.itemView.findViewById<ImageView>(R.id.iv)?.let {
                    GlideLoader.load(it, "${AliUtils.checkUrl(picUrl)}x-oss-process=video/snapshot,t_1000,f_jpg")
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv)?.let {
                    GlideLoader.load(it, picUrl)
                }
            }
        }
    }
}
