/*
 * Shows a daily task screen with a list of ordinary tasks, a countdown to the next refresh and a
 * seven-day treasure box that is claimed once the streak is done. loadReq fetches the task data
 * through the view model and splits it into list rows and the box task. That data drives the
 * countdown, the box labels, the day icons and the claim button. allTaskCoin is set there and read
 * by the FAQ click handler. A successful claim plays the box animation, shows the reward dialog
 * and calls loadReq again to redraw from fresh data.
 */
package com.draletia.xd.main

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.adapter.DailyTaskAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAcDayTaskBinding
import com.draletia.xd.dialog.DialogAcDayTaskGet
import com.draletia.xd.dialog.DialogTaskFAQ
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.PlayAndHidePagListener
import com.draletia.xd.viewmodel.HostCenterViewModel
import org.libpag.PAGFile
import org.libpag.PAGView

class ActAcDayTask : BaseActivity<HostCenterViewModel, ActAcDayTaskBinding>(), View.OnClickListener {
    val acTaskAdapter by lazy { DailyTaskAdapter() }
    /**
     * Held so that setTimer can cancel the previous countdown before starting a new one, and so
     * that onDestroy can stop it.
     */
    var timer: CountDownTimer? = null
    /**
     * The box-opening animation is loaded from assets on first use only, which happens when a
     * claim succeeds.
     */
    val boxWork: PAGFile by lazy { PAGFile.Load(assets, "ac_day_task_open.pag") }
    /**
     * Stays 0 until a load finds the box task; while it is 0 the FAQ dialog cannot open.
     */
    var allTaskCoin = 0L
    override fun layoutId(): Int {
        return R.layout.act_ac_day_task
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleView.init(LinearLayoutManager(this), acTaskAdapter)

        mDatabind.tvFaq.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Returns early when ClickUtil.canClick() is false, so a rejected tap does nothing.
        if (!ClickUtil.canClick()) {
            return
        }
        if (v == mDatabind.tvFaq) {
            if (allTaskCoin>0L){
                DialogTaskFAQ(this@ActAcDayTask,allTaskCoin).show()
            }
        }
    }

    private fun setTimer(endTime: Long) {
        // Remaining milliseconds until endTime. If endTime has already passed, this is zero or
        // negative, and CountDownTimer goes straight to onFinish, which shows 00:00:00.
        val time = endTime - System.currentTimeMillis()
        timer?.cancel()
        // Ticks once a second and formats the milliseconds left through DateUtil.convertDHMS.
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mDatabind.tvTime.text = DateUtil.convertDHMS(millisUntilFinished)
            }

