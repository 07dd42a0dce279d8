/*
 * Shows the guard ranking for the current user. initView sets the headline font, binds the adapter
 * to the list, starts observing respRankList and fills the user's own header from app-wide user
 * info. loadReq asks the view model for the list keyed by the user's ID. The first list entry
 * drives the top-guard total, avatar and name, while an empty list switches the screen to its
 * empty state.
 */
package com.draletia.xd.my.fragment

import android.graphics.Typeface
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.R
import com.draletia.xd.adapter.RankingGuardAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragRankGuardInBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.viewmodel.RankGuardModel
import com.netease.nim.uikit.support.glide.GlideLoader

class FragRankGuardIn : BaseFragment<RankGuardModel, FragRankGuardInBinding>() {
    val guardAdapter by lazy { RankingGuardAdapter(mActivity) }

    override fun initView(savedInstanceState: Bundle?) {
        // The font is read from assets on every initView call. A missing asset file makes
        // createFromAsset throw.
        val typeface = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvGuardTopTotal.typeface = typeface
        guardAdapter.isMe = true
        mDatabind.rvGuard.init(
            LinearLayoutManager(mActivity),
            guardAdapter
        )
        mViewModel.respRankList.observe(this, {
            parseState(
                it,
                {
                    // Only the first entry fills the headline fields, but the adapter still
                    // receives the whole list, including that entry.
                    val bean = it.list.firstOrNull()
                    // Empty case: total shows "0", the list and image are hidden, and the empty
                    // text is shown. The adapter keeps its earlier data, but it is hidden.
                    if (bean == null) {
                        mDatabind.tvGuardTopTotal.text = "0"
                        mDatabind.ivGuardUserEmpty.beVisiable(false)
                        mDatabind.rvGuard.beVisiable(false)
                        mDatabind.tvGuardUserEmpty.beVisiable(true)
                        mDatabind.tvGuardUserName.text = ""
                    } else {
                        mDatabind.tvGuardTopTotal.text = bean.value
                        mDatabind.tvGuardUserEmpty.beVisiable(false)
                        mDatabind.ivGuardUserEmpty.beVisiable(true)
                        mDatabind.rvGuard.beVisiable(true)
                        GlideLoader.loadCircle(mDatabind.ivGuardUser, bean.pic)
                        mDatabind.tvGuardUserName.text = bean.nickName
                        guardAdapter.setList(it.list)
                    }
                }
            )
        })
        // The user's own avatar and name come from app-wide user info, not from the ranking
        // response.
        mDatabind.ivGuardPicAc2.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
        mDatabind.tvGuardAcName.text = appViewModel.userInfo.nickName
    }

    override fun loadReq() {
        // The result comes back through respRankList, which the observer registered in initView
        // handles.
        mViewModel.getRankList(appViewModel.userInfo.userId)
    }


    override fun layoutId(): Int {
        return R.layout.frag_rank_guard_in
    }
}
