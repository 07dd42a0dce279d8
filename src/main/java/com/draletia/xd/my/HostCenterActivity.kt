/*
 * Shows a host's income, call statistics, daily and bounty tasks, invite totals and ban status.
 * initView fills the user fields, sends every tap to the single onClick dispatcher, and starts
 * several view model requests whose callbacks write straight into the views. Income totals take a
 * separate path: createObserver watches respIncome, and onResume sends the request again each time
 * the screen is shown. docList is filled later by getHostPolicyUrl and read only by the guide and
 * policy clicks. Ban state sets both a label and one of three lazily loaded PAG animations.
 */
package com.draletia.xd.my

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.AcInfoTaskAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActHostCenterBinding
import com.draletia.xd.dialog.DialogACBanTip
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActAcBountyTask
import com.draletia.xd.main.ActAcDayTask
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.request.ReqIncomMsg
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.HostCenterViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils
import java.text.NumberFormat
import java.util.Locale
import org.libpag.PAGFile

class HostCenterActivity : BaseActivity<HostCenterViewModel, ActHostCenterBinding>(), View.OnClickListener {
    companion object {
        /**
         * Opens the screen from any context without extras.
         */
        fun newInstance(ctx: Context) {
            ctx.startActivity(Intent(ctx, HostCenterActivity::class.java))
        }
    }

    val viewModel: HostCenterViewModel by viewModels()
    val acTaskAdapter by lazy { AcInfoTaskAdapter() }

    /**
     * Documents returned for the host's taglevel, in server order: index 0 backs the Host Guide
     * link and index 1 backs Policy Matters. Each getHostPolicyUrl result is appended, not
     * replaced.
     */
    var docList: ArrayList<AcDocBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.appBarLayout.setActionOnClickListener {
            appViewModel.toWhatsApp {  }
        }
        mDatabind.tvId.text = "${getString(R.string.ID)}: ${appViewModel.userInfo.userId}"
        // A guildId of 0 selects the unjoined card. Any other value shows llJoind instead. The
        // invite badge is set only when the count is positive, so a zero count leaves the badge in
        // its layout state.
        if (appViewModel.userInfo.guildId == 0) {
            val inviteNumber = appViewModel.inviteNumber
            if (inviteNumber > 0) {
                mDatabind.tvInviteNumber.text = inviteNumber.toString()
                mDatabind.tvInviteNumber.visibility = View.VISIBLE
            }
            mDatabind.clUnJoind.visibility = View.VISIBLE
        } else {
            mDatabind.llJoind.visibility = View.VISIBLE
        }
        mDatabind.ivHeader.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
        mDatabind.tvName.text = appViewModel.userInfo.nickName
        mDatabind.recyleView2.init(LinearLayoutManager(this), acTaskAdapter)

        // Every listener here goes to onClick, so a new clickable view needs both a line here and
        // a matching branch there.
        mDatabind.tvTab1.setOnClickListener(this)
        mDatabind.tvTab2.setOnClickListener(this)
        mDatabind.llJoind.setOnClickListener(this)
        mDatabind.tvRecord.setOnClickListener(this)
        mDatabind.tvRecord2.setOnClickListener(this)
        mDatabind.ivFeed.setOnClickListener(this)
        mDatabind.llHistory.setOnClickListener(this)
        mDatabind.ivHeader.setOnClickListener(this)
        mDatabind.tvToWithdraw.setOnClickListener(this)
        mDatabind.tvMoreTask.setOnClickListener(this)
        mDatabind.clAcTask.setOnClickListener(this)
        mDatabind.tvMoreTask2.setOnClickListener(this)
        mDatabind.clUnJoind.setOnClickListener(this)
        mDatabind.tvFreezeTip.setOnClickListener(this)
        mDatabind.tvInvite.setOnClickListener(this)

        mDatabind.tvThisWeekLable.setOnClickListener(this)
        mDatabind.llLastWeek.setOnClickListener(this)

        mDatabind.llBan.setOnClickListener(this)
        mDatabind.tvDetail.setOnClickListener(this)
        mDatabind.tvHostGuide.setOnClickListener(this)
        mDatabind.tvPolicyMatters.setOnClickListener(this)

