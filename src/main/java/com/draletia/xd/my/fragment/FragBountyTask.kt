/*
 * Shows the bounty task list: initView wires the item click, attaches the adapter to the list and
 * requests tasks, and createObserver turns the reply into adapter rows and a total-reward header.
 * Tasks of type 9 or 12 never get a row of their own. When one of them has a non-empty askList,
 * its reward is folded into the first type 1 or 6 row. The adapter's timer is stopped when the
 * fragment's lifecycle reaches ON_DESTROY.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.draletia.xd.my.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.BountyTaskAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragBountyTaskBinding
import com.draletia.xd.dialog.DialogBounyTaskLevel
import com.draletia.xd.ext.init
import com.draletia.xd.model.request.ReqTaskModule
import com.draletia.xd.model.response.RespTask
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.TaskCenterViewModel

class FragBountyTask: BaseFragment<TaskCenterViewModel, FragBountyTaskBinding>() {
    companion object {
        /**
         * Creates the fragment with an empty argument bundle.
         */
        fun newInstance(): FragBountyTask {
            val peopleDoFragment = FragBountyTask()
            val bundle = Bundle()
            peopleDoFragment.arguments = bundle
            return peopleDoFragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter.setOnItemChildClickListener { adper, view, i ->
            if(!ClickUtil.canClick()) return@setOnItemChildClickListener
            // The cast allows a null entry, which the null check below then skips.
            var item = adapter.data[i] as RespTask?
            if(view.id == R.id.tv_level && item!=null) {
                DialogBounyTaskLevel(mActivity, item.taskType, item.level).show()
            }
        }
        mDatabind.recyleView.init(LinearLayoutManager(mActivity), adapter)
        // Asks for category 2 tasks with identity 1; the reply arrives through respTask, observed
        // in createObserver.
        viewModel.getTask(ReqTaskModule().apply {
            taskCategory = 2
            identity = 1
        })
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.respTask.observe(this) {
            parseState(it,{
                val data = ArrayList<RespTask>()
                // dt ends up as the reward of the last type 9 or 12 task seen, even one with an
                // empty askList, while specialTask keeps the last of those with a non-empty
                // askList.
                var dt = 0L
                var specialTask:RespTask? = null
                it.list?.forEach {
                    if (it.taskType == 9) {
                        dt = it.receivedReward
                        if (it.askList?.firstOrNull() != null) {
                            specialTask = it
                        }
                    } else if (it.taskType == 12) {
                        dt = it.receivedReward
                        if (it.askList?.firstOrNull() != null) {
                            specialTask = it
                        }
                    } else data.add(it)
                }
                // Merge the special task's reward into the first task of type 1 or 6
                if (specialTask != null) {
                    // Example: rows of type 1 (reward 10) and type 3 (reward 2) plus a type 9 task
                    // (reward 5) with an askList give the type 1 row a reward of 15 and a header
                    // total of 17; with no type 1 or 6 row, the 5 is dropped.
                    val target = data.find {
                        return@find it.taskType == 1 || it.taskType == 6
                    }
                    target?.let {
                        it.receivedReward += dt
                        it.specialTask = specialTask
                    }
                }

                var allAward = 0L
                data.forEach {
                    allAward+=it.receivedReward
                }
                mDatabind.tvAllReward.text = "${getString(R.string.By_Bounty_Task)} ${allAward} ${getString(R.string.Coins)}!"
                adapter.setNewInstance(data)
                adapter.notifyDataSetChanged()
            },{

            })
        }
        // Stops the adapter's timer once the fragment is destroyed.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                adapter.destoryTimer();
            }
        })
    }

    val viewModel: TaskCenterViewModel by viewModels()
    override fun loadReq() {

    }

    override fun layoutId(): Int {
        return R.layout.frag_bounty_task
    }

    /**
     * Built on first access, which happens in initView.
     */
    val adapter: BountyTaskAdapter by lazy {
        BountyTaskAdapter(this.mActivity)
    }
}
