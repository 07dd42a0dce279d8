/*
 * Shows a VIP tier detail screen: a ViewPager2 with one FragVipDes page per tier returned by
 * appViewModel.vipList, and a grid of privileges for the tier on screen. Selecting a page calls
 * setAdaperData, which rebuilds the privilege sections, the avatar frame and the buy button for
 * that tier. The buy button opens DialogVipPay and then GooglePayHelper; after a successful
 * purchase the tier list is reloaded, every page refreshed and the bought tier drawn again.
 * VideoChatManager is marked as in payment from initView until onDestroy.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.draletia.xd.R
import com.draletia.xd.adapter.VipDesAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActVipDesBinding
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.dialog.DialogVipPay
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.bean.VipDesSection
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespVip
import com.draletia.xd.model.response.RespVipList
import com.draletia.xd.my.fragment.FragVipDes
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.FaceBookEventUtil
import com.draletia.xd.utils.GooglePayHelper
import com.draletia.xd.utils.ScreenUtil
import com.draletia.xd.viewmodel.SetViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * vip描述详情
 */
class ActVipDes : BaseActivity<SetViewModel, ActVipDesBinding>(), View.OnClickListener {

    val viewModel: SetViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.act_vip_des
    }

    companion object {
        /**
         * Starts the activity rather than returning it; vipType chooses the page shown first and
         * tag is handed to GooglePayHelper as TAG.
         */
        fun newInstance(cxt: Context, vipType: Int = DialogVip.vip3, tag: String = "") {
            val intent = Intent(cxt, ActVipDes::class.java).apply {
                putExtra("vipType", vipType)
                putExtra("tag", tag)
            }
            cxt.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with setInPay(false) in onDestroy, so the flag covers the whole life of this
        // screen.
        VideoChatManager.setInPay(true)
        GlideLoader.loadWebP(mDatabind.ivOpen, GlideLoader.wrapperAsset("vipdes_ok.webp"))
        mDatabind.run {
            appBarLayout.setOnClickListener(this@ActVipDes)
            ivTip.setOnClickListener(this@ActVipDes)
        }
        // The adapter reads fragments directly, which stays empty until the vipList callback fills
        // it and calls notifyDataSetChanged.
        val fgAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): FragVipDes {
                return fragments[position]
            }
        }
        // ViewPager2's first child is its internal RecyclerView; 24dp side padding with
        // clipToPadding off lets the neighbouring pages show at the edges.
        val _rv = mDatabind.viewPager2.getChildAt(0) as RecyclerView
        val padding = ScreenUtil.dip2px(this, 24f)
        _rv.setPadding(padding, 0, padding, 0)
        _rv.clipToPadding = false

        mDatabind.viewPager2.setAdapter(fgAdapter)
        mDatabind.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pages can be selected before resp arrives or past the end of its list; both
                // cases give count 0 or a smaller count and skip the update.
                val count = if (resp == null) 0 else resp?.lists?.size ?: 0
                if (count > position)
                    setAdaperData(resp!!.lists[position])
                super.onPageSelected(position)
            }
        })
        mDatabind.recyleViewVip.init(
            GridLayoutManager(this, 3),
            vipdesAdapter
        )
        //加载会员列表
        appViewModel.vipList(true) {
            // An empty tier list leaves nothing to show, so the screen closes.
            if (it.lists.isEmpty())
                finish()
            else {
                resp = it
                // i stays 0 when no tier matches the requested vipType, so the first tier is
                // shown; with tiers 1, 2, 3 and a request for 2, i becomes 1.
                var i = 0
                it.lists.forEachIndexed { index: Int, vipRes: RespVip ->
                    fragments.add(FragVipDes.newInstance(vipRes.vipInfo.vipType))
                    if (vipRes.vipInfo.vipType == intent.getIntExtra("vipType", 0)) {
                        i = index
                    }
                }
                mDatabind.viewPager2.offscreenPageLimit = 1
                mDatabind.viewPager2.adapter?.notifyDataSetChanged()
                mDatabind.viewPager2.currentItem = i
                // The data is set directly here rather than depending on onPageSelected firing for
                // the initial page.
                setAdaperData(it.lists[i])
            }
        }
    }

    /**
     * Latest tier list, replaced after each successful purchase and read by onPageSelected and
     * setAdaperData.
     */
    var resp: RespVipList? = null

    var  count = 0

    /**
     * One fragment per tier in list order; the pager adapter hands out these same instances.
     */
    val fragments = arrayListOf<FragVipDes>()

    /**
     * Reused buffer that setAdaperData clears and refills on every call.
     */
    val list = mutableListOf<VipDesSection>()

    val vipdesAdapter = VipDesAdapter()

    /**
     * Tier currently on screen; the buy button and the purchase callback both read it.
     */
    var payVip: RespVip? = null

    /**
     * Lazy, so the intent is read on the first purchase rather than during construction; on
     * success the list is reloaded, each page gets fresh(), and the tier matching the bought
     * vipType is drawn again.
     */
    private val googlePayHelper by lazy {
        GooglePayHelper(
            this,
            TAG = intent.getStringExtra("tag")
        ) { success, _, _ ->
            if (success && payVip != null) {
                appViewModel.vipList(true) { it1 ->
                    fragments.forEach{
                        it?.fresh()
                    }
                    resp = it1
                    resp?.lists?.firstOrNull { it2 -> it2.vipInfo.vipType == (payVip?.vipInfo?.vipType ?: 0) }
                        ?.apply {
                            setAdaperData(this)
                        }
                }

                // Runs at once with the user's current frame, before the reloaded list arrives.
                mDatabind.ivPic.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
            }
        }
    }

    fun setAdaperData(data: RespVip) {
        // Network callbacks can land after the screen has closed, when views must not be touched.
        if (isFinishing || isDestroyed) {
            return
        }

        payVip = data
        mDatabind.ivPic.upHead(
            appViewModel.userInfo.pic,
            payVip?.vipInfo?.frameUrl
        )
        // Three headers, each followed by the privileges of kind 1, 2 and 3 in turn; a null
        // privilegeList leaves only the headers.
        list.clear()
        list.add(VipDesSection(null, getString(R.string.unlinchat)))
        list.addAll(data.privilegeList?.filter { privilege -> privilege.kind == 1 }
            ?.map { vipPrivilege -> VipDesSection(vipPrivilege, "") } ?: emptyList())
        list.add(VipDesSection(null, getString(R.string.outstan)))
        list.addAll(data.privilegeList?.filter { privilege -> privilege.kind == 2 }
            ?.map { vipPrivilege -> VipDesSection(vipPrivilege, "") } ?: emptyList())
        list.add(VipDesSection(null, getString(R.string.upsoexp)))
        list.addAll(data.privilegeList?.filter { privilege -> privilege.kind == 3 }
            ?.map { vipPrivilege -> VipDesSection(vipPrivilege, "") } ?: emptyList())
        vipdesAdapter.vipType = data.vipInfo.vipType
        vipdesAdapter.setList(list)
        // The first tier with open equal to 1 counts as owned; owning tier 3 while viewing tier 2
        // shows the owned text with no click, while owning tier 1 while viewing tier 2 shows the
        // price and buy action.
        val targetVip = resp?.lists?.firstOrNull { it.vipInfo.open == 1 }
        mDatabind.tvOpen.beVisiable(true)
        if (targetVip != null && targetVip.vipInfo.vipType >= data.vipInfo.vipType) {
            mDatabind.tvOpen.text = getString(R.string.youhavebevip) + targetVip.vipInfo.vipType
            mDatabind.tvOpen.setOnClickListener(null)
            mDatabind.tvOpen.setBackgroundResource(R.drawable.ic_vip_des_open_bg)
            mDatabind.ivOpen.visibility = View.INVISIBLE
        } else {
            mDatabind.tvOpen.text = "${data.vipInfo.realPrice} ${getString(R.string.buy_now)}"
            mDatabind.tvOpen.setOnClickListener(this)
            mDatabind.tvOpen.setBackgroundResource(R.drawable.shape_tran)
            mDatabind.ivOpen.visibility = View.VISIBLE
        }
        // Any other vipType keeps whatever header image was set before.
        when (data.vipInfo.vipType) {
            1 -> mDatabind.ivTop.setImageResource(R.drawable.bg_vip_des_top_1)
            2 -> mDatabind.ivTop.setImageResource(R.drawable.bg_vip_des_top_2)
            3 -> mDatabind.ivTop.setImageResource(R.drawable.bg_vip_des_top_3)
        }
    }


    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // Taps that ClickUtil rejects are dropped.
        if(!ClickUtil.canClick()) {
            return
        }
        when (v) {
            mDatabind.tvOpen -> {
                // Does nothing until a tier is loaded; the tier's fields are copied into a
                // RespDiamond for GooglePayHelper.pay, with vipId as goodsId and vipType as type.
                payVip?.vipInfo?.apply {
                    DialogVipPay(this@ActVipDes, this) {
                        FaceBookEventUtil.clickPayEvent(this@ActVipDes, "vip", this.price.toString())
                        val respdiamond = RespDiamond()
                        respdiamond.diamond = diamond2
                        respdiamond.price = price
                        respdiamond.icon = goodsIcon
                        respdiamond.androidProductId = androidProductId
                        respdiamond.goodsId = vipId
                        respdiamond.type = vipType
                        googlePayHelper.pay(respdiamond)
                    }.show()
                }
            }

            // Tapping the app bar closes the screen.
            mDatabind.appBarLayout -> finish()
            mDatabind.ivTip -> {
                DialogTip(
                    this,
                    getString(R.string.vip_service_description),
                    getString(R.string.vip_service_description_detail)
                ) {}.show()
            }
        }
    }

    override fun loadReq() {
    }

    override fun onDestroy() {
        // Clears the payment flag set in initView before calling getFreeVideo.
        VideoChatManager.setInPay(false)
        VideoChatManager.getFreeVideo()
        super.onDestroy()
    }
}
