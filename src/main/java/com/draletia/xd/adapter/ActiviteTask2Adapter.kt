/*
 * Renders activity task cards. Each RespActiviteTaskItem shows its first ask (icon, name and
 * progress), a state button, a lock overlay for unfinished special tasks and a horizontal strip of
 * awards. Progress compares numDone against num, and receive marks whether the reward was already
 * claimed. Tapping the state button either posts a ReceiveTaskAward event on EventBus or sends the
 * user to the screen where the ask can be done.
 */
package com.draletia.xd.adapter

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.ActMain
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespActiviteAskItem
import com.draletia.xd.model.response.RespActiviteTaskItem
import com.draletia.xd.my.ActInvite
import com.draletia.xd.my.ActMyVideo
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.ActPropStore
import com.draletia.xd.my.EditProfileActivity
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader

import org.greenrobot.eventbus.EventBus

class ActiviteTask2Adapter :
    BaseQuickAdapter<RespActiviteTaskItem, BaseViewHolder>(R.layout.item_activite2_task) {

    override fun convert(holder: BaseViewHolder, item: RespActiviteTaskItem) {
        // A new TaskAward2Adapter and layout manager are attached on every bind. The adapter is
        // filled with awardList at the end of convert.
        val adapter = TaskAward2Adapter()
        holder.getView<RecyclerView>(R.id.rv).init(
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false),
            adapter
        )

        // Only the first ask drives the card. With an empty askList this block is skipped and only
        // the award strip is set.
        item.askList.firstOrNull()?.let { taskItem ->
            GlideLoader.load(holder.itemView.findViewById<ImageView>(R.id.iv_task), taskItem.icon)
            // Title example: name "Share" with numDone 2 and num 5 gives "Share(2/5)".
            holder.setText(
                R.id.tv_title,
                taskItem.name + "(" + taskItem.numDone + "/" + taskItem.num + ")"
            )

            // The animated webp is hidden first and shown again only in the ready-to-claim branch,
            // so recycled holders lose it.
            holder.setGone(R.id.tv_state_bilibili, true)
            // 是否领取(0:未领取,1:已领取)
            if (item.receive == 1) {
                // Claimed status comes before progress: a claimed task shows the grey Obtained
                // state even when numDone >= num.
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_8_c_e9ebec)
                holder.setTextColorRes(R.id.tv_state, R.color.color_999999)
                holder.setText(R.id.tv_state, context.getString(R.string.Obtained))
            } else if (taskItem.numDone >= taskItem.num) {
                // Done but unclaimed: a filled receive button together with the webp animation.
                holder.setGone(R.id.tv_state_bilibili, false)
                GlideLoader.loadWebP(
                    holder.getView(R.id.tv_state_bilibili),
                    GlideLoader.wrapperAsset("user_task_bilibili.webp")
                )
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_8_c_ff835efb)
                holder.setTextColorRes(R.id.tv_state, R.color.white)
                holder.setText(R.id.tv_state, context.getString(R.string.receive))
            } else {
                // Not done: an outlined go button in the accent colour.
                holder.setBackgroundResource(R.id.tv_state, R.drawable.shape_form_8_ff835efb)
                holder.setTextColorRes(R.id.tv_state, R.color.c_ff835efb)
                holder.setText(R.id.tv_state, context.getString(R.string.go))
            }

            // 是否有特别的任务
            if (taskItem.taskType == 4 && taskItem.numDone < taskItem.num) {
                // For taskType 4, the shape and lock show only while the ask is unfinished. Once
                // numDone reaches num, both are hidden like on any other task.
                holder.setGone(R.id.tv_state_shape, false)
                holder.setGone(R.id.iv_state_lock, false)
            } else {
                holder.setGone(R.id.tv_state_shape, true)
                holder.setGone(R.id.iv_state_lock, true)
            }

            // The listener is replaced on every bind and captures this bind's item and taskItem.
            holder.getView<TextView>(R.id.tv_state).setOnClickListener {
                if (ClickUtil.canClick()) {
                    // A done task posts a claim only when receive is 0, so tapping a claimed task
                    // does nothing. taskId is sent as a string.
                    if (taskItem.numDone >= taskItem.num) {
                        // 去领取这个任务
                        if (item.receive == 0) {
                            EventBus.getDefault()
                                .post(EventMsg.ReceiveTaskAward(item.taskId.toString()))
                        }
                    } else {
                        // Unfinished tasks navigate by askType. An askType that matches none of
                        // these constants does nothing.
                        if (taskItem.askType == RespActiviteAskItem.ASKTYPE_HEADER ||
                            taskItem.askType == RespActiviteAskItem.ASKTYPE_INFO
                        ) {
                            context.startActivity(Intent(context, EditProfileActivity::class.java))
                        } else if (taskItem.askType == RespActiviteAskItem.ASKTYPE_PIC) {
                            // 跳转去上传图片
                            context.startActivity(Intent(context, ActMyVideo::class.java))
                        } else if (taskItem.askType == RespActiviteAskItem.ASKTYPE_RECHARGE ||
                            taskItem.askType == RespActiviteAskItem.ASKTYPE_RECHARGE2
                        ) {
                            // 跳转去充值钻石
                            ActPay.newInstance(context, ActPay.typeDiamond)
                        } else if (taskItem.askType == RespActiviteAskItem.ASKTYPE_MATCH) {
                            // 跳转去 match
                            appViewModel.finishToActivity(ActMain::class.java)
                            // Match, IM and gift asks call finishToActivity with ActMain and then
                            // post MsgActMain naming a tab: HOME_FIND for match, HOME_MESSAGE for
                            // IM and gift.
                            EventBus.getDefault().post(EventMsg.MsgActMain(ActMain.HOME_FIND))
                        } else if (taskItem.askType == RespActiviteAskItem.ASKTYPE_IM ||
                            taskItem.askType == RespActiviteAskItem.ASKTYPE_GIFT
                        ) {
                            //跳转去 IM
                            appViewModel.finishToActivity(ActMain::class.java)
                            EventBus.getDefault().post(EventMsg.MsgActMain(ActMain.HOME_MESSAGE))
                        } else if (taskItem.askType == RespActiviteAskItem.ASKTYPE_SHARE ||
                            taskItem.askType == RespActiviteAskItem.ASKTYPE_INVITE
                        ) {
                            // 跳转分享链接
                            context.startActivity(Intent(context, ActInvite::class.java))
                        } else if (taskItem.askType == RespActiviteAskItem.ASKTYPE_CONSUMER ||
                            taskItem.askType == RespActiviteAskItem.ASKTYPE_COMSUMER2
                        ) {
                            // 跳转商品
                            ActPropStore.newInstance(context)
                        }
                    }
                }
            }
        }

        // setList replaces the award strip's data with this task's awardList.
        adapter.setList(item.awardList)
    }
}
