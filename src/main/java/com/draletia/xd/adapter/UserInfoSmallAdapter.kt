/*
 * Binds album entries, photos or videos, into one layout through a multi-type delegate whose
 * getItemType returns 0 for every position. An entry's real media loads only in four cases: it is
 * among the first two in the list, isSelf is set, the user is a talent user, or DialogVip grants
 * BIZID_8. In every other case a blurred placeholder is used from position 1 on. The view_form
 * overlay follows isSelect.
 */
package com.draletia.xd.adapter

import com.netease.nim.uikit.common.util.AliUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.model.response.RespAlbumInfo
import com.netease.nim.uikit.support.glide.GlideLoader

class UserInfoSmallAdapter(data: ArrayList<RespAlbumInfo>, var isSelf: Boolean = false) : BaseDelegateMultiAdapter<RespAlbumInfo, BaseViewHolder>(data) {

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<RespAlbumInfo>() {
            override fun getItemType(data: List<RespAlbumInfo>, position: Int): Int {
                return 0
            }
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_user_info_album)
    }

    override fun convert(holder: BaseViewHolder, item: RespAlbumInfo) {
        holder.setGone(R.id.view_form, true)
        holder.setGone(R.id.iv, true)
        holder.setGone(R.id.iv, false)
        if (item.picUrl.isNotEmpty()) {
            if ((getItemPosition(item) < 2 || isSelf || appViewModel.userInfo.talentUser) || DialogVip.checkVipLevel(DialogVip.BIZID_8)) {
                // resType 0 loads picUrl directly. Any other type loads a JPEG frame taken at 1000
                // ms through the OSS video snapshot parameter, which is appended to the URL
                // returned by AliUtils.checkUrl.
                if (item.resType == 0) {
                    GlideLoader.load(holder.itemView.findViewById(R.id.iv), item.picUrl)
                } else {
                    GlideLoader.load(
                        holder.itemView.findViewById(R.id.iv),
                        AliUtils.checkUrl(item.picUrl) + "x-oss-process=video/snapshot,t_1000,f_jpg"
                    )
                }
            } else {
                if (holder.adapterPosition > 0) holder.setImageResource(R.id.iv, R.drawable.bg_album_vague)
            }
        }
        // The selection overlay is visible only for entries whose isSelect is true.
        holder.setGone(R.id.view_form, !item.isSelect)
    }


    var svipForm = ""
}
