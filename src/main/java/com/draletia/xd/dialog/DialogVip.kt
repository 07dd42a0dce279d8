/*
 * Shows a VIP purchase popup with a grid of plan tiles and an auto-scrolling pager of privilege
 * pages for the selected plan, and also offers static helpers that open the dialog or check a
 * user's level against a feature id. newInstance either sends non-positive levels to the
 * description screen or loads the plan list and shows the dialog. initPopupContent binds the
 * layout and calls initData. initData wires the adapters and then calls setAnimal, which every
 * tile tap calls again to rebuild the pager, the dots and the pay button state. Paying goes
 * through GooglePayHelper, whose callback dismisses the dialog, and onDismiss reports the result
 * to dismissCB.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.R
import com.draletia.xd.adapter.VipMouthAdapter
import com.draletia.xd.adapter.VipPointAdapter
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogVipBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespVip
import com.draletia.xd.model.response.RespVipPrivilege
import com.draletia.xd.my.ActVipDes
import com.draletia.xd.my.fragment.FragVip
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.utils.FaceBookEventUtil
import com.draletia.xd.utils.GooglePayHelper
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * vipType is the 1-based level to preselect and bizId the privilege page to open first. tag_2 is
 * handed to GooglePayHelper, and dismissCB receives whether a payment callback reported success.
 */
