/*
 * App-wide view model that holds session state in LiveData and plain fields (current user, diamond
 * and coin balances, badge counters, cached lists) and sends one server command per public method.
 * Each request method builds a request object, picks a Cmd and launches a helper in
 * viewModelScope, passing callbacks and often this view model so results can update the shared
 * fields. postSocket is the raw send path: startNetwork creates or restarts ConnectionNetwork on
 * the handler, and each message gets a fresh rid and a needLogin flag. Session order matters:
 * initApplication must run first, since vipList and the talent branch of resetUserInfo need
 * mApplication; login caches the token; resetUserInfo loads a user and clears caches; logOut and
 * cleanAccount tear everything down in a fixed order. doError is the shared error policy that
 * decides between silence, a toast, or a forced logout.
 */
package com.draletia.xd.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.facebook.applinks.AppLinkData
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.dialog.DialogChat
import com.draletia.xd.dialog.DialogPermission
import com.draletia.xd.dialog.DialogQuickReplies
import com.draletia.xd.dialog.DialogReportList
import com.draletia.xd.dialog.DialogTip
import com.draletia.xd.login.LoginActivity
import com.draletia.xd.main.ActVideoChat
import com.draletia.xd.main.manager.NimManager
import com.draletia.xd.main.manager.videochat.AcOpenVideoService
import com.draletia.xd.main.manager.videochat.ChatVideoService
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.bean.AcDocBean
import com.draletia.xd.model.bean.DialogChooseBean
import com.draletia.xd.model.bean.FBExtrasLinkBody
import com.draletia.xd.model.bean.FBookLinkBody
import com.draletia.xd.model.bean.FaceBookData
import com.draletia.xd.model.bean.GameInfoBsCoinfig
import com.draletia.xd.model.bean.GameInfoYomiCoinfig
import com.draletia.xd.model.bean.GamePropBean
import com.draletia.xd.model.bean.JumpBean
import com.draletia.xd.model.bean.LoginTokenBean
import com.draletia.xd.model.bean.OpenData
import com.draletia.xd.model.bean.QuickRepliesBean
import com.draletia.xd.model.bean.UserInfo
import com.draletia.xd.model.request.AddFriendReq
import com.draletia.xd.model.request.FBLinkReq
import com.draletia.xd.model.request.ReqActiviteTask
import com.draletia.xd.model.request.ReqBuyProps
import com.draletia.xd.model.request.ReqChangeState
import com.draletia.xd.model.request.ReqConsume
import com.draletia.xd.model.request.ReqDiamond
import com.draletia.xd.model.request.ReqEditMsg
import com.draletia.xd.model.request.ReqEmail
import com.draletia.xd.model.request.ReqEmailList
import com.draletia.xd.model.request.ReqEvent
import com.draletia.xd.model.request.ReqGameSign
import com.draletia.xd.model.request.ReqGiftType
import com.draletia.xd.model.request.ReqInvite
import com.draletia.xd.model.request.ReqMove
import com.draletia.xd.model.request.ReqOffType
import com.draletia.xd.model.request.ReqOrderId
import com.draletia.xd.model.request.ReqPayError
import com.draletia.xd.model.request.ReqPayMsg
import com.draletia.xd.model.request.ReqRankLv
import com.draletia.xd.model.request.ReqRankType
import com.draletia.xd.model.request.ReqRankTypeId
import com.draletia.xd.model.request.ReqRecTaskReward
import com.draletia.xd.model.request.ReqSendDiamond
import com.draletia.xd.model.request.ReqSendGift
import com.draletia.xd.model.request.ReqSignalChat
import com.draletia.xd.model.request.ReqToken
import com.draletia.xd.model.request.ReqType
import com.draletia.xd.model.request.ReqTypeList
import com.draletia.xd.model.request.ReqUpload
import com.draletia.xd.model.request.ReqUserInfo
import com.draletia.xd.model.request.ReqUserPingfen
import com.draletia.xd.model.response.RespAcBanStatu
import com.draletia.xd.model.response.RespAcDoc
import com.draletia.xd.model.response.RespAcLevelList
import com.draletia.xd.model.response.RespAddQuickQeq
import com.draletia.xd.model.response.RespAwardList
import com.draletia.xd.model.response.RespBaseUserInfo
import com.draletia.xd.model.response.RespDiamonds
import com.draletia.xd.model.response.RespEmailList
import com.draletia.xd.model.response.RespEmpty
import com.draletia.xd.model.response.RespFirstShowTip
import com.draletia.xd.model.response.RespGameFirst
import com.draletia.xd.model.response.RespGiftStatu
import com.draletia.xd.model.response.RespGifts
import com.draletia.xd.model.response.RespList
import com.draletia.xd.model.response.RespNewFriendOut
import com.draletia.xd.model.response.RespOSSKey
import com.draletia.xd.model.response.RespOff
import com.draletia.xd.model.response.RespOffTime
import com.draletia.xd.model.response.RespPayResult
import com.draletia.xd.model.response.RespProps
import com.draletia.xd.model.response.RespRankList
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.model.response.RespVipList
import com.draletia.xd.net.ConnectionNetwork
import com.draletia.xd.net.MsgBody
import com.draletia.xd.network.Cmd
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.AliyunOSSHelper
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.CacheFirstInAppUtil
import com.draletia.xd.utils.CacheLoginPricy
import com.draletia.xd.utils.CacheTokenUtil
import com.draletia.xd.utils.ScreenshotUtil
import com.draletia.xd.utils.XDLogUtil
import com.hjq.toast.ToastUtils
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.netease.nim.uikit.business.session.constant.RespImChatDiamond
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import java.lang.reflect.Type

class AppViewModel : BaseViewModel() {
    var openData: OpenData? = null

    /**
     * Parses JSON into T, keeping the full generic type (for example a RespList of some element
     * type) because the reified TypeReference subclass records T's type arguments at each call
     * site.
     */
    inline fun <reified T> fromJson(json: String): T {
        val obj = object : TypeReference<T>() {}
        val type: Type = obj.type
        // Only text that starts with "{" is parsed; empty text, arrays and text with leading
        // whitespace are all replaced by "{}". For example, fromJson<UserInfo>("[]") returns a
        // UserInfo built from an empty JSON object rather than throwing.
        return if (!TextUtils.isEmpty(json) && json.startsWith("{"))
            JSON.parseObject(json, type)
        else
            JSON.parseObject(
                "{}",
                type
            )
    }

    /**
     * Null until the block posted by startNetwork runs, and replaced by a new instance whenever
     * the current one reports it is not running.
     */
    var connectionNetwork: ConnectionNetwork? = null

    /**
     * Sends only when startNetwork reports a live connection; otherwise the message is dropped
     * rather than queued, and the caller gets no signal of this.
     */
    fun postSocket(msgBody: MsgBody) {
        if (startNetwork()) {
            // Each sent message takes the current counter and advances it, so with the initial
            // value the first message gets rid 1000 and the next 1001. A dropped message does not
            // consume an id because this line is inside the startNetwork check.
            msgBody.rid = rid++
            when (msgBody.cmd) {
                // These twelve commands are marked as not needing a logged-in account, so they can
                // go out before or during login. Every other command gets needLogin = true.
                Cmd.heart_beat,
                Cmd.thirdLogin,
                Cmd.hintLogin,
                Cmd.activate,
                Cmd.version,
                Cmd.register,
                Cmd.login,
                Cmd.getCode,
                Cmd.verify,
                Cmd.settingNew,
                Cmd.certificate,
                Cmd.findRobot -> {
                    msgBody.needLogin = false
                }
                else -> {
                    msgBody.needLogin = true

                }
            }
            connectionNetwork?.post(msgBody)
        }
    }

