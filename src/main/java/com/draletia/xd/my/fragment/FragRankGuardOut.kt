/*
 * Shows a guard ranking as a top list and a second list. Tapping an entry in the second list opens
 * a gift dialog with the first gift from gift list 2, loading that gift first if it is not cached
 * yet. A successful gift stores the tapped entry in rank and reloads the ranking. The ranking
 * observer then compares the new position and may post a delayed rank-up dialog on upHandler,
 * whose pending posts are dropped in onDestroyView.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.RankingGuardOutTopAdapter
import com.draletia.xd.adapter.RankingGuardOutListAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragRankGuardOutBinding
import com.draletia.xd.dialog.DialogRankingGuardGive
import com.draletia.xd.dialog.DialogRankingGuardUp
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.GiftBean
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.viewmodel.RankGuardModel

class FragRankGuardOut : BaseFragment<RankGuardModel, FragRankGuardOutBinding>() {

    //守护榜 头部
    val guardAdapter1 by lazy { RankingGuardOutTopAdapter(mActivity) }

    //守护榜 列表
    val guardAdapter2: RankingGuardOutListAdapter by lazy {
        // If no gift is cached, this fetches gift list 2 and opens the dialog from its callback.
        // If that list is empty, giftBean stays null and toFirst does nothing.
        RankingGuardOutListAdapter(mActivity) { item ->
            if (giftBean == null) {
                appViewModel.getGiftList(2) {
                    giftBean = it.giftList.firstOrNull()
                    toFirst(item)
                }
            } else {
                toFirst(item)
            }
        }
    }

    /**
     * Set by loadReq or by the click path. Null means not loaded yet or an empty gift list.
     */
    var giftBean: GiftBean? = null

    /**
     * The dialog only opens with a gift in hand. A true result stores the entry and re-requests
     * the ranking, so the observer can check for a rank-up.
     */
    fun toFirst(item: RankBean) {
        giftBean?.let {
            DialogRankingGuardGive.show(
                mActivity,
                true,
                item.userId,
                item.pic,
                item.frameUrl,
                item,
                it
            ) { re ->
                if (re) {
                    this.rank = item
                    mViewModel.getRankListOut()
                }
            }
        }
    }

    /**
     * Entry from the last successful gift, waiting for the next ranking result, which reads it
     * once and clears it.
     */
    var rank: RankBean? = null

    /**
     * Shared so onDestroyView can cancel a rank-up dialog still waiting out its delay.
     */
    private val upHandler = Handler()

    override fun onDestroyView() {
        upHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvTop.init(LinearLayoutManager(mActivity), guardAdapter1)
        mDatabind.rvGuard.init(LinearLayoutManager(mActivity), guardAdapter2)
        // list fills the top block or, when empty, shows topEmpty instead; list2 fills rvGuard,
        // which is hidden when list2 is empty.
        mViewModel.respRankOutList.observe(this) { resultState ->
            parseState(resultState, {
                if (it.list.isEmpty()) {
                    mDatabind.topEmpty.beVisiable(true)
                    mDatabind.rvTop.beVisiable(false)
                } else {
                    mDatabind.topEmpty.beVisiable(false)
                    mDatabind.rvTop.beVisiable(true)
                    guardAdapter1.setList(it.list)
                }
                guardAdapter2.setList(it.list2)
                mDatabind.rvGuard.beVisiable(it.list2.isNotEmpty())
                // Show the rank-up dialog only after a successful gift, and only if that user
                // appears in list2 with a better rank. It is shown 2000 ms later.
                if (rank != null) {
                    // Matched by userId. Example: the stored entry had rank 5 and the new list2
                    // has that user at rank 3, so 3 < 5 and the dialog shows; at rank 5 it does
                    // not.
                    val bean = it.list2.firstOrNull { item ->
                        rank?.let { ranked -> item.userId == ranked.userId } ?: false
                    }
                    bean?.let { info ->
                        if (rank == null || info.rank < rank!!.rank) {
                            upHandler.postDelayed({
                                // The fragment may be detached or the activity closing before the
                                // two seconds pass.
                                if (!isAdded || mActivity.isFinishing) return@postDelayed
                                DialogRankingGuardUp(
                                    mActivity, info.pic, info.frameUrl, info.rank
                                ) {}.show()
                            }, 2000)
                        }
                    }
                }
                // Cleared on every successful result, so a plain refresh never shows the dialog
                // again.
                rank = null
            })
        }
    }

    override fun loadReq() {
        // The gift is prefetched here so the first tap can skip the extra request.
        mViewModel.getRankListOut()
        appViewModel.getGiftList(2) {
            giftBean = it.giftList.firstOrNull()
        }
    }

    override fun layoutId(): Int = R.layout.frag_rank_guard_out

}
