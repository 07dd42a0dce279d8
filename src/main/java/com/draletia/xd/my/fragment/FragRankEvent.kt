/*
 * Shows a ranking board for one event at a time, with tabs for the events the user can switch
 * between. initView asks appViewModel.firstShowTip for the event lists, keeps only entries with
 * rankShowState 1 in eventList, orders them by weight, and wires the tab indicator to setTabUI.
 * loadReq selects the tab whose id matches the "type" argument. setTabUI resets the screen,
 * downloads the event artwork and loads the rank list into the podium, the user's own card and the
 * adapter. The fields paramType, state, etTime, rankEtTime, mRank and currRankUrlRule are set
 * there and read later by the row clicks and the rule button. If eventList is still empty when
 * loadReq runs, setTabUI returns at once, because index 0 is not below size 0.
 */
package com.draletia.xd.my.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.GuardGiftAdapter
import com.draletia.xd.adapter.RankingEventAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragRankEventBinding
import com.draletia.xd.dialog.DialogRankEventGift
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.greendam.HttpUtil
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.model.response.RespFirstShowTipItem
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.viewmodel.FragRankingViewModel
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nim.uikit.support.glide.GlideLoader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FragRankEvent : BaseFragment<FragRankingViewModel, FragRankEventBinding>(), View.OnClickListener {

    companion object {
        /**
         * The type is stored under "type", and loadReq matches it against an event id. When no
         * event matches, the first tab is shown.
         */
        fun newInstance(type: Int = 0): FragRankEvent {
            return FragRankEvent().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    /**
     * Holds the user's own entry from the last successful rank response. While it is null, tapping
     * a row shows no dialog.
     */
    var mRank: RankBean? = null
    var paramType = 0
    /**
     * Set in setTabUI by comparing the event's etTime with the current clock, and passed to the
     * gift dialog.
     */
    var state = 0  //1.未结束 3.已结束

    /**
     * Tapping a row does two separate things. If the row is the current user's and
     * activityAwardState is 1, it claims the award for paramType, and on success marks the row as
     * 2 and refreshes it. Then it opens the dialog for any row once mRank is set.
     */
    val adapter by lazy {
        RankingEventAdapter() { data, position ->
            if (data.userId == appViewModel.userInfo.userId && data.activityAwardState == 1) {
                appViewModel.eventGiftGet(paramType) {
                    data.activityAwardState = 2
                    upEventGift(position)
                }
            }
            mRank?.let {
                DialogRankEventGift(
                    mActivity as BaseActivity<*, *>,
                    it,
                    data,
                    state,
                    etTime,
                    rankEtTime,
                ).show()
            }
        }
    }

    val adapterGift = GuardGiftAdapter()

    /**
     * Any exception from the notify call is swallowed, so refreshing the row is best effort only.
     */
    fun upEventGift(index: Int) {
        try {
            adapter.notifyItemChanged(index)
        } catch (ignored: Exception) {
        }
    }

    /**
     * These are formatted end times for the current tab, handed to the gift dialog. They stay
     * empty until a tab is selected.
     */
    var etTime = ""
    var rankEtTime = ""

    /**
     * The tab order: index i here is the indicator's title i and the index that setTabUI receives.
     */
    val eventList = ArrayList<RespFirstShowTipItem>()
    /**
     * Set to the current event's rankUrlRankingIcon and passed to GlideLoader.load for the row,
     * podium and own-card icons.
     */
    var iconResId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        appViewModel.firstShowTip {
            val typeface = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")
            mDatabind.tvMoney1.typeface = typeface
            mDatabind.tvMoney2.typeface = typeface
            mDatabind.tvMoney3.typeface = typeface
            mDatabind.tvValue.typeface = typeface

            // The three lists are concatenated without removing duplicates, so an event present in
            // two lists gets two tabs.
            eventList.addAll(it.activityList.filter { data -> data.rankShowState == 1 })
            eventList.addAll(it.activityList2.filter { data -> data.rankShowState == 1 })
            eventList.addAll(it.activityList3.filter { data -> data.rankShowState == 1 })
            //放在前面展示
            eventList.sortByDescending { data -> data.weight }
            // Titles are mapped from the sorted list, which keeps the indicator's callback index
            // aligned with eventList.
            mDatabind.indicator.init(
                eventList.map { data -> data.title }.toMutableList(),
                resources.getDimension(R.dimen.size_14)
            ) {
                setTabUI(it)
            }

            mDatabind.rv.init(LinearLayoutManager(mActivity), adapter)
            adapterGift.color = "#666666"
            mDatabind.rvGift.init(
                LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false),
                adapterGift
            )

            // The pinned header starts hidden and fades in with scrolling. For example, if 500dp
            // is 1000px, a scrollY of 250 gives alpha 0.25, and anything from 1000 up gives 1.
            // coerceIn keeps negative or overshooting values within 0..1.
            mDatabind.clTopKa.alpha = 0f
            val yy = ScreenUtil.dip2px(mActivity, 500f)
            val oneP = 1.0f * yy
            mDatabind.ns.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val scrollPosition = scrollY.toFloat()
                mDatabind.clTopKa.alpha =
                    if (scrollPosition >= oneP) 1f else (scrollPosition / oneP).coerceIn(0f, 1f)
            }
        }
        mDatabind.ivTip.setOnClickListener(this)
    }

    var currIndex = -1

    fun setTabUI(index: Int) {
        // Guards out-of-range indexes, including any index when eventList is empty.
        if (index >= eventList.size) {
            return
        }
        // Reselecting the current tab does not reload. currIndex starts at -1, so the first call
        // always goes through.
        if (currIndex == index) {
            return
        }
        currIndex = index
        val curr = eventList[index]

        showLoading()

        // An event whose etTime is already in the past gets 3 (ended); otherwise it gets 1.
        state = if (curr.etTime < System.currentTimeMillis()) 3 else 1
        paramType = curr.id
        iconResId = curr.rankUrlRankingIcon
        currRankUrlRule = curr.rankUrlRule

        //下载静态资源
        HttpUtil.downFileSimple(curr.rankUrlBackground) { _, filePath ->
            if (filePath.isEmpty()) {
                return@downFileSimple
            }
            mActivity.runOnUiThread {
                GlideLoader.loadUri(
                    mDatabind.ivTop,
                    GlideLoader.wrapperFile(filePath)
                )
            }
        }
        HttpUtil.downFileSimple(curr.rankUrlAdvertise) { _, filePath ->
            if (filePath.isEmpty()) {
                return@downFileSimple
            }
            mActivity.runOnUiThread {
                GlideLoader.loadUri(
                    mDatabind.ivTop2,
                    GlideLoader.wrapperFile(filePath)
                )
            }
        }
        HttpUtil.downFileSimple(curr.rankUrlRanking) { _, filePath ->
            if (filePath.isEmpty()) {
                return@downFileSimple
            }
            mActivity.runOnUiThread {
                GlideLoader.loadUri(
                    mDatabind.ivTopBg,
                    GlideLoader.wrapperFile(filePath)
                )
            }
        }
        // "H,1:x" makes the height follow the width at width:height 1:x. With the 2.05 fallback, a
        // 1080px-wide ivTop is 2214px tall. The fallbacks apply only when the server ratio string
        // is empty.
        val constraintSet = ConstraintSet()
        constraintSet.clone(mDatabind.clTop)
        constraintSet.setDimensionRatio(
            R.id.ivTop,
            "H,1:${curr.rankUrlBackgroundWh.ifEmpty { "2.05" }}"
        )
        constraintSet.setDimensionRatio(
            R.id.ivTop2,
            "H,1:${curr.rankUrlAdvertiseWh.ifEmpty { "0.71" }}"
        )
        constraintSet.applyTo(mDatabind.clTop)

        mDatabind.clTopKa.beVisiable(true)
        mDatabind.tvTip1.beVisiable(true)

        etTime = getTime(curr.etTime)
        rankEtTime = getTime(curr.rankEtTime)
        mDatabind.tvTip1.text =
            "${getString(R.string.event_time)}: ${getTime(curr.stTime)} - $etTime"

        //清空列表
        adapter.setList(ArrayList())
        mDatabind.ns.scrollTo(0, 0)
        //前三名
        mDatabind.viewTop1.visibility = View.INVISIBLE
        mDatabind.viewTop2.visibility = View.INVISIBLE
        mDatabind.viewTop3.visibility = View.INVISIBLE

        mDatabind.ivHead1.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.ivHead2.setImageResource(R.drawable.ic_event_head_empty)
        mDatabind.ivHead3.setImageResource(R.drawable.ic_event_head_empty)

        mDatabind.clBg.beVisiable(false)

        // On success the board is filled; on failure only the loading indicator is removed, so the
        // cleared state stays visible.
        mViewModel.getRankList(
            100,
            curr.id,
            {
                // An empty list shows the empty view and hides the list and its header tip.
                if (it.list.isEmpty()) {
                    mDatabind.llEmpy.beVisiable(true)
                    mDatabind.rv.beVisiable(false)
                    mDatabind.llListTip.beVisiable(false)
                } else {
                    mDatabind.llEmpy.beVisiable(false)
                    mDatabind.rv.beVisiable(true)
                    mDatabind.llListTip.beVisiable(true)
                }

                val rank = it.myRank
                mRank = rank

                mDatabind.clBg.beVisiable(true)
                GlideLoader.load(mDatabind.ivIcon, iconResId)
                mDatabind.ivHead.upHead(rank.pic, rank.frameUrl)
                adapterGift.setList(rank.activityIconList.take(4))
                mDatabind.tvName.text = rank.nickName
                mDatabind.tvValue.text = rank.value
                // Ranks above 999 show "-". Other ranks are zero-padded to two digits, so 7
                // becomes "07" and 123 stays "123".
                mDatabind.tvNum.text =
                    if (rank.rank > 999) "-" else String.format(Locale.ENGLISH, "%02d", rank.rank)

                mDatabind.clBg.setOnClickListener {
                    if (ClickUtil.canClick()) {
                        UserInfoActivity.newInstance(mActivity, rank.userId, "", true)
                    }
                }
                val list = ArrayList<RankBean>()
                // Ranks 1 to 3 also fill the podium, but every entry, including those three, is
                // still added to the list.
                it.list.forEach { bean ->
                    if (bean.rank == 1) {
                        mDatabind.viewTop1.beVisiable(true)
                        GlideLoader.load(mDatabind.ivIcon1, iconResId)
                        GlideLoader.loadCircle(mDatabind.ivHead1, bean.pic)
                        mDatabind.tvName1.text = bean.nickName
                        mDatabind.tvMoney1.text = bean.value
                        mDatabind.ivHead1.setOnClickListener {
                            if (ClickUtil.canClick()) {
                                UserInfoActivity.newInstance(mActivity, bean.userId, "", true)
                            }
                        }
                    } else if (bean.rank == 2) {
                        mDatabind.viewTop2.beVisiable(true)
                        GlideLoader.load(mDatabind.ivIcon2, iconResId)
                        GlideLoader.loadCircle(mDatabind.ivHead2, bean.pic)
                        mDatabind.tvName2.text = bean.nickName
                        mDatabind.tvMoney2.text = bean.value
                        mDatabind.ivHead2.setOnClickListener {
                            if (ClickUtil.canClick()) {
                                UserInfoActivity.newInstance(mActivity, bean.userId, "", true)
                            }
                        }
                    } else if (bean.rank == 3) {
                        mDatabind.viewTop3.beVisiable(true)
                        GlideLoader.load(mDatabind.ivIcon3, iconResId)
                        GlideLoader.loadCircle(mDatabind.ivHead3, bean.pic)
                        mDatabind.tvName3.text = bean.nickName
                        mDatabind.tvMoney3.text = bean.value
                        mDatabind.ivHead3.setOnClickListener {
                            if (ClickUtil.canClick()) {
                                UserInfoActivity.newInstance(mActivity, bean.userId, "", true)
                            }
                        }
                    }
                    // The first award range that contains the rank supplies the awardList. For
                    // example, rank 5 takes the awards of a 4–10 range. With no matching range,
                    // the bean keeps the awardList it arrived with.
                    it.activityAwardList.find { r ->
                        bean.rank >= r.minLevel && bean.rank <= r.maxLevel
                    }?.let { r ->
                        bean.awardList = r.awardList
                    }
                    list.add(bean)
                }
                adapter.iconResId = iconResId
                adapter.setList(list)

                // Both the success and failure paths hide the loading indicator 500 ms later
                // rather than at once.
                mDatabind.ns.postDelayed({
                    dismissLoading()
                }, 500)
            },
            {
                mDatabind.ns.postDelayed({
                    dismissLoading()
                }, 500)
            }
        )
    }

    /**
     * Formats as month.day hour:minute with no year, using NimUserInfoCache.locale and
     * SimpleDateFormat's default time zone.
     */
    fun getTime(milliseconds: Long): String {
        val format = SimpleDateFormat("MM.dd HH:mm", NimUserInfoCache.locale)
        return format.format(Date(milliseconds))
    }

    override fun loadReq() {
        val type = arguments?.getInt("type") ?: 0
        val indexOfFirst = eventList.indexOfFirst { data -> data.id == type }
        val index = if (indexOfFirst < 0) 0 else indexOfFirst
        //通知 indicator 更新
        mDatabind.indicator.apply {
            onPageScrollStateChanged(ViewPager2.SCROLL_STATE_SETTLING)
            onPageSelected(index)
            onPageScrolled(index, 0f, 0)
            onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE)
        }
        setTabUI(index)
    }

    /**
     * Set from the current event in setTabUI; empty until a tab is selected, and then opened as
     * the rules page.
     */
    var currRankUrlRule = ""
    override fun onClick(v: View?) {
        // Clicks are dropped whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.ivTip -> {
                ActWeb.start(mActivity, currRankUrlRule, getString(R.string.rule))
            }

            else -> {
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.frag_rank_event
    }
}