    fun initApplication(application: MyApplication) {
        this.mApplication = application
    }

    /**
     * Returns true only when a connection exists and is running. Otherwise it schedules a new
     * ConnectionNetwork on the handler and returns false at once, because the new connection is
     * created later and cannot be used by the current call.
     */
    fun startNetwork(): Boolean {
        if ((connectionNetwork == null || !connectionNetwork!!.isRunning)) {
            // toConnect stops repeated calls from scheduling several connections while one
            // creation is still pending; it is reset only after start() returns inside the posted
            // block.
            if (!toConnect) {
                toConnect = true
                // The new connection is created on the handler's thread. A call made before this
                // block runs still sees the old state and returns false.
                handler.post {
                    this.connectionNetwork = ConnectionNetwork()
                    connectionNetwork!!.start()
                    toConnect = false
                }
            }

        } else {
            return true
        }
        return false
    }

    /**
     * The current user's profile. It is built with nulls disallowed, so updateUserInfo posts an
     * empty UserInfo in place of null, and getUserInfo falls back to an empty one while nothing
     * has been posted.
     */
    val userInfoTemp: UnPeekLiveData<UserInfo> =
        UnPeekLiveData.Builder<UserInfo>().setAllowNullValue(false).create()
    /**
     * Written only by updateHomePage, which uses setValue, so it must be updated from the main
     * thread.
     */
    val homePage: UnPeekLiveData<Long> =
        UnPeekLiveData.Builder<Long>().setAllowNullValue(true).create()
    val rtcStats: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(true).create()//视频通话中的数据统计
    val changeState: UnPeekLiveData<ReqChangeState> =
        UnPeekLiveData.Builder<ReqChangeState>().setAllowNullValue(false).create()//请求视频接通的状态
    val respEditMsg: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(false).create()//更改个人信息的状态
    val unreadNumber: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(true).create()//未读消息条数
    var newInteractMessage: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().setAllowNullValue(true).create()//新的好友消息
    var newImCallMessage: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().setAllowNullValue(true).create()//新的匹配到记录
    var hasEvent: UnPeekLiveData<String> =
        UnPeekLiveData.Builder<String>().setAllowNullValue(true).create()
    /**
     * Cache for acLevelList: once set, later calls are answered from it. resetUserInfo sets it
     * back to null so the next call asks the server again.
     */
    var respAcLevel: RespList<RespAcLevelList>? = null//其他资料获取一次
    /**
     * Game configs start as default-constructed objects, so readers never see null here.
     */
    var bsGameConfig: GameInfoBsCoinfig = GameInfoBsCoinfig()
    var yomiGameConfig: GameInfoYomiCoinfig = GameInfoYomiCoinfig()
    /**
     * Cache behind getInstru. The same list instance is handed to callers, so a caller that
     * changes it changes the cache.
     */
    val acDocList: ArrayList<AcDocBean> = arrayListOf()
    var beInviteCode: String = ""//被邀请码
    /**
     * Cache behind getCountry; a null value means no country list has been loaded yet.
     */
    var countryList: MutableList<DialogChooseBean>? = null
    var justOpen:Boolean=true

    val popCount: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(false).create()//弹框
    val missCount: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(false).create()//未开聊天数量
    val inviteApplyNumber: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(false).create()//待审核数量
    val userTaskNumber: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(false).create()//任务待领取数量
    val emailCount: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(false).create()//邮件待领取数量
    /**
     * Raw balances. They are posted by both upDiamon overloads, upCoin and resetUserInfo, and read
     * through the diamond and coin getters, which show 0 until a value arrives.
     */
    val appDiamon: UnPeekLiveData<Long> =
        UnPeekLiveData.Builder<Long>().setAllowNullValue(false).create()
    val appCoin: UnPeekLiveData<Long> =
        UnPeekLiveData.Builder<Long>().setAllowNullValue(false).create()
    val appRankLv: UnPeekLiveData<Int> =
        UnPeekLiveData.Builder<Int>().setAllowNullValue(false).create()

    /**
     * Set by initApplication. While it is null, vipList does nothing and never calls its callback,
     * and resetUserInfo skips the talent-user setup.
     */
    var mApplication: MyApplication? = null
    var acNetworkStats = 0
    /**
     * The JvmName is needed because this property's default getter would have the JVM name
     * getUserInfo, which clashes with the getUserInfo() function below.
     */
    val userInfo: UserInfo @JvmName("userInfo") get() = getUserInfo()

    /**
     * When nothing has been posted, this returns a new empty UserInfo on every call, so changes
     * made to that object are lost unless it is passed to updateUserInfo.
     */
    fun getUserInfo(): UserInfo {
        return this.userInfoTemp.value ?: UserInfo()
    }

    /**
     * Cache behind vipList; preClose and resetUserInfo clear it so the next call fetches again.
     */
    var respVip: RespVipList? = null
    var tiktokCode: String = ""
    var applyNumber: Int = 0
    var inviteNumber: Int = 0
    var respFirstShowTip: RespFirstShowTip? = null//首冲提示
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this view model; startNetwork's connection setup runs on that thread.
     */
    val handler = Handler()
    /**
     * Request-id counter used by postSocket.
     */
    private var rid = 1000
    /**
     * The quick-replies dialog from the last showQuickDialog call, kept so a second dialog is not
     * opened while one is still showing.
     */
    var quickDialog: DialogQuickReplies? = null
    /**
     * The last push token handed to setPushToken; an empty string means none, which lets the next
     * non-empty token be sent again.
     */
    var setTokenState: String = ""
    var toConnect: Boolean = false
    var vodState: MutableLiveData<RespOSSKey> = MutableLiveData()
    var newFriendOut: UnPeekLiveData<RespNewFriendOut> =
        UnPeekLiveData.Builder<RespNewFriendOut>().setAllowNullValue(false).create()
    /**
     * Comes from the server's paramService in resetUserInfo and is compared with the installed
     * versionName in isNormalMode; it stays empty until a user with paramService is loaded.
     */
    var currProcessVersion: String = ""
    /**
     * Queue of robot entries. getRobot fetches it only when it is empty (or on a forced refresh),
     * and removeRobotUserId removes only the head.
     */
    var findRobot = arrayListOf<NimData1010>()

    /**
     * Asks the server about chat diamonds for userId without a loading dialog or error toasts. The
     * same result callback is passed in two argument positions, and its parameter is nullable.
     */
    fun imChatDiamond(userId: String, result: (Child: RespImChatDiamond?) -> Unit) {
        val req = ReqSignalChat()
        req.targetId = userId
        val cmd = Cmd.imChatDiamond
        viewModelScope.launch {
            sendImChatDiamond(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                dialogMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                isShowError = false,
                isShowNetError = false,
                result,
                this@AppViewModel,
                result
            )
        }
    }


    /**
     * Opens the block/report menu for userId. The blacklist state is read from the IM friend
     * service at the moment of the call.
     */
    fun blackOrReport(
        activity: Activity,
        userId: String,
        targetType: Int,
        isFriend: Boolean = false,
        showDelFriend: () -> Unit = {}
    ) {
        // The screenshot is taken before DialogChat.show, so the capture is of the activity as it
        // was when the menu was opened.
        ScreenshotUtil.saveScreenshotFromActivity(activity)
        // Read once and passed to both the dialog and the listener, so the menu labels and the
        // action taken agree even if the blacklist changes while the menu is open.
        val isInBlackList = NIMClient.getService(FriendService::class.java).isInBlackList(userId)
        // DialogChat reports the tapped row's view id (R.id.chat_prevent, chat_report, chat_remove),
        // which BlackOrReportMenuListener handles: block/unblock, report, remove friend.
        DialogChat.show(activity, isInBlackList, isFriend)
            .setListener(BlackOrReportMenuListener(isInBlackList, userId, this, activity, showDelFriend, targetType))
    }

