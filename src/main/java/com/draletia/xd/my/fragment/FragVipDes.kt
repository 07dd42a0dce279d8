/*
 * Renders the detail card for one VIP level, chosen by the vipType integer argument. initView
 * calls fresh, which asks appViewModel.vipList for the level list. In the callback it looks for
 * the entry whose vipInfo.vipType matches the argument; if no entry matches, the views stay as
 * they are. For types 1 to 3 it sets a per-level background, label, icon and accent color. It then
 * shows or hides a lock, writes either a validity date or a price line, and shows a count of the
 * privileges this level unlocks.
 */
package com.draletia.xd.my.fragment

import android.graphics.Color
import android.os.Bundle
import com.draletia.xd.R
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragVipDesBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.DateUtil
import com.draletia.xd.viewmodel.EmptyViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

class FragVipDes : BaseFragment<EmptyViewModel, FragVipDesBinding>(){


    companion object {
        fun newInstance(vipType: Int): FragVipDes {
            val frag = FragVipDes()
            val bundle = Bundle()
            bundle.putSerializable("vipType", vipType)
            frag.arguments = bundle
            return frag
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        fresh()
    }

    /**
     * Can run again to redraw, since each run sets the lock, tip and count views again.
     */
    fun fresh(){
        appViewModel.vipList {
            val res = it.lists.find { p ->
                arguments != null && p.vipInfo.vipType == arguments?.getInt("vipType")!!
            }
            if (res != null){
                // This is the accent used for any type outside 1 to 3, where the when block leaves
                // the background, label and icon untouched.
                var color = Color.parseColor("#8A5031")
                when(res.vipInfo.vipType){
                    1 -> {
                        color = Color.parseColor("#8A5031")
                        mDatabind.llInfo.setImageResource(R.drawable.bg_vip_des_info1)
                        mDatabind.tvVip.text = "VIP1"
                        mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon1)
                    }
                    2 -> {
                        color = Color.parseColor("#697EB9")
                        mDatabind.llInfo.setImageResource(R.drawable.bg_vip_des_info2)
                        mDatabind.tvVip.text = "VIP2"
                        mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon2)
                    }
                    3 -> {
                        color = Color.parseColor("#C57F2B")
                        mDatabind.llInfo.setImageResource(R.drawable.bg_vip_des_info3)
                        mDatabind.tvVip.text = "VIP3"
                        mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon3)
                    }
                }

                // An open value of 0 shows the lock label, and any other value hides it.
                if (res.vipInfo.open == 0){
                    mDatabind.tvLock.beVisiable(true)
                } else {
                    mDatabind.tvLock.beVisiable(false)
                }
                // A positive vipEndTime is formatted by DateUtil.getVipDate. Zero or a negative
                // value falls back to the price text, where the literal "111" and "222" in the
                // string resource are replaced by realPrice and diamond2.
                if (res.vipInfo.vipEndTime > 0){
                    mDatabind.tvTip2Left.text = "${mActivity.getString(R.string.Valid_Time)} ${DateUtil.getVipDate(res.vipInfo.vipEndTime)}"
                } else  {
                    mDatabind.tvTip2Left.text = mActivity.getString(R.string.onlymonthdiamon)
                        .replace("111", res.vipInfo.realPrice).replace("222", res.vipInfo.diamond2.toString())
                }
                GlideLoader.loadWebP(mDatabind.ivBg, GlideLoader.wrapperAsset("vipdes_bg.webp"))

                mDatabind.tvVip.setTextColor(color)
                mDatabind.tvTip1.setTextColor(color)
                mDatabind.tvTip2Left.setTextColor(color)
                mDatabind.tvTip2Right.setTextColor(color)
                // Counts the privileges whose vipTypeStart is at most this level. For example,
                // vipTypeStart values 1, 2 and 3 at level 2 give "2/3", and a null list gives
                // "0/0".
                mDatabind.tvTip1.text = "${mActivity.getString(R.string.Privilege)} ${res.privilegeList?.count { p -> p.vipTypeStart <= res.vipInfo.vipType } ?: 0}/${res.privilegeList?.size ?: 0}"
            }
        }
    }

    override fun layoutId(): Int = R.layout.frag_vip_des

    override fun loadReq() {

    }
}
