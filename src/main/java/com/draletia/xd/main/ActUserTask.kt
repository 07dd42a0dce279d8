/*
 * Shows a task screen whose sections are filled from one task-list request made through
 * ActiviteTaskViewModel. onResume calls freshData, and the respActiviteTask observer set up in
 * createObserver splits the result by taskType into the new, daily and weekly section views,
 * showing or hiding each. Claiming a reward arrives as an EventBus ReceiveTaskAward event.
 * receiveAward then reloads the list through the same freshData path. The back and bag buttons
 * share one throttled click handler.
 */
package com.draletia.xd.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActUserTaskBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.request.ReqActiviteTask
import com.draletia.xd.model.request.ReqReceiveAward
import com.draletia.xd.my.ActMyBag
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActiviteTaskViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActUserTask : BaseActivity<ActiviteTaskViewModel, ActUserTaskBinding>(), View.OnClickListener {

    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras, so all task data comes
         * from the request made in onResume.
         */
        fun start(activity: Context) {
            val intent = Intent(activity, ActUserTask::class.java)
            activity.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_user_task
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Left empty because the first request is made in onResume through freshData.
     */
    override fun loadReq() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivBag.setOnClickListener(this)
        //清空消息盒子
        mViewModel.cleanMsg()

    }

    /**
     *@Description: 领取对应任务的奖励
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun receiveTaskAward(event: EventMsg.ReceiveTaskAward) {
        val req = ReqReceiveAward()
        req.taskId = event.taskId
        // freshData is passed as the callback, so the list is reloaded after the claim completes
        // rather than before.
        mViewModel.receiveAward(req) {
            freshData()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // This is bound to the activity lifecycle and receives every getActiviteTask result.
        // parseState sends success to the section rendering and failure to a toast of errorMsg.
        mViewModel.respActiviteTask.observe(this, Observer { resultState ->
            parseState(resultState, { respActiviteTask ->
                val newerArray = respActiviteTask.taskList.filter { it.taskType == 1 }
                // Only the first task of this type is checked for a non-empty askList; the
                // section is shown or hidden on every refresh accordingly.
                if (newerArray.firstOrNull()?.askList.isNullOrEmpty().not()){
                    mDatabind.viewNew.beVisiable(true)
                    mDatabind.viewNew.setData(newerArray, 1)
                } else {
                    mDatabind.viewNew.beVisiable(false)
                }

                // Works like the first section. For example, if the first type-2 task has an empty
                // askList, viewDaily is hidden even when later type-2 tasks have entries.
                val dayArray = respActiviteTask.taskList.filter { it.taskType == 2 }
                if (dayArray.firstOrNull()?.askList.isNullOrEmpty().not()){
                    mDatabind.viewDaily.beVisiable(true)
                    mDatabind.viewDaily.setData(dayArray, 2)
                } else {
                    mDatabind.viewDaily.beVisiable(false)
                }

                val weekArray = respActiviteTask.taskList.filter { it.taskType == 3 }
                if (weekArray.firstOrNull()?.askList.isNullOrEmpty().not()){
                    mDatabind.viewWeek.beVisiable(true)
                    mDatabind.viewWeek.setData(weekArray, 3)
                } else {
                    mDatabind.viewWeek.beVisiable(false)
                }

            }, { error ->
                appViewModel.sToast(error.errorMsg)
            })
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means that returning from ActMyBag or any other screen refreshes the task
        // states.
        freshData()
    }

    private fun freshData() {
        // Requests task types 1 to 4 in one call, but the observer renders only types 1, 2 and 3.
        val taskArray = arrayListOf(1,2,3,4)
        val req = ReqActiviteTask()
        req.taskTypeList = taskArray
        mViewModel.getActiviteTask(req)
    }

    override fun onClick(v: View) {
        // A tap rejected by ClickUtil.canClick is ignored for both buttons.
        if (!ClickUtil.canClick()) return
        when {
            v == mDatabind.ivBack -> {
                finish()
            }

            v == mDatabind.ivBag -> {
                ActMyBag.newInstance(this)
            }
        }
    }
}