class DialogVip(
    val cxt: Context,
    val vipType: Int,
    val bizId: Int = 0,
    val tag_2: String = "",
    val vipList: ArrayList<RespVip>,
    val dismissCB: (Boolean) -> Unit = {}
) : CenterPopView(cxt), View.OnClickListener {


    companion object {

        /**
         * Positive levels open this dialog. Their negative counterparts, passed to newInstance,
         * open ActVipDes instead.
         */
        var vip1 = 1
        var vip2 = 2
        var vip3 = 3
        var vipDes1 = -1
        var vipDes2 = -2
        var vipDes3 = -3


        /**
         * Feature ids used by checkVipLevel and matched against privilege bizIds when choosing the
         * starting page.
         */
        var BIZID_1 = 22
        var BIZID_2 = 27
        var BIZID_3 = 26
        var BIZID_4 = 25
        var BIZID_5 = 24
        var BIZID_6 = 13
        var BIZID_7 = 3
        var BIZID_8 = 2
        var BIZID_9 = 1
        var BIZID_10 = 10
        var BIZID_11 = 28
        var BIZID_12 = 29

        fun newInstance(
            cxt: Context,
            vipType: Int = DialogVip.vip3,
            bizId: Int = 0,
            from: String = "",
            dismissCB: (Boolean) -> Unit = {}
        ) {

            // Zero or negative levels open the description screen at level 0 - vipType, e.g.
            // vipDes2 (-2) opens it with 2.
            if (vipType < 1) {
                getAppViewModel().topActivity?.let {
                    ActVipDes.newInstance(it, 0 - vipType, from)
                }
                return
            }
            // The dialog is shown only when the fetched list is non-empty. Otherwise nothing
            // appears and dismissCB is never called.
            getAppViewModel().vipList {
                if (!it.lists.isNullOrEmpty()) {
                    DialogVip(cxt, vipType, bizId, from, it.lists, dismissCB).show()
                }
            }
        }

        // Maps a feature id to the minimum VIP level that unlocks it
        fun checkVipLevel(biz: Int = 0): Boolean {
            // Any user below level 1 gets false for every biz. Otherwise biz 0 needs level 1,
            // BIZID_2 (27) needs level 2, and unlisted ids such as BIZID_11 (28) need level 3. For
            // example, a level-2 user asking about 28 gets 2 >= 3, which is false.
            val vipType = getAppViewModel().userInfo.vipType
            if (vipType < 1) {
                return false
            }
            val i = if (biz == 0 || biz == DialogVip.BIZID_1 || biz == DialogVip.BIZID_5 || biz == DialogVip.BIZID_6 ||
                biz == DialogVip.BIZID_7 || biz == DialogVip.BIZID_10
            ) {
                1
            } else if (biz == DialogVip.BIZID_2 || biz == DialogVip.BIZID_3 || biz == DialogVip.BIZID_4 || biz == DialogVip.BIZID_8 ||
                biz == DialogVip.BIZID_9 || biz == DialogVip.BIZID_12
            ) {
                2
            } else {
                3
            }
            return getAppViewModel().userInfo.vipType >= i
        }
    }

    var TAG_SUCESS = "success"
    var TAG_CANCEL_SELF = "cancel_self"
    var TAG_CANCEL_OTHER = "cancel_other"

    // With outside touch and back disabled, this class closes only through Cancel, Detail or the
    // payment callback.
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }


    private lateinit var mDatabind: DialogVipBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_vip
    val fragments = arrayListOf<FragVip>()
    val adapter: VipMouthAdapter by lazy { VipMouthAdapter(cxt) }
    // Holds the bizId of each pager page in the same order as fragments. pointAdapter shares this
    // same instance, so setAnimal's clear and refill is what the dots display.
    var list = ArrayList<Int>()
    val pointAdapter: VipPointAdapter by lazy { VipPointAdapter(list) }
    // Created on first pay tap, which requires cxt to be an Activity. The callback stores its
    // first argument as the result and dismisses, which leads to onDismiss.
    private val googlePayHelper: GooglePayHelper by lazy {
        GooglePayHelper(
            cxt as Activity,
            tag_2
        ) { z, _, _ ->
            isPayResult = z
            dismiss()
        }
    }

    // Advances the privilege pager, wrapping around to the first page
    private var runable = Runnable {
        if (mDatabind?.viewPager2?.currentItem == list.size - 1) {
            mDatabind?.viewPager2?.setCurrentItem(0)
        } else {
            mDatabind?.viewPager2?.setCurrentItem(mDatabind.viewPager2.currentItem + 1)
        }
        // Re-posting keeps the pager advancing every 5 s until removeCallbacks cancels it.
        postDelayet()
    }
    // Stays false unless the payment callback sets it, and is passed to dismissCB on dismiss.
    var isPayResult: Boolean = false
    // The plan chosen in setAnimal, or null when no entry has the requested level.
    var payVip: RespVip? = null

    override fun initPopupContent() {
        super.initPopupContent()
        // The binding must exist before initData and the click listeners run, since mDatabind is
        // lateinit.
        mDatabind = DialogVipBinding.bind(popupImplView)
        // Paired with setInPay(false) in onDismiss.
        VideoChatManager.setInPay(true)
        initData()
        mDatabind.tvCancel.setOnClickListener(this)
        mDatabind.tvDetail.setOnClickListener(this)
    }

    private fun initData() {


        GlideLoader.loadWebP(
            mDatabind.ivPay,
            GlideLoader.wrapperAsset("bg_vip_dialog.webp")
        )
        mDatabind.recyleViewVip.init(GridLayoutManager(cxt, 3), adapter)
        adapter.setList(vipList)
        // Records the ids of created fragments. Because containsItem accepts only these, the fresh
        // FragVip instances made by setAnimal get new ids and are created anew.
        val set = HashSet<Long>()
        // Requires cxt to be a FragmentActivity.
        val fgAdapter = object : FragmentStateAdapter(cxt as FragmentActivity) {

            override fun createFragment(position: Int): Fragment {
                set.add(fragments[position].hashCode().toLong())
                return fragments[position]
            }

            // Fragments are identified by hash code so replaced pages are recreated
            override fun getItemId(position: Int): Long {
                return fragments[position].hashCode().toLong()
            }

            override fun containsItem(itemId: Long): Boolean {
                return set.contains(itemId)
            }

            override fun getItemCount() = fragments.size
        }
        mDatabind.viewPager2.adapter = fgAdapter

        mDatabind.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Each selection resets the timer: the pending advance is removed, the dot moves, and
            // a new 5 s delay starts, so a manual swipe gets a full interval.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDatabind.recyleViewPoint.removeCallbacks(runable)
                pointAdapter.position = position
                pointAdapter.notifyDataSetChanged()
                postDelayet()
            }
        })

        mDatabind.recyleViewPoint.init(
            LinearLayoutManager(
                cxt,
                LinearLayoutManager.HORIZONTAL,
                false
            ), pointAdapter
        )
        // A tapped tile passes bizId 0, so its pager starts on the first page.
        adapter.setOnItemClickListener { adapter, view, position ->
            setAnimal(position, 0)
        }
        // The constructor level is 1-based but setAnimal takes a 0-based adapter position, e.g.
        // vip3 (3) selects index 2.
        setAnimal(vipType - 1, bizId)
    }


    // vipType here is a 0-based tile index, and the plan matched is the one whose level is vipType
    // + 1.
    fun setAnimal(vipType: Int, bizId: Int) {
        mDatabind.recyleViewPoint.removeCallbacks(runable)

        val any = vipList.find { it.vipInfo.vipType == vipType + 1 }
        payVip = any
        val vip = vipList.find { it.vipInfo.open == 1 }
        // If the user already has an open plan at or above the selected level, the dialog shows
        // its end date and disables paying. For example, with VIP3 open and index 1 chosen, 3 >= 2
        // holds, so pay is hidden. A missing selected plan compares against level 1.
        if (vip != null && vip.vipInfo.vipType >= (payVip?.vipInfo?.vipType ?: 1)) {
            mDatabind.ivPay?.beVisiable(false)
            mDatabind.tvPay?.text =
                "VIP${vip.vipInfo.vipType} " + cxt.getString(R.string.Valid_Time) + DateUtil.getVipDateShort(
                    vip.vipInfo.vipEndTime
                )
            mDatabind.tvCancel?.text = cxt.getString(R.string.Ok)
            mDatabind.tvPay?.setOnClickListener(null)
        } else {
            mDatabind.ivPay?.beVisiable(true)
            mDatabind.tvPay?.text = cxt.getString(R.string.Continue)
            mDatabind.tvCancel?.text = cxt.getString(R.string.maybe_next_time)
            mDatabind.tvPay?.setOnClickListener(this)
        }

        var vipRespVipPrivilege : RespVipPrivilege?= null
        // Index 0 gets no leading page, while indexes 1 and 2 get a synthetic first page with
        // bizId -1 or -2. Any other index keeps the previous styling.
        when (vipType) {
            0 -> {
                mDatabind.llContent?.setBackgroundResource(R.drawable.vip1_bg)
                mDatabind.tvPay?.setBackgroundResource(R.drawable.shape_8_c_8a5031)
                mDatabind.tvName?.text = cxt.getString(R.string.basepri)
            }
            1 -> {
                mDatabind.llContent?.setBackgroundResource(R.drawable.vip2_bg)
                mDatabind.tvPay?.setBackgroundResource(R.drawable.shape_8_c_697eb9)
                mDatabind.tvName?.text = cxt.getString(R.string.expup)
                vipRespVipPrivilege = RespVipPrivilege().apply {
                    this.bizId = -1
                }
            }
            2 -> {
                mDatabind.llContent?.setBackgroundResource(R.drawable.vip3_bg)
                mDatabind.tvPay?.setBackgroundResource(R.drawable.shape_8_c_c57f2b)
                mDatabind.tvName?.text = cxt.getString(R.string.supreid)
                vipRespVipPrivilege = RespVipPrivilege().apply {
                    this.bizId = -2
                }
            }
        }
        adapter.index = vipType
        adapter.notifyDataSetChanged()
        // Both lists are rebuilt together so pager positions and dot positions stay aligned.
        fragments.clear()
        list.clear()
        payVip?.let {
            var index = 0
            vipRespVipPrivilege?.let {
                fragments.add(FragVip.newInstance(it))
                list.add(it.bizId)
            }

            // Keeps only the privileges whose vipTypeStart equals this plan's level.
            it.privilegeList?.filter { p ->
                p.vipTypeStart == it.vipInfo?.vipType
            }?.forEach {
                fragments.add(FragVip.newInstance(it))
                list.add(it.bizId)
            }
            // Keeps every page alive offscreen, with at least 1.
            mDatabind.viewPager2?.offscreenPageLimit = Math.max(1, fragments.size)
            mDatabind.viewPager2?.adapter?.notifyDataSetChanged()

            // The last page whose bizId equals bizId wins, and no match leaves index 0. For
            // example, list [-2, 26, 29] with bizId 29 gives index 2.
            if (bizId > 0) {
                list.forEachIndexed { index1, i ->
                    if (i == bizId) {
                        index = index1
                    }
                }
            }
            pointAdapter.position = index

            mDatabind.viewPager2?.currentItem = index
            pointAdapter.notifyDataSetChanged()


            // A single page does not auto-advance.
            if (list.size > 1) {
                postDelayet()
            }

        }
    }


    override fun onClick(v: View) {
        // Rapid repeat clicks are ignored.
        if (!ClickUtil.canClick()) {
            return
        }
        if (v === mDatabind.tvDetail) {
            // Reopens through the negative-level route, so a VIP2 plan gives -2 and ActVipDes
            // receives 2. A missing plan falls back to 1.
            newInstance(cxt, 0 - (payVip?.vipInfo?.vipType ?: 1), bizId, tag_2)
            dismiss()
        } else if (v === mDatabind.tvPay) {
            payVip?.vipInfo?.let {

                FaceBookEventUtil.clickPayEvent(
                    context,
                    "vip",
                    it.price.toString()
                )

                // Repackages the plan as the purchase item GooglePayHelper expects, with goodsId
                // taken from vipId and type from the level.
                val diamond = RespDiamond()
                diamond.diamond = it.diamond2
                diamond.price = it.price
                diamond.icon = it.goodsIcon
                diamond.androidProductId = it.androidProductId
                diamond.goodsId = it.vipId
                diamond.type = it.vipType
                googlePayHelper.pay(diamond)
            }

        } else if (v === mDatabind.tvCancel) {
            dismiss()
        }
    }

    private fun postDelayet() {
        // Posted on the same view that removeCallbacks targets, so cancellation matches.
        mDatabind.recyleViewPoint.postDelayed(runable, 5000)
    }

    override fun onDismiss() {
        VideoChatManager.setInPay(false)
        // Clears the in-pay flag and calls getFreeVideo before reporting the result to dismissCB.
        VideoChatManager.getFreeVideo()
        dismissCB(isPayResult)
        super.onDismiss()
    }

    override fun maxScale(): Float {
        return 0.9f
    }


}
