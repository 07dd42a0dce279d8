/*
 * Renders one task card: a title row styled by task type, a four-column award grid, a list of
 * sub-tasks, a claim button and a countdown. The constructor inflates the layout, looks up the
 * child views, makes sub-task clicks open screens or post EventBus messages, and then calls
 * setData. setData fills both adapters, sets the claim button through setStateUI and starts the
 * timer. Pressing the claim button only posts a ReceiveTaskAward event; the button shows the
 * obtained state once setStateReceive is called. Any running timer is cancelled before a new one
 * starts, when cancelTimer is called and when the view detaches.
 */
package com.draletia.xd.weight.viewpager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.ActiviteTaskAdapter
import com.draletia.xd.adapter.TaskAwardAdapter
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespActiviteAskItem
import com.draletia.xd.model.response.RespActiviteTaskItem
import com.draletia.xd.my.ActInvite
import com.draletia.xd.my.ActMyVideo
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.ActPropStore
import com.draletia.xd.my.EditProfileActivity
import com.draletia.xd.utils.DateUtil

import org.greenrobot.eventbus.EventBus

class ActiveTaskItemView : ConstraintLayout {

    var data: RespActiviteTaskItem? = null
    /**
     * Holds the askList items; the click handler reads its data list by the clicked position.
     */
    val adapter by lazy { ActiviteTaskAdapter() }
    val awardAdapter by lazy { TaskAwardAdapter() }
    private var recyleView: RecyclerView? = null
    private var recyleViewAward: RecyclerView? = null
    private var llContent: LinearLayout? = null
    private var llRewardList: LinearLayout? = null
    private var tvTitle: TextView? = null
    private var llTitle: LinearLayout? = null
    private var tvState: TextView? = null
    var tvTime: TextView? = null
    var timer: CountDownTimer? = null

    /**
     * If data is null, setData does nothing, so only the inflated layout is shown.
     */
    constructor(context: Context, data: RespActiviteTaskItem? = null, attrs: AttributeSet? = null) : super(context, attrs) {
        this.data = data
        LayoutInflater.from(context).inflate(R.layout.view_activite_task_item, this)
        tvTitle = findViewById(R.id.tv_title)
        llTitle = findViewById(R.id.llTitle)
        tvState = findViewById(R.id.tv_state)
        tvTime = findViewById(R.id.tv_time)
        recyleView = findViewById(R.id.recyleView_ask)
        recyleViewAward = findViewById(R.id.recyleView_award)
        llContent = findViewById(R.id.ll_content)
        llRewardList = findViewById(R.id.ll_reward_list)
        adapter.setOnItemClickListener { _, _, position ->
            val data = adapter.data[position]
            // A finished sub-task ignores clicks; for example, numDone 3 with num 3 returns here.
            if (data.numDone >= data.num) {
                return@setOnItemClickListener
            }
            if (data.askType == RespActiviteAskItem.ASKTYPE_HEADER || data.askType == RespActiviteAskItem.ASKTYPE_INFO) {
                context.startActivity(Intent(context, EditProfileActivity::class.java))
            } else if (data.askType == RespActiviteAskItem.ASKTYPE_PIC) {
                context.startActivity(Intent(context, ActMyVideo::class.java))
            } else if (data.askType == RespActiviteAskItem.ASKTYPE_RECHARGE || data.askType == RespActiviteAskItem.ASKTYPE_RECHARGE2) {
                ActPay.newInstance(context, ActPay.typeDiamond)
            } else if (data.askType == RespActiviteAskItem.ASKTYPE_MATCH || data.askType == RespActiviteAskItem.ASKTYPE_GIFT) {
                // Match/gift and IM post a code to the main screen and then finish the host; the
                // cast needs the view's context to be an Activity.
                EventBus.getDefault().post(EventMsg.MsgActMain(333))
                (context as Activity).finish()
            } else if (data.askType == RespActiviteAskItem.ASKTYPE_IM) {
                EventBus.getDefault().post(EventMsg.MsgActMain(111))
                (context as Activity).finish()
            } else if (data.askType == RespActiviteAskItem.ASKTYPE_SHARE || data.askType == RespActiviteAskItem.ASKTYPE_INVITE) {
                context.startActivity(Intent(context, ActInvite::class.java))
            } else if (data.askType == RespActiviteAskItem.ASKTYPE_CONSUMER || data.askType == RespActiviteAskItem.ASKTYPE_COMSUMER2) {
                ActPropStore.newInstance(context)
            }
        }
        setData()
    }