        // Task group 1 holds the seven-day streak card, taskType 10. All other tasks set
        // hasReceive, and all() on an empty list returns true, so having no other tasks counts as
        // finished.
        viewModel.getAcTask(1){
            val tasks = it.list.filter { it.taskType!=10 }
            val hasReceive = tasks.all { it.complete }

            it.list.find { it.taskType==10 }?.let {
                val daylist = listOf(mDatabind.ivDay1, mDatabind.ivDay2, mDatabind.ivDay3, mDatabind.ivDay4,mDatabind.ivDay5, mDatabind.ivDay6, mDatabind.ivDay7)
                val first = it.askList.firstOrNull()
                // The streak length comes from completeNum of the first askList entry. It falls
                // back to 0 when askList is empty.
                val taskDay = first?.completeNum?.toInt() ?: 0

                mDatabind.tvDailyDay.setFormatTextBean(getString(R.string.complete_1_s_consecutive_days), FormatText().apply {
                    strValue = "$taskDay"
                    bold = true
                    textSize = 24f
                })
                mDatabind.tvDailyCoin.text = "+${it.reward}"
                // From seven days on, the streak is shown as achieved whatever today's tasks are.
                // Below seven, the ok/fail pair follows hasReceive.
                if (taskDay>=7){
//                    7天
                    mDatabind.tvDailyOk.beVisiable(true)
                    mDatabind.tvDailyFail.beVisiable(false)
                    if (it.receiveToday==1){
//                        如果今日可以领取或等待明天
                        mDatabind.tvDailyOk.setText(R.string.waiting_for_tomorrow_to_restart)
                    }else{
                        mDatabind.tvDailyOk.setText(R.string.rewards_can_be_obtained)
                    }
                }else{
                    mDatabind.tvDailyOk.beVisiable(hasReceive)
                    mDatabind.tvDailyFail.beVisiable(!hasReceive)
                    mDatabind.tvDailyOk.setText(R.string.completed_today)
                }
                mDatabind.tvDailyDayInfo.setFormatTextBean(getString(R.string.complete_daily_tasks_for_7_consecutive_days_to_get_1_s_coins), FormatText().apply {
                    strValue = "${it.reward}"
                    bold = true
                    textColor= R.color.c_f4384b
                })


                // Marks the first taskDay icons. For example, taskDay 3 marks ivDay1 to ivDay3,
                // and any value of 7 or more marks all seven. Icons past taskDay are not reset and
                // keep their layout image.
                for (i in daylist.indices) {
                    if (i<taskDay){
                        daylist[i].setImageResource(R.drawable.ic_ac_daily_ok)
                    }
                }
            }
        }

