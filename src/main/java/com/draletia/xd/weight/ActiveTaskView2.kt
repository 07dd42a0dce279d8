/*
 * Shows a titled task list in a RecyclerView with an optional countdown label. init inflates
 * view_activite_task2 and gives the list an ActiviteTask2Adapter. setData sets the title, starts
 * or hides the countdown, then hands the list to the adapter. The timer field is shared by
 * setTimer and cancelTimer, and detaching cancels it.
 */
package com.draletia.xd.weight

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.draletia.xd.R
import com.draletia.xd.adapter.ActiviteTask2Adapter
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.response.RespActiviteTaskItem
import com.draletia.xd.utils.DateUtil

@SuppressLint("SetTextI18n")
class ActiveTaskView2(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val tvTitle: TextView
    private val llContent: ConstraintLayout
    private val rv: RecyclerView
    private val adapter: ActiviteTask2Adapter
    /**
     * Holds the running countdown so a later setData or a detach can cancel it; null when none
     * runs.
     */
    var timer: CountDownTimer?=null
    private val tvTime: TextView
    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_activite_task2, this)

         tvTitle = view.findViewById(R.id.tv_title)
        tvTime = view.findViewById(R.id.tv_time)
         llContent = view.findViewById(R.id.ll_content)
        rv=view.findViewById(R.id.rv)
        adapter=ActiviteTask2Adapter()
        rv.init(LinearLayoutManager(context),adapter)

    }
    fun setData(data:List<RespActiviteTaskItem>,type:Int){
        when(type){
            1->{
                tvTitle.text=context.getString(R.string.newbietask)
            }
            2->{
                tvTitle.text=context.getString(R.string.dailytask)
            }
            3->{
                tvTitle.text=context.getString(R.string.weeklyrechargetask)
            }
            4->{
                tvTitle.text=context.getString(R.string.vip2privilegetask)
            }
        }
        if (type == 4) {
            llContent?.setBackgroundResource(R.drawable.shape_12_4c4c4c_to_1c1c1c)
        }
        // Only the first item with a positive refreshTime drives the countdown; with none, the
        // time label is hidden.
        data.find {
            it.refreshTime>0
        }.let {
            if (it==null){
                tvTime.beVisiable(false)
            }else{
                tvTime.beVisiable(true)
                // refreshTime is passed to CountDownTimer as its duration, so it is read as
                // milliseconds left, not as a clock time.
                setTimer(it.refreshTime)
            }
        }
       adapter.setList(data)
    }

    /**
     * Stopping here keeps ticks from writing to a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelTimer()
    }
    fun cancelTimer(){
        timer?.cancel()
        timer=null
    }
    private fun setTimer(endTime: Long) {
        // Cancelling first keeps a single timer on tvTime. For example, 90000 ticks about once a
        // second from roughly 90 seconds down, each value formatted by DateUtil.convertDHMS, and
        // then shows 00:00:00.
        cancelTimer()
        object : CountDownTimer(endTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tvTime.text = DateUtil.convertDHMS(millisUntilFinished)
            }

            override fun onFinish() {
                tvTime.text = "00:00:00"
            }
        }.also {
            timer = it
        }
            .start()


    }
}
