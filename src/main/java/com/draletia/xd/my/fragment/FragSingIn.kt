/*
 * Shows a daily sign-in screen: it loads an award list through ActiviteCenterModel, pairs each
 * free award with the VIP3 award at the same index into SingInBen rows, and shows them in a
 * RecyclerView. A header panel (viewSelect) shows day 9, 18 or 27 depending on how far the list is
 * scrolled. Tapping a row's free or VIP3 cell sends a type-1 sign-in and marks that award signed
 * in place. The "open all" button fetches dialog data, then sends a type-2 sign-in that either
 * reloads the list or opens ActPay. The adapter, scroll listener and click handlers all read the
 * same list, which each response rebuilds in place.
 */
package com.draletia.xd.my.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.SingInAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.databinding.FragSingInBinding
import com.draletia.xd.dialog.DialogAllOpenLock
import com.draletia.xd.dialog.DialogHaveSing
import com.draletia.xd.dialog.DialogSingRule
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.dialog.DialogVip3Power
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.SingInBen
import com.draletia.xd.model.request.ReqSingin
import com.draletia.xd.my.ActPay
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.ActiviteCenterModel
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Depends on initView running before createObserver's response arrives, since the response handler
 * writes into the adapter and binding set up there.
 */
class FragSingIn : BaseFragment<ActiviteCenterModel, FragSingInBinding>(), View.OnClickListener {
    companion object {
        fun newInstance(): FragSingIn {
            return FragSingIn()
        }

    }
    /**
     * 0 when the free cell was tapped, 1 for the VIP3 cell; singinToday's callback reads it to
     * choose which award of singinBody to mark signed.
     */
    var singType=0
    /**
     * Row passed to the last singinToday call; the callback uses it to find both the award and its
     * adapter position.
     */
    var singinBody : SingInBen ?=null
    /**
     * Header day last shown by the scroll listener. Computed days are 9, 18 or 27, never 0, so the
     * first scroll event can refresh the header.
     */
    var tempIndex=0
    val viewModel: ActiviteCenterModel by viewModels()
    /**
     * Backing list for the adapter; it is cleared and refilled rather than replaced, because
     * SingInAdapter was built with this reference.
     */
    var list=ArrayList<SingInBen>()
    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        mDatabind.recyleView.adapter=adapter
        // Kept in a local so the scroll listener below can query visible positions.
        var mLayoutManager = LinearLayoutManager(context);
        mDatabind.recyleView.layoutManager=mLayoutManager
        mDatabind.tvRoule.setOnClickListener(this)
        mDatabind.clVipLock.setOnClickListener(this)
        mDatabind.ivDailyTask.setOnClickListener(this)
        mDatabind.tvAllOpen.setOnClickListener(this)
        GlideLoader.loadWebP(mDatabind.ivDailyTaskBg,R.drawable.daily_task)
        GlideLoader.loadWebP(mDatabind.ivSingIn,R.drawable.sing_in_btn)
        // The lock icon is visible only while the BIZID_11 VIP check fails.
        mDatabind.ivLock.beVisiable(!DialogVip.checkVipLevel(DialogVip.BIZID_11))
        mDatabind.viewSelect.llNumber.setBackgroundResource(R.color.c_ff835efb)
        mDatabind.viewSelect.llFree.setBackgroundResource(R.color.c_ff835efb)
        mDatabind.viewSelect.llVip3.setBackgroundResource(R.drawable.shape_f6ca96_to_fbe7c7)
        // Only taps on these two child ids reach the listener below.
        adapter.addChildClickViewIds(R.id.ll_free, R.id.ll_vip3)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (!ClickUtil.canClick()) return@setOnItemChildClickListener
            // The adapter position indexes the shared list directly, which holds because the
            // adapter wraps the same list.
            var singItem=list[position]
            when(view.id){
                R.id.ll_free->{
                    // This unbraced if governs the next one, so a free cell signs in only for a
                    // non-VIP user whose award has signType 2; a VIP user tapping it gets no
                    // action.
                    if (!DialogVip.checkVipLevel(DialogVip.BIZID_11))
                    if(singItem?.free?.signType==2){
                        singType=0
                        singinToday(singItem)
                    }
                }
                R.id.ll_vip3->{
                    // VIP users sign the VIP3 cell only when it is pending (signType 2); non-VIP
                    // users get DialogVip3Power whatever the state.
                    if (DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                        if(singItem?.vip3?.signType==2){
                            singType=1
                            singinToday(singItem)
                        }

                    } else {//free
                        DialogVip3Power(mActivity).show()
                    }
                }
            }
        }
        // The result arrives through respSings, observed in createObserver.
        viewModel.getSingList()
        mDatabind.recyleView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the last visible position. Example with 30 rows: last visible 5 gives day
                // 9, 12 gives 18, 20 gives 27. With 9 or fewer rows the index stays 27, and the
                // size check below skips the header.
                var firstVisible = mLayoutManager.findLastVisibleItemPosition();
                var index=27
                if(firstVisible<10&& list.size>9){
                    index=9
                }else if(firstVisible>=10&&firstVisible<19&& list.size>18){
                    index=18
                }
                if(index!=tempIndex){
                    tempIndex=index
                    // Days are 1-based, so day 18 reads list[17]; the size check keeps that index
                    // in range.
                    if(list.size>=index){
                        showScrollItem(index, list[index-1])
                    }
                }
            }
        })
    }

    /**
     * Created on first access in initView, where it is attached to the RecyclerView.
     */
    val adapter by lazy { SingInAdapter(list) }
    /**
     * Runs on the main thread when an EventMsg.MsgVipStatu is posted; VIP level decides which
     * cells are claimable, so the list and lock icon are reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun vipStatuChange(event: EventMsg.MsgVipStatu) {
        viewModel.getSingList()
        mDatabind.ivLock.beVisiable(!DialogVip.checkVipLevel(DialogVip.BIZID_11))
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            respSings.observe(this@FragSingIn) { resp ->
                parseState(resp, { resp ->
                    list.clear()
                    val vipList = resp.awardListVip3
                    val vipSteps=vipList.size
                    // Free awards set the row count. Example: 30 free and 28 VIP3 awards give rows
                    // 28 and 29 a null vip3; VIP3 entries beyond the free count are dropped.
                    for((index,free)in (resp.awardList.withIndex())){
                        var item=SingInBen().apply {
                            this.free=free
                            this.vip3=if (index<vipSteps)vipList.get(index) else null
                        }
                        list.add(item)
                    }
                    // Full refresh because every row was replaced.
                    adapter.notifyDataSetChanged()
                    // Returns to the top, matching the day-9 header set next; tempIndex is not
                    // reset here.
                    mDatabind.recyleView.scrollToPosition(0)
                    // The day-9 header is shown only when there are at least nine free awards.
                    if(list.size>8) showScrollItem(9,list[8])
                    resp.awardToday?.let {
                        GlideLoader.load(mDatabind.ivTodaysingImg,it.icon)
                        mDatabind.tvTodaysingNum.text="x${it.num} ${getString(R.string.equalto_)}"
                        mDatabind.tvTodaysingDiamond.text=it.diamondTotal.toString()
                    }
                    //找第一个待领取的
                    var todaypz= if (DialogVip.checkVipLevel(DialogVip.BIZID_11)){
                        resp.awardListVip3.find { it.signType==2||it.signType==4 }
                    }else{
                        resp.awardList.find { it.signType==2||it.signType==4 }
                    }
                    if(todaypz==null){
                        //已领取
                        mDatabind.tvAllOpen.setBackgroundResource(R.drawable.shape_4_c_e9ebec)
                        mDatabind.tvAllOpen.text=mActivity.getString(R.string.Obtained)
                        mDatabind.ivSingIn.visibility=View.GONE
                        mDatabind.tvAllOpen.setOnClickListener(null)
                    }else{
                        //待领取
                        mDatabind.tvAllOpen.setBackgroundResource(R.drawable.shape_4_c_ffdb26)
                        mDatabind.tvAllOpen.text=mActivity.getString(R.string.open_all)
                        mDatabind.ivSingIn.visibility=View.VISIBLE
                        // Re-attached because an earlier response may have removed it.
                        mDatabind.tvAllOpen.setOnClickListener(this@FragSingIn)
                    }
                })
            }
        }
    }

    /**
     * No request is made here; the first load starts in initView.
     */
    override fun loadReq() {
    }



    override fun layoutId(): Int {
        return R.layout.frag_sing_in
    }
    /**
     * Sends a type-1 sign-in for one row. On failure nothing changes. On success the chosen award
     * is set to signType 1 locally and only that row is redrawn, without reloading the list.
     */
    private fun singinToday(body:SingInBen){
        singinBody=body
        val reqBody=ReqSingin()
        reqBody.type=1
        viewModel.singIn(reqBody){
            if (!it) return@singIn
            val todaypz= if (singType==0)singinBody?.free else singinBody?.vip3
            todaypz?.signType=1
            val indexOf = list.indexOf(singinBody)
            adapter.notifyItemChanged(indexOf)
            todaypz?.let {
                DialogHaveSing(mActivity,it).show()
            }

        }
    }
    /**
     * Fills the header panel for a given day from the row's free and VIP3 awards. The panel is
     * reused, so backgrounds and alpha are reset first, then each award's signType picks its icon,
     * background and dimming.
     */
    fun showScrollItem(index: Int,item:SingInBen){
        mDatabind.viewSelect.tvDay.text=index.toString()
        GlideLoader.load(mDatabind.viewSelect.ivFreeImg,item.free?.icon)
        GlideLoader.load(mDatabind.viewSelect.ivVip3Img,item.vip3?.icon)
        mDatabind.viewSelect.ivFreeBg.setImageResource(R.drawable.bg_sing_free)
        mDatabind.viewSelect.ivVip3Bg.setImageResource(R.drawable.bg_sing_vip3)
        GlideLoader.load(mDatabind.viewSelect.ivVip3Img,item.vip3?.icon)
        mDatabind.viewSelect.tvFreeName.text="${item.free?.name} x${item.free?.num}"
        // Reset to full opacity because the branches below dim the name for signed-out, missed or
        // VIP-owned free cells.
        mDatabind.viewSelect.tvFreeName.setAlpha(1f)
        mDatabind.viewSelect.tvVip3Name.text="${item.vip3?.name} x${item.vip3?.num}"
        item.free?.let {
            if(it.signType==1){
                //1已签到 2未签到 3已错过
                mDatabind.viewSelect.ivFreeState.beVisiable(true)
                mDatabind.viewSelect.ivFreeState.setImageResource(R.drawable.icon_sing_sucess)
            }else if(it.signType==2){
                // A pending free award is highlighted only for non-VIP users; VIP users see it
                // dimmed with the state icon, matching the click handler that ignores it for them.
                if (!DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                    mDatabind.viewSelect.ivFreeState.beVisiable(false)
                    GlideLoader.loadWebP(mDatabind.viewSelect.ivFreeBg,GlideLoader.wrapperAsset("singInFreeBg.webp"))
                }else{
                    mDatabind.viewSelect.tvFreeName.setAlpha(0.5f)
                    mDatabind.viewSelect.ivFreeState.beVisiable(true)
                    mDatabind.viewSelect.ivFreeState.setImageResource(R.drawable.icon_sing_state)
                }

            }else if(it.signType==3){
                //1已签到 2未签到 3已错过
                mDatabind.viewSelect.tvFreeName.setAlpha(0.5f)
                mDatabind.viewSelect.ivFreeState.beVisiable(true)
                mDatabind.viewSelect.ivFreeState.setImageResource(R.drawable.icon_sing_out)
            }else{
                if (!DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                    mDatabind.viewSelect.ivFreeState.beVisiable(false)
                }else{
                    mDatabind.viewSelect.tvFreeName.setAlpha(0.5f)
                    mDatabind.viewSelect.ivFreeState.beVisiable(true)
                    mDatabind.viewSelect.ivFreeState.setImageResource(R.drawable.icon_sing_state)
                }
            }
        }
        item.vip3?.let {
            // Hidden first, then shown only when a pending or other-state VIP3 award belongs to a
            // non-VIP user.
            mDatabind.viewSelect.llLock.beVisiable(false)
            //1已签到 2未签到 3已错过
            if(it.signType==1){
                mDatabind.viewSelect.ivVip3State.beVisiable(true)
                mDatabind.viewSelect.ivVip3State.setImageResource(R.drawable.icon_sing_sucess)
            }else if(it.signType==2){
                if (DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                    mDatabind.viewSelect.ivVip3State.beVisiable(false)
                    GlideLoader.loadWebP(mDatabind.viewSelect.ivVip3Bg,GlideLoader.wrapperAsset("singInFreeBg.webp"))
                }else{
                    mDatabind.viewSelect.llLock.beVisiable(true)
                    mDatabind.viewSelect.ivVip3State.visibility=View.VISIBLE
                    mDatabind.viewSelect.ivVip3State.setImageResource(R.drawable.icon_sing_state)
                }
            }else if(it.signType==3){
                mDatabind.viewSelect.ivVip3State.beVisiable(true)
                mDatabind.viewSelect.ivVip3State.setImageResource(R.drawable.icon_sing_out)
            }else{
                mDatabind.viewSelect.llLock.beVisiable(!DialogVip.checkVipLevel(DialogVip.BIZID_11))
                mDatabind.viewSelect.ivVip3State.beVisiable(false)
            }
        }
    }

    /**
     * Dispatches by comparing the clicked view with bound views; ivDailyTask has no action.
     */
    override fun onClick(v: View) {
        if (!ClickUtil.canClick()) return
        if(v==mDatabind.tvAllOpen){
            showAllOpenDialog()
        }else if(v==mDatabind.tvRoule){
            DialogSingRule(mActivity).show()
        }else if(v==mDatabind.clVipLock){
            // clVipLock opens DialogVip3Power only for non-VIP users; VIP users get no action.
            if (!DialogVip.checkVipLevel(DialogVip.BIZID_11)) {
                DialogVip3Power(mActivity).show()
            }
        }else if(v==mDatabind.ivDailyTask){
        }
    }

    /**
     * openData's result is passed to DialogAllOpenLock; the dialog's callback sends a type-2
     * sign-in. Success reloads the list through respSings; failure opens ActPay with the diamond
     * type.
     */
    private fun showAllOpenDialog() {
        viewModel.openData {
            DialogAllOpenLock(mActivity,it){
                val singBody=ReqSingin()
                singBody.type=2
                viewModel.singIn(singBody){
                    val isSuccess= it
                    if(isSuccess)
                        viewModel.getSingList()
                    else
                        ActPay.newInstance(mActivity,ActPay.typeDiamond)
                }
            }.show()
        }
    }
}
