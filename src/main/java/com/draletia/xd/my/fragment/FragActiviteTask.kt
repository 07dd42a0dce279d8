/*
 * Shows activity tasks in sections inside a scroll view, with a row of tab labels that highlight
 * themselves and scroll to their section. Tasks are fetched on every ON_RESUME, and again after an
 * EventBus ReceiveTaskAward event claims an award through the view model. The observer splits the
 * returned taskList by taskType and shows or hides the sections for types 1, 2 and 3. No fetch
 * happens in initView, so the resume observer provides the first load.
 */
package com.draletia.xd.my.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragActiviteTaskBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.request.ReqActiviteTask
import com.draletia.xd.model.request.ReqReceiveAward
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActiviteTaskViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragActiviteTask : BaseFragment<ActiviteTaskViewModel, FragActiviteTaskBinding>(),View.OnClickListener {


    override fun layoutId() = R.layout.frag_activite_task

    companion object {
        fun newInstance() = FragActiviteTask()
    }

    val viewModel: ActiviteTaskViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        // Every child of llTabContent is treated as a tab and cast to TextView, so a child of any
        // other type throws on click. A click restyles all children: the clicked one becomes bold
        // black on the black-bordered background and scrolls to its section, and the rest turn
        // grey and normal weight.
        mDatabind.llTabContent.children.forEach {
            it.setOnClickListener {
                mDatabind.llTabContent.children.forEach { view ->
                    if (view.id == it.id) {
                        (view as TextView).setTextColor(resources.getColor(R.color.black))
                        view.setTypeface(null, Typeface.BOLD)
                        view.setBackgroundResource(R.drawable.shape_form_8_black)
                        scrollView(view)
                    } else {
                        (view as TextView).setTextColor(resources.getColor(R.color.color_999999))
                        view.setTypeface(null, Typeface.NORMAL)
                        view.setBackgroundResource(R.drawable.shape_c_8_f3f3f6)
                    }
                }
            }
        }
    }

    /**
     * POSTING runs this handler on whichever thread posted the event. The trailing lambda reloads
     * the whole task list so the claimed task's state is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun receiveTaskAward(event:EventMsg.ReceiveTaskAward){
        val req = ReqReceiveAward()
        req.taskId = event.taskId
        viewModel.receiveAward(req){
            freshData()
        }
    }


    /**
     * Scrolls netScroll to the top edge of the section that matches the tab. A view that matches
     * no tab leaves the scroll position unchanged.
     */
    private fun scrollView(view: View) {
        if (view == mDatabind.tvNew) {
            mDatabind.netScroll.scrollTo(0, mDatabind.viewNew.top)
        } else if (view == mDatabind.tvDaily) {
            mDatabind.netScroll.scrollTo(0, mDatabind.viewDaily.top)
        } else if (view == mDatabind.tvWeek) {
            mDatabind.netScroll.scrollTo(0, mDatabind.viewWeek.top)
        } else if (view == mDatabind.tvVip) {
            mDatabind.netScroll.scrollTo(0, mDatabind.viewVip.top)
        }
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.respActiviteTask.observe(this){
            parseState(it, {

                // For example, a taskList with types [1, 2, 2, 4] gives itemNew one task,
                // itemDaily two and itemWeek none. The week section is hidden, and the type 4 task
                // appears in no section.
                val itemNew = it.taskList.filter {
                    it.taskType == 1
                }
                // A section is shown only when the first task of its type has a non-empty askList,
                // and hidden otherwise, also when a refresh brings no task of that type.
                if (!itemNew.firstOrNull()?.askList.isNullOrEmpty()){
                    mDatabind.tvNew.beVisiable(true)
                    mDatabind.viewNew.beVisiable(true)
                    mDatabind.viewNew.setData(itemNew,1)
                } else {
                    mDatabind.tvNew.beVisiable(false)
                    mDatabind.viewNew.beVisiable(false)
                }

                val itemDaily = it.taskList.filter {
                    it.taskType == 2
                }
                if (!itemDaily.firstOrNull()?.askList.isNullOrEmpty()){
                    mDatabind.tvDaily.beVisiable(true)
                    mDatabind.viewDaily.beVisiable(true)
                    mDatabind.viewDaily.setData(itemDaily,2)
                } else {
                    mDatabind.tvDaily.beVisiable(false)
                    mDatabind.viewDaily.beVisiable(false)
                }

                val itemWeek = it.taskList.filter {
                    it.taskType == 3
                }
                if (!itemWeek.firstOrNull()?.askList.isNullOrEmpty()){
                    mDatabind.tvWeek.beVisiable(true)
                    mDatabind.viewWeek.beVisiable(true)
                    mDatabind.viewWeek.setData(itemWeek,3)
                } else {
                    mDatabind.tvWeek.beVisiable(false)
                    mDatabind.viewWeek.beVisiable(false)
                }

            },{
                appViewModel.sToast(it.errorMsg)
            })
        }

        // A lifecycle observer added after the fragment has already resumed still receives the
        // catch-up ON_RESUME. Each later resume also reloads the tasks.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                freshData()
            }
        })

    }

    /**
     * Always asks for task types 1 to 4 in a single request. Only types 1 to 3 are rendered by the
     * observer.
     */
    private fun freshData() {
        val list = arrayListOf<Int>()
        list.add(1)
        list.add(2)
        list.add(3)
        list.add(4)
        viewModel.getActiviteTask(ReqActiviteTask().apply {
            taskTypeList = list
        })
    }

    override fun loadReq() {

    }

    override fun onClick(v: View?) {
        // Returns early when ClickUtil reports a click too soon after the previous one. Nothing
        // follows this check, so an accepted click has no effect either.
        if (!ClickUtil.canClick()){
            return
        }
    }

    fun getData(){

    }
}
