/*
 * Binds one bounty-task row: title, reward figures and icon, a level progress bar with one reward
 * marker per level, and an optional special task with its own progress bar and countdowns. convert
 * reads a RespTask and writes straight into the holder's views. The level markers are built only
 * after the progress bar is laid out, because their spacing depends on its width. Countdowns go
 * through setTimer, which keeps one CountDownTimer per TextView in countDownMap and cancels the
 * old one before starting another, so a recycled row never has two timers writing the same view.
 */
package com.draletia.xd.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogPicTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.setCurrentProcess
import com.draletia.xd.ext.setRemainTip
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.support.glide.GlideLoader
import java.util.TimeZone
import kotlin.math.max
import kotlin.math.min

class BountyTaskAdapter(val activity: Activity) :
    BaseQuickAdapter<RespTask, BaseViewHolder>(R.layout.item_ac_bounty_task) {

    /**
     * Keyed by the TextView's hashCode, so each view has at most one live countdown; destoryTimer
     * cancels all of them.
     */
    var countDownMap: SparseArray<CountDownTimer> = SparseArray()

    override fun convert(holder: BaseViewHolder, item: RespTask) {
        val typeface =
            Typeface.createFromAsset(context.assets, "fonts/Akrobat-ExtraBold.otf")
        //首个任务
        holder.itemView.findViewById<TextView>(R.id.tvMoney1l)?.setTypeface(typeface)

        holder.itemView.findViewById<TextView>(R.id.tvMoney1r)?.setTypeface(typeface)

        holder.setText(R.id.tvTitle1, item.name)
        holder.setText(R.id.tv_des1, item.remark)
        holder.setText(R.id.tvMid1, item.rewardUnit)
        holder.setText(R.id.tvName1l, item?.simpleName)
        holder.setText(R.id.tvMoney1l, item.taskProgressNumStr)
        holder.setText(R.id.tvMoney1r, Utils.numToMoney(item.receivedReward))
        holder.setText(R.id.tvAbout1r, item.receivedRewardMoney)

        GlideLoader.load(holder.getView(R.id.ivIconl), item.icon2)

        // An empty string becomes an empty list, because splitting it would yield one empty
        // element and draw a marker for nothing; with no rewards the whole progress block is
        // hidden.
        val levelRewards = if (item.levelRewardStr.isEmpty()) arrayListOf<String>() else item.levelRewardStr.split(",")
        holder.setGone(R.id.clProgress, levelRewards.isEmpty())
        holder.getView<ImageView>(R.id.ivTip1).setOnClickListener {
            if (ClickUtil.canClick()) {
                DialogPicTip(activity, item.icon3).show()
            }
        }
        // 是否显示遮罩层
        val firstAsk = item.askList.firstOrNull()
        // All further binding, including the progress bar and the special task, needs the task to
        // have at least one ask; with an empty askList those views keep whatever they showed when
        // last bound.
        if (firstAsk != null) {
            // The normal mask is shown only when the first ask has type 1 and the user's taglevel
            // is 1; any other combination hides it.
            holder.setGone(
                R.id.view_mengceng_normal,
                firstAsk.askType != 1 || appViewModel.userInfo.taglevel != 1
            )
            val task = item.specialTask
            holder.setGone(R.id.cl_special_task, task?.askList.isNullOrEmpty())

            val progress: ProgressBar = holder.itemView.findViewById(R.id.progress)
            if (levelRewards.isNotEmpty()) {
                val coin = holder.getView<FrameLayout>(R.id.clCoin)
                // Markers from a previous bind of this recycled row are cleared first, otherwise
                // they would pile up on each rebind.
                coin.removeAllViews()
                // Posting defers the work until the bar has been laid out, since its width is zero
                // before measurement.
                progress.post {
                    // Width of one level step: n rewards leave n-1 gaps, so a 400 px bar with 5
                    // rewards gives 100 px; max(1, …) keeps a single reward from dividing by zero.
                    val barWith = progress.width * 1.0f / max(1, levelRewards.size - 1)
                    levelRewards.forEachIndexed { index, reward ->
                        val layout = LayoutInflater.from(context).inflate(R.layout.layout_task_statu, null)
                        coin.addView(
                            layout,
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                            )
                        )
                        // In Arabic the markers run right to left, so the offset is negated; index
                        // 3 in the example above moves -300 px instead of +300 px.
                        if (MultiLanguageService.isArLanguage()) {
                            layout.translationX = -barWith * index
                        } else {
                            layout.translationX = barWith * index
                        }

                        // A reward of "0" still gets a marker view, but its text and icon keep the
                        // layout's defaults.
                        if (reward != "0") {
                            layout.findViewById<TextView>(R.id.tvCoin).setText("+$reward")
                            // level counts reached levels from 1, so with level 2 the markers at
                            // index 0 and 1 are drawn as done in grey and the rest as pending.
                            if (index <= item.level - 1) {
                                layout.findViewById<ImageView>(R.id.ivIcon)
                                    .setImageResource(R.drawable.ic_ac_task_done)
                                layout.findViewById<TextView>(R.id.tvCoin)
                                    .setTextColor(Color.parseColor("#999999"))
                            } else {
                                layout.findViewById<ImageView>(R.id.ivIcon)
                                    .setImageResource(R.drawable.ic_ac_task_undone)
                                layout.findViewById<TextView>(R.id.tvCoin)
                                    .setTextColor(Color.parseColor("#915403"))
                            }
                        }
                    }
                }
                // Fraction of the current level finished, measured from askMinNum to askNum:
                // completeNum 15 with a range of 10..20 gives 0.5; an empty range or reaching
                // askNum counts as a full 1.0.
                var progressItem = if (firstAsk.askNum == firstAsk.askMinNum || firstAsk.completeNum >= firstAsk.askNum) {
                    1.0f
                } else {
                    (firstAsk.completeNum - firstAsk.askMinNum) / (firstAsk.askNum - firstAsk.askMinNum).toFloat()
                }
                // Completed levels plus the partial one, scaled to 0..100 over the n-1 steps and
                // clamped: level 2, fraction 0.5 and 5 rewards give (1 + 0.5) * 100 / 4 = 37.5,
                // shown as 37.
                progress?.progress = min(100f, max(0f, (item.level - 1f + progressItem) * 100f / max(1, levelRewards.size - 1))).toInt()
            }

            val specialTask = item.specialTask?.askList?.firstOrNull()
            if (specialTask != null) {
                val title = item.specialTask?.remark
                holder.setText(R.id.tv_special_ask_title, title)
                // Type 6 special asks have no daily window: the window text and the mask are
                // hidden, the start countdown gets 0 so it shows 00:00:00, and only the end
                // countdown runs.
                if (specialTask.askType == 6) {
                    //  结束时间
                    holder.setGone(R.id.tv_specal_ask_time,true)
                    holder.setGone(R.id.view_mengceng, true)
                    setTimer(holder.itemView.findViewById(R.id.tv_start_time), 0)
                    val endView = holder.itemView.findViewById<TextView>(R.id.tv_special_end_time)
                    setTimer(endView, specialTask.endTime)
                } else {
                    // Short name of the device time zone, appended so the window reads in local
                    // time, e.g. 09:00am~21:30pm followed by the zone.
                    val timerArea = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
                    holder.setGone(R.id.tv_specal_ask_time,false)
                    val startTime = DateUtil.getLocalDate(specialTask.refreshStartTime.toString(), "HH:mm")
                    val endTime = DateUtil.getLocalDate(specialTask.refreshEndTime.toString(), "HH:mm")
                    // The suffix comes from the hour: 12 and above is "pm", otherwise "am".
                    val startApm = startTime.split(":")
                        .firstOrNull()?.let { if (it.toInt() >= 12) "pm" else "am" } ?: ""
                    val endApm =
                        endTime.split(":").firstOrNull()?.let { if (it.toInt() >= 12) "pm" else "am" } ?: ""
                    holder.setText(
                        R.id.tv_specal_ask_time,
                        "${startTime}${startApm}~${endTime}${endApm}${timerArea}"
                    )

                    // Inside the refresh window the mask is removed and the countdown runs to
                    // refreshEndTime; outside it the mask covers the task and the countdown
                    // targets refreshStartTime, which shows 00:00:00 once that start is already
                    // past.
                    val currentTime = System.currentTimeMillis()
                    if (specialTask.refreshStartTime <= currentTime && specialTask.refreshEndTime >= currentTime) {
                        holder.setGone(R.id.view_mengceng, true)
                        val endView = holder.itemView.findViewById<TextView>(R.id.tv_special_end_time)
                        setTimer(endView, specialTask.refreshEndTime)
                    } else {
                        holder.setGone(R.id.view_mengceng, false)
                        val startView = holder.itemView.findViewById<TextView>(R.id.tv_start_time)
                        setTimer(startView, specialTask.refreshStartTime)
                    }
                }
                // Reaching askNum marks the special reward as done in grey, matching the level
                // markers above.
                if (specialTask.completeNum >= specialTask.askNum) {
                    holder.setImageResource(R.id.iv_special_progress_coins, R.drawable.ic_ac_task_done)
                    holder.setTextColor(R.id.tv_special_next_reward, Color.parseColor("#999999"))
                } else {
                    holder.setImageResource(R.id.iv_special_progress_coins, R.drawable.ic_ac_task_undone)
                    holder.setTextColor(R.id.tv_special_next_reward, Color.parseColor("#915403"))
                }
                val askContent = holder.itemView.findViewById<TextView>(R.id.tv_special_remain)
                askContent.setRemainTip(specialTask.askType, specialTask.completeNum, specialTask.askNum)

                holder.setText(R.id.tv_special_next_reward, "+${item.specialTask?.nextLevelReward}")
                val special_progress = holder.itemView.findViewById<ProgressBar>(R.id.progress_special)
                // Type 1 asks get one progress drawable and every other type gets the other.
                if(specialTask.askType==1){
                    special_progress.progressDrawable = context.getDrawable(R.drawable.progressbar_835efb)
                }else{
                    special_progress.progressDrawable = context.getDrawable(R.drawable.progressbar_ffdb26)
                }
                special_progress.setCurrentProcess(specialTask.completeNum, specialTask.askNum)
            }
        }
    }
    /**
     * endTime arrives as an absolute epoch-millisecond instant and is turned into the time
     * remaining before anything else.
     */
    private fun setTimer(timeView: TextView, endTime: Long) {
        var endTime = endTime - System.currentTimeMillis()
        // Any timer already bound to this view is cancelled and dropped first, since recycled rows
        // call this again on the same TextView.
        if (countDownMap.indexOfKey(timeView.hashCode()) >= 0) {
            countDownMap[timeView.hashCode()]?.let { timer ->
                timer.cancel()
                countDownMap.remove(timeView.hashCode())
            }
        }
        // A target already in the past shows zeros and starts no timer, and the view's visibility
        // is left as it was.
        if (endTime < 0) {
            timeView.text = "00:00:00"
            return
        }

        // Ticks once a second, showing the remaining time formatted by DateUtil.convertDHMS, and
        // ends on 00:00:00.
        val countDownTimer: CountDownTimer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeView.text = DateUtil.convertDHMS(millisUntilFinished)
            }

            override fun onFinish() {
                timeView.text = "00:00:00"
            }
        }
        countDownMap.put(timeView.hashCode(), countDownTimer)
        beVisiable(timeView, true)
        countDownTimer.start()
    }

    /**
     * Cancels each stored countdown; the entries stay in the map until setTimer removes one when
     * its view is bound again.
     */
    fun destoryTimer() {
        for (index in 0 until countDownMap.size()) {
            countDownMap[countDownMap.keyAt(index)]?.let {
                it.cancel()
            }
        }
    }
}