        viewModel.getAcTask(2){
//            去掉类型9的任务；taglevel为1时也去掉类型1的任务
            val list = it.list.filter { it.taskType!=9&&!(appViewModel.userInfo.taglevel==1&&it.taskType==1) }
            // setList replaces the adapter's contents with the filtered group 2 tasks.
            acTaskAdapter.setList(list)
        }
        viewModel.getInviteData {
            mDatabind.tvInvite1.text = String.format(getString(R.string._1_person),it.totalQuantity)
            mDatabind.tvInvite2.text = Utils.numToMoney(it.totalCoin)
        }
        getHostPolicyUrl()
        freshAcBanStatu()
        // The English locale forces a dot as the decimal separator on any device. With at most two
        // fraction digits, callSec 5400 shows "1.5h" and 4000 shows "1.11h".
        val nf = NumberFormat.getInstance(Locale.ENGLISH)
        nf.maximumFractionDigits = 2
        mViewModel.getAcInfo {
            // Seconds become hours by dividing by 3600f. Average call lengths stay in seconds.
            mDatabind.tvTodayChat.text = "${nf.format(it.callSec / 3600f)}h"
            mDatabind.tvTodayChat2.text = "${it.avgCallSec}s"
            mDatabind.tvTodayWeek1.text = "${Utils.numToMoney(it.thisDayCoin)}"
            mDatabind.tvTodayWeek2.text = "${Utils.numToMoney(it.yesterdayCoin)}"

            mDatabind.tvChat.text = "${nf.format(it.thisWeekAvgDayCallSec / 3600f)}h"
            mDatabind.tvChat2.text = "${it.thisWeekAvgCallSec}s"

            mDatabind.tvWeek1.text = "${Utils.numToMoney(it.thisWeekCoin)}"
            mDatabind.tvWeek2.text = "${Utils.numToMoney(it.lastWeekCoin)}"


            mDatabind.tvTask2.text = "${it.thisWeekIllegal}"
            // The violation count and its tip appear only when thisWeekIllegal is above 0.
            mDatabind.tvTask2Tip.beVisiable(it.thisWeekIllegal>0)
            mDatabind.tvTask2.beVisiable(it.thisWeekIllegal>0)
            // tvTask3Tip appears only when presidentCash is 0.
            mDatabind.tvTask3Tip.beVisiable(it.presidentCash==0)
            if (it.thisWeekCallPass==1){
                mDatabind.ivStatu.setImageResource(R.drawable.ic_ac_task_ok)
            }else{
                mDatabind.ivStatu.setImageResource(R.drawable.ic_ac_task_fail)
            }
            // This is a three-level rating with the coin check ahead of the call check.
            // thisWeekCoinPass 1 always gives the green text, even if thisWeekCallPass is 0. Call
            // pass alone gives the middle text. Neither gives the red text.
            if (it.thisWeekCoinPass==1){
                mDatabind.tvTask1Tip.setBackgroundResource(R.drawable.shape_ac_ok)
                mDatabind.tvTask1Tip.setTextColor(Color.parseColor("#2DCD12"))
                mDatabind.tvTask1Tip.setText(R.string.excellent_earning_more_than_100_this_week)
            }else if (it.thisWeekCallPass==1){
                mDatabind.tvTask1Tip.setBackgroundResource(R.drawable.shape_ac_mid)
                mDatabind.tvTask1Tip.setTextColor(Color.parseColor("#915403"))
                mDatabind.tvTask1Tip.setText(R.string.so_so_with_a_lot_of_room_for_improvement)
            }else{
                mDatabind.tvTask1Tip.setBackgroundResource(R.drawable.shape_ac_fail)
                mDatabind.tvTask1Tip.setTextColor(Color.parseColor("#F4384B"))
                mDatabind.tvTask1Tip.setText(R.string.not_good_need_to_work_hard)
            }
        }
    }

    override fun onClick(v: View?) {
        // Every tap first passes ClickUtil.canClick(). When it returns false the tap is dropped
        // before any branch runs.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v) {
            // The two tabs are mutually exclusive: each shows its own container, hides the other,
            // swaps the shared background image and bolds only its own label.
            mDatabind.tvTab1 -> {
                mDatabind.clTab1.beVisiable(true)
                mDatabind.clTab2.beVisiable(false)

                mDatabind.ivTab.setImageResource(R.drawable.bg_ag_left)
                mDatabind.tvTab1.setTypeface(null, Typeface.BOLD)
                mDatabind.tvTab2.setTypeface(null, Typeface.NORMAL)
            }

            mDatabind.tvTab2 -> {
                mDatabind.clTab1.beVisiable(false)
                mDatabind.clTab2.beVisiable(true)

                mDatabind.ivTab.setImageResource(R.drawable.bg_ag_right)
                mDatabind.tvTab1.setTypeface(null, Typeface.NORMAL)
                mDatabind.tvTab2.setTypeface(null, Typeface.BOLD)
            }
            mDatabind.tvFreezeTip -> {
                DialogIncomDetailQuesTip(this, 5).show()
            }
            mDatabind.tvRecord -> {
                RecordListActivity.newInstance(this,1)
            }
            mDatabind.tvRecord2 -> {
                FreezeCoinDetailActivity.newInstance(this,FreezeCoinDetailActivity.index_THIS)
            }
            mDatabind.llHistory -> {
                IncomDetailActivity.newInstance(this,IncomDetailActivity.index_HISTORY)
            }
            mDatabind.tvThisWeekLable,mDatabind.tvDetail -> {
                IncomDetailActivity.newInstance(this,IncomDetailActivity.index_THIS)
            }
            mDatabind.llLastWeek -> {
                IncomDetailActivity.newInstance(this,IncomDetailActivity.index_LAST)
            }
            mDatabind.clUnJoind -> {
                // Opening the invite list clears the unread state, but only when invites are
                // pending. The branch hides the badge, calls cleanMsg(1), zeroes the local count
                // and posts 0 to inviteApplyNumber for its observers. The list screen opens in
                // both cases.
                if (appViewModel.inviteNumber>0){
                    mDatabind.tvInviteNumber.visibility = View.GONE
                    viewModel.cleanMsg(1)
                    appViewModel.inviteNumber = 0
                    appViewModel.inviteApplyNumber.postValue(0)

                }
                startActivity(Intent(this,InviteAcJoinListActivity::class.java))
            }
            mDatabind.llJoind -> {
                BelongAgencyActivity.newInstance(this)
            }

            mDatabind.tvToWithdraw -> {
                MyWalletActivity.newInstance(this,1)
            }
            mDatabind.tvMoreTask,mDatabind.clAcTask -> {
                startActivity(Intent(this,ActAcDayTask::class.java))
            }
            mDatabind.tvMoreTask2 -> {
                startActivity(Intent(this,ActAcBountyTask::class.java))
            }

            mDatabind.ivFeed -> {
                startActivity(Intent(this,FeedBackActivity::class.java))
            }

            mDatabind.tvInvite -> {
                startActivity(Intent(this,ActInvite::class.java))
            }
            mDatabind.tvHostGuide->{
                // Opens the first document. If docList is still empty because the request has not
                // returned or returned nothing, the tap does nothing.
                docList?.let {
                    it.firstOrNull()?.let {

                        ActWeb.start(this,it.url,getString(R.string.Host_Guide))
                        appViewModel.sToast(R.string.pleasebepatient)
                    }
                }
            }
            mDatabind.tvPolicyMatters->{
                docList?.let {
                    // Only the element at index 1 is opened, so with fewer than two documents the
                    // tap does nothing.
                    it.forEachIndexed { index, acDocBean ->
                        if (index==1){
                            ActWeb.start(this,acDocBean.url,getString(R.string.Policy_Matters))
                            appViewModel.sToast(R.string.pleasebepatient)
                        }

                    }

                }
            }

            mDatabind.llBan->{
                // Fetches the ban status again on each tap and passes the result to the dialog.
                appViewModel.acBanStatu {
                    DialogACBanTip(this,it).show()
                }
            }
        }
    }
    fun getHostPolicyUrl() {

        // Maps taglevel to the document type sent to the server: 1 gives 9, 3 gives 7, and any
        // other level gives 6.
        val type = if (appViewModel.userInfo.taglevel == 1) 9 else if(appViewModel.userInfo.taglevel == 3) 7 else 6
        viewModel.getHostPolicyUrl(type){
            docList.addAll(it)
        }
    }
    override fun createObserver() {
        super.createObserver()
        viewModel.respIncome.observe(this){
            // Only the success branch writes values. The failure lambda is empty, so a failed
            // request leaves the last shown totals in place.
            parseState(it,{
                mDatabind.tvUnwithdrawal.text = it.data.totalCashCoin.toString()
                mDatabind.tvHistory.text = it.data.totalCoin
                mDatabind.tvWithdrawal.text = it.data.takedCashCoin
                mDatabind.tvThisWeek.text = it.data.thisWeekCoin
                mDatabind.tvLastWeek.text = it.data.lastWeek

                mDatabind.tvFreeze.text = it.data.coinFreeze
            },{

            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with type 1, so the totals refresh after the user returns from the
        // wallet, record or detail screens.
        val reqIncomMsg = ReqIncomMsg().apply { type =1 }
        viewModel.incomeMsg(reqIncomMsg)
    }


    /**
     * Each animation is read from assets on first use in freshAcBanStatu and then reused for the
     * life of the activity.
     */
    val pagStatu1 by lazy { PAGFile.Load(assets, "ac_statu_1.pag") }
    val pagStatu2 by lazy { PAGFile.Load(assets, "ac_statu_2.pag") }
    val pagStatu3 by lazy { PAGFile.Load(assets, "ac_statu_3.pag") }
    fun freshAcBanStatu(){
        appViewModel.acBanStatu {
            // liveState 1 and 2 both show ban_notice, each with its own animation. Any other
            // value, including 0, shows ban_warning with pagStatu3.
            val file = when(it.liveState){

                1 -> {
                    mDatabind.tvBan.setText(R.string.ban_notice)
                    pagStatu1
                }
                2-> {
                    mDatabind.tvBan.setText(R.string.ban_notice)
                    pagStatu2
                }
                else ->{
                    mDatabind.tvBan.setText(R.string.ban_warning)
                    pagStatu3
                }
            }
            mDatabind.pagBan.setComposition(file)
            // In libpag a repeat count of 0 loops the animation without end.
            mDatabind.pagBan.setRepeatCount(0)
            mDatabind.pagBan.play()
        }
    }
    var count = 0
    override fun layoutId(): Int = R.layout.act_host_center

    /**
     * Left empty because every request is started from initView and onResume.
     */
    override fun loadReq() {

    }
}
