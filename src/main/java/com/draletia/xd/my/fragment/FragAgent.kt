/*
 * Shows the agency and agent center screen: user header, agency info, two income blocks, an agent
 * task list and a one-row member list, plus many links to detail, record, wallet and web pages.
 * initView wires the lists and click listeners, and the lifecycle observer calls loadData on every
 * resume, which starts several view-model requests whose callbacks fill their own views. The two
 * income blocks share the respIncome observer and are told apart by the incomType field. That
 * field steps from 2 to 3 as each response arrives. docList is filled once by getHostPolicyUrl and
 * read by the guide and policy clicks.
 */
package com.draletia.xd.my.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.adapter.AgencyMemberAdapter
import com.draletia.xd.adapter.AgentTaskAdapter
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActAgencyCenterBinding
import com.draletia.xd.dialog.DialogAcHelper
import com.draletia.xd.dialog.DialogIncomDetailQuesTip
import com.draletia.xd.dialog.DialogSuperProxyTip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.ActAgentTask
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.request.ReqAgencyMember
import com.draletia.xd.model.request.ReqIncomMsg
import com.draletia.xd.my.AcApplyListActivity
import com.draletia.xd.my.AgencyFreezeCoinDetailActivity
import com.draletia.xd.my.AgencyIncomDetailActivity
import com.draletia.xd.my.AgencyMemberActivity
import com.draletia.xd.my.ApplyRecordActivity
import com.draletia.xd.my.FeedBackActivity
import com.draletia.xd.my.FreezeCoinDetailActivity
import com.draletia.xd.my.LeaderIncomDetailActivity
import com.draletia.xd.my.MyWalletActivity
import com.draletia.xd.my.RecordListActivity
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.viewmodel.HostCenterViewModel
import com.netease.nim.uikit.support.glide.GlideLoader

/**
 * The fragment is its own click listener, so every registered view is handled in onClick, which
 * finds the view by comparing it with binding fields.
 */
class FragAgent : BaseFragment<HostCenterViewModel, ActAgencyCenterBinding>(), View.OnClickListener {

    override fun layoutId() = R.layout.act_agency_center

    var count = 0
    /**
     * True only between ON_RESUME and ON_PAUSE, as set by the lifecycle observer in
     * createObserver. It lets userInfoTemp changes reload data only while the screen is resumed.
     */
    var onresume = false
    /**
     * Selects which income block the next respIncome response fills: 2 fills the agency fields, 3
     * fills the agent fields. loadData sets it to 2, and the observer switches it to 3.
     */
    var incomType = 2
    /**
     * Filled by getHostPolicyUrl(8). Element 0 is opened by the Host Guide click and element 1 by
     * the Policy Matters click, so both clicks do nothing until the request has returned enough
     * entries.
     */
    var docList = arrayListOf<AcDocBean>()
    /**
     * Adapters are attached before any data arrives, so later setList calls fill lists already on
     * screen. The header is drawn at once from cached user info.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.rvAgentTask.init(LinearLayoutManager(mActivity), adapter)
        mDatabind.rvBestAc.init(LinearLayoutManager(mActivity), memberAdapter)
        mDatabind.tvTab1.setOnClickListener(this)
        mDatabind.tvTab2.setOnClickListener(this)
        mDatabind.llAgencyHistory.setOnClickListener(this)
        mDatabind.llAgencyHistory.setOnClickListener(this)
        mDatabind.ivService.setOnClickListener(this)
        mDatabind.tvAgentTip1More.setOnClickListener(this)
        mDatabind.tvAgentTip2More.setOnClickListener(this)
        mDatabind.tvAgencyTip1More.setOnClickListener(this)
        mDatabind.llAgencyLastWeek.setOnClickListener(this)
        mDatabind.ivFeed.setOnClickListener(this)
        mDatabind.tvAgencyRecord.setOnClickListener(this)
        mDatabind.tvAgencyRecord2.setOnClickListener(this)
        mDatabind.ivFriend.setOnClickListener(this)
        mDatabind.tvMember.setOnClickListener(this)
        mDatabind.llJoind.setOnClickListener(this)
        mDatabind.llHistory.setOnClickListener(this)
        mDatabind.tvAgencyToWithdraw.setOnClickListener(this)
        mDatabind.tvToWithdraw.setOnClickListener(this)
        mDatabind.tvAgencyToMember.setOnClickListener(this)
        mDatabind.tvRecord.setOnClickListener(this)
        mDatabind.tvRecord2.setOnClickListener(this)
        mDatabind.llLastWeek.setOnClickListener(this)
        mDatabind.tvHostGuide.setOnClickListener(this)
        mDatabind.tvPolicyMatters.setOnClickListener(this)
        mDatabind.tvAgencyFreezeTip.setOnClickListener(this)
        mDatabind.tvFreezeTip.setOnClickListener(this)
        mDatabind.tvId.setOnClickListener(this)
        upView()
        // The observer ignores the emitted value and reads appViewModel.applyNumber instead. For
        // example, 3 shows the badge with "3", while 0 or less hides it.
        appViewModel.inviteApplyNumber.observeInFragment(this) {
            if (appViewModel.applyNumber > 0) {
                mDatabind.tvApplyNumber.text = "${appViewModel.applyNumber}"
                mDatabind.tvApplyNumber.visibility = View.VISIBLE
            } else {
                mDatabind.tvApplyNumber.visibility = View.GONE
            }
        }
    }

    /**
     * Reads appViewModel.userInfo and is called from both initView and loadData, so the header
     * follows user info changes on each reload.
     */
    private fun upView() {
        GlideLoader.loadCircle(mDatabind.ivHeader, appViewModel.userInfo.pic)
        mDatabind.tvId.text = "${getString(R.string.ID)}:${appViewModel.userInfo.userId}"
        mDatabind.tvName.text = appViewModel.userInfo.nickName
    }

