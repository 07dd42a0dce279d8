/*
 * Shows three agency income detail pages (this week, last week, history) in a ViewPager2, switched
 * only by tapping three tab layouts above it. The tab text views and underline views are kept in
 * two lists in the same order as the pages, so one position from 0 to 2 picks the tab, its
 * underline and its page together. The caller passes the starting position as the "index" extra.
 * initView sets up the adapter before applying that position, and taps go through ClickUtil before
 * any page changes.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActAgencyIncomDetailBinding
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.my.fragment.FragAgencyIncomDetail
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.IncomDetailViewModel

import java.util.ArrayList

class AgencyIncomDetailActivity : BaseActivity<IncomDetailViewModel, ActAgencyIncomDetailBinding>(),
    View.OnClickListener {
    companion object {
        /**
         * These positions match the ones showFragment and setBanUI expect, so newInstance(ctx,
         * index_LAST) opens the last-week page.
         */
        var index_THIS = 0
        var index_LAST = 1
        var index_HISTORY = 2
        /**
         * Callers must pass one of the three index constants; the extra is read once in initView.
         */
        fun newInstance(act: Context, index: Int) {
            val intent = Intent(act, AgencyIncomDetailActivity::class.java)
            intent.putExtra("index", index)
            act.startActivity(intent)
        }
    }

    val viewModel: IncomDetailViewModel by viewModels()
    /**
     * These are filled in initView, in the same order as the pager pages, so they are empty until
     * initView runs.
     */
    var weekViews: ArrayList<TextView> = arrayListOf()
    var lineViews: ArrayList<View> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.llThisWeek.setOnClickListener(this)
        mDatabind.llLastWeek.setOnClickListener(this)
        mDatabind.llHistory.setOnClickListener(this)
        weekViews.add(mDatabind.tvThisWeek)
        weekViews.add(mDatabind.tvLastWeek)
        weekViews.add(mDatabind.tvHistory)
        lineViews.add(mDatabind.lineThisWeek)
        lineViews.add(mDatabind.lineLastWeek)
        lineViews.add(mDatabind.lineHistory)
        mDatabind.appBarLayout.setActionOnClickListener {
            DialogIncomDetailQuesTip(this, 2).show()
        }
        // Page position p is built with argument p + 1, so position 0 uses 1 and position 2 uses
        // 3.
        val list = arrayListOf<Fragment>().apply {
            add(FragAgencyIncomDetail.newInstance(1))
            add(FragAgencyIncomDetail.newInstance(2))
            add(FragAgencyIncomDetail.newInstance(3))
        }
        mDatabind.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = list.size
            override fun createFragment(position: Int) = list[position]
        }
        // With the limit equal to the page count, all three pages stay alive, so switching tabs
        // does not rebuild them.
        mDatabind.viewPager.setOffscreenPageLimit(list.size)
        // Swiping is turned off, so tab taps are the only way to change pages and the highlighted
        // tab cannot fall out of step with the page.
        mDatabind.viewPager.setUserInputEnabled(false)

        // A missing extra falls back to position 0, the this-week page.
        showFragment(intent.getIntExtra("index", 0))
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun layoutId(): Int {
        return R.layout.act_agency_incom_detail
    }

    override fun loadReq() {

    }

    override fun onClick(v: View) {
        if (!ClickUtil.canClick()) {
            return
        }
        when {
            v == mDatabind.llThisWeek -> {
                showFragment(0)
            }
            v == mDatabind.llLastWeek -> {
                showFragment(1)
            }
            v == mDatabind.llHistory -> {
                showFragment(2)
            }
        }
    }

    private fun showFragment(position: Int) {
        setBanUI(position)
        // Passing false jumps straight to the page with no scroll animation through the pages in
        // between.
        mDatabind.viewPager.setCurrentItem(position, false)
    }

    /**
     *设置顶部标签的选中状态.
     * @param position 0:本周 1:上周 2:历史
     */
    private fun setBanUI(position: Int) {
        // Only the tab whose list index equals position gets black bold text; the others get grey
        // normal text, so exactly one tab is highlighted for positions 0 to 2.
        weekViews.forEachIndexed { index,view ->
            val isSelect=index==position
            if (isSelect) {
                view.setTextColor(resources.getColor(R.color.black))
                view.setTypeface(null,Typeface.BOLD)
            }else{
                view.setTextColor(resources.getColor(R.color.c_ff999999))
                view.setTypeface(null,Typeface.NORMAL)
            }
            view.invalidate()
        }
        lineViews.forEachIndexed { index,view ->
            view.visibility = if (index==position) View.VISIBLE else View.INVISIBLE
        }
    }
}
