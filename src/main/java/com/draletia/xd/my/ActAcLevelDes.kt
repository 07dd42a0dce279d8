/*
 * Shows the current user's level page: a header with avatar, rating, name and tier icon, a
 * non-looping banner of levels whose selected page drives a sectioned privilege grid and
 * requirement texts, and a second tab with a rating list. Data arrives through two callbacks,
 * appViewModel.acLevelList for the banner and mViewModel.getAcPingfen for the rating tab. Banner
 * page changes call setAdaperData, which rebuilds the shared list and hands it to vipdesAdapter.
 * onClick switches tabs by toggling clParent and clParentLike along with the tab text styles.
 */
package com.draletia.xd.my

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.adapter.AcLevel
import com.draletia.xd.adapter.AcLevelDesAdapter
import com.draletia.xd.adapter.PingfenAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAcLevelDesBinding
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.model.bean.VipDesSection
import com.draletia.xd.model.response.RespAcLevelList
import com.draletia.xd.model.response.RespList
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.PropStoreViewModel
import com.zhpan.bannerview.BannerViewPager

/**
 * Serves as the click listener for every view it registers, so onClick tells them apart by
 * comparing the view against the bound views.
 */
class ActAcLevelDes: BaseActivity<PropStoreViewModel, ActAcLevelDesBinding>() , View.OnClickListener{
    /**
     * Null until acLevelList delivers; the banner page callback reads it to map a page position
     * back to its level.
     */
    var resp : RespList<RespAcLevelList> ?= null
    /**
     * Reused on every page change: cleared and refilled by setAdaperData, then passed to
     * vipdesAdapter.
     */
    val list: MutableList<VipDesSection> = arrayListOf()
    val vipdesAdapter = AcLevelDesAdapter()
    val adapter by lazy {
        PingfenAdapter()
    }


