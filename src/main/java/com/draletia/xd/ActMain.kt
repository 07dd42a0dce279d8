/*
 * Hosts the app's main screen: a ViewPager2 of tab fragments whose tab set depends on the
 * signed-in user's role, a row of animated bottom-tab icons, and the handling of IM notifications,
 * EventBus messages, pending Google Play purchases and timed promotional pushes. The tab list is
 * built in loadFragment, stored in ids and in the cached tab string, and read by MainAdapter,
 * getPageId, setPage and setButtomTab, so a page switch always goes through check or setPage with
 * a tab constant, never a raw index. One Handler drives the timed work (msgNoticeRun, runAcIm,
 * diamonOffRun and many one-shot delays), and onDestroy clears it. createObserver registers every
 * observer and only then calls initData, so the first network replies already have observers.
 */
package com.draletia.xd

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.fm.openinstall.OpenInstall
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.ForegroundCallbacks
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActMainBinding
import com.draletia.xd.dialog.DialogAcOpenError
import com.draletia.xd.dialog.DialogAcSucc
import com.draletia.xd.dialog.DialogChannel
import com.draletia.xd.dialog.DialogDimonOff
import com.draletia.xd.dialog.DialogFirstCharge
import com.draletia.xd.dialog.DialogFreeDiamond
import com.draletia.xd.dialog.DialogMathVip
import com.draletia.xd.dialog.DialogNewUserInviteTip
import com.draletia.xd.dialog.DialogOffAnimal
import com.draletia.xd.dialog.DialogVersionUpdate
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.dialog.DialogVipOff
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.greendam.GreenDamHelper
import com.draletia.xd.main.FragDiscover
import com.draletia.xd.main.FragFind
import com.draletia.xd.main.FragForyou
import com.draletia.xd.main.FragGame
import com.draletia.xd.main.FragMessage
import com.draletia.xd.main.fragment.FragFindHistory
import com.draletia.xd.main.manager.NimManager
import com.draletia.xd.main.manager.videochat.AcOpenVideoService
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.main.manager.videochat.ChatVideoService
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.bean.AcNoticeBean
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.model.bean.UserInfo
import com.draletia.xd.model.request.ReqInvite
import com.draletia.xd.model.request.ReqPayMsg
import com.draletia.xd.model.request.ReqShapeSource
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.my.fragment.FragAgent
import com.draletia.xd.my.fragment.FragCoinProxy
import com.draletia.xd.my.fragment.FragMy
import com.draletia.xd.my.fragment.FragSuperProxy
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.nimdata.TNimData
import com.draletia.xd.nimdata.TNimType
import com.draletia.xd.service.imcall.ImCallToastService
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.CacheTokenUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GooglePayUtil
import com.draletia.xd.utils.StatusBarUtil
import com.draletia.xd.utils.UserMathPlayer
import com.draletia.xd.utils.XDLogUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.MainViewModel
import com.netease.nim.uikit.common.util.sys.TimeUtil

import java.lang.reflect.Type

import me.hgj.jetpackmvvm.util.putExtras

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * Main activity; it implements View.OnClickListener itself, so every bottom-tab icon and the
 * diamond-offer label share the single onClick dispatcher below.
 */
class ActMain : BaseActivity<MainViewModel, ActMainBinding>(), View.OnClickListener {
    var isNewUser = false //是否新用户
    /**
     * Sequence number bumped on each msgNoticeRun tick; each notice request is handed the value
     * current when it was sent.
     */
    var msgNoticeRunId = 0L
    /**
     * Time in epoch milliseconds when the app last went to the background; 0 until then, so the
     * first return to the foreground counts as more than an hour away.
     */
    var backTime = 0L
    /** Hears the app come to the foreground and go to the background; removed at destroy. */
    private var foregroundListener: ForegroundCallbacks.Listener? = null
    /**
     * Tab constant to show after the tab list is rebuilt; if the new list lacks it, loadFragment
     * replaces it with the first tab.
     */
    var openPage = HOME_FIND //需要打开的页面
    /**
     * Underscore-joined tab constants of the current list, for example "333_222_111"; loadFragment
     * returns early when a rebuild would give the same string.
     */
    var tabIdsStr = ""//防止重复加载
    /**
     * True from onPause until onResume; getPending does nothing while it is true.
     */
    var pause = true

    /**
     * The HOME_ constants are tab identifiers, not positions: they serve as ViewPager2 item ids,
     * as the parts of the cached tab string and as the argument of check and setPage.
     */
    companion object {
        const val NEW_USER = "new_user"
        const val HOME_MESSAGE = 111L //消息
        const val HOME_HISTORY = 222L //历史
        const val HOME_FIND = 333L //随机聊天 中间tab按钮
        const val HOME_DISCOVER = 444L //好友聊天
        const val HOME_MY = 555L //我的
        const val HOME_FORYOU = 666L //你也喜欢版的中间tab 与好友聊天切换
        const val HOME_GAME = 777L //小游戏
        const val HOME_AGENT = 888L //代理
        const val HOME_SUPER_PROXY = 999L //大代理
        const val HOME_COIN_PROXY = 1111L //金币商

        /**
         * Seconds left on the diamond discount; companion-level, so every instance shares it.
         * diamonOffRun counts it down once per second.
         */
        var diamonOffTime = 0L //钻石优惠剩余秒数
        /**
         * Companion-level counter read by runAcIm; when it reaches 2, the loop resets it and
         * restarts after a 2-second pause.
         */
        var imNum = 0//im通知次数
    }

    override fun isFullScreen(): Boolean = true
    override fun isWhiteMode(): Boolean = true
    override fun layoutId(): Int = R.layout.act_main
    /**
     * Tab constants in page order; the adapter's item count, item ids and getPageId all read this
     * list, so it changes only in loadFragment.
     */
    private var ids = arrayListOf<Long>()

    /**
     * Loaded on first use and reused by initView and the login observer; the asset file depends on
     * whether the app language is Arabic.
     */
    val boxMyTip by lazy {
        PAGFile.Load(
            assets,
            if (MultiLanguageService.isArLanguage()) "my_tip_a.pag" else "my_tip_e.pag"
        )
    }

