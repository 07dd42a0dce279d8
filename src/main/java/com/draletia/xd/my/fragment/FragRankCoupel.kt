/*
 * Shows a couple ranking with two tabs: page 0 uses the weekly header image and any other page
 * uses the monthly one. From it the user can open gift, activity, profile and rule views. initView
 * sets up fonts, lists and click listeners, then loadReq calls getCurrData with the page taken
 * from the arguments. getCurrData resets every view to the empty state, stores the page in
 * currPage and requests the list with rankType derived from it; upData then fills the podium, the
 * bottom bar for the viewer's own couple and the adapter. Click handlers and the adapter callback
 * read currPage, myRank and endTime, so these hold data only after a non-empty load.
 */
package com.draletia.xd.my.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.GuardGiftAdapter
import com.draletia.xd.adapter.RankingRankCoupelAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragRankCpBinding
import com.draletia.xd.dialog.DialogRankCPAcList
import com.draletia.xd.dialog.DialogRankCPGift
import com.draletia.xd.dialog.DialogRankCPUserList
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.JumpBean
import com.draletia.xd.model.bean.RankCPBean
import com.draletia.xd.model.response.RespRankCPList
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.FragRankingViewModel
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.support.glide.GlideLoader
import java.util.Locale

class FragRankCoupel : BaseFragment<FragRankingViewModel, FragRankCpBinding>(), View.OnClickListener {
    /**
     * Starting page read from the "type" argument; 0 selects the weekly look, anything else the
     * monthly look.
     */
    var paramType = 0
    override fun layoutId(): Int = R.layout.frag_rank_cp

    /**
     * Row callback: type 0 opens the gift dialog with endTime, which stays an empty string until
     * upData has formatted it. Type 1 opens that couple's activity list, and other types do
     * nothing.
     */
    val adapter by lazy {
        RankingRankCoupelAdapter { item, type ->
            when (type) {
                0 -> {
                    DialogRankCPGift(mActivity as BaseActivity<*, *>, item, endTime).show()
                }
                1 -> {
                    showCpAcInfo(item)
                }
            }
        }
    }
    val adapterGift = GuardGiftAdapter()

