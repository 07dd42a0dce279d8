/*
 * Shows two task pages, daily and bounty, in a pager that only tab clicks can move. newInstance
 * puts the page choice into the "type" extra, and initView reads it once to set the title and the
 * starting page. The tab styling and the page switch happen together in onClick and
 * showBountyFrag, so the highlighted tab and the visible page change as a pair.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActTaskCenterBinding
import com.draletia.xd.my.fragment.FragBountyTask
import com.draletia.xd.my.fragment.FragDailyTask
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.TaskCenterViewModel

/**
 * Hosts the daily and bounty task lists; the title and the first page come from the "type" extra,
 * the highlighted tab and page from tab clicks.
 */
class TaskCenterActivity: BaseActivity<TaskCenterViewModel, ActTaskCenterBinding>() , View.OnClickListener{

    companion object {
        /**
         * A taskType of 1 opens on daily tasks; any other value opens on bounty tasks with the
         * bounty title.
         */
        fun newInstance(cxt: Context, taskType: Int = 1) {
            val intent = Intent(cxt, TaskCenterActivity::class.java)
            intent.putExtra("type", taskType)
            cxt.startActivity(intent)

        }

    }

    var count = 0

    override fun layoutId(): Int {
        return R.layout.act_task_center
    }

    val viewModel by viewModels<TaskCenterViewModel>()
    override fun createObserver() {
        super.createObserver()
    }

    override fun loadReq() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        var taskType = intent.getIntExtra("type", 1)
        var list = ArrayList<Fragment>()
        // The list holds both pages in tab order, daily then bounty; taskType picks the title and
        // the page shown first.
        list.add(FragDailyTask.newInstance())
        list.add(FragBountyTask.newInstance())
        if(taskType == 1) {
            mDatabind.appBarLayout.setTitle(R.string.host_daily_tasks)
        } else {
            mDatabind.appBarLayout.setTitle(R.string.host_bounty_tasks)
        }

        // The adapter returns the prebuilt fragments from list instead of creating new ones, so
        // position 0 is daily and position 1 is bounty.
        val adapter = object :FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }

        }
        mDatabind.viewPager.adapter = adapter
        // With a limit equal to the page count (2), both pages stay created while the other one is
        // shown.
        mDatabind.viewPager.offscreenPageLimit = list.size
        // Swiping is off, so the page changes only through the tab handlers, which also restyle
        // the tabs.
        mDatabind.viewPager.isUserInputEnabled = false

        mDatabind.llDaily.setOnClickListener(this)
        mDatabind.llBounty.setOnClickListener(this)
        // This uses the same test as the title: type 1 stays on page 0, and anything else
        // highlights and shows bounty.
        if (taskType != 1) showBountyFrag()
    }
    override fun onClick(v: View?) {
        // Clicks that ClickUtil.canClick turns down are dropped before any tab changes.
        if(!ClickUtil.canClick()) return
        // This mirrors showBountyFrag: daily turns black and bold with its line shown, bounty
        // turns grey and normal with its line hidden, then page 0 shows without animation.
        if(v == mDatabind.llDaily)  {
            mDatabind.tvDaily.setTextColor(resources.getColor(R.color.black))
            mDatabind.tvDaily.setTypeface(null, Typeface.BOLD)
            mDatabind.tvDaily.invalidate()
            mDatabind.lineDaily.visibility = View.VISIBLE

            mDatabind.tvBounty.setTextColor(resources.getColor(R.color.color_999999))
            mDatabind.tvBounty.setTypeface(null, Typeface.NORMAL)
            mDatabind.tvBounty.invalidate()
            mDatabind.lineBounty.visibility = View.INVISIBLE
            mDatabind.viewPager.setCurrentItem(0, false)
        }
        if(v == mDatabind.llBounty) {
            showBountyFrag()

        }
    }

    private fun showBountyFrag() {
        mDatabind.tvBounty.setTextColor(resources.getColor(R.color.black))
        mDatabind.tvBounty.setTypeface(null, Typeface.BOLD)
        mDatabind.tvBounty.invalidate()
        mDatabind.lineBounty.visibility = View.VISIBLE


        mDatabind.tvDaily.setTextColor(resources.getColor(R.color.color_999999))
        mDatabind.tvDaily.setTypeface(null, Typeface.NORMAL)
        mDatabind.tvDaily.invalidate()
        mDatabind.lineDaily.visibility = View.INVISIBLE

        // Index 1 is the bounty fragment by list order, and false skips the scroll animation.
        mDatabind.viewPager.setCurrentItem(1, false)

    }

}