    /** 解析json，不是对象格式时按空对象解析 */
    private inline fun <reified T> parseJson(json: String): T {
        // The anonymous TypeReference subclass keeps T's full type, generics included, which the
        // reified parameter makes available at run time.
        val type: Type = object : TypeReference<T>() {}.type
        // Any text that is empty or does not start with "{" (an array, a bare value, "null") is
        // parsed as "{}", so callers get a default-filled object instead of a parse of the wrong
        // shape.
        return JSON.parseObject<T>(if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}", type)
    }

    /**
     * Rebuilds the tab list from the current user and refreshes the pager, icons and selected
     * page. Example: a signed-in user with isNormal, talentUser and isNormalUser() all true gets
     * FIND, FORYOU, HISTORY, MESSAGE, which joins to "333_666_222_111"; MY is added only when
     * isNormalUser() is false.
     */
    private fun loadFragment() {
        val list = arrayListOf<Long>()
        // Signed-in users get tabs by role; otherwise the last cached tab string is reused, or
        // FIND, HISTORY, MESSAGE if there is none.
        if (appViewModel.userInfo.userId > 0) {
            if (appViewModel.userInfo.isNormal) {
                list.add(HOME_FIND)
                if (appViewModel.userInfo.talentUser) list.add(HOME_FORYOU)
                else if (appViewModel.isNormalMode(this@ActMain)) {
                    list.add(HOME_DISCOVER)
                    if (appViewModel.userInfo.showGame == 1)
                        list.add(HOME_GAME) //小游戏
                }
                list.add(HOME_HISTORY)
                list.add(HOME_MESSAGE)
            } else {
                if (appViewModel.userInfo.isCoinProxy) list.add(HOME_COIN_PROXY)
                if (appViewModel.userInfo.isSuperProxy) list.add(HOME_SUPER_PROXY)
                if (appViewModel.userInfo.isAgent) list.add(HOME_AGENT)
                list.add(HOME_MESSAGE)
            }
            if (!appViewModel.userInfo.isNormalUser()) list.add(HOME_MY)
        } else {
            // A cached string without "_" (a one-tab list or an empty string) is ignored and the
            // three defaults are used.
            if (CacheAppUrlUtil.getTab().isNotEmpty() && CacheAppUrlUtil.getTab().contains("_")) {
                CacheAppUrlUtil.getTab().split('_').forEach { list.add(it.toLong()) }
            } else {
                list.add(HOME_FIND)
                list.add(HOME_HISTORY)
                list.add(HOME_MESSAGE)
            }
        }

        val tempTabStr = list.joinToString("_")
        // Nothing changes when the list is the same, so repeated logins or observer calls do not
        // reset the pager or the selected page.
        if (tabIdsStr == tempTabStr) return
        tabIdsStr = tempTabStr
        // The cache lets a later launch show the same tabs before the user is known.
        CacheAppUrlUtil.setTab(tabIdsStr)
        ids = list

        // Runs after ids is replaced and before setPage, so getPageId never looks up a tab that is
        // missing from the new list.
        if (!ids.contains(openPage)) openPage = ids[0]
        // Each bottom-tab container is shown only when its constant appears in the joined tab
        // string.
        mDatabind.rlHistory.beVisiable(tabIdsStr.contains(HOME_HISTORY.toString()))
        mDatabind.rlFind.beVisiable(tabIdsStr.contains(HOME_FIND.toString()))
        mDatabind.rlDiscover.beVisiable(tabIdsStr.contains(HOME_DISCOVER.toString()))
        mDatabind.rlForYou.beVisiable(tabIdsStr.contains(HOME_FORYOU.toString()))
        mDatabind.rlAgent.beVisiable(tabIdsStr.contains(HOME_AGENT.toString()))
        mDatabind.rlSuperProxy.beVisiable(tabIdsStr.contains(HOME_SUPER_PROXY.toString()))
        mDatabind.rlCoinProxy.beVisiable(tabIdsStr.contains(HOME_COIN_PROXY.toString()))
        mDatabind.rlBox.beVisiable(tabIdsStr.contains(HOME_GAME.toString()))
        mDatabind.rlMy.beVisiable(tabIdsStr.contains(HOME_MY.toString()))

        // The offscreen limit equals the tab count, so every created page stays attached while the
        // user switches tabs.
        mDatabind.vp.offscreenPageLimit = ids.size
        // Because the ids are stable tab constants, MainAdapter's getItemId and containsItem let
        // this refresh keep fragments for tabs that remain and create only new ones.
        mDatabind.vp.adapter?.notifyDataSetChanged()
        setPage(openPage)
        // The icon animation starts 500 ms later; the isDestroyed check stops it from touching
        // views after the activity is gone.
        mDatabind.vp.postDelayed({
            if (isDestroyed) return@postDelayed
            setButtomTab(openPage)
        }, 500)
    }

