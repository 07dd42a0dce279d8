/*
 * Shows a list of bounty tasks with a reward total and a countdown. initView sets the font and
 * attaches the adapter to the list. loadReq then asks the view model for tasks and, in its
 * callback, starts the countdown, merges one task into another, fills the totals and hands the
 * list to the adapter. The timer field is shared by setTimer and onDestroy.
 */
package com.draletia.xd.main

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.BountyTaskAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActAcBountyTaskBinding
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.viewmodel.HostCenterViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils

class ActAcBountyTask : BaseActivity<HostCenterViewModel, ActAcBountyTaskBinding>(),
    View.OnClickListener {

    val acTaskAdapter: BountyTaskAdapter by lazy { BountyTaskAdapter(this) }
    var timer: CountDownTimer? = null
    override fun initView(savedInstanceState: Bundle?) {
        val typeface = Typeface.createFromAsset(assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvTotalMoney.typeface = typeface
        mDatabind.rvTask.init(LinearLayoutManager(this), acTaskAdapter)
    }

    override fun onClick(v: View?) {
        ClickUtil.canClick()
    }

    private fun setTimer(time: Long) {
        // diff is the time left until the target, e.g. a target 90000 ms ahead gives 90000. If the
        // target is already past, diff is zero or negative and CountDownTimer finishes at once,
        // showing 00:00:00.
        val diff: Long = time - System.currentTimeMillis()
        // Cancels the previous countdown so repeated loads don't leave two timers writing to
        // tvTime.
        timer?.cancel()
        timer = object : CountDownTimer(diff, 1000) {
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
        mViewModel.getAcTask(       2){
            setTimer(it.infoObj.refreshStartTime)
            // The type-9 task is shown inside the type-1 task instead of as its own row
            val specialTask:RespTask?=it.list.find { item -> item.taskType == 9 }
            val incomeTask:RespTask?=it.list.find { item -> item.taskType == 1 }
            incomeTask?.specialTask=specialTask
            // If no type-1 task exists, the type-9 task is still removed, so it is not shown
            // anywhere.
            if (specialTask != null) {
                it.list.remove(specialTask)
            }
            mDatabind.tvTotalMoney.text = Utils.numToMoney(it.infoObj.receivedReward)
            mDatabind.tvTotalAbout.text = it.infoObj.receivedRewardMoney
            acTaskAdapter.setList(it.list)

        }
    }

    override fun layoutId(): Int = R.layout.act_ac_bounty_task

    override fun onDestroy() {
        super.onDestroy()
        // Stops ticks from touching the views after the activity is gone.
        timer?.cancel()
    }
}
