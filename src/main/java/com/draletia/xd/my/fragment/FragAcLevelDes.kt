/*
 * Displays the detail card for one VIP level, chosen by the vipType argument set in newInstance.
 * fresh asks appViewModel.vipList for the level list and picks the entry whose vipInfo.vipType
 * matches. It then styles colour, artwork and label for levels 1 to 3, toggles the lock text,
 * shows either an expiry date or a price line, and fills the privilege counter. Nothing is drawn
 * when the argument is missing or no entry matches.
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

class FragAcLevelDes : BaseFragment<EmptyViewModel, FragVipDesBinding>(){

    companion object{
        /**
         * Stores the level under "vipType"; fresh reads it back with getInt, so the key must match
         * in both places.
         */
        fun newInstance(vipType:Int):FragAcLevelDes{
            val fragment = FragAcLevelDes()
            val bundle = Bundle()
            bundle.putSerializable("vipType",vipType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.frag_vip_des
    }

    override fun initView(savedInstanceState: Bundle?) {
       fresh()
    }

    override fun loadReq() {

    }

    fun fresh(){
        appViewModel.vipList {
            val vipLv=it.lists.firstOrNull {ac->
                arguments!=null&&ac.vipInfo.vipType==arguments!!.getInt("vipType")
            }
            vipLv?.let {ac->
                var color= Color.parseColor("#8A5031")
                // Types other than 1, 2 or 3 keep the default brown colour and leave the images
                // and VIP text unchanged.
                when(ac.vipInfo.vipType){
                    1->{
                        color=Color.parseColor("#8A5031")
                        mDatabind.llInfo.setImageResource(R.drawable.bg_vip_des_info1)
                        mDatabind.tvVip.text="VIP1"
                        mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon1)

                    }
                    2->{
                        color=Color.parseColor("#697EB9")
                        mDatabind.llInfo.setImageResource(R.drawable.bg_vip_des_info2)
                        mDatabind.tvVip.text="VIP2"
                        mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon2)
                    }
                    3->{
                        color=Color.parseColor("#C57F2B")
                        mDatabind.llInfo.setImageResource(R.drawable.bg_vip_des_info3)
                        mDatabind.tvVip.text="VIP3"
                        mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon3)
                    }
                }
                // An open value of 0 shows the lock label; any other value hides it.
                if(ac.vipInfo.open==0){
                    mDatabind.tvLock.beVisiable(true)
                }else{
                    mDatabind.tvLock.beVisiable(false)
                }


                //vip有效期
                if(ac.vipInfo.vipEndTime>0){
                    // A positive vipEndTime is shown as a formatted expiry date; otherwise price
                    // and diamond2 replace the 111 and 222 markers in the onlymonthdiamon string.
                    val timeDes= mActivity.getString(R.string.Valid_Time)+" "+DateUtil.getVipDate(ac.vipInfo.vipEndTime)
                    mDatabind.tvTip2Left.text=timeDes
                }else{
                    val tip= mActivity.getString(R.string.onlymonthdiamon).replace("111",ac.vipInfo.price.toString()).replace("222",ac.vipInfo.diamond2.toString())
                    mDatabind.tvTip2Left.text=tip
                }

                // The background is loaded from a bundled asset on every fresh call, whatever the
                // level.
                GlideLoader.loadWebP(mDatabind.ivBg, GlideLoader.wrapperAsset("vipdes_bg.webp"))
                mDatabind.tvVip.setTextColor(color)
                mDatabind.tvTip1.setTextColor(color)
                mDatabind.tvTip2Left.setTextColor(color)
                mDatabind.tvTip2Right.setTextColor(color)

                // Counts privileges whose vipTypeStart is at or below this level over all
                // privileges; e.g. vipType 2 with vipTypeStart values 1, 2 and 3 gives 2/3. A null
                // privilegeList shows 0/0.
                mDatabind.tvTip1.text=
                    mActivity.getString(R.string.Privilege)+" "+
                            (ac.privilegeList?.filter { it.vipTypeStart<=ac.vipInfo.vipType }?.size?:0)+"/"+
                                    (ac.privilegeList?.size?:0)


            }
        }
    }
}