    /**
     * Sets up the one-time "my" tip animation, the tab icons and listeners, and the pager. The
     * adapter must be set before loadFragment, because loadFragment refreshes it through
     * vp.adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImCallToastService.init(application)
        // The tip is shown only to signed-in users for whom isNormalUser() is true, and only until
        // CacheAppUrlUtil.getMyTip() returns true; onResume hides it once that flag is set.
        if (appViewModel.userInfo.userId > 0 && appViewModel.userInfo.isNormalUser() && !CacheAppUrlUtil.getMyTip()) {
            mDatabind.pagMyTip.setComposition(boxMyTip)
            mDatabind.pagMyTip.repeatCount = 0
            mDatabind.pagMyTip.play()
            mDatabind.flMyTip.beVisiable(true)
        } else
            mDatabind.flMyTip.beVisiable(false)
        StatusBarUtil.setLightMode(this)
        setPag(mDatabind.laBox, "tab_game.pag")

        setPag(mDatabind.laFind, "tab_find.pag")
        setPag(mDatabind.laDiscover, "tab_discover.pag")
        // FORYOU uses the same animation asset as DISCOVER; loadFragment never shows both tabs at
        // once.
        setPag(mDatabind.laForyou, "tab_discover.pag")
        setPag(mDatabind.laAgent, "tab_agent.pag")
        setPag(mDatabind.laSuperProxy, "tab_super_proxy.pag")
        setPag(mDatabind.laCoinProxy, "tab_coin_proxy.pag")
        setPag(mDatabind.laMsg, "tab_msg.pag")
        setPag(mDatabind.laHistory, "tab_history.pag")
        setPag(mDatabind.laMy, "tab_my.pag")

        mDatabind.laMsg.setOnClickListener(this)
        mDatabind.laHistory.setOnClickListener(this)
        mDatabind.laAgent.setOnClickListener(this)
        mDatabind.laSuperProxy.setOnClickListener(this)
        mDatabind.laCoinProxy.setOnClickListener(this)
        mDatabind.laDiscover.setOnClickListener(this)
        mDatabind.laForyou.setOnClickListener(this)
        mDatabind.laFind.setOnClickListener(this)
        mDatabind.laMy.setOnClickListener(this)
        mDatabind.laBox.setOnClickListener(this)
        mDatabind.tvDiamonOff.setOnClickListener(this)
        mDatabind.vp.adapter = MainAdapter(this)
        // Swiping is turned off, so pages change only through check and setPage.
        mDatabind.vp.isUserInputEnabled = false
        loadFragment()
        registerEvent()//注册eventBus
        // The install lookup runs on each launch until the install flag is cached as true.
        if (!CacheAppUrlUtil.getInstall()) OpenInstall.getInstall(ActMainOpenInstallAdapter())
    }

    /**
     * Loads an asset animation into a tab icon with a repeat count of 1 and rewinds it;
     * setButtomTab later plays the selected one.
     */
    fun setPag(pagView: PAGView, name: String) {
        pagView.setComposition(PAGFile.Load(assets, name))
        pagView.repeatCount = 1
        pagView.setProgress(0.0)
    }

    /**
     * Runs once, at the end of createObserver. It fires the startup requests and schedules the
     * delayed startup work on the shared handler.
     */
    private fun initData() {
        // Any non-empty NEW_USER extra marks a new user and triggers the one-time promotion
        // activation report.
        if (!TextUtils.isEmpty(intent.getStringExtra(NEW_USER))) {
            isNewUser = true
            shapeReport()//推广激活上报
        }
        mViewModel.getVersionInfo()
        appViewModel.getRobot()
        GreenDamHelper.loadGreenDamList(this@ActMain, CacheAppData.getValue().sensitivityTxtURL)
        mViewModel.queryVideo { it?.let(ActMainInitDataHandler) }
        getAgencyMember()

        showOpenDialog()
        // Removing runAcIm before posting it keeps a single copy of that loop on the handler.
        handler.removeCallbacks(runAcIm)
        handler.postDelayed(runAcIm, 3 * 1000)
        handler.postDelayed({
            if (!VideoChatManager.isAcOpen) AcWorkManager.showAcOpen()
        }, 1500)
        // Two seconds after start, in normal mode only, a signed-in user with isNormalUser() true
        // and showThird not 0 gets a pay IM sent to the configured payConfUserId. That happens
        // only when the payConf string for the user's xLevel (0, 1 or 2) contains the marker; any
        // other level sends nothing.
        if (appViewModel.isNormalMode(this)) {
            handler.postDelayed({
                val userId = appViewModel.userInfo.userId
                if (userId < 1) return@postDelayed
                if (!appViewModel.userInfo.isNormalUser()) return@postDelayed
                if (appViewModel.userInfo.showThird == 0) return@postDelayed
                val respData = CacheAppData.getValue()
                if (respData.payConfUserId.isEmpty()) return@postDelayed
                val xLevel = appViewModel.userInfo.xLevel
                val isYg = when (xLevel) {
                    0 -> respData.payConfP0.contains("android-1")
                    1 -> respData.payConfP1.contains("android-1")
                    2 -> respData.payConfP2.contains("android-1")
                    else -> false
                }
                if (isYg) mViewModel.sendPayIm(respData.payConfUserId)
            },2000)
        }
        appViewModel.firstShowTip(true)
    }

    /** 推广激活上报 */
    fun shapeReport() {
        if (CacheAppUrlUtil.getFirst()) return
        CacheAppUrlUtil.setFirst(true)
        val shapeData = CacheAppUrlUtil.getShapeData()
        if (TextUtils.isEmpty(shapeData)) return
        // Parsed with parseJson, so cached data that is not a JSON object gives a default
        // ReqShapeSource instead of an exception.
        val reqShape = parseJson<ReqShapeSource>(shapeData)
        mViewModel.shareSource(reqShape)
        mViewModel.activate(reqShape.source, reqShape.source2)
    }

    /**
     * 通过类型获取tab对应的下标
     */
    private fun getPageId(type: Long): Int = ids.indexOf(type)

    override fun onPause() {
        super.onPause()
        pause = true
        // The message-notice poll stops while the activity is paused; onResume posts it again 3
        // seconds after resuming.
        handler.removeCallbacks(msgNoticeRun)
    }

