/*
 * Binds one row per day of a sign-in list, numbered position + 1, each with a free reward and a
 * vip3 reward. Each reward's signType picks a state icon, a dimmed name or an animated background.
 * For several states the result also depends on DialogVip.checkVipLevel(DialogVip.BIZID_11).
 * Opacity, backgrounds and the lock are reset at the start of each reward block because rows are
 * recycled.
 */
package com.draletia.xd.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.model.bean.SingInBen
import com.netease.nim.uikit.support.glide.GlideLoader

class SingInAdapter(data: MutableList<SingInBen>) :
    BaseQuickAdapter<SingInBen, BaseViewHolder>(R.layout.item_sing_in, data) {


    override fun convert(holder: BaseViewHolder, item: SingInBen) {
        holder.setText(R.id.tv_day, (getItemPosition(item) + 1).toString())
        item.free?.let {
            holder.setText(R.id.tv_free_name, "${it.name} x${it.num}")
            // Restore full opacity, because signType 2, 3 or other values may have dimmed this
            // holder earlier.
            holder.getView<TextView>(R.id.tv_free_name).alpha = 1f
            GlideLoader.load(
                holder.itemView.findViewById(R.id.iv_free_img),
                it.icon
            )
            // Reset to the static background so an animated WebP loaded for an earlier item does
            // not persist.
            holder.setImageResource(R.id.iv_free_bg, R.drawable.bg_sing_free)
            when (it.signType) {
                1 -> {
                    holder.setGone(R.id.iv_free_state, false)
                    holder.setImageResource(R.id.iv_free_state, R.drawable.icon_sing_sucess)
                }
                2 -> {
                    // When the check is true, the name is dimmed and icon_sing_state is shown.
                    // Otherwise the state icon is hidden and the background becomes the animated
                    // singInFreeBg.webp asset.
                    if (DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                        holder.getView<TextView>(R.id.tv_free_name).alpha = .5f
                        holder.setGone(R.id.iv_free_state, false)
                        holder.setImageResource(R.id.iv_free_state, R.drawable.icon_sing_state)
                    } else {
                        holder.setGone(R.id.iv_free_state, true)
                        GlideLoader.loadWebP(
                            holder.itemView.findViewById(R.id.iv_free_bg),
                            GlideLoader.wrapperAsset("singInFreeBg.webp")
                        )
                    }

                }
                3 -> {
                    holder.getView<TextView>(R.id.tv_free_name).alpha = .5f
                    holder.setGone(R.id.iv_free_state, false)
                    holder.setImageResource(R.id.iv_free_state, R.drawable.icon_sing_out)
                }
                else -> {
                    // Any other signType behaves like 2 when the check is true. When the check is
                    // false it only hides the icon and keeps the static background.
                    if (DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                        holder.getView<TextView>(R.id.tv_free_name).alpha = .5f
                        holder.setGone(R.id.iv_free_state, false)
                        holder.setImageResource(R.id.iv_free_state, R.drawable.icon_sing_state)
                    } else {
                        holder.setGone(R.id.iv_free_state, true)
                    }
                }
            }
        }
        item.vip3?.let {
            holder.setText(R.id.tv_vip3_name, "${it.name} x${it.num}")
            GlideLoader.load(
                holder.itemView.findViewById(R.id.iv_vip3_img),
                it.icon
            )
            // The lock is hidden by default and shown only in the branches below.
            holder.setGone(R.id.ll_lock, true)
            holder.setImageResource(R.id.iv_vip3_bg, R.drawable.bg_sing_vip3)
            when (it.signType) {
                1 -> {
                    holder.setGone(R.id.iv_vip3_state, false)
                    holder.setImageResource(R.id.iv_vip3_state, R.drawable.icon_sing_sucess)
                }
                2 -> {
                    // This is the reverse of the free reward's test. When the check is false, the
                    // lock and state icon appear. When it is true, the state icon is hidden and
                    // singInVipBg.webp animates.
                    if (!DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                        holder.setGone(R.id.ll_lock, false)
                        holder.setGone(R.id.iv_vip3_state, false)
                        holder.setImageResource(R.id.iv_vip3_state, R.drawable.icon_sing_state)
                    } else {
                        holder.setGone(R.id.iv_vip3_state, true)
                        GlideLoader.loadWebP(
                            holder.itemView.findViewById(R.id.iv_vip3_bg),
                            GlideLoader.wrapperAsset("singInVipBg.webp")
                        )
                    }
                }
                3 -> {
                    holder.setGone(R.id.iv_vip3_state, false)
                    holder.setImageResource(R.id.iv_vip3_state, R.drawable.icon_sing_out)
                }
                else -> {
                    // The lock is gone when the check is true, so a false check shows the lock
                    // with no state icon.
                    holder.setGone(
                        R.id.ll_lock, DialogVip.checkVipLevel(DialogVip.BIZID_11)
                    )
                    holder.setGone(R.id.iv_vip3_state, true)
                }
            }
        }
    }
}