    /**
     * Uploads the local file at path through AliyunOSSHelper; the resulting path reaches the
     * caller through AppViewModelUploadImgCallback.
     */
    fun uploadImg(activity: Activity, path: String, result: (path: String) -> Unit) {
        AliyunOSSHelper(activity).uploadAsyncUrl(
            path,
            AppViewModelUploadImgCallback(result, this))
    }


    /**
     * Returns the VIP list, from the respVip cache unless fresh is true or nothing is cached. When
     * a fetch is needed and mApplication is null, nothing is sent and sucess is never called.
     */
    fun vipList(fresh: Boolean = false, sucess: (Child: RespVipList) -> Unit = {}) {
        if (fresh || respVip == null) {
            mApplication?.let { app ->
                if (isNormalMode(app)) {
                    val req = BaseReq()
                    val cmd = Cmd.vipList
                    viewModelScope.launch {
                        vipListPostSocket(
                            isShowDialog = false,
                            viewModel = this@AppViewModel,
                            loadingMessage = "loading...",
                            cmd = cmd,
                            baseReq = req,
                            showError = true,
                            showNetWorkError = false,
                            this@AppViewModel,
                            sucess,
                            sucess
                        )
                    }
                } else {
                    val req = BaseReq()
                    val cmd = Cmd.vipList
                    viewModelScope.launch {
                        vipListPostSocket(
                            isShowDialog = false,
                            loadingMessage = "loading...",
                            cmd = cmd,
                            baseReq = req,
                            showError = true,
                            owner = this@AppViewModel,
                            onSuccess = sucess,
                            onSuccessError = sucess
                        )
                    }
                }
            }
        } else {
            // Cache hit: the callback runs synchronously before vipList returns, unlike the fetch
            // path.
            respVip?.apply {
                sucess(this)
            }
        }
    }

    /**
     * Same cache pattern as vipList but keyed on respAcLevel alone, with no dependency on
     * mApplication and no way to force a refresh other than resetUserInfo clearing the cache.
     */
    fun acLevelList(sucess: (Child: RespList<RespAcLevelList>) -> Unit = {}) {
        if (respAcLevel == null) {
            val req = BaseReq()
            val cmd = Cmd.acLevelList
            viewModelScope.launch {
                acLevelListSocket(
                    isShowDialog = false,
                    loadingMessage = "loading...",
                    cmd = cmd,
                    baseReq = req,
                    showError = true,
                    sucess = sucess
                )
            }
        } else {
            respAcLevel?.apply {
                sucess(respAcLevel!!)
            }
        }
    }

    /**
     * Claims the task reward identified by receiveId, showing the loading dialog while the request
     * runs; result takes no arguments.
     */
    fun getReward(receiveId: Long, result: () -> Unit) {
        val cmd = Cmd.receiveTaskReward
        val req = ReqRecTaskReward().apply {
            this.unReceiveId = receiveId
        }
        viewModelScope.launch {
            getRewardPostSocket(
                isShowDialog = true,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                result,
                this@AppViewModel
            )
        }
    }

    /**
     * Sends a superChat request for the target user id with both error toasts off; ctx, chatId, id
     * and the price string are all handed to the helper.
     */
    fun superChat(ctx: Context, pric: String, id: String, chatId: String) {
        val cmd = Cmd.superChat
        val req = ReqUserInfo().apply { this.targetUserId = id }
        viewModelScope.launch {
            superChatPostSocket(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                showNetWorkError = false,
                ctx,
                chatId,
                id,
                pric
            )
        }
    }

    /**
     * Submits the caller-built ReqConsume for chatId. ctx and result are each passed twice to the
     * helper, whose run() starts the send.
     */
    fun superChatSonsume(ctx: Context, chatId: String, req: ReqConsume, result: () -> Unit) {
        val cmd = Cmd.superChatSonsume
        viewModelScope.launch {
            SuperChatSonsumePostSocket(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                ctx,
                chatId,
                result,
                ctx,
                result
            ).run()
        }
    }

    /**
     * Refreshes balances from VideoChatManager.getDiamond, posts diamond and coin, and calls cb
     * once that callback has run.
     */
    fun upDiamon(cb: () -> Unit = {}) {
        VideoChatManager.getDiamond { diamon, coin, xLevel ->
            this@AppViewModel.appDiamon.postValue(diamon)
            this@AppViewModel.appCoin.postValue(coin)
            // The user profile is reposted only when xLevel changed, so observers of userInfoTemp
            // are not woken for a balance-only refresh.
            if (xLevel != getUserInfo().xLevel) {
                getUserInfo().xLevel = xLevel
                updateUserInfo(getUserInfo())
            }
            cb()
        }
    }


    /**
     * Requests the rank level for the current user; the second argument is 5 for talent users and
     * 1 for everyone else.
     */
    fun getRankMainLv() {
        val cmd = Cmd.rank_lv
        val req = ReqRankLv(
            appViewModel.getUserInfo().userId,
            if (getUserInfo().talentUser) 5 else 1
        )
        viewModelScope.launch {
            RankMainLvSocketSend(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel
            ).send()
        }
    }


    /**
     * Posts the value only; because postValue is asynchronous, reading diamond or diamondLong
     * right after this may still return the old balance.
     */
    fun upDiamon(diamon:Long) {
        this@AppViewModel.appDiamon.postValue(diamon)
    }

    fun upCoin(coin:Long) {
        this@AppViewModel.appCoin.postValue(coin)
    }

    /**
     * Formatted coin balance via Utils.numToMoneyK, using 0 when no balance has been posted.
     */
    val coin: String get() {
        val value = appCoin.value ?: 0L
        return Utils.numToMoneyK(value)
    }

    /**
     * Unformatted coin balance; 0 until a value is posted.
     */
    val coinLong: Long get() {
        return appCoin.value ?: 0L
    }

    /**
     * JvmName avoids the clash between this property's default getter and the getDiamond()
     * function.
     */
    val diamond: String @JvmName("diamond") get() = getDiamond()

    fun getDiamond(): String {
        val value = appDiamon.value ?: 0L
        return Utils.numToMoneyK(value)
    }

    val diamondLong: Long get() {
        return appDiamon.value ?: 0L
    }