    companion object {
        // Stores the page under "type", so initView reads it from the fragment arguments rather
        // than from a constructor.
        fun newInstance(type: Int) = FragRankCoupel().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing key reads as 0 and null arguments keep the default 0, so both land on the
        // weekly page.
        paramType = arguments?.getInt("type") ?: paramType
        // One typeface is shared by the value view and the three podium amount views.
        val typeface = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
        mDatabind.tvValue.typeface = typeface
        mDatabind.tvMidMoney.typeface = typeface
        mDatabind.tvLeftMoney.typeface = typeface
        mDatabind.tvRightMoney.typeface = typeface
        mDatabind.rv.init(LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false), adapter)
        mDatabind.rvGift.init(LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false), adapterGift)
        // Fills the empty bottom bar with the viewer's own avatar and frame; this bar stays
        // visible until upData finds a complete couple.
        mDatabind.ivEmpty1.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)

        mDatabind.ll1.setOnClickListener(this)
        mDatabind.ll2.setOnClickListener(this)
        mDatabind.clBottom.setOnClickListener(this)
        mDatabind.clBottomEmpty.setOnClickListener(this)
        mDatabind.tvEmptyGo.setOnClickListener(this)
        // Talent users get clickable couple avatars that open profiles, while other users get
        // tvHead, which opens their own couple list dialog; only one of the two paths is wired per
        // user.
        if (appViewModel.userInfo.talentUser) {
            mDatabind.ivHead1.setOnClickListener(this)
            mDatabind.ivHead2.setOnClickListener(this)
        } else {
            mDatabind.tvHead.setOnClickListener(this)
        }
        mDatabind.ivTip.setOnClickListener(this)
    }

    override fun loadReq() {
        getCurrData(paramType)
    }

    /**
     * Starts at -1 so the first getCurrData call always runs, whatever the page.
     */
    var currPage = -1

    fun getCurrData(page: Int) {
        // Selecting the tab already shown is ignored, so no duplicate request or reset happens.
        if (currPage == page)
            return
        // Set before the request so that rankType, read below, already reflects the new page.
        currPage = page
        showLoading()
        adapter.setList(mutableListOf())
        if (page == 0) {
            mDatabind.ivTop.setImageResource(R.drawable.bg_rank_cp_top_week)
            mDatabind.tv11.setTextColor(Color.parseColor("#FFFFFFFF"))
            mDatabind.tv11.setTypeface(null, Typeface.BOLD)
            mDatabind.tv21.setTextColor(Color.parseColor("#99FFFFFF"))
            mDatabind.tv21.setTypeface(null, Typeface.NORMAL)
            mDatabind.bg11.beVisiable(true)
            mDatabind.bg21.beVisiable(false)
        } else {
            mDatabind.ivTop.setImageResource(R.drawable.bg_rank_cp_top_month)
            mDatabind.tv21.setTextColor(Color.parseColor("#FFFFFFFF"))
            mDatabind.tv21.setTypeface(null, Typeface.BOLD)
            mDatabind.tv11.setTextColor(Color.parseColor("#99FFFFFF"))
            mDatabind.tv11.setTypeface(null, Typeface.NORMAL)
            mDatabind.bg21.beVisiable(true)
            mDatabind.bg11.beVisiable(false)
        }
        adapter.setList(mutableListOf())
        //没有数据状态
        mDatabind.llEmpy.beVisiable(true)
        mDatabind.rv.beVisiable(false)
        mDatabind.llListTip.beVisiable(false)
        // Resets the podium avatars to the placeholder and hides the three top views, so ranks
        // missing from a new response do not keep the previous tab's data.
        mDatabind.ivMidHead1.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.ivMidHead2.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.ivLeftHead1.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.ivLeftHead2.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.ivRightHead1.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.ivRightHead2.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.viewMidTop.beVisiable(false)
        mDatabind.viewLeftTop.beVisiable(false)
        mDatabind.viewRightTop.beVisiable(false)
        // The bottom bar also starts empty; upData swaps it only when both users of myRank have an
        // id above 0.
        mDatabind.clBottomEmpty.beVisiable(true)
        mDatabind.clBottom.beVisiable(false)
        // The first callback receives the response; the second callback also schedules
        // dismissLoading after 500 ms, as upData does on each of its own paths.
        mViewModel.getRankCPList(rankType, {
            upData(it)
        }, {
            mDatabind.ns.postDelayed({
                dismissLoading()
            }, 500)
        })
    }

    var myRank: RankCPBean? = null
    var endTime = ""
    private fun upData(resp: RespRankCPList) {
        // An empty list leaves the empty state from getCurrData in place and also leaves myRank
        // and endTime as they were.
        if (resp.list.isEmpty()) {
            mDatabind.ns.postDelayed({
                dismissLoading()
            }, 500)
            return
        }
        // Formatted here so the gift dialog opened from the list can show it (seconds to ms).
        endTime = TimeUtil.getDateTimeString(resp.sendAwardDate * 1000, "yyyy-MM-dd HH:mm:ss")
        mDatabind.llEmpy.beVisiable(false)
        mDatabind.rv.beVisiable(true)
        mDatabind.llListTip.beVisiable(true)
        myRank = resp.myRank
        // The viewer's couple is shown only when both ids are above 0; otherwise the empty bar
        // with the viewer's own avatar remains.
        if (resp.myRank.leftUser.userId > 0 && resp.myRank.rightUser.userId > 0) {
            mDatabind.clBottomEmpty.beVisiable(false)
            mDatabind.clBottom.beVisiable(true)
            resp.myRank.apply {
                mDatabind.ivHead1.upHead(leftUser.pic, leftUser.frameUrl)
                mDatabind.ivHead2.upHead(rightUser.pic, rightUser.frameUrl)
                // At most four couple gifts are shown in the horizontal row.
                adapterGift.setList(coupleGifts.take(4))
                mDatabind.tvName1.text = leftUser.nickName
                mDatabind.tvName2.text = rightUser.nickName
                mDatabind.tvValue.text = resp.myRank.value
                // Ranks over 999 show "-"; other ranks are zero padded to two digits, so rank 7
                // becomes "07" and 42 stays "42".
                mDatabind.tvNum.text = if (resp.myRank.rank > 999) "-" else String.format(Locale.ENGLISH, "%02d", resp.myRank.rank)
                // Ranks 1 to 4 each get their own background; 5 and above, as well as 0 or
                // negative ranks, share the fifth.
                if (resp.myRank.rank == 1) {
                    mDatabind.ivMid.setBackgroundResource(R.drawable.bg_event_cp_item_mid_1)
                } else if (resp.myRank.rank == 2) {
                    mDatabind.ivMid.setBackgroundResource(R.drawable.bg_event_cp_item_mid_2)
                } else if (resp.myRank.rank == 3) {
                    mDatabind.ivMid.setBackgroundResource(R.drawable.bg_event_cp_item_mid_3)
                } else if (resp.myRank.rank == 4) {
                    mDatabind.ivMid.setBackgroundResource(R.drawable.bg_event_cp_item_mid_4)
                } else {
                    mDatabind.ivMid.setBackgroundResource(R.drawable.bg_event_cp_item_mid_5)
                }
            }
        }
        val list = mutableListOf<RankCPBean>()
        // Ranks 1, 2 and 3 also fill the middle, left and right podium slots, but every bean, on
        // the podium or not, is still added to the list.
        resp.list.forEach { bean ->
            if (bean.rank == 1) {
                mDatabind.viewMidTop.beVisiable(true)
                GlideLoader.loadCircle(mDatabind.ivMidHead1, bean.leftUser.pic)
                GlideLoader.loadCircle(mDatabind.ivMidHead2, bean.rightUser.pic)
                mDatabind.tvMidName1.text = bean.leftUser.nickName
                mDatabind.tvMidName2.text = bean.rightUser.nickName
                mDatabind.tvMidMoney.text = bean.value
                // Each podium listener captures its own bean, so a later load replaces it only if
                // that rank appears again.
                mDatabind.viewMidClick.setOnClickListener {
                    if (com.draletia.xd.utils.ClickUtil.canClick()) {
                        showCpAcInfo(bean)
                    }
                }
            } else if (bean.rank == 2) {
                mDatabind.viewLeftTop.beVisiable(true)
                GlideLoader.loadCircle(mDatabind.ivLeftHead1, bean.leftUser.pic)
                GlideLoader.loadCircle(mDatabind.ivLeftHead2, bean.rightUser.pic)
                mDatabind.tvLeftName1.text = bean.leftUser.nickName
                mDatabind.tvLeftName2.text = bean.rightUser.nickName
                mDatabind.tvLeftMoney.text = bean.value
                mDatabind.viewLeftClick.setOnClickListener {
                    if (com.draletia.xd.utils.ClickUtil.canClick()) {
                        showCpAcInfo(bean)
                    }
                }
            } else if (bean.rank == 3) {
                mDatabind.viewRightTop.beVisiable(true)
                GlideLoader.loadCircle(mDatabind.ivRightHead1, bean.leftUser.pic)
                GlideLoader.loadCircle(mDatabind.ivRightHead2, bean.rightUser.pic)
                mDatabind.tvRightName1.text = bean.leftUser.nickName
                mDatabind.tvRightName2.text = bean.rightUser.nickName
                mDatabind.tvRightMoney.text = bean.value
                mDatabind.viewRightClick.setOnClickListener {
                    if (com.draletia.xd.utils.ClickUtil.canClick()) {
                        showCpAcInfo(bean)
                    }
                }
            }
            // The first award band whose minLevel..maxLevel range holds the rank supplies the
            // awards. With bands 1..3 and 4..10, rank 5 takes the second band's list, and a rank
            // outside all bands keeps its own awardList.
            resp.coupleAwardList.firstOrNull { bean.rank in it.minLevel..it.maxLevel }?.apply {
                bean.awardList = awardList
            }
            list.add(bean)
        }
        adapter.setList(list)
        mDatabind.ns.postDelayed({
            dismissLoading()
        }, 500)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ll1) {
            getCurrData(0)
        } else if (v == mDatabind.ll2) {
            getCurrData(1)
        } else if (v == mDatabind.tvHead) {
            // Uses rankType from currPage and the viewer's own userId, and hands the returned list
            // and the view model to the dialog.
            mViewModel.getRankCPItemList(rankType, appViewModel.userInfo.userId) {
                DialogRankCPUserList(mActivity, it.list, rankType, mViewModel).show()
            }
        } else if (v == mDatabind.ivHead1) {
            // The elvis binds tighter than the comparison, so a null myRank reads as 0 and the
            // click does nothing; the !! runs only after the id check has passed.
            if (myRank?.leftUser?.userId ?: 0 > 0) {
                UserInfoActivity.newInstance(mActivity, myRank?.leftUser!!.userId, null, true)
            }
        } else if (v == mDatabind.ivHead2) {
            if (myRank?.rightUser?.userId ?: 0 > 0) {
                UserInfoActivity.newInstance(mActivity, myRank?.rightUser!!.userId, null, true)
            }
        } else if (v == mDatabind.tvEmptyGo) {
            appViewModel.jumpPage(JumpBean(14))
        } else if (v == mDatabind.ivTip) {
            mViewModel.getRankRule {
                // The rule entry is chosen by code 112 on the weekly page and 113 otherwise, and
                // it must have a non-empty url; if none matches, nothing opens.
                it.ruleList.firstOrNull { rule -> rule.rankType == (if (currPage == 0) 112 else 113) && rule.url.isNotEmpty() }?.apply {
                    ActWeb.start(mActivity, this.url, getString(R.string.rule))
                }
            }
        }
    }

    /**
     * Maps the page to the rank type sent to the view model: page 0 gives 2, and any other page
     * gives 3, including the initial -1.
     */
    val rankType get() = if (currPage == 0) 2 else 3

    fun showCpAcInfo(item: RankCPBean) {
        // Looks up the couple by its right user's id and titles the dialog with that user's
        // nickname.
        mViewModel.getRankCPItemList(rankType, item.rightUser.userId) {
            DialogRankCPAcList(mActivity, item.rightUser.nickName, it.list).show()
        }
    }
}