    /**
     * Only shows the agent variant of DialogAcHelper; the screen's data is requested in loadData
     * on resume instead.
     */
    override fun loadReq() {
        DialogAcHelper.show(mActivity, DialogAcHelper.agent)

    }

    /**
     * Created on first access, which is the init call in initView.
     */
    val adapter by lazy {
        AgentTaskAdapter()
    }
    val memberAdapter by lazy {
        AgencyMemberAdapter()
    }

    override fun onClick(v: View?) {
        // When canClick returns false, the click is dropped entirely and no branch runs.
        if (ClickUtil.canClick()) {
            if (v == mDatabind.tvTab1) {
                mDatabind.clTab1.beVisiable(true)
                mDatabind.clTab2.beVisiable(false)
                mDatabind.ivTab.setImageResource(R.drawable.bg_ag_left)
                mDatabind.tvTab1.setTypeface(null, Typeface.BOLD)
                mDatabind.tvTab2.setTypeface(null, Typeface.NORMAL)
            } else if (v == mDatabind.tvTab2) {
                mDatabind.clTab1.beVisiable(false)
                mDatabind.clTab2.beVisiable(true)
                mDatabind.ivTab.setImageResource(R.drawable.bg_ag_right)
                mDatabind.tvTab1.setTypeface(null, Typeface.NORMAL)
                mDatabind.tvTab2.setTypeface(null, Typeface.BOLD)
            } else if (v == mDatabind.tvFreezeTip || v == mDatabind.tvAgencyFreezeTip) {
                DialogIncomDetailQuesTip(mActivity, 5).show()
            } else if (v == mDatabind.ivFriend) {
                // Clears the pending count locally, hides the badge, calls cleanMsg(2) and posts 0
                // so inviteApplyNumber observers rerun. This happens only when the count is
                // positive, but the navigation below runs either way.
                if (appViewModel.applyNumber > 0) {
                    appViewModel.applyNumber = 0
                    mDatabind.tvApplyNumber.visibility = View.GONE
                    mViewModel.cleanMsg(2)
                    appViewModel.inviteApplyNumber.postValue(0)
                }
                mActivity.startActivity(Intent(mActivity, AcApplyListActivity::class.java))

            } else if (v == mDatabind.llAgencyHistory) {
                // These three agency income entries differ only in the index passed: history, this
                // week and last week.
                AgencyIncomDetailActivity.newInstance(
                    mActivity,
                    AgencyIncomDetailActivity.index_HISTORY
                )
            } else if (v == mDatabind.tvAgencyTip1More) {
                AgencyIncomDetailActivity.newInstance(
                    mActivity,
                    AgencyIncomDetailActivity.index_THIS
                )
            } else if (v == mDatabind.llAgencyLastWeek) {
                AgencyIncomDetailActivity.newInstance(
                    mActivity,
                    AgencyIncomDetailActivity.index_LAST
                )
            } else if (v == mDatabind.tvAgencyRecord) {
                // The agency record link passes 2 and the agent record link passes 3.
                RecordListActivity.newInstance(mActivity, 2)
            } else if (v == mDatabind.tvRecord) {
                RecordListActivity.newInstance(mActivity, 3)
            } else if (v == mDatabind.tvAgencyRecord2) {
                AgencyFreezeCoinDetailActivity.newInstance(
                    mActivity,
                    AgencyFreezeCoinDetailActivity.index_THIS
                )
            } else if (v == mDatabind.tvRecord2) {
                FreezeCoinDetailActivity.newInstance(mActivity, FreezeCoinDetailActivity.index_THIS)
            } else if (v == mDatabind.llHistory) {
                // The agent-side income entries mirror the agency ones, using
                // LeaderIncomDetailActivity with history, last and this indexes.
                LeaderIncomDetailActivity.newInstance(
                    mActivity,
                    LeaderIncomDetailActivity.index_HISTORY
                )
            } else if (v == mDatabind.llLastWeek) {
                LeaderIncomDetailActivity.newInstance(
                    mActivity,
                    LeaderIncomDetailActivity.index_LAST
                )
            } else if (v == mDatabind.tvAgentTip1More) {
                LeaderIncomDetailActivity.newInstance(
                    mActivity,
                    LeaderIncomDetailActivity.index_THIS
                )
            } else if (v == mDatabind.ivFeed) {
                startActivity(Intent(mActivity, FeedBackActivity::class.java))
            } else if (v == mDatabind.llJoind) {
                DialogSuperProxyTip(mActivity, 1).show()
            } else if (v == mDatabind.tvAgencyToWithdraw) {
                // The agency withdraw button passes 3 and the agent withdraw button passes 2.
                MyWalletActivity.newInstance(mActivity, 3)
            } else if (v == mDatabind.tvToWithdraw) {
                MyWalletActivity.newInstance(mActivity, 2)
            } else if (v == mDatabind.tvMember) {
                AgencyMemberActivity.newInstance(mActivity, appViewModel.userInfo.buildGuildId)
            } else if (v == mDatabind.tvHostGuide) {
                // An empty list gives null here, so the click does nothing.
                docList?.firstOrNull()?.apply {
                    ActWeb.start(mActivity, url, getString(R.string.Host_Guide))
                    appViewModel.sToast(R.string.pleasebepatient)
                }
            } else if (v == mDatabind.tvPolicyMatters) {
                //主播政策
                docList?.forEachIndexed { index, acDocBean ->
                    if (index == 1) {
                        ActWeb.start(mActivity, acDocBean.url, getString(R.string.Policy_Matters))
                        appViewModel.sToast(R.string.pleasebepatient)
                    }
                }

            } else if (v == mDatabind.tvAgencyToMember) {
                mActivity.startActivity(Intent(mActivity, ApplyRecordActivity::class.java))
            } else if (v == mDatabind.ivService) {
                // Called with an empty callback, so nothing on this screen reacts to its result.
                appViewModel.toWhatsApp {
                }
            } else if (v == mDatabind.tvId) {
                // Copies the numeric user id only when it is positive; otherwise the click does
                // nothing and no toast is shown.
                if (appViewModel.userInfo.userId > 0) {
                    val clipboard =
                        mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", appViewModel.userInfo.userId.toString())
                    clipboard.setPrimaryClip(clip)
                    val content = mActivity.getString(R.string.copysucc)
                    appViewModel.sToast(content)
                }
            } else if (v == mDatabind.tvAgentTip2More) {
                mActivity.startActivity(Intent(mActivity, ActAgentTask::class.java))
            }
        }
    }

