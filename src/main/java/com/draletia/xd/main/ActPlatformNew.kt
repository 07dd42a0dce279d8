/*
 * Shows a tabbed list of notices in which five text tabs map to message types 1, 2, 3, 4 and 99.
 * Each tab switch reloads the first page from the view model, and a load-more listener then
 * fetches older pages using the last item's createTime as a cursor. currMsgType and canLoadMore
 * are shared between the tab loader and the pager, so a page that comes back after the user has
 * changed tabs is dropped. Tapping an item looks up its game by id in the view model's game list,
 * which is refreshed on every resume, and opens the matching game screen.
 */
package com.draletia.xd.main

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.draletia.xd.R
import com.draletia.xd.ActGame
import com.draletia.xd.ActWeb
import com.draletia.xd.adapter.MsgNoticeTabAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActPlatformNewBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.my.ActGameFoot
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PlatformViewModel

class ActPlatformNew : BaseActivity<PlatformViewModel, ActPlatformNewBinding>(), View.OnClickListener {

    companion object {
        /**
         * The type extra is read in initView: 2, 3, 4 and 99 select tabs 1 to 4, and any other
         * value selects the gift tab.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ActPlatformNew::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun loadReq() {
    }

    override fun layoutId(): Int {
        return R.layout.act_platform_new
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The game tab is made visible only when the app is in normal mode and the user info has
        // showGame equal to 1.
        if (appViewModel.isNormalMode(this) && appViewModel.userInfo.showGame == 1) {
            mDatabind.tvGame.beVisiable(true)
        }
        mDatabind.tvGift.setOnClickListener(this)
        mDatabind.tvGame.setOnClickListener(this)
        mDatabind.tvRanking.setOnClickListener(this)
        mDatabind.tvUpgrade.setOnClickListener(this)
        mDatabind.tvMine.setOnClickListener(this)
        // A full page holds 20 items. For example, a page of 20 keeps paging open, while a page of
        // 13 calls loadMoreEnd.
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (canLoadMore && adapter.data.isNotEmpty()) {
                val bean = adapter.data.lastOrNull()
                bean?.let {
                    // Captures the tab's type when the request starts, so the reply can be checked
                    // against the tab shown when it arrives.
                    val reqMsgType = currMsgType
                    mViewModel.getMsgNotice(reqMsgType, bean.createTime.toString()) {
                        // If the user switched tabs while the request was in flight, the page is
                        // discarded instead of being appended to the wrong list.
                        if (reqMsgType != currMsgType) return@getMsgNotice
                        adapter.addData(it.data)
                        canLoadMore = it.data.size >= 20
                        if (!canLoadMore) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        mDatabind.rv.init(LinearLayoutManager(this), adapter)
        // A missing extra defaults to 1, which falls to the else branch and the gift tab.
        when (intent.getIntExtra("type", 1)) {
            2 -> {
                setTabUI(1)
            }

            3 -> {
                setTabUI(2)
            }

            4 -> {
                setTabUI(3)
            }

            99 -> {
                setTabUI(4)
            }

            else -> {
                setTabUI(0)
            }
        }
        // Opens the first rank rule with rankType 301 and a non-empty url. If no rule matches,
        // nothing happens.
        mDatabind.appBarLayout.setActionOnClickListener {
            if (ClickUtil.canClick()) {
                mViewModel.getRankRule {
                    val bean = it.ruleList.firstOrNull { it.rankType == 301 && it.url.isNotEmpty() }
                    if (bean != null) {
                        ActWeb.start(this, bean.url, getString(R.string.rule))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing the game list here lets item taps resolve their ids after the user returns to
        // this screen.
        mViewModel.getGame()
    }

    val adapter: MsgNoticeTabAdapter by lazy {
        // If the game list is still empty, the tap only triggers a refetch. An id not in the list
        // does nothing. For groupType 0, type 1 opens ActGameFoot with false, type 3 opens it with
        // true, and other types do nothing. Any other groupType opens ActGame.
        MsgNoticeTabAdapter { id ->
            if (mViewModel.gameList.isNotEmpty()) {
                val info = mViewModel.gameList.firstOrNull { it.id == id }
                info?.let {
                    if (it.groupType == 0) {
                        if (it.type == 1) {
                            ActGameFoot.newInstance(this, false)
                        } else if (it.type == 3) {
                            ActGameFoot.newInstance(this, true)
                        }
                    } else {
                        ActGame.start(this, it)
                    }
                }
            } else {
                mViewModel.getGame()
            }
        }
    }

    /**
     * The list order defines the tab indices 0 to 4 that setTabUI and onClick use.
     */
    val tabList by lazy { arrayListOf(mDatabind.tvGift, mDatabind.tvGame, mDatabind.tvRanking, mDatabind.tvUpgrade, mDatabind.tvMine) }
    /**
     * Starting at -1 guarantees that the first setTabUI call is never skipped.
     */
    var currIndex = -1

    private fun setTabUI(tab: Int) {
        // Re-selecting the current tab neither restyles nor reloads the list.
        if (currIndex == tab) {
            return
        }
        currIndex = tab
        tabList.forEachIndexed { i, view ->
            if (i == tab) {
                view.setTextColor(Color.parseColor("#FFFFFF"))
                view.setTypeface(null, Typeface.BOLD)
                view.setBackgroundResource(R.drawable.ic_platform_tab)
            } else {
                view.setTextColor(Color.parseColor("#999999"))
                view.setTypeface(null, Typeface.NORMAL)
                view.setBackgroundResource(0)
            }
        }
        when (currIndex) {
            0 -> {
                mDatabind.tvTip.setText(R.string.bulletin_messages_about_gifts_given_by_users_in_the_last_3_days)
                currMsgType = 1
            }

            1 -> {
                mDatabind.tvTip.setText(getString(R.string.bulletin_the_user_game_winning_message_in_the_last_3_days))
                currMsgType = 2
            }

            2 -> {
                mDatabind.tvTip.setText(R.string.bulletin_the_top_3_users_in_any_ranking_within_the_last_7_days)
                currMsgType = 3
            }

            3 -> {
                mDatabind.tvTip.setText(R.string.bulletin_users_whose_ranking_have_been_upgraded_to_level_6_or_higher_in_the_last_7_days)
                currMsgType = 4
            }

            4 -> {
                mDatabind.tvTip.setText(R.string.keep_an_individual_s_most_recent_1_days_list_announcement)
                currMsgType = 99
            }
        }
        // An empty cursor requests the newest page. The result replaces the list, toggles the
        // empty view and sets the same 20-item paging threshold.
        mViewModel.getMsgNotice(currMsgType, "") {
            adapter.setList(it.data)
            mDatabind.llEmpty.beVisiable(it.data.isEmpty())
            canLoadMore = it.data.size >= 20
        }
    }

    var canLoadMore: Boolean = false
    /**
     * This holds 0 until setTabUI assigns one of 1, 2, 3, 4 or 99.
     */
    var currMsgType = 0

    override fun onClick(v: View?) {
        // Taps are throttled by ClickUtil, so rapid taps are ignored.
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.tvGift -> {
                setTabUI(0)
            }

            mDatabind.tvGame -> {
                setTabUI(1)
            }

            mDatabind.tvRanking -> {
                setTabUI(2)
            }

            mDatabind.tvUpgrade -> {
                setTabUI(3)
            }

            mDatabind.tvMine -> {
                setTabUI(4)
            }
        }
    }
}
