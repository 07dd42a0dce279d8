/*
 * Shows a list of daily tasks and a seven-day continuous task panel, loading the data once the
 * view is built. getTask splits each response: the taskType 10 item drives the seven-day progress,
 * reward and unlock card through set7DayTaskUI, while all other items are flattened into the
 * adapter list and set receiveId and the today-complete flag. The endTime of the first listed task
 * starts a countdown, which is cancelled on destroy. Claims go through receiveReward using the
 * shared receiveId: a daily claim reloads the data, and a seven-day claim plays the treasure
 * animation.
 */
package com.draletia.xd.my.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.DailyTaskAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragDailyTaskBinding
import com.draletia.xd.dialog.DialogTaskCompelete
import com.draletia.xd.dialog.DialogTaskFAQ
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqTaskModule
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.model.response.RespTaskDataItem
import com.draletia.xd.my.MemberDataActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.viewmodel.TaskCenterViewModel
import com.opensource.svgaplayer.SVGACallback

class FragDailyTask : BaseFragment<TaskCenterViewModel, FragDailyTaskBinding>(), View.OnClickListener {

    companion object {
        fun newInstance(): FragDailyTask {
            val bundle = Bundle()
            val fragment = FragDailyTask()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.frag_daily_task

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyleView.init(LinearLayoutManager(mActivity), adapter)
        mDatabind.tvFaq.setOnClickListener(this)
        // The gift animation starts and is paused after 200 ms, and only then is the first fetch
        // made. loadReq is empty, so this is the only initial load.
        mDatabind.giftTodayCompelete.startAnimation()
        mDatabind.giftTodayCompelete.postDelayed({
            mDatabind.giftTodayCompelete.pauseAnimation()
            getData()
        }, 200)
    }

    override fun loadReq() {
    }

    private fun getData() {
        val req = ReqTaskModule()
        req.taskCategory = 1
        req.identity = 1
        getTask(req)
    }

    val viewModel: TaskCenterViewModel by viewModels()


    val adapter by lazy { DailyTaskAdapter() }

    var task = arrayListOf<RespTaskDataItem>()
    var timer: CountDownTimer? = null
    /**
     * This id is shared by getTask, set7DayTaskUI and receiveReward, and is reset to 0 after a
     * successful claim.
     */
    var receiveId: Long = 0L
    var sevenDayCoin: Long = 0L

    fun getTask(req: ReqTaskModule) {
        viewModel.getTask(req) {
            //重置
            task = arrayListOf()
            var sevenDayRespTask: RespTask? = null
            var isTodayAllComplete = true
            var latestEndTime = 0L

            it.data?.forEach { item ->
                // task type 10 is the 7-day continuous task
                if (item.taskType == 10) {
                    sevenDayRespTask = item
                } else {
                    if (item.unReceiveId > 0) {
                        receiveId = item.unReceiveId
                    }

                    // The flag stays true only if every non-seven-day item is complete, including
                    // when there are no such items.
                    if (!item.complete) {
                        isTodayAllComplete = false
                    }

                    item.askList?.forEach { taskItem ->
                        task.add(taskItem)
                    }
                }
            }

            var everyDayCoin: Int = 0

            sevenDayRespTask?.let { respTask ->
                sevenDayCoin = respTask.reward
                // This is integer division: a reward of 100 over askNum 7 gives 14. An askNum of 0
                // throws ArithmeticException.
                respTask.askList?.firstOrNull()?.let { item ->
                    everyDayCoin = (respTask.reward.toInt()) / (item.askNum.toInt())
                }
                set7DayTaskUI(respTask, isTodayAllComplete)
            }

            // When the list is empty, the coin label, the adapter and the timer keep their
            // previous state.
            if (task.isNotEmpty()) {
                mDatabind.tvTaskCoins.text = everyDayCoin.toString()
                adapter.setNewInstance(task)
                adapter.notifyDataSetChanged()
                task.firstOrNull()?.let {
                    latestEndTime = it.endTime
                    setTimer(latestEndTime)
                }
            }
        }
    }


    private fun setTimer(endTime: Long) {
        // A past endTime gives a non-positive time, and CountDownTimer then calls onFinish right
        // away.
        val time = endTime - System.currentTimeMillis()
        // The previous timer is cancelled so that a reload, such as after a daily claim, does not
        // leave two timers writing tvTime.
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mDatabind.tvTime.text = DateUtil.convertDHMS(millisUntilFinished)
            }

            override fun onFinish() {
                mDatabind.tvTime.text = "00:00:00"
            }
        }.start()
    }

    override fun createObserver() {
        super.createObserver()
        // The timer is cancelled when the fragment's lifecycle reaches ON_DESTROY.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (null != timer) {
                    timer?.cancel()
                }
            }
        })
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun set7DayTaskUI(respTask: RespTask, todayIsCompelte: Boolean) {
        respTask.askList?.firstOrNull()?.let { item ->
            mDatabind.tvCompleteDay.text = " ${item.completeNum.toInt()} "
            var everyDayCoin: Float = (respTask.reward / item.askNum)
            // 3 of 7 gives 42.857, which is shown as 42. An exact 0 becomes 1 and 7 of 7 becomes
            // 99, so the bar is never empty or full.
            var progress = ((item.completeNum * 100) / item.askNum).toFloat()
            if (progress == 0f) {
                progress = 1f
            } else if (progress == 100f) {
                progress = 99f
            }
            mDatabind.tvpb.text = (everyDayCoin * item.completeNum).toString()

            mDatabind.tvpb.progress = progress.toInt()
            mDatabind.tvpb.invalidate()

            // The gift is only clickable when all daily tasks are done, a claim id is pending and
            // the seven-day task is not complete. The dialog's result claims the daily reward.
            if (todayIsCompelte) {
                if (receiveId > 0) {
                    mDatabind.giftTodayCompelete.startAnimation()
                    if (!respTask.complete) {
                        mDatabind.giftTodayCompelete.setOnClickListener {
                            mDatabind.giftTodayCompelete.stopAnimation()
                            DialogTaskCompelete(
                                mActivity,
                                everyDayCoin.toString(),
                                result = { receiveReward(false) }
                            ).show()
                        }
                    }
                }
            }

            // A completed seven-day task with an unclaimed id replaces receiveId, so tapping the
            // card claims that reward.
            if (respTask.complete && respTask.unReceiveId > 0) {
                receiveId = respTask.unReceiveId
                mDatabind.cardUnlock.setOnClickListener(this)
                mDatabind.cardUnlock.setCardBackgroundColor(mActivity.resources.getColor(R.color.ffdb26))
                mDatabind.tvUnlock.setTextColor(mActivity.resources.getColor(R.color.black))
            } else {
                mDatabind.cardUnlock.setOnClickListener(null)
                mDatabind.cardUnlock.setCardBackgroundColor(mActivity.resources.getColor(R.color.e9ebec))
                mDatabind.tvUnlock.setTextColor(mActivity.resources.getColor(R.color.color_999999))
            }
        }
    }

    override fun onClick(v: View?) {
        // Rapid repeated taps are dropped.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvDailyTask -> {
                MemberDataActivity.newInstance(mActivity)
            }
            mDatabind.tvFaq -> {
                // The FAQ only opens once a seven-day task has set a positive reward.
                if (sevenDayCoin > 0L) DialogTaskFAQ(mActivity, sevenDayCoin).show()
            }
            mDatabind.cardUnlock -> {
                receiveReward(true)
            }
        }
    }

    private fun receiveReward(is7Day: Boolean) {
        // Until the reload finishes, a repeat tap would send id 0.
        appViewModel.getReward(receiveId) {
            receiveId = 0
            if (is7Day) {
                showOpenBox()
            } else {
                getData()
            }
        }
    }

    private fun showOpenBox() {
        mDatabind.giftTodayCompelete.visibility = View.GONE
        mDatabind.giftTodayCompelete.stopAnimation()

        mDatabind.giftOpenTreasure.visibility = View.VISIBLE
        mDatabind.giftOpenTreasure.startAnimation()
        mDatabind.giftOpenTreasure.setCallback(object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                mDatabind.cardUnlock.setOnClickListener(null)
                mDatabind.cardUnlock.setCardBackgroundColor(mActivity.resources.getColor(R.color.e9ebec))
                mDatabind.tvUnlock.setTextColor(mActivity.resources.getColor(R.color.color_999999))
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        })

    }
}