    override fun isFullScreen(): Boolean =true
    override fun layoutId(): Int =R.layout.act_ac_level_des
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rv.init(LinearLayoutManager(this, RecyclerView.VERTICAL, false), adapter)
        // evaluateScore is shown twice, as text and as the star bar's rating.
        mDatabind.tvStar.text = appViewModel.userInfo.evaluateScore.toString()
        mDatabind.star.rating = appViewModel.userInfo.evaluateScore
        mDatabind.ivHead.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
        mDatabind.tvName.text = appViewModel.userInfo.nickName
        // Only taglevel 1, 2 and 3 set an icon; any other value leaves ivVip as the layout defines
        // it.
        if (appViewModel.userInfo.taglevel==1){
            mDatabind.ivVip.setImageResource(R.drawable.icon_normal)
        }else if (appViewModel.userInfo.taglevel==2){
            mDatabind.ivVip.setImageResource(R.drawable.icon_popular)
        }else if (appViewModel.userInfo.taglevel==3){
            mDatabind.ivVip.setImageResource(R.drawable.icon_hot)
        }
        mDatabind.recyleViewVip.init(GridLayoutManager(this,3),vipdesAdapter)
        appViewModel.acLevelList {
            // An empty level list closes the page before the banner is built.
            if (it.list.isEmpty()){finish();return@acLevelList}
            this.resp = it
            //初始化banner
            findViewById<BannerViewPager<RespAcLevelList>>(R.id.banner_view)
                .setCanLoop(false)
                .setAutoPlay(false)
                .setIndicatorVisibility(View.GONE)
                .setAdapter(AcLevel())
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                    override fun onPageSelected(position: Int) {
                        // Positions past the end of resp's list are ignored, so the lookup below
                        // cannot go out of range.
                        if ((this@ActAcLevelDes.resp?.list?.size?:0)>position){
                            //选择切换了
                            this@ActAcLevelDes.resp?.list?.let {
                                setAdaperData(it[position])
                            }
                        }
                        super.onPageSelected(position)
                    }
                })
                .create(it.list)
            //设置当前的是当前的highlight
            val index = appViewModel.userInfo.taglevel-1
            if (index==0){
                setAdaperData(it.list[index])
            }else{
                findViewById<BannerViewPager<RespAcLevelList>>(R.id.banner_view).setCurrentItem(index,false)
            }
        }
        mViewModel.getAcPingfen {
            // Builds the rating period label, for example the Time string followed by
            // ":start~end".
            mDatabind.tvTime .text = getString(R.string.Time) + ":" +it.startTime+"~"+it.endTime

            adapter.setList(it.list)
        }
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.ivTip.setOnClickListener(this)
        mDatabind.tvLevel.setOnClickListener(this)
        mDatabind.tvLike.setOnClickListener(this)
    }
    /**
     * Builds the grid as two sections, each a title entry with a null item followed by its
     * privileges: kind 1 under earning_way, kind 2 under Privilege. Privileges of kinds [1,2,1]
     * give five entries: title, first, third, title, second; other kinds are left out.
     */
    fun setAdaperData(data: RespAcLevelList){
        mDatabind.ivPic.upHead(appViewModel.userInfo.pic, data.frameUrl)
        list.clear()
        list.add(VipDesSection(null, getString(R.string.earning_way)))
        list.addAll(data.privilegeList.filter { it.kind==1 }.map { VipDesSection(it, "") })
        list.add(VipDesSection(null, getString(R.string.Privilege)))
        list.addAll(data.privilegeList.filter { it.kind==2 }.map { VipDesSection(it, "") })
        // Set before setList so the rows it binds use the selected level's id.
        vipdesAdapter.vipType = data.id
        mDatabind.recyleViewVip.beVisiable(true)
        vipdesAdapter.setList(list)
        mDatabind.ivOpen.beVisiable(true)
        // Registering again on each call replaces the earlier listener, so ivOpen keeps one
        // handler.
        mDatabind.ivOpen.setOnClickListener(this)
        // The level id picks images, background and requirement texts; ids other than 1 to 3 leave
        // whatever the last level set.
        when(data.id){
            1 ->{
                mDatabind.ivTop.setImageResource(R.drawable.ic_des_ac_n_top)
                mDatabind.ivpriv.setImageResource(R.drawable.ic_des_ac_n)
                mDatabind.clParent.setBackgroundColor(Color.parseColor("#FF243150"))
                mDatabind.tvBeTitle.setFormatTextBean(R.string.Lowest_level)

                // The lowest level has no entry requirements, so the three requirement lines are
                // hidden.
                mDatabind.tvBeDes1.beVisiable(false)
                mDatabind.tvBeDes2.beVisiable(false)
                mDatabind.tvBeDes3.beVisiable(false)
            }
            2 ->{
                mDatabind.ivTop.setImageResource(R.drawable.ic_des_ac_p_top)
                mDatabind.ivpriv.setImageResource(R.drawable.ic_des_ac_p)
                mDatabind.clParent.setBackgroundColor(Color.parseColor("#FF291B27"))

                mDatabind.tvBeDes1.beVisiable(true)
                mDatabind.tvBeDes2.beVisiable(true)
                mDatabind.tvBeDes3.beVisiable(true)

                // The level name is inserted bold into the requirements title string.
                mDatabind.tvBeTitle.setFormatTextBean(R.string.requirements_to_become,FormatText().apply {
                    this.strValue = "Popular"
                    this.bold = true
                })
                // Each requirement string gets its threshold inserted as emphasized text; level 2
                // uses 50, 0.5 and 20%.
                mDatabind.tvBeDes1.setFormatTextBean(R.string.average_chat_time_per_call_is_more_than_1_seconds,
                    createFonrmatText("50"))
                mDatabind.tvBeDes2.setFormatTextBean(R.string.average_chat_time_per_day_is_more_than_2_hours,
                    createFonrmatText("0.5"))
                mDatabind.tvBeDes3.setFormatTextBean(R.string.the_online_chat_ratio_is_more_than_3,
                    createFonrmatText("20%"))

            }
            3->{
                mDatabind.ivTop.setImageResource(R.drawable.ic_des_ac_h_top)
                mDatabind.ivpriv.setImageResource(R.drawable.ic_des_ac_h)
                mDatabind.clParent.setBackgroundResource( R.drawable.shape_aclevel_hot_bg)

                mDatabind.tvBeDes1.beVisiable(true)
                mDatabind.tvBeDes2.beVisiable(true)
                mDatabind.tvBeDes3.beVisiable(true)
                mDatabind.tvBeTitle.setFormatTextBean(R.string.requirements_to_become,FormatText().apply {
                    this.strValue = "Hot"
                    this.bold = true
                })
                // Level 3 raises the thresholds to 100, 1 and 40%.
                mDatabind.tvBeDes1.setFormatTextBean(R.string.average_chat_time_per_call_is_more_than_1_seconds,
                    createFonrmatText("100"))
                mDatabind.tvBeDes2.setFormatTextBean(R.string.average_chat_time_per_day_is_more_than_2_hours,
                    createFonrmatText("1"))
                mDatabind.tvBeDes3.setFormatTextBean(R.string.the_online_chat_ratio_is_more_than_3,
                    createFonrmatText("40%"))
            }
        }
    }
    /**
     * Wraps a value for insertion into a format string as bold 18f text with R.color.white set as
     * its color.
     */
    fun createFonrmatText(value:String) = FormatText().apply {
        this.strValue = value
        this.textSize = 18f
        this.textColor = R.color.white
        this.bold = true
    }
    override fun loadReq() {

    }

    override fun onClick(v: View?) {
        // Every click first passes ClickUtil.canClick; when it returns false the click is dropped
        // for all views.
        if (!ClickUtil.canClick()){return}
        if (v==mDatabind.ivOpen){
            // Opens a one-to-one chat with the account id held in heyaHelperAccId.
            ActP2PChat.startP2PSession(this,appViewModel.userInfo.heyaHelperAccId)
        }else if (v==mDatabind.ivBack){
            finish()
        }else if (v==mDatabind.tvLevel){
            // The level tab is drawn white and bold while the other tab turns grey and normal; the
            // tip icon is hidden because its rules belong to the rating tab.
            mDatabind.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
            mDatabind.tvLevel.setTypeface(null, Typeface.BOLD)

            mDatabind.tvLike.setTextColor(Color.parseColor("#FF999999"))
            mDatabind.tvLike.setTypeface(null, Typeface.NORMAL)
            mDatabind.ivTip.beVisiable(false)

            mDatabind.clParent.beVisiable(true)
            mDatabind.clParentLike.beVisiable(false)
        }else if (v==mDatabind.tvLike){
            // Mirror of the level tab branch: this tab is highlighted, the tip icon is shown and
            // the rating container replaces the level container.
            mDatabind.tvLike.setTextColor(Color.parseColor("#FFFFFF"))
            mDatabind.tvLike.setTypeface(null, Typeface.BOLD)

            mDatabind.tvLevel.setTextColor(Color.parseColor("#FF999999"))
            mDatabind.tvLevel.setTypeface(null, Typeface.NORMAL)
            mDatabind.ivTip.beVisiable(true)

            mDatabind.clParent.beVisiable(false)
            mDatabind.clParentLike.beVisiable(true)
        }else if (v==mDatabind.ivTip){
            // Shows the rule title and text in a dialog whose callback does nothing.
            DialogTip(this,getString(R.string.rule),getString(R.string.likerule)){

            }.show()
        }
    }
}