    fun setData() {
        data?.let {
            // 1 hides the title row, 2 shows taskName, 3 and 4 clear the title, and 4 also swaps
            // the card background; any other value leaves the title as inflated.
            when (it.taskType) {
                1 -> llTitle?.beVisiable(false)
                2 -> tvTitle?.text = it.taskName
                3 -> tvTitle?.text = ""
                4 -> {
                    llContent?.setBackgroundResource(R.drawable.shape_12_4c4c4c_to_1c1c1c)
                    tvTitle?.text = ""
                }
            }
            awardAdapter.setNewInstance(it.awardList)
            // Each call to setData sets a new layout manager and adapter on both lists.
            recyleViewAward?.init(GridLayoutManager(context, 4), awardAdapter)

            setStateUI()
            adapter.setNewInstance(it.askList)
            recyleView?.init(LinearLayoutManager(context), adapter)
            // refreshTime is passed as the CountDownTimer duration, so it counts as milliseconds
            // remaining.
            setTimer(it.refreshTime)
        }
    }

    private fun setStateUI() {
        if (data?.receive == 1) {
            tvState?.text = context.getString(R.string.Obtained)
            tvState?.setTextColor(context.resources.getColor(R.color.color_999999))
            tvState?.setBackgroundResource(R.drawable.shape_8_c_e9ebec)
        } else {
            // Starts true, so a null or empty askList makes the task claimable; one item at
            // numDone 1 of num 2 turns it false.
            var isFinish = true
            data?.askList?.apply {
                for (item in this) {
                    if (item.numDone < item.num) {
                        isFinish = false
                    }
                }
            }
            tvState?.text = context.getString(R.string.To_Obtain)
            if (isFinish) {
                tvState?.setTextColor(context.resources.getColor(R.color.white))
                tvState?.setBackgroundResource(R.drawable.shape_8_c_ff835efb)
                tvState?.setOnClickListener {
                    EventBus.getDefault().post(EventMsg.ReceiveTaskAward(data?.taskId.toString()))
                }
            } else {
                tvState?.setTextColor(context.resources.getColor(R.color.color_999999))
                tvState?.setBackgroundResource(R.drawable.shape_8_c_e9ebec)
            }
        }
    }

    /**
     * Setting receive to 1 keeps the obtained state if setData or setStateUI runs again, and
     * removing the listener stops this button from posting another claim.
     */
    fun setStateReceive() {
        data?.apply { receive = 1 }
        tvState?.text = context.getString(R.string.Obtained)
        tvState?.setTextColor(context.resources.getColor(R.color.color_999999))
        tvState?.setBackgroundResource(R.drawable.shape_8_c_e9ebec)
        tvState?.setOnClickListener(null)
    }

    private fun setTimer(endTime: Long) {
        cancelTimer()
        // Fires every 1000 ms; each tick shows the remaining milliseconds formatted by
        // DateUtil.convertDHMS, and the finish shows zeros.
        timer = object : CountDownTimer(endTime, 1000) {
            override fun onTick(mss: Long) {
                tvTime?.text = DateUtil.convertDHMS(mss)
            }

            override fun onFinish() {
                tvTime?.text = "00:00:00"
            }
        }
        timer?.start()
    }

    /**
     * Pads 0 to 9 to two digits, so 7 gives "07"; 12 gives "12", and negatives such as -3 stay
     * unpadded.
     */
    fun unitFormat(i: Long): String = if (i in 0..9) {
        "0$i"
    } else "" + i

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops ticks from writing to a detached view; the countdown is not restarted on reattach
        // unless setData runs again.
        cancelTimer()
    }

    fun cancelTimer() {
        timer?.cancel()
        // Clearing the reference makes repeated calls harmless and lets setTimer start fresh.
        timer = null
    }

}
