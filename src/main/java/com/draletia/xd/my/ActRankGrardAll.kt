/*
 * Shows two guard-ranking pages, FragRankGuardOut at index 0 and FragRankGuardIn at index 1, in a
 * ViewPager2 that only the two tab labels can switch. setTabUI is the single place that changes
 * the page: it stores the index, restyles both labels and moves the pager, so the label styling
 * and the visible page stay in step. The back icon finishes the activity, and the tip icon opens
 * the guard rule dialog.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.databinding.ActRankGuardAllBinding
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.my.fragment.FragRankGuardIn
import com.draletia.xd.my.fragment.FragRankGuardOut
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.RankGuardModel
import java.util.ArrayList

class ActRankGrardAll :
    BaseActivity<RankGuardModel, ActRankGuardAllBinding>(), View.OnClickListener {
    /**
     * Selected page index, 0 for FragRankGuardOut and 1 for FragRankGuardIn; only setTabUI writes
     * it.
     */
    var currIndex = 0
    companion object {
        fun newInstance(ctx: Context) {
            ctx.startActivity(Intent(ctx, ActRankGrardAll::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_rank_guard_all
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvOut.setOnClickListener(this)
        mDatabind.tvIn.setOnClickListener(this)
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivTip.setOnClickListener(this)
        val list: ArrayList<Fragment> = ArrayList()
        list.add(FragRankGuardOut())
        list.add(FragRankGuardIn())
        val adapter = object : FragmentStateAdapter(this) {
            // Returns the instances already built in list rather than new ones, so position 0 and
            // 1 map to the fixed order above.
            override fun createFragment(position: Int) = list[position]
            override fun getItemCount() = list.size
        }
        mDatabind.viewPager2.adapter = adapter
        // With a limit equal to the page count (2), the page that is not shown is kept alive too.
        mDatabind.viewPager2.offscreenPageLimit = list.size
        // Swiping is off, so a page change only comes through setTabUI and the tab styling cannot
        // drift from the visible page.
        mDatabind.viewPager2.isUserInputEnabled = false
        setTabUI(0)
    }

    override fun loadReq() {
    }

    override fun onClick(v: View?) {
        // Every tap goes through ClickUtil.canClick first; when it returns false, the click is
        // dropped for all four views.
        if(!ClickUtil.canClick()){
            return
        }
        when (v) {
            mDatabind.ivBack -> {
                finish()
            }
            mDatabind.tvOut -> {
                setTabUI(0)
            }
            mDatabind.tvIn -> {
                setTabUI(1)
            }
            mDatabind.ivTip -> {
                DialogTip(
                    this,
                    getString(R.string.rule),
                    getString(R.string.guardRule)
                ) {
                }.show()
            }
        }
    }

    private fun setTabUI(index: Int) {
        currIndex = index
        // Any index other than 0 takes the second branch; for example, setTabUI(1) makes tvIn
        // white and bold and tvOut grey and normal.
        when (index) {
            0 -> {
                mDatabind.tvOut.setTextColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.tvOut.setTypeface(null,Typeface.BOLD)
                mDatabind.tvIn.setTextColor(Color.parseColor("#FF999999"))
                mDatabind.tvIn.setTypeface(null,Typeface.NORMAL)
            }
            else -> {
                mDatabind.tvIn.setTextColor(Color.parseColor("#FFFFFFFF"))
                mDatabind.tvIn.setTypeface(null,Typeface.BOLD)
                mDatabind.tvOut.setTextColor(Color.parseColor("#FF999999"))
                mDatabind.tvOut.setTypeface(null,Typeface.NORMAL)
            }
        }
        // Passing false jumps straight to the page without a scroll animation.
        mDatabind.viewPager2.setCurrentItem(currIndex, false)
    }

    override fun isFullScreen(): Boolean {
        return true
    }
}