    /**
     * Requests only while docList is empty and appends the result in the callback, so once
     * documents arrive later loadData calls skip the request.
     */
    fun getHostPolicyUrl() {
        if (docList.isEmpty()) {
            mViewModel.getHostPolicyUrl(8) {
                docList.addAll(it)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        // In the error branch of parseState the lambda is empty, so a failed request leaves the
        // previous income values on screen.
        mViewModel.respIncome.observe(this, Observer {
            parseState(
                it, { data ->
                    if (incomType == 2) {
                        mDatabind.tvAgencyUnwithdrawal.text = data.data.totalCashCoin.toString()
                        mDatabind.tvAgencyHistory.text = data.data.totalCoin
                        mDatabind.tvAgencyWithdrawal.text = data.data.takedCashCoin
                        mDatabind.tvAgency.text = data.data.thisWeekCoin
                        mDatabind.tvAgencyLastWeek.text = data.data.lastWeek
                        mDatabind.tvAgencyMember.text = data.data.cashMemberTotal.toString()
                        mDatabind.tvAgencyFreeze.text = data.data.coinFreeze
                        // Chains the second request: once the type-2 result is shown, type 3 is
                        // requested, so one loadData fills both blocks in turn. Each load starts
                        // again from type 2.
                        incomType = 3
                        mViewModel.incomeMsg(ReqIncomMsg().also {
                            it.type = incomType
                        })
                    } else {
                        // The agent block has no member-count field, so cashMemberTotal is used
                        // only for the agency block.
                        mDatabind.tvUnwithdrawal.text = data.data.totalCashCoin.toString()
                        mDatabind.tvHistory.text = data.data.totalCoin
                        mDatabind.tvWithdrawal.text = data.data.takedCashCoin
                        mDatabind.tvAgent.text = data.data.thisWeekCoin
                        mDatabind.tvLastWeek.text = data.data.lastWeek
                        mDatabind.tvFreeze.text = data.data.coinFreeze
                    }
                }, {

                }
            )
        })

        // While paused, changes are ignored here; the resume handler reloads anyway.
        appViewModel.userInfoTemp.observeInFragment(this) {
            if (onresume) {
                loadData()
            }
        }

        // Resume sets the flag before loading, so the userInfoTemp observer can reload from then
        // until the next pause.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                onresume = true
                loadData()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                onresume = false
            }
        })
    }

    /**
     * Does nothing while userId is 0 or negative. Otherwise it starts the agency info, income,
     * task and member requests side by side, and each callback writes only its own views.
     */
    fun loadData() {
        if (appViewModel.userInfo.userId > 0) {
            upView()
            getHostPolicyUrl()
            // guildMemberTotal is the shared denominator for the three ratio pairs. For example,
            // total 20 with todayLiveTotal 5 shows "5" next to "/20".
            mViewModel.getAgencyInfo {
                mDatabind.ivAgHead.upHead(it.guildPic)
                mDatabind.tvAgName.text = it.guildName
                mDatabind.tvAgId.text = "${mActivity.getString(R.string.agency_id)}:${it.guildId}"

                mDatabind.tvPeopleNumber.text = "${it.guildMemberTotal}"
                mDatabind.tvChatr.text = "/${it.guildMemberTotal}"
                mDatabind.tvChat2r.text = "/${it.guildMemberTotal}"
                mDatabind.tvWeek1r.text = "/${it.guildMemberTotal}"
                mDatabind.tvChatl.text = "${it.todayLiveTotal}"
                mDatabind.tvChat2l.text = "${it.todayPassTotal}"
                mDatabind.tvWeek1l.text = "${it.weekIncomeTotal}"

            }
            // Reset before the request so the chain starts from the agency block, even though the
            // previous load left incomType at 3.
            incomType = 2
            mViewModel.incomeMsg(ReqIncomMsg().also {
                it.type = incomType
            })
            mViewModel.getAgentTask() {
                adapter.setList(it.list)
            }

            // Asks for page 1 with a page size of 1. topId takes the first item's acId, or 0 when
            // the list is empty.
            mViewModel.amList(ReqAgencyMember().also {
                it.pageSize = 1
                it.page = 1
                it.guildId = appViewModel.userInfo.buildGuildId
                it.type = 0
            }) {
                memberAdapter.topId = it.firstOrNull()?.acId ?: 0
                memberAdapter.setList(it)
            }
        }
    }
}