    /**
     * Sends a signalChat request; the request object is passed both as the body and again as a
     * separate argument.
     */
    fun signalChat(ctx: Context, req: ReqSignalChat) {
        val cmd = Cmd.signalChat
        viewModelScope.launch {
            signalChatPostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                ctx,
                req
            )
        }
    }

    /**
     * Sends a friend application with type 1 only when friendState is 0, 3 or 4. For example,
     * friendState 1 sends nothing, and sucess is never called in that case.
     */
    fun AcAddFriend(friendState: Int, userId: Int, sucess: (msg: Int, status: Int) -> Unit) {
        when (friendState) {
            0, 3, 4 -> {
                val req = AddFriendReq().apply {
                    this.targetId = userId
                    this.type = 1
                }
                val cmd = Cmd.applyAddFriend
                viewModelScope.launch {
                    postAddFriend(
                        isShowDialog = false,
                        loadingViewModel = this@AppViewModel,
                        loadingMessage = "loading...",
                        cmd = cmd,
                        baseReq = req,
                        showError = true,
                        showNetWorkError = false,
                        this@AppViewModel,
                        sucess,
                        req
                    )
                }
            }
            else -> {

            }
        }

    }

    /**
     * Fetches the game ranking list for userId; the first request argument is always 6.
     */
    fun getRankList(userId: Int, cb: (resp: RespRankList) -> Unit) {
        val cmd = Cmd.game_ranking_list
        val req = ReqRankTypeId(6, userId)
        viewModelScope.launch {
            RankListSocketSend(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                cb
            ).send()
        }
    }

    /**
     * Sends a setUserInfo request with whatever fields the caller put in req; the helper is
     * started with invoke(this) inside the coroutine.
     */
    fun editMsg(req: BaseReq) {
        val cmd = Cmd.setUserInfo
        viewModelScope.launch {
            EditMsgPostBlock(
                isShowDialog = false,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel
            ).invoke(this)
        }
    }

    /**
     * Sends the game code as the request's token field; no callback is exposed to the caller.
     */
    fun freshGameCode(code: String) {
        val cmd = Cmd.game_code_fresh
        val req = ReqToken().apply {
            this.token = code
        }
        viewModelScope.launch {
            freshGameCodePostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                req = req,
                showError = true
            )
        }

    }

    /**
     * Uses the same setUserInfo command as editMsg; cb is passed as both the success and the error
     * handler, so it receives a Boolean either way.
     */
    fun editHead(req: BaseReq, cb: (Boolean) -> Unit) {
        val cmd = Cmd.setUserInfo
        viewModelScope.launch {
            editHeadPostSocket(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                cb,
                cb
            )
        }
    }

    /**
     * Starts a video call after the permission dialog grants access. A null userId or a denied
     * permission does nothing.
     */
    fun preCallVideo(ctx: Activity, type: Int, userId: Int?, mMatchType: Int = 0) {
        userId?.let { reqUserId ->
            DialogPermission.show(ctx) { granted ->
                if (granted) {
                    // load the target's profile before starting the call
                    getUserInfo(reqUserId.toString()) {
                        VideoChatManager.startCall(it, type, mMatchType)
                    }
                }
            }
        }
    }

    /**
     * Requests a video connection with the user id sent as a string. A null userId returns without
     * sending and without calling cb or error.
     */
    fun callVideo(
        type: Int,
        userId: Int?,
        sessionId: String,
        cb: (NimData1010) -> Unit,
        error: (appException: AppException) -> Unit = {}
    ) {
        userId?.let { user ->
            val cmd = Cmd.requestVideo
            val req = ReqChangeState().apply {
                this.sourceType = type
                this.targetId = user.toString()
            }
            viewModelScope.launch {
                callVideoPostSocket(
                    isShowDialog = true,
                    viewModel = this@AppViewModel,
                    loadingMessage = "loading...",
                    cmd = cmd,
                    baseReq = req,
                    showError = false,
                    userId = user,
                    sessionId = sessionId,
                    onSuccess = cb,
                    onError = error
                )
            }
        }

    }

    /**
     * Fetches the deferred Facebook app link once per install state and reports it to the server
     * through fbLinkActivate.
     */
    fun faceBookLink() {
        // Skips everything when the cached key_fb_like flag is already true; this method does not
        // set that flag.
        if (CacheFirstInAppUtil.getValue(CacheFirstInAppUtil.key_fb_like)) {
            return
        }
        AppLinkData.fetchDeferredAppLinkData(mApplication) { appLinkData ->
            if (appLinkData != null) {
                // A link without a scheme-specific part or a scheme is ignored silently.
                val schemeSpecificPart = appLinkData.targetUri?.schemeSpecificPart ?: return@fetchDeferredAppLinkData
                val scheme = appLinkData.targetUri?.scheme ?: return@fetchDeferredAppLinkData
                // Rebuilds the link as scheme plus ":" plus scheme-specific part, so scheme "a"
                // and part "b" give "a:b". Android's scheme-specific part excludes the fragment,
                // so any fragment is dropped.
                val activeLink = "${scheme}:${schemeSpecificPart}"
                // Null and empty promotion codes both become "", so extras is always filled in and
                // carries a promo_code that may be empty.
                val promotionCode = (appLinkData.promotionCode ?: null)?.let { code ->
                    if (code.isNotEmpty()) {
                        code
                    } else {
                        null
                    }
                } ?: ""
                val deeplink_context = promotionCode?.let {
                    FBExtrasLinkBody().apply {
                        this.deeplink_context = JSON.toJSONString(FBookLinkBody().apply {
                            this.promo_code = promotionCode
                        })
                    }
                }
                val res = FaceBookData().apply {
                    this.extras = deeplink_context
                    this.target_url = activeLink
                }
                XDLogUtil.e("AppViewModel faceBookLink ${res.target_url} 111 ${res.extras?.deeplink_context} -->556")
                val adSourceStr = JSON.toJSONString(res)
                // The whole FaceBookData is serialized to JSON and sent as adSourceStr with type
                // 2.
                fbLinkActivate(FBLinkReq().apply {
                    this.type = 2
                    this.adSourceStr = adSourceStr

                })
            }

        }
    }

    /**
     * Opens an install-referrer connection and closes it when setup finishes, whatever the
     * response code.
     */
    fun initGoogleFlyer(act: Activity) {
        try {
            val referrerClient = InstallReferrerClient.newBuilder(act).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    referrerClient.endConnection()
                }

                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        } catch (e: Exception) {
            XDLogUtil.e("AppViewModel initGoogleFlyer ${e} -->659")
        }

    }

    /**
     * Requests an order id for VIP item id with payType 2 and an empty loading message; sucess
     * receives the id string and error takes no arguments.
     */
    fun getOrderId(id: String, sucess: (msg: String) -> Unit, error: () -> Unit) {
        val cmd = Cmd.orderId
        val req = ReqOrderId().apply {
            this.payType = 2
            this.vipId = id
        }
        viewModelScope.launch {
            getOrderIdPostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                sucess,
                error
            )
        }
    }

    /**
     * Submits the payment result. showError defaults to true, so callers that handle failures
     * themselves must pass false to suppress the toast.
     */
    fun submitPayMsg(
        req: ReqPayMsg,
        error: (it: Int) -> Unit,
        sucess: (req: RespPayResult) -> Unit,
        showError: Boolean = true
    ) {
        val cmd = Cmd.payMsg
        viewModelScope.launch {
            submitPayMsgPostSocket<RespPayResult>(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = showError,
                sucess = sucess,
                error = error
            )
        }
    }

    /**
     * Loads the quick-reply list (with a loading dialog) before showing the dialog, so the dialog
     * opens only after that request succeeds.
     */
    fun showQuickDialog(ctx: Activity, cb: (it: QuickRepliesBean) -> Unit) {
        requests {
            // A new dialog is created only when none exists or the last one is no longer showing,
            // so repeated taps do not stack dialogs.
            if (quickDialog == null || !quickDialog!!.isShow) {
                quickDialog = DialogQuickReplies(ctx, it) { bean ->
                    cb(bean)
                }
                quickDialog!!.show()
            }
        }
    }

    /**
     * Adds a quick-reply entry with content msg; the response goes through
     * AddRequestResponseHandler before reaching sucess.
     */
    fun addRequest(msg: String, sucess: (req: RespAddQuickQeq) -> Unit) {
        val cmd = Cmd.addRequest
        val req = QuickRepliesBean().apply {
            this.content = msg
        }
        viewModelScope.launch {
            addRequestPostSocket(
                isShowDialog = true,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                isShowErrorToast = true,
                isShowNetWorkErrorToast = false,
                AddRequestResponseHandler(false, this@AppViewModel, sucess)
            )
        }
    }

    /**
     * Fetches the quick-reply list with a loading dialog and error toasts on.
     */
    fun requests(sucess: (it: List<QuickRepliesBean>) -> Unit) {
        val cmd = Cmd.requests
        val req = BaseReq()
        viewModelScope.launch {
            postSocketRequest(
                isShowDialog = true,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                sucess
            )
        }
    }

    /**
     * Fetches gifts of the given type; type defaults to 0.
     */
    fun getGiftList(type: Int = 0, sucess: (req: RespGifts) -> Unit) {
        val cmd = Cmd.gift_list
        val req = ReqGiftType(type)
        viewModelScope.launch {
            postGiftListSocket(
                isShowDialog = false,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                success = sucess
            )
        }
    }

    /**
     * Sends a gift with a loading dialog; ctx and req are also passed to the helper alongside the
     * callbacks.
     */
    fun sendGift(
        ctx: Context,
        req: ReqSendGift,
        sucess: (req: RespGiftStatu) -> Unit,
        error: () -> Unit
    ) {
        val cmd = Cmd.gift_send
        viewModelScope.launch {
            sendGiftSocket(
                isShowDialog = true,
                loadingViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel,
                ctx,
                req,
                sucess,
                error
            )
        }
    }

    /**
     * Reports a payment failure with error toasts off; note that error comes before sucess in this
     * method's parameter order.
     */
    fun submitPayError(req: ReqPayError, error: () -> Unit, sucess: () -> Unit) {
        val cmd = Cmd.payMsgError
        viewModelScope.launch {
            submitPayErrorPostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                sucess = sucess,
                error = error
            )
        }
    }

    /**
     * Fetches diamond packages for type, which defaults to 1, with no toasts on failure.
     */
    fun getDiamonds(type: Int = 1, result: (Child: RespDiamonds) -> Unit) {
        val cmd = Cmd.diamonds
        val req = ReqType(type)
        viewModelScope.launch {
            AppViewModelGetDiamondsPostSocket(
                isShowDialog = false,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                showNetWorkError = false,
                result
            ).send()
        }
    }

    /**
     * Fetches the current off/discount data with error toasts off.
     */
    fun getOff(result: (Child: RespOff) -> Unit) {
        val cmd = Cmd.getOff
        val req = BaseReq()
        viewModelScope.launch {
            getOffPostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                showNetWorkError = false,
                result
            )
        }
    }

    /**
     * Submits an off request of the given type; result receives the returned timing data and error
     * takes no arguments.
     */
    fun submitOff(type: Int, result: (Child: RespOffTime) -> Unit, error: () -> Unit) {
        val cmd = Cmd.submitOff
        val req = ReqOffType(type)
        viewModelScope.launch {
            SubmitOffRequest(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                showNetWorkError = false,
                result,
                error
            ).submit()
        }
    }

    /**
     * Like getOrderId but for diamonds; the raw order result goes through handleDiamondOrderId,
     * which receives sucess, instead of calling sucess directly.
     */
    fun getDiamondOrderId(req: ReqOrderId, sucess: (msg: String) -> Unit, error: () -> Unit) {
        val cmd = Cmd.diamondsOrderId
        viewModelScope.launch {
            DiamondOrderIdRequest(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                showNetWorkError = false,
                { handleDiamondOrderId(it, sucess) },
                error
            ).invoke()
        }
    }

    /**
     * Fetches the props list with errors silent; the result parameter is nullable.
     */
    fun getChatTimeList(result: (Child: RespProps?) -> Unit) {
        val cmd = Cmd.props
        val req = BaseReq()
        viewModelScope.launch {
            sendChatTimeList(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                result = result
            )
        }
    }

    /**
     * Buys props with a loading dialog; result is passed as both the success and the error
     * handler, so it always receives a Boolean.
     */
    fun buyChatTime(req: ReqBuyProps, result: (status: Boolean) -> Unit) {
        val cmd = Cmd.buyProps
        viewModelScope.launch {
            buyChatTimeRequest(
                isShowDialog = true,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                result,
                result
            )
        }
    }

    /**
     * Loads a user's profile and hands it to UserInfoShowHandler for ctx. Errors show a toast, and
     * the error callback is empty.
     */
    fun getUserInfoShow(ctx: Activity, userId: String) {
        getUserInfo(userId, true, {

        }, UserInfoShowHandler(ctx))
    }

    /**
     * Fetches another user's profile by id. needErrorToast controls the toast, and error is called
     * on failure instead of result.
     */
    fun getUserInfo(
        userId: String,
        needErrorToast: Boolean = true,
        error: () -> Unit = {},
        result: (userInfo: RespUserInfo) -> Unit
    ) {
        val req = ReqUserInfo().apply {
            this.targetUserId = userId
        }
        val cmd = Cmd.userInfo
        viewModelScope.launch {
            getUserInfoSocket(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = needErrorToast,
                showNetWorkError = false,
                result,
                error
            )
        }
    }

    /**
     * Looks a user up by personalizedId rather than targetUserId, with a loading dialog.
     */
    fun searchUserInfo(id: String, result: (userInfo: RespBaseUserInfo) -> Unit) {
        val req = ReqUserInfo().apply {
            this.personalizedId = id
        }
        val cmd = Cmd.searchFriend
        viewModelScope.launch {
            SearchUserInfoPostSocket(
                isShowDialog = true,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                result
            ).invoke()
        }
    }

    /**
     * Sends diamon diamonds to the user id; result is used for both outcomes, and this view model
     * is passed so the helper can reach shared state.
     */
    fun sendDiamond(id: Int, diamon: Long, result: (status: Boolean) -> Unit) {
        val cmd = Cmd.coinProxySend
        val req = ReqSendDiamond().apply {
            this.targetId = id
            this.diamond = diamon
        }
        viewModelScope.launch {
            SendDiamondPostSocket(
                isShowDialog = true,
                loadingViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel,
                result,
                result
            ).invoke()
        }
    }

    /**
     * Submits a rating with score, chat length in seconds, remark and gift id. On success the
     * response and result go through UserPingfenPostSocketResult; on failure result is called
     * directly.
     */
    fun userPingfen(
        userId: Int,
        score: Float,
        chatSec: Int,
        str: String,
        giftId: Int,
        result: (status: Boolean) -> Unit
    ) {
        val req = ReqUserPingfen().apply {
            this.targetUserId = userId
            this.score = score
            this.chatSec = chatSec
            this.remark = str
            this.giftId = giftId
        }
        val cmd = Cmd.user_pingfen
        viewModelScope.launch {
            postUserPingfen(
                showDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                { UserPingfenPostSocketResult(it, result).run() },
                result
            )
        }
    }

    /**
     * Null becomes an empty UserInfo because userInfoTemp rejects nulls. postValue delivers on the
     * main thread later, so getUserInfo may still return the old profile right after this call.
     */
    fun updateUserInfo(userInfo: UserInfo?) {
        this.userInfoTemp.postValue(userInfo ?: UserInfo())
    }

    /**
     * Loads a new session user, or clears the session when userInfo is null. It resets the cached
     * flags, caches and balances in one pass.
     */
    fun resetUserInfo(userInfo: UserInfo?) {
        // A null user counts as not a talent user.
        CacheAppUrlUtil.setAcStatu(userInfo?.talentUser ?: false)
        // Crash-report user id and beauty setup run only for a talent user, and only after
        // initApplication has set mApplication.
        if (userInfo != null && userInfo.talentUser && mApplication != null) {
            CrashReport.setUserId(userInfo.userId.toString())
            VideoChatManager.initBeauty()
        }
        // The user id is written into paramService before it is cached, and its review version
        // becomes currProcessVersion, which isNormalMode reads.
        userInfo?.paramService?.apply {
            this@AppViewModel.currProcessVersion = this.azReviewVersion
            this.userId = userInfo.userId
            CacheAppData.setValue(this)
        }
        // Dropping these caches makes the next vipList and acLevelList calls fetch data for the
        // new user.
        respVip = null
        respAcLevel = null
        updateUserInfo(userInfo)
        // With a null user, the diamond, coin and miss counters are all posted as 0.
        appDiamon.postValue(userInfo?.diamond ?: 0)
        appCoin.postValue(userInfo?.memberCoins ?: 0)
        missCount.postValue(userInfo?.matchMissUnRead ?: 0)
    }

    /**
     * Converts coins into diamond diamonds with a loading dialog; cb takes no arguments.
     */
    fun coinToDiamond(diamond: Long, cb: () -> Unit) {
        val cmd = Cmd.coin_to_diamond
        val req = ReqDiamond().apply {
            this.diamond = diamond
        }
        viewModelScope.launch {
            coinToDiamondPostSocket(
                isShowDialog = true,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel,
                cb
            )
        }
    }

    /**
     * Claims free diamonds; result serves as both the success and the error handler.
     */
    fun getFreeDiamond(result: (status: Boolean) -> Unit) {
        val cmd = Cmd.getFreeDiamond
        val req = BaseReq()
        viewModelScope.launch {
            AppViewModelGetFreeDiamondPostSocket(
                isShowDialog = true,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel,
                result,
                result
            ).send()
        }
    }


    fun updateMissCount(count: Int) {//未开聊天数量
        // For example, a non-talent user with xLevel 1 never has the count posted, while xLevel 2
        // does.
        if (getUserInfo().talentUser || getUserInfo().xLevel > 1) {
            missCount.postValue(count)
        }
    }


    /**
     * Sends the activate command with the link request; no result reaches the caller.
     */
    fun fbLinkActivate(req: FBLinkReq) {
        val cmd = Cmd.activate
        viewModelScope.launch {
            FbLinkActivateSocketCoroutine(
                isShowDialog = false,
                baseModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false
            ).invoke(this)
        }
    }

    /**
     * Changes the relation with userId to state. type defaults to 0 but may be null, and
     * neteaseAccid is passed along with this view model to the helper.
     */
    fun changeRelation(userId: Int, neteaseAccid: String, state: Int, type: Int? = 0) {
        val cmd = Cmd.changeState
        val req = ReqChangeState().apply {
            this.status = state
            this.targetId = userId.toString()
        }
        viewModelScope.launch {
            ChangeRelationSocketAction(
                isShowDialog = false,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                userId,
                type,
                this@AppViewModel,
                neteaseAccid
            ).invokeSuspend(Unit)
        }
    }

    /**
     * Sends the push token via setUserInfo, skipping repeats of the last token recorded in
     * setTokenState.
     */
    fun setPushToken(token: String) {
        // An empty token only clears setTokenState, so the next real token is always sent;
        // cleanAccount relies on this on logout.
        if (token.isEmpty()) {
            setTokenState = token
            return
        }
        // For a non-empty token, setTokenState is not assigned in this method; the token is passed
        // to the helper along with this view model.
        if (setTokenState == token) {
            return
        }
        val cmd = Cmd.setUserInfo
        val msg = ReqEditMsg().apply {
            this.pushToken = token
        }
        XDLogUtil.e("AppViewModel setPushToken 设置token -->1006")
        viewModelScope.launch {
            setPushTokenPostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = msg,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel,
                token
            )
        }
    }

    /**
     * Sends an invite; showError controls the error toast, and cb receives the game result.
     */
    fun invite(reqInvite: ReqInvite, showError: Boolean, cb: (RespGameFirst) -> Unit) {
        val cmd = Cmd.invite
        viewModelScope.launch {
            sendInvite(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                dialogMessage = "loading...",
                cmd = cmd,
                baseReq = reqInvite,
                isShowError = showError,
                isShowNetError = false,
                this@AppViewModel,
                cb
            )
        }
    }

    /**
     * Requests the VOD key and passes this view model to the helper; no callback is exposed to the
     * caller.
     */
    fun getVODKey() {
        val cmd = Cmd.VODKey
        val req = ReqUpload().apply {
            this.fileName
        }
        viewModelScope.launch {
            VodKeyPostCoroutine(
                isShowDialog = false,
                baseViewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel
            ).invoke()
        }
    }

    /**
     * Requests the new-friend data with no callback exposed to the caller.
     */
    fun getNewFriendOut() {
        val cmd = Cmd.new_friend_out
        val req = BaseReq()
        viewModelScope.launch {
            postNewFriendOut(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false
            )
        }
    }

    fun updateHomePage(page: Long) {
        // setValue must run on the main thread; use a posted value if this is ever called from a
        // background thread.
        this.homePage.value = page
    }

    fun isLogin(): Boolean {
        // Returns false while no connection object exists.
        return connectionNetwork?.isAccountLogined() ?: false
    }

    fun getUnReadMessage() {
        isLogin()
    }


    /**
     * Marks the current connection as logged in; it does nothing while connectionNetwork is null.
     */
    fun setLogin() {
        connectionNetwork?.loginStatu(true)
    }

    /**
     * Only caches the token and its login source; it does not touch the connection or load the
     * user.
     */
    fun login(loginTokenBean: LoginTokenBean) {
        CacheTokenUtil.setValue(loginTokenBean)
        CacheAppUrlUtil.setLoginFrom(loginTokenBean.userState)
    }

    /**
     * Tears down the session side effects: the VIP cache, the robot queue, both video services,
     * video and IM logins, and the saved tab. It is called first by cleanAccount.
     */
    fun preClose() {
        this.respVip = null
        findRobot.clear()
        VideoChatManager.acOpenOrClose(false, true)
        ChatVideoService.exit()
        AcOpenVideoService.exit()
        VideoChatManager.logout()
        NimManager.logOut()
        CacheAppUrlUtil.setTab("")
    }

    /**
     * 清空数据并跳转到登录页面
     */
    fun logOut(saveRule: Boolean = false) {
        // Account data is cleared before any screen changes. If there is no foreground activity,
        // only the cleanup happens and no login screen is opened.
        cleanAccount(saveRule)
        getTopActivity()?.apply {
            // All activities are finished first, and the login screen is then started from the top
            // activity's context.
            finishAllActivity()
            startActivity(Intent(this, LoginActivity::class.java))
        }

    }

    /**
     * Clears the session without touching the UI. saveRule true keeps the CacheLoginPricy value;
     * false resets it to false.
     */
    fun cleanAccount(saveRule: Boolean = false) {
        // preClose runs first so the video and IM services stop before the user data they depend
        // on is cleared.
        preClose()
        if (!saveRule) {
            CacheLoginPricy.setValue(false)
        }
        // An empty token resets setTokenState, so a new login sends its push token again.
        setPushToken("")
        resetUserInfo(null)
        CacheTokenUtil.setValue(null)
        // The connection is reset last, after the token cache is cleared.
        connectionNetwork?.reNet()
    }

    /**
     * Both sToast overloads forward to ToastUtils, one with a string and one with a string
     * resource id.
     */
    fun sToast(str: String) {
        ToastUtils.show(str)
    }

    fun sToast(@StringRes resId: Int) {
        ToastUtils.show(resId)
    }

    /**
     * Central error policy. Depending on errCode it stays silent, forces a logout, or shows
     * errorMsg as a toast.
     */
    fun doError(showError: Boolean, appException: AppException, showNetWorkError: Boolean = false) {
        // Codes below 1 are silent unless showNetWorkError is true. For example, errCode 0 with
        // showNetWorkError true falls through and shows a toast only if showError is also true.
        if (appException.errCode < 1 && !showNetWorkError) {
            return
        }
        if (appException.errCode == 606) {//网络超时
            // Code 606 clears the cached token and shows a tip dialog whose callback logs out.
            // With no foreground activity nothing is shown and the token is kept.
            getTopActivity()?.apply {
                CacheTokenUtil.setValue(null)
                DialogTip(this, getString(R.string.poor_network_signal), appException.errorMsg) {
                    GlobalScope.launch(Dispatchers.Main) {
                        logOut()
                    }
                }.show()
            }
            return
        }else if(appException.errCode in 1000..1006) {
            return
        }
        when (appException.errCode) {
            // These four codes always force a logout, even when showError is false, and show a
            // toast first when errorMsg is not blank.
            600, 604, 605, 609 -> {
                if (appException.errorMsg.isNotBlank())
                    sToast(appException.errorMsg)
                // The logout runs on the main thread through GlobalScope, so it is not cancelled
                // with viewModelScope and can start finishing activities from any calling thread.
                GlobalScope.launch(Dispatchers.Main) {
                    logOut()
                }
                return
            }
        }
        // Any other code shows a toast only when showError is true; 802, 409 and 410 never show
        // one.
        if (showError) {
            when (appException.errCode) {
                802, 409, 410 -> {
                }
                else -> {
                    sToast(appException.errorMsg)
                }
            }
        }
    }

    /**
     * Returns false until currProcessVersion is known. After that it returns true only when the
     * installed versionName differs from it: equal strings "A" and "A" give false, and "A" against
     * "B" gives true.
     */
    fun isNormalMode(context: Context): Boolean {
        if (currProcessVersion.isEmpty()) {
            return false
        }
        val packageInfo: PackageInfo =
            context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.versionName != currProcessVersion
    }

    /**
     * JvmName avoids a clash with getTopActivity() on the JVM.
     */
    val topActivity: Activity? @JvmName("topActivity") get() = getTopActivity()

    /**
     * The current foreground activity as tracked by ForegroundCallbacks; null when there is none.
     */
    fun getTopActivity(): Activity? {
        return ForegroundCallbacks.get()?.currentActivity
    }

    /**
     * The ActMain instance found by ForegroundCallbacks, or null.
     */
    val mainActivity: Activity? get() {
        return ForegroundCallbacks.get()?.findActivity(ActMain::class.java)
    }

    /**
     * True only when an activity of class cls is found.
     */
    fun findActivity(cls: Class<*>): Boolean {
        return ForegroundCallbacks.get()?.findActivity(cls) != null
    }

    /**
     * These finish helpers do nothing when ForegroundCallbacks.get() returns null.
     */
    fun finishToActivity(cls: Class<*>) {
        ForegroundCallbacks.get()?.finishToActivity(cls)
    }

    fun finishActivity(cls: Class<*>) {
        ForegroundCallbacks.get()?.finishActivity(cls)
    }

    fun finishAllActivity() {
        ForegroundCallbacks.get()?.finishAllActivity()
    }

    /**
     * Fetches robot entries for non-talent users only. It sends the request when leveUp is true or
     * the queue is empty, and results go to RobotNetInfoCallback.
     */
    fun getRobot(leveUp: Boolean = false) {
        if (appViewModel.getUserInfo().talentUser) {
            return
        }
        if (leveUp || findRobot.isEmpty()) {
            val cmd = Cmd.findRobot
            val req = BaseReq()
            viewModelScope.launch {
                getRobotSocket(
                    isShowDialog = false,
                    viewModel = this@AppViewModel,
                    loadingMessage = "loading...",
                    cmd = cmd,
                    baseReq = req,
                    showError = true,
                    showNetWorkError = false,
                    ::RobotNetInfoCallback
                )
            }
        }
    }

    /**
     * Removes only the head entry, and only when its user id matches a positive userId. For
     * example, with the queue [7, 9], removeRobotUserId(9) changes nothing.
     */
    fun removeRobotUserId(userId: Int) {
        if (userId > 0 && userId == getFirstRobotUserId()) {
            findRobot.removeAt(0)
        }
    }

    /**
     * Returns 0 when the queue is empty, which removeRobotUserId never matches because it requires
     * userId > 0.
     */
    fun getFirstRobotUserId(): Int {
        return findRobot.firstOrNull()?.userId ?: 0
    }

    /**
     * Sends an analytics event. A targetUserId of 0 is replaced by the current user's id, which
     * mutates the caller's request object.
     */
    fun event(reqEvent: ReqEvent) {
        if (reqEvent.targetUserId == 0) {
            reqEvent.targetUserId = getUserInfo().userId
        }
        val cmd = Cmd.event
        viewModelScope.launch {
            EventSocketSend(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = reqEvent,
                showError = true,
                showNetWorkError = false,
                responseClass = RespEmpty::class.java,
                result = {}
            )
        }
    }

    /**
     * Fetches the account's ban status; the response passes through AcBanStatuResponseHandler
     * before reaching sucess.
     */
    fun acBanStatu(sucess: (resp: RespAcBanStatu) -> Unit) {
        val cmd = Cmd.acBanStatu
        val req = BaseReq()
        viewModelScope.launch {
            acBanStatuSocket(
                isShowDialog = false,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                sucess = AcBanStatuResponseHandler(false, this@AppViewModel, sucess)
            )
        }
    }

    /**
     * Stops the current connection; it does nothing while connectionNetwork is null.
     */
    fun exitNet() {
        connectionNetwork?.exit()
    }

    /**
     * Sends a caller-built friend request with a loading dialog. Unlike AcAddFriend, it applies no
     * friend-state filter.
     */
    fun addFriend(context: Context, req: AddFriendReq, sucess: (req: Int) -> Unit) {
        val cmd = Cmd.applyAddFriend
        viewModelScope.launch {
            AddFriendSocketCoroutine(
                isShowDialog = true,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                req,
                sucess,
                this@AppViewModel
            ).invoke()
        }
    }

    /**
     * Reports foreground or background state only for a logged-in talent user (userId > 0); other
     * users send nothing and skip the call restart.
     */
    fun beBackground(flag: Boolean) {
        if (getUserInfo().userId > 0 && appViewModel.getUserInfo().talentUser) {
            val cmd = Cmd.background
            val req = ReqMove().apply {
                // flag true sends background 0, and flag false sends 1.
                this.background = if (!flag) 1 else 0
            }
            viewModelScope.launch {
                beBackgroundPostSocket(
                    isShowDialog = false,
                    baseViewModel = this@AppViewModel,
                    loadingMessage = "loading...",
                    cmd = cmd,
                    baseReq = req,
                    isShowErrorToast = false,
                    isShowNetWorkErrorToast = false
                )
            }
            // A pending call is restarted only when a foreground activity and
            // VideoChatManager.nimData1010 are both available.
            if (!flag && ActVideoChat.needStart) {//打开app的时候还是需要重新拉起来
                getTopActivity()?.let { topActivity ->
                    VideoChatManager.nimData1010?.let { nimData1010 ->
                        ActVideoChat.start(topActivity, nimData1010, nimData1010.chatType)
                    }
                }
            }
        }
    }

    /**
     * Asks whether the task types in the list are complete; the list holds the single type 1, and
     * cb receives a Boolean.
     */
    fun taskIsComplet(cb: (status: Boolean) -> Unit) {
        val cmd = Cmd.activiteTask
        val req = ReqActiviteTask().apply {
            this.taskTypeList.add(1)
        }
        viewModelScope.launch {
            TaskIsCompletPostSocket(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                cb
            ).run()
        }
    }

    /**
     * Signs in for the game prop using its type and id; cb takes no arguments.
     */
    fun gameSign(gamePropBean: GamePropBean, cb: () -> Unit) {
        val cmd = Cmd.game_sign
        val req = ReqGameSign(gamePropBean.type, gamePropBean.id)
        viewModelScope.launch {
            gameSignPostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                cb
            )
        }
    }

    /**
     * Fetches the mail list for id; the Cmd constant names are spelled emali as they stand.
     */
    fun emailList(id: String, cb: (it: RespEmailList) -> Unit) {
        val cmd = Cmd.emali_list
        val req = ReqEmailList(id)
        viewModelScope.launch {
            emailListPostSocket(
                isShowDialog = false,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                cb
            )
        }
    }

    /**
     * Marks mail as updated according to req, with no callback.
     */
    fun emailUpdate(req: ReqEmail) {
        val cmd = Cmd.emali_update
        viewModelScope.launch {
            emailUpdatePostSocket(
                isShowDialog = false,
                model = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false
            )
        }
    }

    /**
     * Claims mail attachments with a loading dialog; cb receives the awards.
     */
    fun emailObt(req: ReqEmail, cb: (it: RespAwardList) -> Unit) {
        val cmd = Cmd.emali_obt
        viewModelScope.launch {
            emailObtPostSocket(
                isShowDialog = true,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                cb
            )
        }
    }

    /**
     * Deletes mail with a loading dialog; cb takes no arguments.
     */
    fun emailDel(req: ReqEmail, cb: () -> Unit) {
        val cmd = Cmd.emali_del
        viewModelScope.launch {
            emailDelPostSocket(
                isShowDialog = true,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                cb
            )
        }
    }


    /**
     * Answers from countryList when it is loaded (the callback then runs synchronously); otherwise
     * it requests the country list and passes this view model as well.
     */
    fun getCountry(succ: (countryList: List<DialogChooseBean>) -> Unit) {
        if (countryList != null) {
            succ(countryList!!)
        } else {
            val cmd = Cmd.find_country
            viewModelScope.launch {
                sendCountryRequest(
                    isShowDialog = false,
                    loadingViewModel = this@AppViewModel,
                    loadingMessage = "loading...",
                    cmd = cmd,
                    baseReq = BaseReq(),
                    showError = true,
                    viewModel = this@AppViewModel,
                    succ = succ
                )
            }
        }
    }

    /**
     * Answers from acDocList when it is not empty; otherwise it requests the docs with a type list
     * holding 17 and then hands acDocList itself to succ.
     */
    fun getInstru(succ: (list: ArrayList<AcDocBean>) -> Unit) {
        if (acDocList.isNotEmpty()) {
            succ(acDocList)
        } else {
            val cmd = Cmd.auth_ac_instru
            viewModelScope.launch {
                postInstruSocket<RespAcDoc>(
                    isShowDialog = false,
                    baseViewModel = this@AppViewModel,
                    loadingMessage = "loading...",
                    cmd = cmd,
                    baseReq = ReqTypeList(arrayListOf(17)),
                    showError = true,
                    vm = this@AppViewModel,
                    success = { succ(acDocList) }
                )
            }
        }
    }

    /**
     * Opens a WhatsApp chat with the support number from the user profile and reports through cb
     * whether the intent was started. cb runs exactly once, before this method returns.
     */
    fun toWhatsApp(cb: (it: Boolean) -> Unit) {
        var ok = false
        try {
            // An empty or missing support number leaves ok false without showing a toast.
            if (getUserInfo().acCustomerService.isNullOrEmpty()) {
            } else {
                getTopActivity()?.apply {
                    // getPackageInfo throws when WhatsApp is not installed, which leads to the
                    // toast in the catch block and cb(false).
                    if (packageManager.getPackageInfo("com.whatsapp", 0) != null) {
                        val sendIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://wa.me/" + getUserInfo().acCustomerService)
                        )
                        sendIntent.setPackage("com.whatsapp")
                        startActivity(sendIntent)
                        ok = true
                    }
                }

            }
        } catch (e: Exception) {
            sToast(R.string.donothavewhatsapp)
            e.printStackTrace()
        }
        cb(ok)
    }


    /**
     * Same cache pattern as vipList, using respFirstShowTip with a force flag. Error toasts are
     * off for the fetch.
     */
    fun firstShowTip(force: Boolean = false, cb: (Child: RespFirstShowTip) -> Unit = {}) {
        if (force || respFirstShowTip == null) {
            val cmd = Cmd.firstShowTip
            val req = BaseReq()
            viewModelScope.launch {
                firstShowTipPostSocket(
                    isShowDialog = false,
                    model = this@AppViewModel,
                    loadingMessage = "loading...",
                    cmd = cmd,
                    req = req,
                    showError = false,
                    cb = cb
                )
            }
        } else respFirstShowTip?.apply { cb(this) }
    }

    /**
     * Claims an event gift for activityId; the request's first value is always 100.
     */
    fun eventGiftGet(activityId: Int, cb: () -> Unit) {
        val cmd = Cmd.event_gift_get
        val req = ReqRankType(100, activityId)
        viewModelScope.launch {
            GiftGetSend(
                isShowDialog = false,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = true,
                showNetWorkError = false,
                this@AppViewModel,
                cb
            )
        }
    }

    /**
     * Changes the status of video room roomId. An empty roomId returns at once and cb is never
     * called.
     */
    fun changeVideo(roomId: String, status: Int,
                    cb  :(Boolean) ->Unit={

                    }) {
        if (roomId.isEmpty()) {
            return
        }
        val cmd = Cmd.changeVideo
        val req = ReqChangeState().apply {
            this.roomNo = roomId
            this.status = status
        }
        viewModelScope.launch {
            // cb is passed for both outcomes, along with this view model, roomId and status.
            changeVideoPostSocket(
                isShowDialog = true,
                viewModel = this@AppViewModel,
                loadingMessage = "loading...",
                cmd = cmd,
                baseReq = req,
                showError = false,
                showNetWorkError = false,
                cb,
                cb,
                this@AppViewModel,
                roomId,
                status
            )
        }
    }

    /**
     * Always returns false.
     */
    fun isDebugMode(): Boolean {
        return false
    }

    /**
     * Checks the jump's availability before navigating, showing a toast and returning when the
     * treasure box is offline or the event has ended.
     */
    fun jumpPage(jumpBean: JumpBean) {
        if (jumpBean.jumpType == 4 && jumpBean.jumpTreasureBox != 1) {//宝箱事件
            sToast(R.string.wait_for_the_treasure_box_to_come_back_online)
            return
        }
        // etTime is compared as epoch milliseconds. For example, "1000" has already passed, so a
        // non-box jump shows the ended toast; an etTime that is not a number makes toLong throw.
        if (jumpBean.etTime.isNotEmpty() && System.currentTimeMillis() > jumpBean.etTime.toLong()) {
            if (jumpBean.jumpType == 4) {
                sToast(R.string.wait_for_the_treasure_box_to_come_back_online)
            } else {
                sToast(R.string.the_event_has_ended_please_stay_tuned)
            }
            return
        }
        // Navigation goes through TJumpType from the foreground activity; with no such activity
        // nothing happens.
        getTopActivity()?.apply {
            TJumpType.jump(this, jumpBean)
        }
    }


}
