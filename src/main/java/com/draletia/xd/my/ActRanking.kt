/*
 * Shows a ranking screen where a row of TextView tabs drives a ViewPager2 of ranking fragments
 * that cannot be swiped. initView builds the fragment list and tabViewList together, so each tab's
 * index equals its page index. The event and cp pages are added only when their flags allow.
 * setTabUI is the only place that changes the page: it restyles the tabs and jumps to the matching
 * page. Launching goes through newInstance, which starts the activity inside
 * appViewModel.firstShowTip; the intent's type picks the first tab.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActRankingBinding
import com.draletia.xd.dialog.DialogEmailList
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.my.fragment.FragRank
import com.draletia.xd.my.fragment.FragRankCoupel
import com.draletia.xd.my.fragment.FragRankEvent
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PropStoreViewModel

class ActRanking : BaseActivity<PropStoreViewModel, ActRankingBinding>(),
    View.OnClickListener {

    override fun isFullScreen() = true
    override fun layoutId() = R.layout.act_ranking

    val viewModel: PropStoreViewModel by viewModels()
    override fun loadReq() {}

    //1排行榜跳转活动排行，3排行榜跳转cp排行，4排行榜跳转我的活动排行
    //region 打开方式
    companion object {
        /**
         * With the default type 5, the screen opens on tvXiaofei. activityId always goes to the
         * xiaofei and charm pages, but reaches the event or cp page only when type is 1 or 3.
         */
        fun newInstance(ctx: Context, type: Int = 5, activityId: Int = 0) {
            appViewModel.firstShowTip {
                Intent(ctx, ActRanking::class.java).apply {
                    putExtra("type", type)
                    putExtra("activityId", activityId)
                }.also {
                    ctx.startActivity(it)
                }
            }
        }
    }
    //endregion

    var hasEvent = false
    override fun initView(savedInstanceState: Bundle?) {
        val type = intent.getIntExtra("type", 0)
        val activityId = intent.getIntExtra("activityId", 0)
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivEMail.setOnClickListener(this)

        // hasEvent becomes true if any entry in the three activity lists has rankShowState 1. If
        // respFirstShowTip is null, it stays false and the event tab stays hidden.
        appViewModel?.respFirstShowTip?.let {
            hasEvent = it.activityList.any { a -> a.rankShowState == 1 } ||
                    it.activityList2.any { a -> a.rankShowState == 1 } ||
                    it.activityList3.any { a -> a.rankShowState == 1 }
        }
        val fragList = mutableListOf<Fragment>()
        // Every fragList.add is paired with a tabViewList.add in also, which keeps the two lists
        // index-aligned for setTabUI. The xiaofei new-mark appears only once, because the cached
        // flag is cleared the first time it is seen.
        fragList.add(FragRank.newInstance(FragRank.xiaofei, activityId)).also {
            tabViewList.add(mDatabind.tvXiaofei)
            if (CacheAppUrlUtil.getFirstXiaofei()) {
                CacheAppUrlUtil.setFirstXiaofei(false)
                mDatabind.ivXiaofeiNew.beVisiable(true)
            }
        }
        fragList.add(FragRank.newInstance(FragRank.wealth)).also { tabViewList.add(mDatabind.tvCaifu) }
        if (hasEvent) {
            mDatabind.ivEventNew.beVisiable(true)
            mDatabind.tvEvent.beVisiable(true)
            // For example, type 1 with activityId 7 opens the event page on 7; any other type
            // passes 0.
            val evactId = when (type) {
                1 -> activityId
                else -> 0
            }
            fragList.add(FragRankEvent.newInstance(evactId)).also { tabViewList.add(mDatabind.tvEvent) }
        }
        fragList.add(FragRank.newInstance(FragRank.winners)).also { tabViewList.add(mDatabind.tvYouxi) }
        if (appViewModel.userInfo.paramService.cpShow == 1) {
            mDatabind.tvCp.beVisiable(true)
            val actid = when (type) {
                3 -> activityId
                else -> 0
            }
            fragList.add(FragRankCoupel.newInstance(actid)).also { tabViewList.add(mDatabind.tvCp) }
        }
        fragList.add(FragRank.newInstance(FragRank.charm, activityId)).also { tabViewList.add(mDatabind.tvMeili) }
        mDatabind.viewPager2.isUserInputEnabled = false
        mDatabind.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragList[position]
            override fun getItemCount(): Int = fragList.size
        }
        // Setting the limit to the page count keeps every page around instead of recreating it
        // when the user switches tabs.
        mDatabind.viewPager2.offscreenPageLimit = fragList.size
        mDatabind.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the selected tab in view. Positions 0 and 1 scroll the strip fully left,
                // and the last three positions scroll it fully right. With 6 tabs, positions 3 to
                // 5 scroll right and 2 leaves the strip unchanged.
                when {
                    position <= 1 -> mDatabind.hs.fullScroll(View.FOCUS_LEFT)
                    position >= tabViewList.size - 3 -> mDatabind.hs.fullScroll(View.FOCUS_RIGHT)
                }
            }
        })
        tabViewList.forEach { view ->
            view.setOnClickListener {
                if (ClickUtil.canClick()) setTabUI(view)
            }
        }
        // Types 1 and 3 fall back to tvCaifu when their tab was not added. A view missing from
        // tabViewList would match no page in setTabUI, so every tab would be unstyled and the page
        // would not change.
        setTabUI(
            when (type) {
                1 -> {
                    if (hasEvent) mDatabind.tvEvent
                    else mDatabind.tvCaifu
                }
                2 -> mDatabind.tvYouxi
                3 -> {
                    if (appViewModel.userInfo.paramService.cpShow == 1) mDatabind.tvCp else mDatabind.tvCaifu
                }
                4 -> mDatabind.tvMeili
                5 -> mDatabind.tvXiaofei
                else -> mDatabind.tvCaifu
            }
        )
        // Types 2 to 4 open on tabs near the right end, so after 500 ms the strip is scrolled
        // fully right to show them.
        mDatabind.hs.postDelayed({
            if (type == 2 || type == 3 || type == 4) {
                mDatabind.hs.fullScroll(View.FOCUS_RIGHT)
            }
        }, 500)
        // The email badge refreshes on each emailCount change, and the direct call shows the value
        // already present.
        appViewModel.emailCount.observeInActivity(this) { upEmailNum() }
        upEmailNum()
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.ivBack -> {
                finish()
            }
            mDatabind.ivEMail -> {
                DialogEmailList(this).show()
            }
        }
    }

    var currView: TextView? = null
    val tabViewList = arrayListOf<TextView>()
    /**
     * Returns early when the tab is already current, so clicking it again does nothing. The chosen
     * tab gets dark bold text and the rounded white background, and its page is shown without a
     * smooth scroll.
     */
    private fun setTabUI(view: TextView) {
        if (currView == view) return
        currView = view
        tabViewList.forEachIndexed { i, v ->
            if (view == v) {
                v.setTextColor(Color.parseColor("#FF111111"))
                mDatabind.viewPager2.setCurrentItem(i, false)
                v.setTypeface(null, Typeface.BOLD)
                v.setBackgroundResource(R.drawable.shape_r_20_c_ffffff)
            } else {
                v.setTextColor(Color.parseColor("#FFFFFFFF"))
                v.setTypeface(null, Typeface.NORMAL)
                v.setBackgroundResource(0)
            }
        }
    }

    private fun upEmailNum() {
        // A null count is shown as 0.
        mDatabind.tvEmailNumber.update(appViewModel.emailCount.value ?: 0)
    }
}