    /**
     * Refreshes counters and the IM login on each resume, then schedules three delayed jobs:
     * invite or agency links after 1 second, pending purchases after 3 seconds and the
     * message-notice poll after 3 seconds.
     */
    override fun onResume() {
        super.onResume()
        pause = false
        if (CacheAppUrlUtil.getMyTip()) mDatabind.flMyTip.beVisiable(false)
        appViewModel.getNewFriendOut()//数量未读
        appViewModel.getRobot()
        appViewModel.getRankMainLv()
        appViewModel.setPushToken(CacheAppUrlUtil.getFirebaseToken())
        ClickUtil.clean()

        // When the video chat service is showing and the pager is on openPage, the activity
        // switches to the message tab.
        if (ChatVideoService.isShow() && mDatabind.vp.currentItem == getPageId(openPage))
            check(HOME_MESSAGE)

        NimManager.loginIm(CacheTokenUtil.getValue().neteaseAccid, CacheTokenUtil.getValue().neteaseToken)
        getAgencyMember()

        // Talent users with a positive faceApproveCoin get the approval-success dialog 2 seconds
        // after each resume; its action opens the host centre and refreshes the user info.
        if (appViewModel.userInfo.talentUser && appViewModel.userInfo.faceApproveCoin > 0) {
            handler.postDelayed({
                DialogAcSucc(this@ActMain, AppRoveInfo().apply {
                    faceApproveId = appViewModel.userInfo.faceApproveId
                    faceApproveCoin = appViewModel.userInfo.faceApproveCoin
                }) {
                    ActMainOnResumeHostCenter(this@ActMain)()
                    mViewModel.upInfo()
                }.show()
            }, 2000)
        }

        // Uses the pending open-link data once. The first "*"-separated part of id (or of agencyId
        // when id is empty) is parsed as an Int, so "123*x" gives 123. Values of 0 or below are
        // ignored, and a parse failure is swallowed.
        handler.postDelayed({
            appViewModel.openData?.apply {
                try {
                    XDLogUtil.e("ActMain onResume $id $agencyId -->363")
                    if (id.isNotEmpty()) {
                        val firstId = id.split("*")[0].trim().toInt()
                        if (firstId > 0) { //被邀请，成为我的用户
                            // An invite id opens that user's info for anyone who is not already an
                            // agent.
                            if (!appViewModel.userInfo.isAgent)
                                appViewModel.getUserInfo(firstId.toString(), false, result = ActMainOnResumeAgentStarter(this@ActMain))
                        }
                    } else if (agencyId.isNotEmpty()) {
                        val firstId = agencyId.split("*")[0].trim().toInt()
                        if (firstId > 0) {
                            if (appViewModel.userInfo.isNormalUser()) {
                                // An agency id applies for agency membership only for users with
                                // isNormalUser() true and a false acStatu. sameOrder selects apply
                                // mode 0 and the "applied" toast; otherwise mode 1 and the
                                // "auto-applied" toast are used.
                                mViewModel.getAcStatu {
                                    if (!it.acStatu) {
                                        mViewModel.agentApply(firstId, if (it.sameOrder) 0 else 1) {
                                            if (it.sameOrder) appViewModel.sToast(R.string.my_agent_applied)
                                            else appViewModel.sToast(R.string.my_agent_autoapplied)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // The data is cleared even when parsing failed, so a link is acted on at most once.
            appViewModel.openData = null
        }, 1 * 1000)

        handler.postDelayed({
            getPending()
        }, 3 * 1000)

        handler.postDelayed(msgNoticeRun, 3 * 1000)
    }

    /**
     * Switches both the pager and the icon animation to the tab, and does nothing when that tab is
     * already current; clicks, EventBus messages and the homePage observer all switch tabs through
     * it.
     */
    fun check(homePage: Long) {
        if (mDatabind.vp.currentItem == getPageId(homePage)) return
        setPage(homePage)
        setButtomTab(homePage)
    }

    /** EventBus */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimNotify(content: TNimData) {
        if (content.type == TNimType.notice) appViewModel.newInteractMessage.postValue(true) //互动消息
        //直播间敏感词 禁播 扣币
        else if (content.type == TNimType.ac_warn_notice_tip || content.type == TNimType.ac_warn_notice_error || content.type == TNimType.ac_warn_notice_wran
            || content.type == TNimType.ac_down
        ) {
            // The parsed warning is stored with its type in VideoChatManager. The error type also
            // bans the live session and closes it, and ac_down refreshes user info. The notice
            // appears 2 seconds later unless a video call is in progress.
            val acNoticeBean = parseJson<AcNoticeBean>(content.data?.toString() ?: "")
            acNoticeBean.type = content.type
            VideoChatManager.popAcWarning = acNoticeBean
            if (content.type == TNimType.ac_warn_notice_error) { //关闭直播显示封号界面
                VideoChatManager.acBeBan()
                VideoChatManager.acOpenOrClose(false, true)
            }
            if (content.type == TNimType.ac_down) mViewModel.upInfo()
            handler.postDelayed({
                if (!VideoChatManager.isInVideo) VideoChatManager.showAcNotice { }
            }, 2000)
        } else if (content.type == TNimType.user_normal) { //转正
            // fastjson's getIntValue returns 0 for a missing key, so an absent field resets that
            // user value to 0 before the info is saved.
            val jsonObject = JSONObject.parseObject(content.data.toString())
            val status = jsonObject.getIntValue("status")
            val xLevel = jsonObject.getIntValue("xLevel")
            val showThird = jsonObject.getIntValue("showThird")
            val showGame = jsonObject.getIntValue("showGame")
            appViewModel.userInfo.status = status
            appViewModel.userInfo.xLevel = xLevel
            appViewModel.userInfo.showThird = showThird
            appViewModel.userInfo.showGame = showGame
            appViewModel.getRobot(true)
            appViewModel.updateUserInfo(appViewModel.userInfo)
        } else if (content.type == TNimType.vip_statu) { //vip通知
            val user = parseJson<UserInfo>(content.data?.toString() ?: "")
            appViewModel.userInfo.vipType = user.vipType
            appViewModel.userInfo.vipEndTime = user.vipEndTime
            appViewModel.userInfo.frameUrl = user.frameUrl
            appViewModel.userInfo.vipIcon = user.vipIcon
            appViewModel.updateUserInfo(appViewModel.userInfo)
            EventBus.getDefault().post(EventMsg.MsgVipStatu())
        } else if (content.type == TNimType.video_request) {
            val nimData1010 = parseJson<NimData1010>(content.data?.toString() ?: "")
            ImCallToastService.preImCall(nimData1010)
        } else if (content.type == TNimType.video_change_status) {
            val nimData1010 = parseJson<NimData1010>(content.data?.toString() ?: "")
            Log.e("--------", "状态：" + nimData1010.status)
            // Status 6 shows the "other party is busy" toast. Every status is then passed on to
            // the call toast service.
            if (nimData1010.status == 6) appViewModel.sToast(R.string.the_other_party_is_busy)
            ImCallToastService.videoChange(nimData1010.roomNo, nimData1010.status)
        } else if (content.type == TNimType.add_friend) { //好友请求
            EventBus.getDefault().post(EventMsg.MsgFriendReq())
            appViewModel.getNewFriendOut()
        } else if (content.type == TNimType.ok_friend) { //成为好友
            val jsonObject = JSONObject.parseObject(content.data.toString())
            val neteaseAccid = jsonObject.getString("neteaseAccid")
            EventBus.getDefault().post(EventMsg.MsgFriendAgreeReq(neteaseAccid))
        } else if (content.type == TNimType.find_out) { //我的随机速配消息提醒
        } else if (content.type == TNimType.discover_private) { //聊天
            val nimData1010 = parseJson<NimData1010>(content.data?.toString() ?: "")
            // Private-chat calls are marked with both flags before they enter the same
            // incoming-call path as video_request.
            nimData1010.imisOut = true
            nimData1010.acAuto = true
            ImCallToastService.preImCall(nimData1010)
        } else if (content.type == TNimType.find_online || content.type == TNimType.find_cancel || content.type == TNimType.find_start) { //发起：直播间速配
            // Match prompts are played only while the user's live session is open and no video
            // call is running, and only over a current top activity.
            if (!VideoChatManager.isAcOpen || VideoChatManager.isInVideo) return
            val act = appViewModel.getTopActivity() ?: return
            UserMathPlayer(act).play(parseJson<NimData1010>(content.data?.toString() ?: ""), content.type)
            return
        } else if (content.type == TNimType.ac_succ) { //直播认证通过
            val jsonObject = parseJson<AppRoveInfo>(content.data?.toString() ?: "")
            // When the user confirms, the user is marked as a level-1 talent, the cached live
            // status is set, beauty is initialised, info is refreshed and the host centre opens.
            DialogAcSucc(this@ActMain, jsonObject) {
                appViewModel.userInfo.talentUser = true
                appViewModel.userInfo.taglevel = 1
                CacheAppUrlUtil.setAcStatu(true)
                VideoChatManager.initBeauty()
                mViewModel.upInfo()
                startActivity(Intent(this@ActMain, HostCenterActivity::class.java).putExtras())
            }.show()
        } else if (content.type == TNimType.agent_succ) { //成为代理
            mViewModel.upInfo()
        } else if (content.type == TNimType.agency_msg) { //代理通知
            getAgencyMember()
        } else if (content.type == TNimType.vipOff) { //vip优惠
            val dated =
                JSONObject.parseObject(content.data.toString()).getLong("expireTime")
            if (appViewModel.getTopActivity() == null) return
            DialogVipOff(this@ActMain, dated).show()
        } else if (content.type == TNimType.find_succ || content.type == TNimType.find_online_succ) {
            val nimData1010 = parseJson<NimData1010>(content.data?.toString() ?: "")
            // Match types 3 to 6 are accepted at once through agreeFind (then the ringing outgoing
            // call takes the match's room); other types fall through without action.
            if (nimData1010.matchType in 3..6) {
                VideoChatManager.agreeFind(nimData1010.roomNo, ActMainOnNimNotifyCopyVideo(nimData1010))
                return
            }
        } else if (content.type == TNimType.find_null) { //匹配不到用户发送此消息
            val nimData1010 = parseJson<NimData1010>(content.data?.toString() ?: "")
            // For match types 4 to 6 only, the room's call state is changed to status 1.
            if (nimData1010.matchType in 4..6) {
                ImCallToastService.videoChange(nimData1010.roomNo, 1)
            }
        } else if (content.type == TNimType.acPingfen) {//直播评分
            mViewModel.getAcPingfen {  }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgImCall: EventMsg.MsgImCall) {
        ImCallToastService.preImCall(msgImCall.nimData1010)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgActMain: EventMsg.MsgActMain) {
        // Lets other screens switch tabs by posting a tab constant.
        check(msgActMain.page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgMatchVip: EventMsg.MsgMatchVip) {
        // The match-VIP dialog's action opens the vip3 purchase dialog.
        DialogMathVip(this@ActMain) {
            DialogVip.newInstance(this@ActMain, DialogVip.vip3) {}
        }.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgDiamonOff: EventMsg.MsgDiamonOff) {
        appViewModel.getTopActivity() ?: return
        if (msgDiamonOff.type == 2) {
            diamonOffTime = msgDiamonOff.time
            handler.post(diamonOffRun)
        }
        DialogOffAnimal(this@ActMain, msgDiamonOff.type).show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgDiamonOffCheck: EventMsg.MsgDiamonOffCheck) {
        // One second later, users with isNormalUser() true get the current offers: a
        // diamond-discount dialog when discountGoodsType is 2, and a VIP offer dialog when
        // giveVip3Type is 2. Days become seconds there, so 3 days is 259200.
        if (!appViewModel.userInfo.isNormalUser()) return
        handler.postDelayed({
            try {
                appViewModel.getOff { off ->
                    if (off.giveInfo.discountGoodsType == 2) {
                        appViewModel.getTopActivity()?.apply {
                            DialogDimonOff(this, off.giveInfo.discountGoodsSec).show()
                        }
                    }
                    if (off.giveInfo.giveVip3Type == 2 && appViewModel.getTopActivity() != null) {
                        DialogVipOff(this@ActMain, off.giveInfo.giveVip3Day * 86400L).show()
                    }
                }
            } catch (e: java.lang.Exception) {
            }
        }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgAcVideoClose: EventMsg.MsgAcVideoClose) {
        // One and a half seconds after a live video closes with a non-empty room number, the
        // room's earnings are fetched and the add-money dialog is shown for a non-null reply.
        if (msgAcVideoClose.roomNo.isNullOrEmpty()) return
        handler.postDelayed({
            mViewModel.acMoney(msgAcVideoClose.roomNo) { it?.let(ShowAddMoneyDialog) }
        }, 1500)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msgAcBanError: EventMsg.MsgAcBanError) {
        DialogAcOpenError(this@ActMain, msgAcBanError.resp).show()
    }
    /** EventBus end */

    fun setPage(page: Long) {
        if (page == HOME_FIND) mDatabind.flDiamonOff.beVisiable(true)
        else mDatabind.flDiamonOff.beVisiable(false)
        mDatabind.vp.setCurrentItem(getPageId(page), false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        XDLogUtil.e("ActMain onNewIntent $  -->288")
        // A new launch intent only repeats the video query, with an empty callback.
        mViewModel.queryVideo { }
    }

    /**
     * Goes through ClickUtil.canClick() first, then maps the pressed icon to its tab constant.
     */
    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v) {
            mDatabind.laMsg -> check(HOME_MESSAGE)
            mDatabind.laHistory -> check(HOME_HISTORY)
            mDatabind.laAgent -> check(HOME_AGENT)
            mDatabind.laSuperProxy -> check(HOME_SUPER_PROXY)
            mDatabind.laCoinProxy -> check(HOME_COIN_PROXY)
            mDatabind.laDiscover -> check(HOME_DISCOVER)
            mDatabind.laForyou -> check(HOME_FORYOU)
            mDatabind.laFind -> {
                // While the chat video service is showing, the FIND icon does not switch tabs.
                // During a match it returns to the video screen; otherwise it shows the "video in
                // progress" toast.
                if (ChatVideoService.isShow()) {
                    if (!ChatVideoService.isFind()) appViewModel.sToast(R.string.videoing)
                    else ChatVideoService.toActivity(this@ActMain)
                    return
                }
                check(HOME_FIND)
            }
            mDatabind.laMy -> check(HOME_MY)
            mDatabind.laBox -> check(HOME_GAME)
            //钻石优惠
            mDatabind.tvDiamonOff -> {
                // Opens the payment screen on diamonds with mode 2.
                ActPay.newInstance(this@ActMain, ActPay.typeDiamond, 2)
            }
        }
    }

    /**
     * Stops an icon animation and rewinds it to its first frame.
     */
    fun cleanTabAnimal(pagView: PAGView) {
        pagView.stop()
        pagView.setProgress(0.0)
    }

    /**
     * Rewinds every tab icon and then plays only the selected one, so exactly one icon animates. A
     * constant with no icon leaves all icons at rest.
     */
    fun setButtomTab(index: Long) {
        cleanTabAnimal(mDatabind.laFind)
        cleanTabAnimal(mDatabind.laForyou)
        cleanTabAnimal(mDatabind.laDiscover)
        cleanTabAnimal(mDatabind.laAgent)
        cleanTabAnimal(mDatabind.laSuperProxy)
        cleanTabAnimal(mDatabind.laCoinProxy)
        cleanTabAnimal(mDatabind.laMsg)
        cleanTabAnimal(mDatabind.laHistory)
        cleanTabAnimal(mDatabind.laMy)
        cleanTabAnimal(mDatabind.laBox)
        when (index) {
            HOME_FIND -> mDatabind.laFind.play()
            HOME_FORYOU -> mDatabind.laForyou.play()
            HOME_DISCOVER -> mDatabind.laDiscover.play()
            HOME_MESSAGE -> mDatabind.laMsg.play()
            HOME_HISTORY -> mDatabind.laHistory.play()
            HOME_AGENT -> mDatabind.laAgent.play()
            HOME_SUPER_PROXY -> mDatabind.laSuperProxy.play()
            HOME_COIN_PROXY -> mDatabind.laCoinProxy.play()
            HOME_MY -> mDatabind.laMy.play()
            HOME_GAME -> mDatabind.laBox.play()
        }
    }

    /**
     * Builds the tab fragments from ids by position. Item ids are the tab constants, so a tab
     * keeps its fragment when its position shifts after loadFragment.
     */
    inner class MainAdapter(activity: ActMain) : FragmentStateAdapter(activity) {
        /**
         * Records every tab constant that has had a fragment created; nothing is ever removed from
         * it.
         */
        private val createdIds = HashSet<Long>()
        override fun getItemCount(): Int = ids.size
        override fun getItemId(position: Int): Long = ids[position]
        /**
         * FragmentStateAdapter uses this check after a data change to decide which existing
         * fragments to keep.
         */
        override fun containsItem(itemId: Long): Boolean = itemId in createdIds

        override fun createFragment(position: Int): Fragment {
            val createIdsmId = ids[position].also { createdIds.add(it) }
            return when (createIdsmId) {
                HOME_MESSAGE -> { //消息
                    FragMessage()
                }
                HOME_HISTORY -> { //历史
                    FragFindHistory()
                }
                HOME_FIND -> { //随机聊天
                    FragFind()
                }
                HOME_DISCOVER -> {
                    FragDiscover()
                }
                HOME_MY -> {
                    FragMy.newInstance()
                }
                HOME_FORYOU -> {
                    FragForyou()
                }
                HOME_GAME -> {
                    FragGame()
                }
                HOME_AGENT -> { //代理
                    FragAgent()
                }
                HOME_SUPER_PROXY -> { //大代理
                    FragSuperProxy()
                }
                HOME_COIN_PROXY -> { //币商
                    FragCoinProxy()
                }
                else -> {
                    FragMessage()
                }
            }
        }
    }

    /**
     * Polls the message notice every 2 minutes while the activity is resumed. Each tick stores the
     * new msgNoticeRunId in msgId and hands it to the reply handler.
     */
    val msgNoticeRun = object : Runnable {
        override fun run() {
            msgNoticeRunId++
            val msgId = msgNoticeRunId
            mViewModel.getMsgNotice { it?.let(ActMainMsgNoticeHandler(this@ActMain, msgId)) }
            handler.postDelayed(this, (2 * 60 * 1000).toLong())
        }
    }

    /**
     * Looks up purchases that were not completed: both in-app and subscription purchases are
     * queried when the billing service connects, and billing is torn down when it fails. It is
     * skipped when the activity was paused again within the 3 seconds after resume.
     */
    private fun getPending() {
        if (pause) return
        XDLogUtil.e("ActMain getPending $  -->720")
        GooglePayUtil.connectGGService(this, { isSuccess, _, _ ->
            if (isSuccess) {
                GooglePayUtil.getPurchases("inapp", ActMainPendingSubHandler1(this))
                GooglePayUtil.getPurchases("subs", ActMainPendingSubHandler2(this))
            } else {
                GooglePayUtil.destory()
            }
        }, ActMainPendingPurchaseCallback)
    }

    /**
     * Completes only successful results: each purchased, not yet acknowledged item is handled once
     * per query. An item with an account id in accountIdentifiers is sent to the server as the
     * order id together with its purchase token.
     */
    fun googleSub(code: Int, purchases: List<Purchase>?) {
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged) {
                        if (!purchase.accountIdentifiers?.obfuscatedAccountId.isNullOrEmpty()) {
                            val orderId = purchase.accountIdentifiers?.obfuscatedAccountId
                            if (orderId != null) {
                                val msg = ReqPayMsg()
                                msg.outOrderId = orderId
                                msg.purchaseToken = purchase.purchaseToken
                                appViewModel.submitPayMsg(msg, ActMainGoogleSubNoop, ActMainGoogleSubPayResult(purchase), false)
                            }
                        } else {
                            // Without that account id, a profile id of "subs" selects the
                            // subscription check; every other value uses the in-app check.
                            if (purchase.accountIdentifiers?.obfuscatedProfileId == "subs")
                                GooglePayUtil.checkPayResultForSub(purchase, ActMainGoogleSubCallback2)
                            else
                                GooglePayUtil.checkPayResultForInAPP(purchase, ActMainGoogleSubCallback3)
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back sends the task to the background instead of finishing this activity; with false,
        // Android moves the task only when this activity is its root.
        moveTaskToBack(false)
    }

    /**
     * Seconds counted by runAcIm since the loop last started; onBecameBackground sets it to 100000
     * to end the loop.
     */
    var acImTime = 0//im轮询时间 单位秒
    /**
     * One-second loop that sends the live-invite IM on a schedule from config. Example: with
     * T1=60, T2=300, X0=10 and X1=30, it sends at 10, 20 … 50 s, then at 90, 120 … 270 s, and
     * stops at 300 s. If imNum reaches 2, it restarts from 0 after 2 seconds instead.
     */
    val runAcIm = object : Runnable {
        override fun run() {
            val appData = CacheAppData.getValue()
            if (!appViewModel.userInfo.isNormalUser()) return
            // A T2 below 1 turns the loop off, and a non-normal user also ends it.
            if (appData.imPushOnlineT2 < 1) return //配置不合适
            //轮询次数结束 间隔增加
            if (imNum < 2 && acImTime < appData.imPushOnlineT2) {
                // Second 0 lands in the else branch with a negative offset, so no IM is sent on
                // the first tick.
                if (acImTime > 0 && acImTime < appData.imPushOnlineT1) {
                    if (acImTime % appData.imPushOnlineX0 == 0) {
                        // Only signed-in users who are not talents are sent the IM; the timer
                        // still runs for the others.
                        if (appViewModel.userInfo.userId > 0 && !appViewModel.userInfo.talentUser)
                            mViewModel.sendAcIm()
                    }
                } else {
                    val secondsAfterT1 = (acImTime - appData.imPushOnlineT1)
                    if (secondsAfterT1 > 0 && secondsAfterT1 % appData.imPushOnlineX1 == 0) {
                        if (appViewModel.userInfo.userId > 0 && !appViewModel.userInfo.talentUser)
                            mViewModel.sendAcIm()
                    }
                }
                acImTime++
                handler.removeCallbacks(this)
                handler.postDelayed(this, 1000)
            } else {
                // Without the imNum condition the loop stops here and stays stopped until the app
                // next comes to the foreground.
                acImTime = 0
                if (imNum >= 2) {//次数结束 减慢push间隔
                    imNum = 0
                    handler.postDelayed(this, 2000)
                }
            }
        }
    }
    /**
     * Shared by every delayed job in this activity. The runnables above use it only when they run,
     * after construction, and onDestroy clears all its callbacks.
     */
    val handler = Handler()
    /**
     * Registers all observers and the foreground listener, then calls initData, so replies to the
     * startup requests already have observers.
     */
    override fun createObserver() {
        mViewModel.userInfo.observe(this@ActMain) {
            it.userInfo?.apply {
                // A non-null userInfo in the reply opens the channel dialog for that user.
                DialogChannel(this, this@ActMain).apply {
                    setClickListener(ActMainRelationSuccessHandler(this))
                }.show()
            }
        }
        appViewModel.homePage.observeInActivity(this@ActMain) {
            // Requests for a tab that is not in the current list are ignored.
            if (ids.contains(it)) check(it)
        }

        mDatabind.mainUnreadMessage.update(0)
        appViewModel.unreadNumber.observeInActivity(this@ActMain) {
            // The message badge is the unread IM count plus the new-friend unread count, which
            // counts as 0 when none is loaded yet.
            val unReadNum = appViewModel.newFriendOut?.value?.unReadNum ?: 0
            mDatabind.mainUnreadMessage.update(it + unReadNum)
        }

        appViewModel.missCount.observeInActivity(this@ActMain) {
            mDatabind.mainUnreadHistory.update(it)
        }

        // 登錄成功
        appViewModel.userInfoTemp.observeInActivity(this@ActMain) {
            //登录成功
            if (appViewModel.userInfo.userId > 0) {
                // On a successful login the tip is set up again, the tabs are rebuilt for the
                // user's role and IM logs in with the cached credentials. The rank level is
                // refreshed even when no user is signed in.
                if (appViewModel.userInfo.userId > 0 && appViewModel.userInfo.isNormalUser() && !CacheAppUrlUtil.getMyTip()) {
                    mDatabind.pagMyTip.setComposition(boxMyTip)
                    mDatabind.pagMyTip.repeatCount = 0
                    mDatabind.pagMyTip.play()
                    mDatabind.flMyTip.beVisiable(true)
                } else
                    mDatabind.flMyTip.beVisiable(false)
                appViewModel.getRobot()
                loadFragment()
                NimManager.loginIm(CacheTokenUtil.getValue().neteaseAccid, CacheTokenUtil.getValue().neteaseToken)
            }
            appViewModel.getRankMainLv()
        }

        appViewModel.newImCallMessage.observeInActivity(this@ActMain) {
            ActMainImCallObserver(it)
        }

        mViewModel.versionInfo.observe(this@ActMain) {
            parseState(it, {
                // Version config copies the match-type lists and cancel settings into
                // VideoChatManager before the version dialog logic runs.
                VideoChatManager.matchTypeNoOpen = it.matchTypeNoOpen.toMutableList()
                VideoChatManager.matchTypeNoOpen1 = it.matchTypeNoOpen1.toMutableList()
                VideoChatManager.cancelModify = it.cancelModifyShow
                VideoChatManager.cancelForbid = it.cancelForbid
                ActMainVersionObserver(this@ActMain)(it)
            })
        }

        appViewModel.inviteApplyNumber.observeInActivity(this@ActMain) {
            //代理人数
            val nums = appViewModel.inviteNumber + appViewModel.applyNumber
            mDatabind.myAgencyNumber.update(nums)
        }

        foregroundListener = object : ForegroundCallbacks.Listener {
            // Restarts runAcIm from second 0 after 3 seconds. After 1.5 seconds it shows the first
            // tip again when more than 3,600,000 ms (one hour) have passed since backTime.
            override fun onBecameForeground() {
                handler.removeCallbacks(runAcIm)
                acImTime = 0
                handler.postDelayed(runAcIm, 3 * 1000)

                handler.postDelayed({
                    if (System.currentTimeMillis() - backTime > 60 * 60 * 1000) {
                        appViewModel.firstShowTip(true)
                    }
                }, 1500)

                if (!VideoChatManager.isAcOpen) AcWorkManager.showAcOpen()
            }

            override fun onBecameBackground() {
                // Setting acImTime to 100000 and imNum to 0 makes the loop's next tick reset and
                // stop whenever T2 is at most 100000; backTime records when the app left.
                acImTime = 100000
                imNum = 0
                backTime = System.currentTimeMillis()
            }
        }
        // Removed in onDestroy, so the shared ForegroundCallbacks does not keep this activity.
        ForegroundCallbacks.get().addListener(foregroundListener!!)
        initData()
    }

    /**
     * Startup offers for signed-in users with isNormalUser() true. In normal mode a stored invite
     * code is redeemed, and a positive giveDiamond updates the diamond balance and shows the
     * reward.
     */
    private fun showOpenDialog() {
        val userId = appViewModel.userInfo.userId
        if (userId < 1) return
        if (!appViewModel.userInfo.isNormalUser()) return
        if (appViewModel.isNormalMode(this@ActMain) && appViewModel.beInviteCode.isNotEmpty()) {
            appViewModel.invite(ReqInvite(appViewModel.beInviteCode, 0), false) {
                if (it.giveDiamond > 0) {
                    appViewModel.upDiamon(it.diamond)
                    DialogNewUserInviteTip(this@ActMain, it.giveDiamond.toString()).show()
                }
            }
        }
        // A receiveFreeDaimond of 0 shows only the free-diamond dialog; any other value shows the
        // first-charge and discount offers instead.
        if (appViewModel.userInfo.receiveFreeDaimond == 0) { //免费领取
            DialogFreeDiamond(this@ActMain) {}.show()
        } else {
            showFirstChargeDialog()
            appViewModel.getOff { off ->
                if (off.giveInfo.discountGoodsType == 2) {
                    appViewModel.getTopActivity()?.apply {
                        DialogDimonOff(this, off.giveInfo.discountGoodsSec).show()
                    }
                }
                if (off.giveInfo.giveVip3Type == 2 && appViewModel.getTopActivity() != null) {
                    DialogVipOff(this@ActMain, off.giveInfo.giveVip3Day * 86400L).show()
                }
            }
        }
    }

    private fun getAgencyMember() {
        // The reply handler gets only non-null replies; onResume and the agency_msg notification
        // also call this.
        mViewModel.getAgencyApplyNumber { it?.let(ActMainAgencyMemberHandler) }
    }

    /** 展示充值弹框 */
    private fun showFirstChargeDialog() {
        if (appViewModel.userInfo.userId < 1) return
        if (!appViewModel.userInfo.isNormalUser()) return
        //更新弹窗显示 不同时弹出充值弹窗
        if (DialogVersionUpdate.isShowing) return
        appViewModel.getDiamonds {
            // Uses the first goods item with discount 1; no dialog appears when none has it or
            // when the first-charge dialog is already open.
            it.goodsList.find { it.discount == 1 }?.apply {
                if (DialogFirstCharge.isShowing) return@getDiamonds
                DialogFirstCharge(this@ActMain, this, ActMainFirstChargeDismiss).show()
            }
        }
    }

    override fun loadReq() {

    }

    // 钻石优惠
    val diamonOffRun = object : Runnable {
        override fun run() {
            // Removing first leaves a single running countdown even when MsgDiamonOff posts it
            // again.
            handler.removeCallbacks(this)
            mDatabind.tvDiamonOff.beVisiable(true)
            mDatabind.tvDiamonOff.text = getString(R.string.valid_in) + " " + TimeUtil.timeConversion(diamonOffTime)
            diamonOffTime--
            if (diamonOffTime > 0) {
                handler.postDelayed(this, 1000)
            } else mDatabind.tvDiamonOff.beVisiable(false)
        }
    }

    /**
     * Closes the live session, removes every callback still on the handler, removes the foreground
     * listener and stops both video services.
     */
    override fun onDestroy() {
        super.onDestroy()
        VideoChatManager.acOpenOrClose(false, true)
        handler.removeCallbacksAndMessages(null)
        foregroundListener?.let { ForegroundCallbacks.get().removeListener(it) }
        ChatVideoService.exit()
        AcOpenVideoService.exit()
    }
}
