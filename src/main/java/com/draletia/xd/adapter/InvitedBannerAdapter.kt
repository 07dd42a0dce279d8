/*
 * Banner of invite posters for ActInvite: each page picks a background and code text colour from
 * its Int value and shows the shared codeId. Its download button, throttled by ClickUtil, asks for
 * storage write permission, then renders the page's info view to a bitmap, writes it to a file and
 * shows a success toast when a path comes back.
 */
package com.draletia.xd.adapter

import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.draletia.xd.R
import com.draletia.xd.my.ActInvite
import com.draletia.xd.utils.BitmapUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class InvitedBannerAdapter(val ctx: ActInvite) : BaseBannerAdapter<Int>() {
    /**
     * Read on each bind, so pages already bound keep the old code until they are bound again.
     */
    var codeId:String = ""
    override fun bindData(holder: BaseViewHolder<Int>, data: Int, position: Int, pageSize: Int) {
        // Values 1 and 2 have their own backgrounds, and 2 uses white code text. Every other value
        // falls back to the third background with dark text.
        when(data){
            1 -> {
                holder.setImageResource(R.id.pic, R.drawable.bg_invite_1)
                holder.setTextColor(R.id.tvCode,Color.parseColor("#111111"))
            }
            2 -> {
                holder.setImageResource(R.id.pic, R.drawable.bg_invite_2)
                holder.setTextColor(R.id.tvCode,Color.parseColor("#ffffff"))
            }
            else -> {
                holder.setImageResource(R.id.pic, R.drawable.bg_invite_3)
                holder.setTextColor(R.id.tvCode,Color.parseColor("#111111"))
            }
        }
        holder.setText(R.id.tvCode,codeId)
        holder.findViewById<ImageView>(R.id.ivDown).setOnClickListener {
            if (ClickUtil.canClick()){
                PermissionHelper.open(
                    ctx,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ) { success ->
                    if (success){
                        ctx.showLoading()
                        // Only the clInfo view is captured. Both the capture and the save run
                        // between showLoading and dismissLoading within this callback.
                        val bannerImg = BitmapUtil.bitmap2File(ctx, BitmapUtil.view2Bitmap(holder.findViewById<View>(R.id.clInfo)))
                        ctx.dismissLoading()
                        // A null or empty path from saving ends the callback without the toast.
                        if(bannerImg.isNullOrEmpty()) return@open
                        ctx.sToast(R.string.success)
                    }
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.invited_bannal_item
    }
}