            override fun onFinish() {
                mDatabind.tvTime.text = "00:00:00"
            }

        }
        timer?.start()
    }

    override fun loadReq() {
        // Ordinary tasks become the list rows, with each task's askList flattened into one adapter
        // list; the box task only feeds the header views below.
        mViewModel.getAcTask(1) { data ->
            mDatabind.ivBoxBg.beVisiable(true)
            setTimer(data.infoObj.refreshStartTime)
            acTaskAdapter.setList(data.list.filter {
                it.taskType != 10
            }.flatMap {
                it.askList
            })
            // Task type 10 is the 7-day treasure box task
            val task10 = data.list.firstOrNull {
                it.taskType == 10
            }
            if (task10 != null) {
                allTaskCoin = task10!!.reward
                val dialView = mutableListOf(
                    mDatabind.ivDay1,
                    mDatabind.ivDay2,
                    mDatabind.ivDay3,
                    mDatabind.ivDay4,
                    mDatabind.ivDay5,
                    mDatabind.ivDay6,
                    mDatabind.ivDay7,
                )
                val task = task10.askList.firstOrNull()
                // The streak length is taken from the first entry of the box task's askList, and
                // is 0 when that list is empty or completeNum is null.
                val completeTime = task?.completeNum?.toInt() ?: 0
                mDatabind.tvDailyDay.setFormatTextBean(
                    getString(R.string.complete_daily_tasks_for_7_consecutive_days_to_get_1_s_coins),
                    FormatText().apply {
                        strValue = "${task10.reward}"
                    })
                mDatabind.tvDailyCoin.text = "+${task10.reward}"
                // There are three button states: complete and already received today shows
                // Obtained with no click, complete but not received offers Unlock, and not
                // complete shows locked.
                if (task10.complete) {
                    if (task10.receiveToday == 1) {
                        mDatabind.ivBox.setImageResource(R.drawable.bg_ac_daily_box_open)
                        mDatabind.tvUnlock.setText(R.string.Obtained)
                        mDatabind.tvUnlock.setBackgroundResource(R.drawable.bg_ac_day_lock)
                        mDatabind.tvUnlock.setOnClickListener(null)
                    } else {
                        mDatabind.ivBox.setImageResource(R.drawable.bg_ac_daily_box_normal)
                        mDatabind.tvUnlock.setText(R.string.Unlock)
                        mDatabind.tvUnlock.setBackgroundResource(R.drawable.bg_ac_day_unlock)
                        mDatabind.tvUnlock.setOnClickListener {
                            // The claim is sent only when ClickUtil.canRequest() allows it and
                            // there is a positive unReceiveId to claim.
                            if (ClickUtil.canRequest() && task10.unReceiveId > 0) {
                                appViewModel.getReward(task10.unReceiveId) {
                                    // Clearing the id and the listener means a repeat tap cannot
                                    // send the same claim again.
                                    task10.unReceiveId = 0
                                    mDatabind.tvUnlock.setOnClickListener(null)
                                    mDatabind.tvUnlock.setText(R.string.Obtained)
                                    mDatabind.tvUnlock.setBackgroundResource(R.drawable.bg_ac_day_lock)
                                    mDatabind.pagBox.composition = boxWork
                                    mDatabind.pagBox.repeatCount = 1
                                    mDatabind.pagBox.addListener(object :
                                        PlayAndHidePagListener() {
                                        override fun onAnimationStart(view: PAGView?) {
                                            super.onAnimationStart(view)
                                            // The static box image is hidden 200 ms after the
                                            // animation starts. The isFinishing check avoids
                                            // touching views once the activity is closing.
                                            mDatabind.ivBox.postDelayed({
                                                if (!isFinishing) {
                                                    mDatabind.ivBox.setVisibility(View.INVISIBLE)
                                                }
                                            }, 200)
                                        }

                                        override fun onAnimationEnd(view: PAGView?) {
                                            // After the animation, the open box image is shown,
                                            // the reward dialog appears, and loadReq reloads so
                                            // every view reflects the claimed state.
                                            mDatabind.ivBox.post {
                                                if (!isFinishing) {
                                                    mDatabind.ivBox.setImageResource(R.drawable.bg_ac_daily_box_open)
                                                    mDatabind.ivBox.beVisiable(true)
                                                    super.onAnimationEnd(view)
                                                    DialogAcDayTaskGet(
                                                        this@ActAcDayTask,
                                                        task10.reward
                                                    ) {

                                                    }.show()
                                                    loadReq()
                                                }
                                            }

                                        }
                                    })
                                    mDatabind.pagBox.play()
                                }
                            }
                        }
                    }
                } else {
                    mDatabind.ivBox.setImageResource(R.drawable.bg_ac_daily_box_normal)
                    mDatabind.tvUnlock.setText(R.string.locked)
                    mDatabind.tvUnlock.setBackgroundResource(R.drawable.bg_ac_day_lock)
                    mDatabind.tvUnlock.setOnClickListener(null)
                }
                mDatabind.tvTaskCoin.setFormatTextBean(
                    getString(R.string.the_upcoming_1_coins_wil_go_into_the_treasure_box),
                    FormatText().apply {
                        // This is the per-day share, using whole-number division: for example, a
                        // reward of 700 shows 100, and a reward of 10 shows 1.
                        strValue = "${task10.reward / 7}"
                        bold = true
                    })
                // Marks the first completeTime days as done. For example, completeTime 3 sets the
                // icon on ivDay1 to ivDay3 (indices 0 to 2) and leaves the other views unchanged.
                dialView.forEachIndexed { index, imageView ->
                    if (index < completeTime) {
                        imageView.setImageResource(R.drawable.ic_ac_daily_ok)
                    }
                }

                // The get row appears only after seven completed days, and its text depends on
                // whether today's reward was already received.
                if (completeTime >= 7) {
                    mDatabind.llGet.beVisiable(true)
                    if (task10.receiveToday == 1) {
                        mDatabind.tvGet.setText(R.string.waiting_for_tomorrow_to_restart)
                        mDatabind.ivGet.setImageResource(R.drawable.ic_ac_day_lock)
                    } else {
                        mDatabind.tvGet.setText(R.string.rewards_can_be_obtained)
                        mDatabind.ivGet.setImageResource(R.drawable.ic_ac_day_get)
                    }
                } else {
                    mDatabind.llGet.beVisiable(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops onTick from writing to the views after the activity is
        // destroyed.
        timer?.cancel()
    }

}
