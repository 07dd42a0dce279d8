/*
 * Lists call history records with load-more support. It derives a status icon, a name color and a
 * duration text from each record's times and dial type. Taps on the info area and on the call
 * button both hand the record to cb, while a tap on the avatar opens that user's profile.
 * currIndex, which the caller sets, only changes which icon a connected call shows.
 */
package com.draletia.xd.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespFindHistory
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.support.glide.GlideLoader

class HistoryAdapter(val cb: (RespFindHistory)->Unit) : BaseQuickAdapter<RespFindHistory, BaseViewHolder>(R.layout.item_history),
    LoadMoreModule {

    /**
     * This is only compared with 2, the value at which connected calls get the match call icon.
     */
    var currIndex = 0

    override fun convert(holder: BaseViewHolder, item: RespFindHistory) {

        // Status 1 and status 2 each show their own dot drawable; any other status hides the view
        // and clears its image.
        holder.getView<ImageView>(R.id.iv_state).apply {
            if (item.onlineStatus == 1){
                this.beVisiable(true)
                this.setImageResource(R.drawable.shape_s_circle_42ff15)
            }else if (item.onlineStatus==2){
                this.beVisiable(true)
                this.setImageResource(R.drawable.shape_s_circle_ffdc15)
            }else{
                this.beVisiable(false)
                this.setImageResource(0)
            }
        }

        GlideLoader.loadCircle(holder.getView<ImageView>(R.id.ivPic), item.pic)

        holder.setText(R.id.tvName, item.nickName)

        // The hidden duration and the default name color are reset on every bind, because a reused
        // holder may still carry a previous row's red name or visible duration.
        holder.setGone(R.id.tvChatTime, true)
        holder.setTextColor(R.id.tvName, Color.parseColor("#FF111111"))

        // equal start and end time means the call was never connected
        if (item.endTime == item.startTime) {
            // dialType 1 marks the unconnected call as missed and shows the name in red; any other
            // type gets the busy icon.
            if (item.dialType == 1) {
                holder.setTextColor(R.id.tvName, Color.parseColor("#FFF22A3B"))
                holder.setImageResource(R.id.iv_call_statu, R.drawable.ic_history_s_miss)
            } else {
                holder.setImageResource(R.id.iv_call_statu, R.drawable.ic_history_s_buzy)
            }
        } else {
            holder.setGone(R.id.tvChatTime, false)
            if (currIndex==2){
                holder.setImageResource(R.id.iv_call_statu, R.drawable.ic_history_s_call_match)
            }else{
                holder.setImageResource(R.id.iv_call_statu, R.drawable.ic_history_s_call)
            }
            // The difference is narrowed to Int: for example, start 1000 and end 1060 pass 60 to
            // getElapseTimeForShow.
            holder.setText(
                R.id.tvChatTime,
                TimeUtil.getElapseTimeForShow((item.endTime - item.startTime).toInt(), false)
            )
        }
        holder.setText(R.id.tvTime, TimeUtil.getTimeShowString(context, item.startTime, false))

        holder.getView<View>(R.id.ivPic).setOnClickListener {
            if (ClickUtil.canClick()) {
                UserInfoActivity.newInstance(context, item.userId)
            }
        }

        holder.getView<View>(R.id.llInfo).setOnClickListener {
            if (ClickUtil.canClick()) {
                cb.invoke(item)
            }
        }
        // Plays the scale animation on the tapped view, then calls cb with the same record that
        // the info area passes.
        holder.getView<View>(R.id.iv_call).setOnClickListener {
            if (ClickUtil.canClick()) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.anim_scale_click)
                it.startAnimation(animation)
                cb.invoke(item)
            }
        }
    }
}
