/*
 * Shows one of four leaderboards picked by the "type" argument, matched against the companion
 * constants wealth, winners, charm and xiaofei. newInstance puts the type and starting tab in the
 * arguments, and initView reads them back. initType then styles the page and sets iconResId, and
 * for xiaofei it inflates jiangliView. getCurrData turns the type and tab index into valueType.
 * setValueData sends valueType to the view model and fills the reward panel, the bottom "me" card,
 * the three podium slots and the list. initType must run before any load, because the load reads
 * iconResId and jiangliView.
 */
package com.draletia.xd.my.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.RankJiangliAdapter
import com.draletia.xd.adapter.RankingCaifuAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragRankCaifuBinding
import com.draletia.xd.databinding.ItemRankCaifuTopBinding
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.model.bean.RankBean
import com.draletia.xd.model.response.RankListAwardList
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.viewmodel.FragRankingViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import kotlin.math.abs

class FragRank : BaseFragment<FragRankingViewModel, FragRankCaifuBinding>(),
    View.OnClickListener {

    /**
     * Defaults to 0 and is overwritten from the "type" argument. A value outside 1–4 matches no
     * branch, so initType applies no styling and getCurrData leaves valueType unchanged.
     */
    var paramType = 0  //1财富  2游戏 3魅力 4消费
    /**
     * Row adapter for the full list; setValueData sets its type and initType sets its iconResId.
     */
    val adapter by lazy { RankingCaifuAdapter() }
    /**
     * Icon drawable for this leaderboard, set per type in initType and shared by the bottom card,
     * the podium slots and the adapter; stays 0 for an unknown type.
     */
    var iconResId = 0
    /**
     * Request code sent to getRankList and matched against rule rankType in tuRule: wealth 1,
     * winners 2/3, charm 4/5, xiaofei 11/12/13.
     */
    var valueType = 0

    val giftAdapter by lazy { RankJiangliAdapter() }

    /**
     * Tab labels, indexed 0..2 to match the index changeTab receives; lazy so mDatabind is only
     * read after the binding exists.
     */
    val tvList by lazy {
        arrayListOf(
            mDatabind.tv11, mDatabind.tv21, mDatabind.tv31
        )
    }

    /**
     * Highlight backgrounds paired by index with tvList; only the selected tab's entry is shown.
     */
    val bgList by lazy {
        arrayListOf(
            mDatabind.bg11, mDatabind.bg21, mDatabind.bg31
        )
    }
    /**
     * Set only for xiaofei in initType; while null, changeJiangli and setJiangLi do nothing.
     */
    var jiangliView: View? = null
    /**
     * At most one countdown runs: setTimer cancels the previous one before starting another, and
     * onDestroyView cancels it.
     */
    var timer: CountDownTimer? = null
    /**
     * Used only by the first load in loadReq; later tab switches pass their own index.
     */
    var tabIndex = 0
    override fun layoutId(): Int = R.layout.frag_rank_caifu

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the fallback to the current paramType only
        // applies when arguments itself is null.
        paramType = arguments?.getInt("type") ?: paramType
        tabIndex = arguments?.getInt("tabIndex") ?: 0
        // This font is applied only to the score texts of the three podium slots and the bottom
        // card.
        val typeFace = Typeface.createFromAsset(mActivity.assets, "fonts/Akrobat-ExtraBold.otf")

        mDatabind.viewTop1.tvCaifuTop.typeface = typeFace
        mDatabind.viewTop2.tvCaifuTop.typeface = typeFace
        mDatabind.viewTop3.tvCaifuTop.typeface = typeFace
        mDatabind.viewBottom.tvValue.typeface = typeFace

        // Must run before the first load, because setValueData reads iconResId and changeJiangli
        // reads jiangliView, both set here.
        initType()
        mDatabind.rv.init(
            LinearLayoutManager(
                mActivity,
                RecyclerView.VERTICAL,
                false
            ), adapter
        )
        // All three tabs and the rule icon go through onClick, which debounces taps.
        mDatabind.ll1.setOnClickListener(this)
        mDatabind.ll2.setOnClickListener(this)
        mDatabind.ll3.setOnClickListener(this)
        mDatabind.ivTip.setOnClickListener(this)
    }

    override fun loadReq() {
        // The first load uses the tab index passed at creation.
        getCurrData(tabIndex)
    }

    //这里处理其中的tab
    fun getCurrData(index: Int) {
        // Wealth ignores the index. Winners and charm use index 0 for the first code and anything
        // else for the second, e.g. charm with index 1 gives 5. Xiaofei maps 1 to 12, 2 to 13 and
        // any other index to 11.
        when (paramType) {
            wealth -> valueType = 1
            winners -> valueType = if (index == 0) 2
            else 3

            charm ->
                //魅力
                valueType = if (index == 0) 4 else 5

            xiaofei ->
                valueType = if (index == 1) 12 else if (index == 2) 13 else 11
        }
        setValueData()
    }

    fun setValueData() {
        // Only the charm and xiaofei codes move the tab highlight; codes 1–3 leave the tabs as
        // they are.
        showLoading()
        if (valueType == 4) {
            changeTab(0)
        } else if (valueType == 5) {
            changeTab(1)
        } else if (valueType == 11) {
            changeTab(0)
        } else if (valueType == 12) {
            changeTab(1)
        } else if (valueType == 13) {
            changeTab(2)
        }

        // Set before the request so rows bound after the response use the current code.
        adapter.type = valueType
        // The success callback repaints everything from the response; the failure callback only
        // hides the loading view, so the previous data stays on screen.
        mViewModel.getRankList(valueType, 0, { bean ->
            changeJiangli(bean.countDownDate, bean.activityAwardList)
            // The current user's own row, shown in the pinned bottom card rather than in the list.
            var me = bean.myRank
            mDatabind.viewBottom.run {
                ivIcon.setImageResource(iconResId)
                clBg.beVisiable(true)
                ivHead.upHead(me.pic, me.frameUrl)
                // Ranks above 999 are shown as "-": 1000 shows "-", 999 shows "999".
                tvNum.text =
                    if (me.rank > 999) "-" else me.rank.toString()
                tvName.text = me.nickName
                tvValue.text = me.value
                // Hidden first, so it stays hidden when taglevel is anything other than 1, 2 or 3.
                ivPopular.beVisiable(false)
                if (paramType == charm) {
                    when (me.taglevel) {
                        1 -> {
                            ivPopular.beVisiable(true)
                            ivPopular.setImageResource(R.drawable.icon_normal)
                        }

                        2 -> {
                            ivPopular.beVisiable(true)
                            ivPopular.setImageResource(R.drawable.icon_popular)
                        }

                        3 -> {
                            ivPopular.beVisiable(true)
                            ivPopular.setImageResource(R.drawable.icon_hot)
                        }
                    }
                } else {
                    // An empty vipIcon hides the badge; otherwise the icon is loaded through
                    // Glide.
                    if (me.vipIcon.isEmpty()) {
                        ivVip.beVisiable(false)
                    } else {
                        ivVip.beVisiable(true)
                        GlideLoader.load(ivVip, me.vipIcon)
                    }
                }

                if (me.wealthIcon.isEmpty()) {
                    ivCaifu.beVisiable(false)
                } else {
                    ivCaifu.beVisiable(true)
                    GlideLoader.load(ivCaifu, me.wealthIcon)
                }

                ivIcon.setImageResource(iconResId)
                // paramType 2 is winners; only that board shows the game level frame with the
                // grade and its icon.
                if (paramType == 2) {
                    flLv.beVisiable(true)
                    tvLv.text = me.gameGrade.toInt().toString()
                    GlideLoader.load(ivLv, me.gameGradeIcon)
                } else {
                    flLv.beVisiable(false)
                }
                // The handler is set again on each load, so it always opens the latest user's
                // profile; canClick blocks repeated taps.
                clBg.setOnClickListener {
                    if (ClickUtil.canClick())
                        UserInfoActivity.newInstance(mActivity, me.userId, "", true)
                }
            }
            // Resets the podium before filling it. If a list has fewer than three entries, the
            // unused slots stay hidden, with the placeholder head and no click handler left from
            // an earlier load.
            mDatabind.viewTop1.llView.visibility = View.INVISIBLE
            mDatabind.viewTop2.llView.visibility = View.INVISIBLE
            mDatabind.viewTop3.llView.visibility = View.INVISIBLE
            mDatabind.ivHeadTop1.setImageResource(R.drawable.ic_event_head_empty)
            mDatabind.ivHeadTop2.setImageResource(R.drawable.ic_event_head_empty)
            mDatabind.ivHeadTop3.setImageResource(R.drawable.ic_event_head_empty)

            mDatabind.ivHeadTop1.setOnClickListener(null)
            mDatabind.ivHeadTop2.setOnClickListener(null)
            mDatabind.ivHeadTop3.setOnClickListener(null)
            // Only indices 0–2 fill the podium and later ones match no branch. The whole list,
            // including those three, still goes to the adapter below.
            bean.list.forEachIndexed { index, item ->
                when (index) {
                    0 -> {
                        mDatabind.viewTop1.llView.beVisiable(true)
                        GlideLoader.load(mDatabind.ivHeadTop1, item.pic)
                        mDatabind.ivHeadTop1.setOnClickListener {
                            if (ClickUtil.canClick())
                                UserInfoActivity.newInstance(
                                    mActivity,
                                    item.userId,
                                    "",
                                    true
                                )
                        }
                        setTopData(item, mDatabind.viewTop1)
                    }

                    1 -> {
                        mDatabind.viewTop2.llView.beVisiable(true)
                        GlideLoader.load(mDatabind.ivHeadTop2, item.pic)
                        mDatabind.ivHeadTop2.setOnClickListener {
                            if (ClickUtil.canClick())
                                UserInfoActivity.newInstance(
                                    mActivity,
                                    item.userId,
                                    "",
                                    true
                                )
                        }
                        setTopData(item, mDatabind.viewTop2)
                    }

                    2 -> {
                        mDatabind.viewTop3.llView.beVisiable(true)
                        GlideLoader.load(mDatabind.ivHeadTop3, item.pic)
                        mDatabind.ivHeadTop3.setOnClickListener {
                            if (ClickUtil.canClick())
                                UserInfoActivity.newInstance(
                                    mActivity,
                                    item.userId,
                                    "",
                                    true
                                )
                        }
                        setTopData(item, mDatabind.viewTop3)
                    }
                }
            }

            mDatabind.ns.beVisiable(true)
            adapter.setList(bean.list)
            // Loading is dismissed 500 ms later on both success and failure, so the spinner stays
            // up briefly after the content is shown.
            mDatabind.ns.postDelayed({ dismissLoading() }, 500)
        }, {
            mDatabind.ns.postDelayed({ dismissLoading() }, 500)
        })
    }

    //处理前三 因为种类有差异 所以没用封装计较大
    // type: 1财富  2游戏 3魅力
    fun setTopData(item: RankBean, view: ItemRankCaifuTopBinding) {
        // Fills one podium slot with the same rules as the bottom card. For charm it hides the vip
        // badge and shows the taglevel badge (1–3); for other types it shows the vip icon when one
        // is present.
        view.tvNameTop.text = item.nickName
        view.tvCaifuTop.text = item.value
        view.ivPopularTop.beVisiable(false)
        if (paramType == charm) {
            view.ivVipTop.beVisiable(false)
            when (item.taglevel) {
                1 -> {
                    view.ivPopularTop.beVisiable(true)
                    view.ivPopularTop.setImageResource(R.drawable.icon_normal)
                }

                2 -> {
                    view.ivPopularTop.beVisiable(true)
                    view.ivPopularTop.setImageResource(R.drawable.icon_popular)
                }

                3 -> {
                    view.ivPopularTop.beVisiable(true)
                    view.ivPopularTop.setImageResource(R.drawable.icon_hot)
                }
            }
        } else {
            if (item.vipIcon.isEmpty()) {
                view.ivVipTop.beVisiable(false)
            } else {
                view.ivVipTop.beVisiable(true)
                GlideLoader.load(view.ivVipTop, item.vipIcon)
            }
        }

        if (item.wealthIcon.isEmpty()) {
            view.ivCaifuTop.beVisiable(false)
        } else {
            view.ivCaifuTop.beVisiable(true)
            GlideLoader.load(view.ivCaifuTop, item.wealthIcon)
        }

        // Every slot gets the same per-type icon chosen in initType.
        view.ivIconTop.setImageResource(iconResId)
        if (paramType == 2) {
            view.flLvTop.beVisiable(true)
            view.tvLvTop.text = item.gameGrade.toInt().toString()
            GlideLoader.load(view.ivLvTop, item.gameGradeIcon)
        } else {
            view.flLvTop.beVisiable(false)
        }
    }

    fun initType() {
        // The top bar starts fully transparent and fades in with scrolling. topHeight is 500dp in
        // pixels, e.g. 1500 px at density 3, so scrollY 750 gives alpha 0.5 and anything from 1500
        // up gives 1.
        mDatabind.clTopKa.alpha = 0F
        val topHeight = ScreenUtil.dip2px(mActivity, 500F) * 1.0F
        mDatabind.ns.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            // 顶部栏随滚动渐显
            mDatabind.clTopKa.alpha =
                if (scrollY >= topHeight) 1F
                else (scrollY / topHeight).coerceIn(0F, 1F)
        })
        // Each branch sets the page's colours and artwork. Wealth and winners show tvTip1 and no
        // tabs, charm shows two tabs (ll1, ll2) and xiaofei shows three.
        if (paramType == wealth) {
            mDatabind.clTopKa.setBackgroundColor(Color.parseColor("#FF5A461C"))

            mDatabind.ivTop.setImageResource(R.drawable.bg_top_caifu)
            mDatabind.llBottom.setBackgroundResource(R.drawable.shape_12_c_lt_caifu)
            mDatabind.tvTip1.beVisiable(true)
            mDatabind.tvTip1.setText(R.string.dis_in_the_last_30_days)
            mDatabind.viewBottom.clBg.setBackgroundResource(R.drawable.bg_bottom_caifu)
            mDatabind.viewBottom.tvName.setTextColor(Color.parseColor("#111111"))
            mDatabind.viewBottom.tvValue.setTextColor(Color.parseColor("#111111"))
            mDatabind.viewBottom.tvNum.setTextColor(Color.parseColor("#111111"))
            mDatabind.ivTopBg.setImageResource(R.drawable.bg_mid_caifu)

            mDatabind.tvBottomSpace.beVisiable(true)


            iconResId = R.drawable.ic_caifu_20
        } else if (paramType == winners) {
            mDatabind.clTopKa.setBackgroundColor(Color.parseColor("#FF033668"))

            mDatabind.ivTop.setImageResource(R.drawable.bg_top_youxi)
            mDatabind.llBottom.setBackgroundResource(R.drawable.shape_12_c_lt_youxi)
            mDatabind.tvTip1.beVisiable(true)
            mDatabind.tvTip1.setText(R.string.dis_in_the_last_30_days)
            mDatabind.viewBottom.clBg.setBackgroundResource(R.drawable.bg_bottom_youxi)
            mDatabind.ivTopBg.setImageResource(R.drawable.bg_mid_youxi)
            iconResId = R.drawable.ic_youxi_20
        } else if (paramType == charm) {
            mDatabind.clTopKa.setBackgroundColor(Color.parseColor("#FF3A1B71"))

            mDatabind.ivTop.setImageResource(R.drawable.bg_top_meili)
            mDatabind.tvTopTemp.beVisiable(true)
            mDatabind.tvTopTemp1.beVisiable(true)
            mDatabind.llTop.beVisiable(true)
            mDatabind.ll1.beVisiable(true)
            mDatabind.ll2.beVisiable(true)
            mDatabind.tv11.setText(R.string.Yesterday)
            mDatabind.tv21.setText(R.string._7_days)
            mDatabind.llBottom.setBackgroundResource(R.drawable.shape_12_c_lt_meili)
            mDatabind.ivBottom1.setImageResource(R.drawable.ic_meili_b_1)
            mDatabind.ivBottom2.setImageResource(R.drawable.ic_meili_b_2)
            mDatabind.viewBottom.clBg.setBackgroundResource(R.drawable.bg_bottom_meili)
            mDatabind.ivTopBg.setImageResource(R.drawable.bg_mid_meili)
            iconResId = R.drawable.ic_meili_20
        } else if (paramType == xiaofei) {
            mDatabind.clTopKa.setBackgroundColor(Color.parseColor("#FF163F2A"))

            mDatabind.ivTop.setImageResource(R.drawable.bg_top_xiaofei)
            mDatabind.tvTopTemp1.beVisiable(true)
            mDatabind.tvTopTemp.beVisiable(true)
            mDatabind.llTop.beVisiable(true)
            mDatabind.ll1.beVisiable(true)
            mDatabind.ll2.beVisiable(true)
            mDatabind.ll3.beVisiable(true)
            mDatabind.tv11.setText(R.string.Daily)
            mDatabind.tv21.setText(R.string.Weekly)
            mDatabind.tv31.setText(R.string.month)
            mDatabind.llBottom.setBackgroundResource(R.drawable.shape_12_c_lt_xiaofei)
            mDatabind.ivBottom1.setImageResource(R.drawable.ic_xiaofei_b_1)
            mDatabind.ivBottom2.setImageResource(R.drawable.ic_xiaofei_b_2)
            mDatabind.viewBottom.clBg.setBackgroundResource(R.drawable.bg_bottom_xiaofei)
            mDatabind.ivTopBg.setImageResource(R.drawable.bg_mid_xiaofei)
            iconResId = R.drawable.ic_xiaofei_20

            // The reward panel is inflated with attachToRoot false and then added by hand. Its
            // horizontal gift list shares giftAdapter with setJiangLi.
            mDatabind.flJiangli.beVisiable(true)
            // 动态添加布局
            jiangliView = LayoutInflater.from(mActivity)
                .inflate(R.layout.layout_xiaofei_jiangli, mDatabind.flJiangli, false)
            jiangliView?.let { view ->
                mDatabind.flJiangli.addView(view)
                val rvGift = view.findViewById<RecyclerView>(R.id.rvGift)
                rvGift.init(
                    LinearLayoutManager(
                        context, RecyclerView.HORIZONTAL, false
                    ),
                    giftAdapter
                )
            }
        }
        // Applied after the branches, so an unknown type passes 0.
        adapter.iconResId = iconResId
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        // Tabs map to indices 0, 1 and 2, which getCurrData turns into a new valueType and reload.
        if (v == mDatabind.ll1) {
            getCurrData(0)
        } else if (v == mDatabind.ll2) {
            getCurrData(1)
        } else if (v == mDatabind.ll3) {
            getCurrData(2)
        } else if (v == mDatabind.ivTip) {//规则
            tuRule()
        }
    }

    private fun tuRule() {
        // Uses the first rule whose rankType equals the current valueType and whose url is not
        // empty, e.g. valueType 12 skips a rule for 11. With such a url the rule opens as a web
        // page; without one a dialog shows the text for paramType 1–3, and empty text for 4 or any
        // other type.
        mViewModel.getRankRule {
            val url = it.ruleList.firstOrNull { item ->
                item.rankType == valueType
                        && item.url.isNotEmpty()
            }?.url
            if (url.isNullOrEmpty()) {
                val content = when (paramType) {
                    1 -> getString(R.string.caifu_tip)
                    2 -> getString(R.string.youxi_tip)
                    3 -> getString(R.string.meili_tip)
                    4 -> ""
                    else -> ""
                }
                DialogTip(
                    mActivity, getString(R.string.rule), content, {

                    }
                ).show()
            } else {
                ActWeb.start(mActivity, url, getString(R.string.rule))
            }
        }
    }

    /**
     * Highlights the tab at the given index and dims the rest; an index outside 0..2 dims all
     * three.
     */
    fun changeTab(click: Int) {
        for (i in tvList.indices) {
            when (i) {
                click -> {
                    tvList[i].setTextColor(Color.parseColor("#FFFFFFFF"))
                    tvList[i].setTypeface(null, Typeface.BOLD)
                    bgList[i].beVisiable(true)
                }

                else -> {
                    tvList[i].setTextColor(Color.parseColor("#99FFFFFF"))
                    tvList[i].setTypeface(null, Typeface.NORMAL)
                    bgList[i].beVisiable(false)
                }
            }
        }
    }

    /**
     * Shows the award tier at index from the reward list. An empty list clears the gifts and sets
     * both arrows to their "_2" images. An index past the end only clears the gifts and leaves the
     * label and arrows as they were.
     */
    fun setJiangLi(index: Int, activityAwardList: ArrayList<RankListAwardList>) {
        jiangliView?.let { view ->
            if (activityAwardList.isEmpty()) {
                giftAdapter.setList(null)
                view.findViewById<ImageView>(R.id.ivLeft)
                    .setImageResource(R.drawable.ic_xiaofei_jiangli_left_2)
                view.findViewById<ImageView>(R.id.ivRight)
                    .setImageResource(R.drawable.ic_xiaofei_jiangli_right_2)
                return
            }
            if (index > activityAwardList.size - 1) {
                giftAdapter.setList(null)
                return
            }

            val currData = activityAwardList[index]
            giftAdapter.setList(currData.awardList)

            // Label from the tier's range: minLevel 1 and maxLevel 1 give "TOP1", while 4 and 10
            // give "TOP4-10".
            var topNum = "TOP" + currData.minLevel
            if (currData.minLevel != currData.maxLevel) {
                topNum = topNum + "-" + currData.maxLevel
            }

            view.findViewById<TextView>(R.id.tvTopNum).setText(topNum)
            // The "_2" arrow images mark the first and last tiers; a single tier shows "_2" on
            // both sides.
            if (index == 0) {
                view.findViewById<ImageView>(R.id.ivLeft)
                    .setImageResource(R.drawable.ic_xiaofei_jiangli_left_2)
            } else {
                view.findViewById<ImageView>(R.id.ivLeft)
                    .setImageResource(R.drawable.ic_xiaofei_jiangli_left_1)
            }

            if (index == activityAwardList.size - 1) {
                view.findViewById<ImageView>(R.id.ivRight)
                    .setImageResource(R.drawable.ic_xiaofei_jiangli_right_2)
            } else {
                view.findViewById<ImageView>(R.id.ivRight)
                    .setImageResource(R.drawable.ic_xiaofei_jiangli_right_1)
            }
        }
    }


    //所有tab切换 都会走这个方法  只有消费榜有奖励布局
    fun changeJiangli(time: Long, activityAwardList: ArrayList<RankListAwardList>) {
        // Captured by the arrow and swipe listeners below. Each call, made on every tab load,
        // starts at 0 and replaces those listeners, so earlier closures and their old list are
        // dropped.
        var index = 0
        jiangliView?.let { view ->
            setTimer(view.findViewById(R.id.tvTimer), time)
            setJiangLi(index, activityAwardList)

            // Steps stay within 0..size-1; with an empty list neither arrow moves.
            view.findViewById<View>(R.id.ivLeft).setOnClickListener {
                if (ClickUtil.canClick()) {
                    if (index > 0) {
                        index--
                        setJiangLi(index, activityAwardList)
                    }
                }
            }

            view.findViewById<View>(R.id.ivRight).setOnClickListener {
                if (ClickUtil.canClick()) {
                    if (index < activityAwardList.size - 1) {
                        index++
                        setJiangLi(index, activityAwardList)
                    }
                }
            }


            view.findViewById<View>(R.id.tvView).setOnClickListener {
                if (ClickUtil.canClick()) {
                    tuRule()
                }
            }

            // Toggles the view's selected state: selected means folded, which hides clParent and
            // ivMid and swaps the label and icon; pressing again restores them.
            view.findViewById<View>(R.id.llOpen).setOnClickListener {
                if (ClickUtil.canClick()) {
                    it.isSelected = !it.isSelected
                    if (it.isSelected) {
                        view.findViewById<View>(R.id.clParent).beVisiable(false)
                        view.findViewById<View>(R.id.ivMid).beVisiable(false)
                        view.findViewById<TextView>(R.id.tvOpen).setText(R.string.unfold_reward)
                        view.findViewById<ImageView>(R.id.ivOpen)
                            .setImageResource(R.drawable.ic_xiaofei_jiangli_2)
                    } else {
                        view.findViewById<View>(R.id.clParent).beVisiable(true)
                        view.findViewById<View>(R.id.ivMid).beVisiable(true)
                        view.findViewById<TextView>(R.id.tvOpen).setText(R.string.fold_reward)
                        view.findViewById<ImageView>(R.id.ivOpen)
                            .setImageResource(R.drawable.ic_xiaofei_jiangli_1)
                    }

                }
            }

            // Swipe detection on flTouch. DOWN records x, a MOVE more than 100 px away marks a
            // swipe, and UP picks a direction from the sign of the offset. For example, down at
            // 300 and up at 450 after passing the threshold gives +150, which clicks ivLeft and
            // steps back one tier.
            var x = 0.0f
            var touchFalg = false
            view.findViewById<View>(R.id.flTouch).setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchFalg = false
                        x = event.x
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (abs(event.x - x) > 100)
                            touchFalg = true
                    }

                    MotionEvent.ACTION_UP -> {
                        if (touchFalg) {
                            if (event.x - x > 0) //向右滑动
                                // Goes through the arrow's own click listener, so the bounds check
                                // and canClick debounce apply to swipes too.
                                view.findViewById<ImageView>(R.id.ivLeft).performClick()
                            else
                                view.findViewById<ImageView>(R.id.ivRight).performClick()
                        }
                        touchFalg = false
                    }

                    else -> return@setOnTouchListener false
                }
                // DOWN, MOVE and UP are consumed so the gesture keeps reaching this listener;
                // other actions return false.
                true
            }
        }
    }

    private fun setTimer(timeView: TextView, endTime: Long) {
        timer?.cancel()
        // Remaining time is the end timestamp minus now. If the end has already passed, the panel
        // shows zeros and no new timer starts.
        var leftTime = endTime - System.currentTimeMillis()
        if (leftTime < 0) {
            timeView.text = "00:00:00"
            return
        }
        // Ticks once a second; e.g. an end 90 s away gives about 90 updates formatted by
        // DateUtil.convertDHMS, then onFinish shows zeros.
        timer = object : CountDownTimer(leftTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeView.text = DateUtil.convertDHMS(millisUntilFinished)
            }

            override fun onFinish() {
                timeView.text = "00:00:00"
            }
        }
        timer?.start()
    }

    override fun onDestroyView() {
        // Cancelled before super so later ticks cannot write into the views being torn down.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Type codes compared with paramType; initType, getCurrData and setValueData all branch on
         * them.
         */
        val wealth = 1
        val winners = 2
        val charm = 3
        val xiaofei = 4
        /**
         * Stores type and tabIndex under the same keys initView reads; tabIndex defaults to the
         * first tab.
         */
        fun newInstance(type: Int, tabIndex: Int = 0): FragRank {
            var bundle = Bundle().apply {
                putInt("type", type)
                putInt("tabIndex", tabIndex)
            }
            return FragRank().apply {
                arguments = bundle
            }
        }
    }

}
