/*
 * Runs a one-to-one video call screen. It reads the call data and time status from the intent,
 * then attaches the local preview and the remote stream through AgoraRtcHelper, or plays a robot
 * video instead of the remote stream. Talent users get an elapsed-time timer, notice polling and
 * quick phrases; other users get the diamond balance and mic, speaker and camera toggles. EventBus
 * subscribers on the main thread take in peer notifications (chat, gifts, friend requests, game
 * invites, time-up prompts, leaving) and update the message list, the danmu list and the overlays.
 * One Handler runs the repeating and delayed work, and the call ends through exit(), which the
 * isExit flag limits to one run.
 */
package com.draletia.xd.main

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.dorratro.labcv.effect.fragment.EffectFragment
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.VideoChatDanmuAdapter
import com.draletia.xd.adapter.VideoChatMsgAdapter
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActVideoChatBinding
import com.draletia.xd.dialog.DialogACTimeTip
import com.draletia.xd.dialog.DialogAcCountOut
import com.draletia.xd.dialog.DialogChatGame
import com.draletia.xd.dialog.DialogChatGameBeInvite
import com.draletia.xd.dialog.DialogChatGameBeReject
import com.draletia.xd.dialog.DialogChatGameInvite
import com.draletia.xd.dialog.DialogChatMore
import com.draletia.xd.dialog.DialogGift
import com.draletia.xd.dialog.DialogGuardListShow
import com.draletia.xd.dialog.DialogHaveSing
import com.draletia.xd.dialog.DialogInput
import com.draletia.xd.dialog.DialogOpenSuspension
import com.draletia.xd.dialog.DialogUserInfo
import com.draletia.xd.dialog.DialogVideoTimePay
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.main.fragment.FragGameWeb
import com.draletia.xd.main.manager.videochat.AcOpenVideoService
import com.draletia.xd.main.manager.videochat.ChatTimeType
import com.draletia.xd.main.manager.videochat.ChatVideoService
import com.draletia.xd.main.manager.videochat.MsgVideoTimeStatu
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.main.manager.videochat.agora.AgoraRtcHelper
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.BeautyEffetManager
import com.draletia.xd.model.bean.GameDataInfo
import com.draletia.xd.model.request.AddFriendReq
import com.draletia.xd.model.response.RespDiamond
import com.draletia.xd.model.response.RespSinginItem
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.my.ActPay
import com.draletia.xd.nimdata.NimData1001
import com.draletia.xd.nimdata.NimData101
import com.draletia.xd.nimdata.NimData1071
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.nimdata.NimData1017
import com.draletia.xd.nimdata.NimData102
import com.draletia.xd.nimdata.TNimData
import com.draletia.xd.nimdata.TNimType
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.GIftPlayer
import com.draletia.xd.utils.GooglePayHelper
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.utils.SendMessageUtil
import com.draletia.xd.utils.XDLogUtil
import com.draletia.xd.viewmodel.VideoChatViewModel
import com.netease.nim.uikit.common.media.imagepicker.Utils
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

/**
 * IM匹配通话
 */
class ActVideoChat : BaseActivity<VideoChatViewModel, ActVideoChatBinding>(), View.OnClickListener {

    /**
     * Built lazily on the first flTimer tap, with an ActVideoChatGooglePay callback bound to this
     * activity.
     */
    private val googlePayHelper: GooglePayHelper by lazy {
        GooglePayHelper(this, cb = ActVideoChatGooglePay(this))
    }
    /**
     * Peer profile, set when mViewModel.userInfo emits in createObserver. Until then it is null,
     * so the like and friend handlers compare incoming ids against null.
     */
    var userInfo: RespUserInfo? = null
    /**
     * flTimer taps start a purchase only while this is non-null.
     */
    var currGoods: RespDiamond? = null

    companion object {

        /**
         * start() sets this before launching and initView clears it, so it is true only between
         * the launch request and the new screen's setup.
         */
        var needStart: Boolean = false

        /**
         * Before launching, stops any free video, exits AcOpenVideoService and finishes any
         * existing ActVideoChat through appViewModel, so a new call replaces the old screen.
         */
        fun start(
            context: Context,
            data: NimData1010,
            chatType: Int,
            type: ChatTimeType = ChatTimeType.Normal,
            fromService: Boolean = false
        ) {
            needStart = true
            VideoChatManager.cancelFreeVideo()
            AcOpenVideoService.exit()
            appViewModel.finishActivity(ActVideoChat::class.java)
            val intent = Intent(context, ActVideoChat::class.java)
            // chatType is written onto the data object before it is serialized, so the new
            // activity's nimData carries it.
            data.chatType = chatType
            intent.putExtra("data", data)
            intent.putExtra("chatTimeType", type)
            context.startActivity(intent)
        }
    }

    /**
     * Only IM is ever compared in this class; any other chatType value takes the match-call
     * branches (FIND and BOTH behave alike here).
     */
    object ChatType {
        val IM = 1
        val FIND = 2
        val BOTH = 3
    }

    /**
     * sysLanguage is stamped on incoming messages in onNimNotify, and sysHimLanguage on outgoing
     * ones in addMsgText; both start from the same cached value.
     */
    val sysLanguage = NimUserInfoCache.myPhoneLanguage
    var sysHimLanguage = NimUserInfoCache.myPhoneLanguage

    /**
     * Unchecked cast of the intent extra: the activity must be launched with "data" and
     * "chatTimeType" extras, as start() does, or first access throws.
     */
    val nimData: NimData1010 by lazy {
        intent.getSerializableExtra("data") as NimData1010
    }
    val chatTimeType: ChatTimeType by lazy {
        intent.getSerializableExtra("chatTimeType") as ChatTimeType
    }

    val adapter: VideoChatMsgAdapter by lazy(ActVideoChatAdapterFactory)
    val danmuAdapter: VideoChatDanmuAdapter by lazy(ActVideoChatDanmuAdapterFactory)

    var hasBeauty: Boolean = false
    /**
     * Created on the first beauty tap or on the first hideEffect call; onStop only touches it once
     * hasBeauty is set.
     */
    val mEffectFragment: EffectFragment by lazy {
        BeautyEffetManager.generateEffectFragment(ActVideoChatEffectFragment(this))
    }

    override fun isWhiteMode(): Boolean {
        return false
    }

    /**
     * No-arg Handler binds to the main looper here. Every delayed task goes through it, so the
     * single removeCallbacksAndMessages(null) in onDestroy cancels them all.
     */
    val handler = Handler()
    val timer1: PAGFile by lazy {
        PAGFile.Load(getAssets(), "pag_timer_1.pag")
    }
    val timer2: PAGFile by lazy {
        PAGFile.Load(getAssets(), "pag_timer_2.pag")
    }
    val timer3: PAGFile by lazy {
        PAGFile.Load(getAssets(), "pag_timer_3.pag")
    }
    /**
     * Talent-only polling: asks the view model for instructions, then reposts itself every 60 000
     * ms until onDestroy clears the handler.
     */
    val acNoticeRun = object : Runnable {
        override fun run() {
            mViewModel.getInstru(ActVideoChatAcNoticeRun(this@ActVideoChat))
            handler.postDelayed(this, 1000 * 60)
        }
    }
    /**
     * Ticks every second while the activity is not finishing. It shows the time elapsed since
     * VideoChatManager.start and picks the animation band for that time.
     */
    val acTimer = object : Runnable {
        override fun run() {
            if (isFinishing) {
                return
            }
            val dur = (System.currentTimeMillis() - VideoChatManager.start).toInt()
            mDatabind.tvTimer.text = TimeUtil.getElapseTimeForShow(dur, false)
            // Band choice in whole seconds, for example callTimer1 = 60, callTimer2 = 180 and dur
            // = 90 000 ms: 90 is not under 60 but is under 180, so timer2 is chosen.
            val pag = if (dur / 1000 < appViewModel.userInfo.paramService.callTimer1) timer1
            else if (dur / 1000 < appViewModel.userInfo.paramService.callTimer2) timer2 else timer3
            // Reference comparison against the lazily loaded files, so the view reloads and
            // replays the animation only when the band changes, not on every tick.
            if (timerAnimal != pag) {
                timerAnimal = pag
                mDatabind.pagTimer.composition = timerAnimal
                mDatabind.pagTimer.repeatCount = 0
                mDatabind.pagTimer.play()
            }
            handler.postDelayed(this, 1000)
        }
    }
    val giftPlayer: GIftPlayer by lazy {
        GIftPlayer(this, mDatabind.flSvga, mDatabind.svgaPlayer)
    }
    val vibrator: Vibrator by lazy {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    val dialogInput: DialogInput by lazy {
        DialogInput(this, ActVideoChatDialogInput(this))
    }
    /**
     * Composition currently on pagTimer; null until acTimer's first tick.
     */
    var timerAnimal: PAGFile? = null
    /**
     * Kept so that a new game invitation dismisses the previous dialog before showing its own.
     */
    var dialogChatGameBeInvite: DialogChatGameBeInvite? = null
    /**
     * Filled by getGame. A game_beinvite whose gameId is not in this list is dropped.
     */
    var gameList = ArrayList<GameDataInfo>()
    /**
     * True while the remote video sits in the big container. Tapping the local container flips it,
     * and it selects the big or small face-hide overlay.
     */
    var isSmall: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        needStart = false
        registerEvent()
        // Vibration pattern starts with the off time: wait 200 ms, buzz 300, wait 200, buzz 300;
        // -1 means the pattern does not repeat.
        if (VideoChatManager.needShowUserInfo) {
            vibrator.vibrate(longArrayOf(200, 300, 200, 300), -1)
        }
        // One-time gift tip. Key 2 is recorded before the tip shows, so it appears only once; it
        // hides on tap or after 10 s.
        if (!CacheAppUrlUtil.getGiftPop(2)) {
            CacheAppUrlUtil.addGiftPop(2)
            if (appViewModel.userInfo.talentUser) {
                mDatabind.tvGiftPopTip.setText(R.string.give_a_free_gift_and_you_will_receive_gifts_in_return)
            } else {
                mDatabind.tvGiftPopTip.setText(R.string.give_a_gift_and_she_will_be_more_enthusiastic)
            }
            mDatabind.ivGiftPopTip.beVisiable(true)
            mDatabind.ivGiftPopTip.setOnClickListener {
                it.beVisiable(false)
            }
            handler.postDelayed({
                mDatabind.ivGiftPopTip.beVisiable(false)
            }, 10000)
        }
        CacheAppUrlUtil.getGamePop()
        // Non-talent layout. The mic, speaker and camera states are restored from
        // VideoChatManager, so a reopened screen shows the current mute flags. llGuard is
        // re-anchored to the parent's end.
        if (!appViewModel.userInfo.talentUser) {
            mDatabind.llDiamond.beVisiable(true)
            mDatabind.ivMic.setSelected(VideoChatManager.isLocalAudioMute)
            mDatabind.ivVoice.setSelected(VideoChatManager.isOtherAudioMute)
            mDatabind.faceHide.setSelected(VideoChatManager.isLocalVideoMute)
            mDatabind.llFindTool1User.beVisiable(true)
            mDatabind.localVideoViewContainer.beVisiable(!VideoChatManager.isLocalVideoMute)
            var lp = mDatabind.llGuard.layoutParams as ConstraintLayout.LayoutParams
            lp.startToStart = ConstraintLayout.LayoutParams.UNSET
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            mDatabind.llGuard.setLayoutParams(lp)
        } else {
            // Talent layout: the elapsed timer with its custom font, the repeating acTimer and
            // acNoticeRun, quick phrases, and a private or random call label.
            mDatabind.llTimer.beVisiable(true)
            val typeface = Typeface.createFromAsset(
                assets, "fonts/Akrobat-ExtraBold.otf"
            )
            mDatabind.tvTimer.setTypeface(typeface)
            mDatabind.tvGuard.setTypeface(typeface)
            handler.post(acTimer)
            mDatabind.llFindTool1Ac.beVisiable(true)
            mDatabind.ivQuick.beVisiable(true)
            mDatabind.llChatType.beVisiable(true)
            if (nimData.chatType == ChatType.IM) {
                mDatabind.ivChatType.setImageResource(R.drawable.ic_chattype_im)
                mDatabind.tvChatType.setText(R.string.Private_Call)
            } else {
                mDatabind.ivChatType.setImageResource(R.drawable.ic_chattype_find)
                mDatabind.tvChatType.setText(R.string.Random_Call)
            }
            handler.post(acNoticeRun)
        }

        val local = CacheAppData.getValue()
        // The beauty button is hidden when the local user id appears in beautyDisabledUserIds, a
        // list of strings, hence toString(). An id of zero or below skips the check.
        if (local.userId > 0 && local.beautyDisabledUserIds.contains(local.userId.toString())) {
            mDatabind.ivBeauty.beVisiable(false)
        }

        showFaceMute()

        mDatabind.ivTransSwitch.setSelected(VideoChatManager.isMuteTran)

        initAgoraEngineAndJoinChannel()

        mDatabind.pb.start()
        // The countdown shows a digit from 1 to 5. At progress 100: 5 + 1 = 6, capped to 5. At 50:
        // 2.5 becomes 2, plus 1 gives 3. At 19: 0.95 becomes 0, plus 1 gives 1. Once progress
        // reaches 1 or less, the countdown hides and ivExit is shown.
        mDatabind.pb.setCountdownProgressListener(0) { id, progress ->
            if (progress <= 1) {
                mDatabind.pb.beVisiable(false)
                mDatabind.ivExit.beVisiable(true)
            } else {
                mDatabind.pb.setText(Math.min(5, (progress / 100f * 5).toInt() + 1).toString())
            }
        }

        mDatabind.ivMore.setOnClickListener(this)
        mDatabind.ivExit.setOnClickListener(this)
        mDatabind.ivSwitch.setOnClickListener(this)
        mDatabind.ivMic.setOnClickListener(this)
        mDatabind.ivVoice.setOnClickListener(this)
        mDatabind.ivAddFriend.setOnClickListener(this)
        mDatabind.tvMsg.setOnClickListener(this)
        mDatabind.ivReport.setOnClickListener(this)
        mDatabind.ivGift.setOnClickListener(this)
        mDatabind.localVideoViewContainer.setOnClickListener(this)
        mDatabind.ivPic.setOnClickListener(this)
        mDatabind.flTimer.setOnClickListener(this)
        mDatabind.llDiamond.setOnClickListener(this)
        mDatabind.faceHide.setOnClickListener(this)
        mDatabind.ivTransSwitch.setOnClickListener(this)
        mDatabind.ivQuick.setOnClickListener(this)
        mDatabind.ivBeauty.setOnClickListener(this)
        mDatabind.llTimer.setOnClickListener(this)
        mDatabind.llGuard.setOnClickListener(this)
        mDatabind.clGame.setOnClickListener(this)
        mDatabind.ivGame.setOnClickListener(this)

        // stackFromEnd keeps the list pinned to the bottom so the newest messages stay in view.
        mDatabind.rv.init(
            LinearLayoutManager(this@ActVideoChat).apply {
                stackFromEnd = true
            },
            adapter
        )

        mDatabind.rvDanmu.init(
            LinearLayoutManager(this@ActVideoChat).apply {
                stackFromEnd = true
            },
            danmuAdapter
        )
        changeGoods()
        // A status other than Normal passed at launch is handled as if the event had just arrived,
        // so a JoinSuccess or NoMoney that happened before this screen existed still takes effect.
        if (chatTimeType != ChatTimeType.Normal) {
            onTimeStatu(MsgVideoTimeStatu(chatTimeType))
        }
        mDatabind.tvDiamond.setText(appViewModel.diamond)
        // Keeps the balance label in step with every appDiamon update for as long as the activity
        // is alive.
        appViewModel.appDiamon.observeInActivity(this@ActVideoChat) {
            mDatabind.tvDiamond.setText(appViewModel.diamond)
        }
        getGame()
    }

    private fun getGame() {
        // Replaces the list in place. For non-talent users the new badge stays visible while the
        // gift prop is unclaimed (receive == 0).
        mViewModel.getGameList {
            gameList.clear()
            gameList.addAll(it)
            if (!appViewModel.userInfo.talentUser) {
                mDatabind.tvGameNew.beVisiable(mViewModel.giveProp.receive == 0)
            }
        }
    }

    /**
     * Hides flTimer, then after 1.5 s, and only if the screen is still open, asks VideoChatManager
     * for diamond goods with an ActVideoChatChangeGoods callback.
     */
    fun changeGoods() {
        mDatabind.flTimer.beVisiable(false)
        handler.postDelayed(
            {
                if (!isFinishing) {
                    VideoChatManager.getDiamonds(ActVideoChatChangeGoods(this))
                }
            },
            1500
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExit(event: EventMsg.MsgVideoUserLeft) {
        // An empty roomNo acts as a wildcard and ends this call; otherwise only a leave event for
        // this room does.
        if (event.roomNo.isEmpty() || event.roomNo == nimData.roomNo) {
            exit()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoTimePay(event: EventMsg.MsgVideoTimePay) {
        // videoCallCountDown holds comma-separated flags indexed by xLevel, and levels past the
        // end use the last flag. With "0,1,1": xLevel 0 reads "0", so no tip; xLevel 5 is past the
        // size of 3 and reads config[2] = "1", so the tip shows.
        val config = CacheAppData.getValue().videoCallCountDown.split(",")
        var needTip: Boolean = if (config.isNotEmpty()) {
            if (config.size > appViewModel.userInfo.xLevel) {
                config[appViewModel.userInfo.xLevel] == "1"
            } else {
                config[config.size - 1] == "1"
            }
        } else {
            false
        }
        if (needTip) {
            // Confirming the tip dialog opens the diamond payment page.
            DialogVideoTimePay(this, event.value) {
                ActPay.newInstance(this, ActPay.typeDiamond)
            }.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeStatu(event: MsgVideoTimeStatu) {
        XDLogUtil.e("onTimeStatu:" + event.type.name)
        when (event.type) {
            ChatTimeType.JoinSuccess -> {
                // A new user refetches goods on join. The per-minute cost tip shows for 5 s; the
                // text set after the postDelayed call still lands first, since both run on the
                // main thread.
                if (VideoChatManager.isNewUser) {
                    changeGoods()
                }
                if (VideoChatManager.minuteDiamondTips.length > 0) {
                    mDatabind.tvTimeTip.beVisiable(true)
                    handler.postDelayed({
                        if (!isFinishing) {
                            mDatabind.tvTimeTip.beVisiable(false)
                        }
                    }, 5000)
                    mDatabind.tvTimeTip.setText(VideoChatManager.minuteDiamondTips)
                }
            }
            ChatTimeType.NoMoney -> {
                XDLogUtil.e("ActVideoChat onTimeStatu $  -->289")
                // Leaves the room with closeReasonType3. levelAndExit routes to recharge whenever
                // the reason differs from closeReasonType1.
                levelAndExit(VideoChatManager.closeReasonType3)
            }
            else -> {}
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success, stores the peer profile, loads the avatar and shows the info bar, then
        // passes the whole response to ActVideoChatCreateObserver.
        mViewModel.userInfo.observe(this) { resultState ->
            parseState(resultState, { data ->
                userInfo = data.userInfo
                userInfo?.let {
                    mDatabind.ivPic.upHead(it.pic)
                    mDatabind.llInfo.beVisiable(true)
                }
                ActVideoChatCreateObserver(this)(data)
            })
        }
        // The profile is fetched by falseUserId, while guard ranking and gifts use nimData.userId.
        mViewModel.getInfo(nimData.falseUserId)
        getGuardRank()
    }

    /**
     * Ranking is keyed to the talent side: a talent user queries their own id, and others query
     * the peer's userId. Results that arrive after finishing or destruction are ignored.
     */
    fun getGuardRank() {
        appViewModel.getRankList(
            if (appViewModel.userInfo.talentUser) {
                appViewModel.userInfo.userId
            } else {
                nimData.userId
            }
        ) {
            if (!isFinishing && !isDestroyed) ActVideoChatOnClickRank(this)(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimNotify(item: TNimData) {
        if (item.type == TNimType.chat_love) {
            val json = item.data?.toString() ?: ""
            val data: NimData1001 = JSON.parseObject(
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}",
                ActVideoChatOnNimNotifyNimData1001Type().type
            )
            // The toast fires only when the profile is loaded, targetId equals the peer's userId,
            // and type is 1.
            if (userInfo != null && data.targetId == userInfo!!.userId && data.type == 1) {
                appViewModel.sToast("The other party likes you!")
            }
        } else if (item.type == TNimType.find_message) {
            val json = item.data?.toString() ?: ""
            val data: NimData101 = JSON.parseObject(
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}",
                ActVideoChatOnNimNotifyNimData101Type().type
            )
            // Incoming chat gets the local language and the peer's avatar, then is appended and
            // scrolled into view.
            data.sysLanguage = sysLanguage
            data.pic = userInfo?.pic ?: ""
            adapter.addData(data)
            mDatabind.rv.smoothScrollToPosition(adapter.data.size - 1)
        } else if (item.type == TNimType.gift_message) {
            val json = item.data?.toString() ?: ""
            val data: NimData102 = JSON.parseObject(
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}",
                ActVideoChatOnNimNotifyNimData102Type().type
            )
            // Received gifts get from = true; gifts sent through DialogGift reach showGift without
            // this assignment.
            data.from = true
            showGift(data)
            // Gift totals change the guard ranking, so it is fetched again.
            getGuardRank()
        } else if (item.type == TNimType.add_friend) {
            val json = item.data?.toString() ?: ""
            val data: NimData1010 = JSON.parseObject(
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}",
                ActVideoChatOnNimNotifyNimData1010AddFriendType().type
            )
            // Friend notifications apply only when falseneteaseAccid matches the loaded peer's
            // neteaseAccid.
            if (data.falseneteaseAccid != userInfo?.neteaseAccid) {
                return
            }
            mDatabind.tvAddName.setText(data.nickName)
            GlideLoader.loadCircle(mDatabind.ivAddPic, data.pic)
            GlideLoader.load(mDatabind.ivAddCountry, userInfo?.regionInfo?.pic)
            // Each new request rebinds both buttons to its own data. Decline sends type 3 and
            // accept sends type 2. On match calls, accept also runs
            // ActVideoChatOnNimNotifyBeFriend; either tap hides the panel.
            mDatabind.ivAddCancel.setOnClickListener {
                val req = AddFriendReq()
                req.targetId = data.userId
                req.type = 3
                appViewModel.addFriend(this, req, ActVideoChatOnNimNotifyIgnore)
                mDatabind.addFriendLayout.beVisiable(false)
            }
            mDatabind.ivAddGo.setOnClickListener {
                val req = AddFriendReq()
                req.targetId = data.userId
                req.type = 2
                appViewModel.addFriend(this, req, if (nimData.chatType != ChatType.IM) ActVideoChatOnNimNotifyBeFriend(this) else ActVideoChatOnNimNotifyIgnore)
                mDatabind.addFriendLayout.beVisiable(false)
            }
            mDatabind.addFriendLayout.beVisiable(true)
        } else if (item.type == TNimType.cancel_friend) {
            val json = item.data?.toString() ?: ""
            val data: NimData1010 = JSON.parseObject(
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}",
                ActVideoChatOnNimNotifyNimData1010CancelFriendType().type
            )
            if (data.falseneteaseAccid != userInfo?.neteaseAccid) {
                return
            }
            // On match calls a rejection shows the add button again, unselected, so the request
            // can be sent again.
            if (nimData.chatType != ChatType.IM) {
                mDatabind.ivAddFriend.beVisiable(true)
                mDatabind.ivAddFriend.setSelected(false)
            }
            appViewModel.sToast(getString(R.string.The_friend_application_was_rejected))
        } else if (item.type == TNimType.ok_friend) {
            val json = item.data?.toString() ?: ""
            val data: NimData1010 = JSON.parseObject(
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}",
                ActVideoChatOnNimNotifyNimData1010OkFriendType().type
            )
            if (data.falseneteaseAccid != userInfo?.neteaseAccid) {
                return
            }
            if (nimData.chatType != ChatType.IM) {
                beFriend()
            }
        } else if (item.type == TNimType.find_time_up) {
            // Talent users only, and only for this room with non-empty copywriting. Every push
            // vibrates and shows the tip for 2 s, but the text reaches the chat only on the first
            // push for a room.
            if (!appViewModel.userInfo.talentUser) {
                return
            }
            val json = item.data?.toString() ?: ""
            val data: NimData1017 = JSON.parseObject(
                if (!TextUtils.isEmpty(json) && json.startsWith("{")) json else "{}",
                ActVideoChatOnNimNotifyNimData1017Type().type
            )
            if (data.roomNo != nimData.roomNo || data.copywriting.isNullOrEmpty()) {
                return
            }
            vibrator.vibrate(longArrayOf(200, 300, 200, 300), -1)
            mDatabind.llAddTimeTip.beVisiable(true)
            handler.postDelayed({
                if (!isFinishing) {
                    mDatabind.llAddTimeTip.beVisiable(false)
                }
            }, 2000)
            // The per-room flag lives in VideoChatManager rather than in this activity, so it
            // outlasts this screen instance.
            if (VideoChatManager.currPushAddTimeRoomNo != nimData.roomNo) {
                VideoChatManager.currPushAddTimeRoomNo = nimData.roomNo
            } else {
                return
            }
            if (nimData.chatType != ChatType.IM) {
                addMsgText(data.copywriting, true)
            }
        } else if (item.type == TNimType.time_paying) {
            // The peer sends time_paying through buyMessage when it opens diamond payment; talent
            // users see a toast.
            if (appViewModel.userInfo.talentUser) {
                appViewModel.sToast(getString(R.string.user_paying))
            }
        } else if (item.type == TNimType.game_beinvite) {
            // The peer invites to a game room it opened; accepting opens the same game here.
            val json = item.data?.toString() ?: ""
            val data = JSON.parseObject(if (json.startsWith("{")) json else "{}", NimData1071::class.java)
            // The invite is ignored until getGame has loaded a game with this id.
            val game = gameList.firstOrNull { it.id == data.gameId } ?: return
            dialogChatGameBeInvite?.dismiss()
            // The game opens locally only when the server confirms (ok) and the chosen type is 1.
            dialogChatGameBeInvite = DialogChatGameBeInvite(this, game) { type, info ->
                mViewModel.agreeGameInvite(data.userId, data.gameRoomId, type) { ok ->
                    if (ok && type == 1) ActVideoChatOnClickGame(this)(info)
                }
            }
            dialogChatGameBeInvite?.show()
        } else if (item.type == TNimType.game_invite) {
            // The peer refused this side's invitation.
            DialogChatGameBeReject(this).show()
        }
    }

    /**
     * Hosts the game web fragment in flGame, replacing any current one. commitAllowingStateLoss
     * lets this run after state is saved. The fragment's close callback runs closeGame; an
     * exception is only logged and leaves clGame hidden.
     */
    fun openGame(gameInfo: GameDataInfo) {
        try {
            val fragment = FragGameWeb.newInstance(gameInfo)
            fragment.gameWebCallBack = object : FragGameWeb.GameWebCallBack {

                override fun callToClose() {
                    closeGame()
                }

            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.flGame, fragment)
                .commitAllowingStateLoss()
            // clGame covers the call while a game runs; tapping it only shows the in-game toast.
            mDatabind.clGame.beVisiable(true)
        } catch (e: Exception) {
            XDLogUtil.e("ActVideoChat openGame $  -->632")
        }
    }

    /**
     * With nothing in flGame it just hides clGame, so onDestroy can call it in any state.
     */
    private fun closeGame() {
        val fm = supportFragmentManager
        val fragment = fm.findFragmentById(R.id.flGame)
        fragment?.let {
            fm.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        mDatabind.clGame.beVisiable(false)
    }

    fun beFriend() {
        mDatabind.ivAddFriend.beVisiable(false)
    }

    /**
     * Set on the first exit() call so later triggers return at once.
     */
    var isExit: Boolean = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgVideoUserMute) {
        showFaceMute()
    }

    fun showFaceMute() {
        if (isFinishing) return
        // The big overlay shows when the remote video fills the large container and the peer's
        // video is muted; the small overlay covers the swapped layout.
        mDatabind.faceHideBig.beVisiable(isSmall && VideoChatManager.isOtherVideoMute)
        mDatabind.faceHideSmall.beVisiable(!isSmall && VideoChatManager.isOtherVideoMute)
    }

    private fun initAgoraEngineAndJoinChannel() {
        AgoraRtcHelper.setLocalVideo(mDatabind.localVideoViewContainer)
        // Robot calls play rebootVideoUrl in the remote container instead of an Agora stream; new
        // users also see the flTimer offer.
        if (nimData.isRobot) {
            if (VideoChatManager.isNewUser) {
                mDatabind.flTimer.beVisiable(true)
            }
            VideoChatManager.playRobot(mDatabind.remoteVideoViewContainer, nimData.rebootVideoUrl)
        } else {
            XDLogUtil.e("ActVideoChat initAgoraEngineAndJoinChannel " + nimData.userId + " -->548")
            AgoraRtcHelper.setupRemoteVideo(mDatabind.remoteVideoViewContainer, nimData.userId)
        }
    }

    override fun onDestroy() {
        // Handler callbacks are removed first so no pending runnable touches views after teardown.
        // dialogInput and giftPlayer are created here if they were never used.
        handler.removeCallbacksAndMessages(null)
        closeGame()
        dialogInput.dismiss()
        giftPlayer.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()

        // The beauty panel is hidden on stop only if it was ever opened.
        if (hasBeauty) {
            val fm = this@ActVideoChat.supportFragmentManager
            BeautyEffetManager.hideBeauty(fm, mEffectFragment)
        }
    }

    /**
     * Clears the room with the given reason, then exits; any reason other than closeReasonType1
     * sends the user to recharge.
     */
    private fun levelAndExit(closeReasonType: Int) {
        XDLogUtil.e("ActVideoChat levelAndExit $  -->564")
        VideoChatManager.cleanRoom(closeReasonType)
        exit(closeReasonType != VideoChatManager.closeReasonType1)
    }

    fun exit(toRecharge: Boolean = false) {
        if (isExit) {
            return
        }
        isExit = true
        dialogInput.dismiss()
        onRemoteUserLeft()

        if (!appViewModel.userInfo.talentUser) {
            // needJoin is true for match calls with matchType 1. It goes to ActPay with the
            // recharge path, or without recharge reopens ActVideoChatFind.
            val needJoin: Boolean = (nimData.chatType != ChatType.IM) && (nimData.matchType == 1)
            if (toRecharge) {
                appViewModel.sToast(R.string.insuffcient_diamond_balance)
                ActPay.newInstance(this, ActPay.typeDiamond, 3, needJoin)
            } else if (needJoin) {
                ActVideoChatFind.start(this)
            }
            finish()
        } else {
            // A pending popAcWarning delays finish until its notice closes. Otherwise calls are
            // counted, and once the count exceeds acOnHool it resets. With acOnHool = 3, exits 1
            // to 3 finish directly; the 4th shows DialogAcCountOut and resets the count to 0.
            if (VideoChatManager.popAcWarning != null) {
                VideoChatManager.showAcNotice {
                    finish()
                }
            } else {
                VideoChatManager.acVideoCount += 1
                if (CacheAppData.getValue().acOnHool < VideoChatManager.acVideoCount) {
                    VideoChatManager.acVideoCount = 0
                    DialogAcCountOut(this) {
                        finish()
                    }.show()
                } else {
                    finish()
                }
            }
        }
    }

    private fun onRemoteUserLeft() {
        mDatabind.remoteVideoViewContainer.removeAllViews()
    }

    override fun onClick(v: View?) {
        // ClickUtil throttles rapid taps, and each branch below handles one view.
        if (!ClickUtil.canClick()) {
            return
        }
        if (v == mDatabind.ivExit) {
            levelAndExit(VideoChatManager.closeReasonType1)
        } else if (v == mDatabind.ivReport) {
            appViewModel.blackOrReport(
                this,
                nimData.neteaseAccid,
                4
            )
        } else if (v == mDatabind.ivSwitch) {
            // Switching cameras needs VIP level BIZID_3 and is refused while the camera is off;
            // without the level, the VIP dialog opens.
            if (DialogVip.checkVipLevel(DialogVip.BIZID_3)) {
                if (mDatabind.faceHide.isSelected) {
                    appViewModel.sToast(R.string.turned_off_camera)
                    return
                }
                AgoraRtcHelper.onSwitchCameraClicked()
            } else {
                DialogVip.newInstance(
                    this@ActVideoChat, DialogVip.vip2, DialogVip.BIZID_3
                )
            }
        } else if (v == mDatabind.ivMic) {
            // The toggle is read and written on VideoChatManager's flag, and the icon then mirrors
            // the result.
            VideoChatManager.muteLocalAduio(!VideoChatManager.isLocalAudioMute)
            mDatabind.ivMic.setSelected(VideoChatManager.isLocalAudioMute)
        } else if (v == mDatabind.ivVoice) {
            VideoChatManager.muteOhterAudio(!VideoChatManager.isOtherAudioMute)
            mDatabind.ivVoice.setSelected(VideoChatManager.isOtherAudioMute)
        } else if (v == mDatabind.ivMore) {
            DialogChatMore(this) {
                startVideoService()
            }.show()
        } else if (v == mDatabind.ivAddFriend) {
            // A selected button means a request is pending, so repeat taps do nothing. A result
            // above 0 shows a toast; 2 means already friends and hides the button; otherwise it
            // stays visible and is selected when the result is 1.
            if (mDatabind.ivAddFriend.isSelected) {
                return
            }
            val req = AddFriendReq()
            req.targetId = userInfo?.userId ?: 0
            req.type = 1
            appViewModel.addFriend(this, req) { item ->
                if (item > 0) {
                    appViewModel.sToast(getString(R.string.request_sent))
                }
                if (item == 2) {
                    beFriend()
                } else {
                    mDatabind.ivAddFriend.beVisiable(true)
                    mDatabind.ivAddFriend.setSelected(item == 1)
                }
            }
        } else if (v == mDatabind.tvMsg) {
            // The info bar and report button are hidden while the input dialog is open.
            mDatabind.llInfo.beVisiable(false)
            mDatabind.ivReport.beVisiable(false)
            dialogInput.show()
        } else if (v == mDatabind.localVideoViewContainer) {
            // Swapping needs a child view in both containers. It moves each first child into the
            // other container and flips isSmall. faceHide stays visible only for non-talent users
            // while the remote video is large.
            if (mDatabind.remoteVideoViewContainer.childCount < 1) {
                return
            }
            if (mDatabind.localVideoViewContainer.childCount < 1) {
                return
            }
            isSmall = !isSmall
            mDatabind.faceHide.beVisiable(!(appViewModel.userInfo.talentUser || !isSmall))
            showFaceMute()
            val remote = mDatabind.remoteVideoViewContainer.getChildAt(0)
            val small = mDatabind.localVideoViewContainer.getChildAt(0)
            mDatabind.localVideoViewContainer.removeAllViews()
            mDatabind.remoteVideoViewContainer.removeAllViews()
            mDatabind.localVideoViewContainer.addView(remote)
            mDatabind.remoteVideoViewContainer.addView(small)
        } else if (v == mDatabind.ivGift) {
            // The gift category depends on call type. A sent gift is shown locally and the ranking
            // refreshed.
            DialogGift(
                this, nimData.userId.toString(),
                if (nimData.chatType != ChatType.IM) "gift_picks" else "gift_message", 3
            ) {
                showGift(it)
                getGuardRank()
            }.show()
        } else if (v == mDatabind.ivPic) {
            userInfo?.let {
                DialogUserInfo(this, it).show()
            }
        } else if (v == mDatabind.flTimer) {
            currGoods?.let {
                googlePayHelper.pay(it)
            }
        } else if (v == mDatabind.llDiamond) {
            // Tells the peer about the payment before opening the diamond page.
            buyMessage()
            ActPay.newInstance(this, ActPay.typeDiamond)
        } else if (v == mDatabind.faceHide) {
            // faceHide's selected state means the camera is off. It is mirrored to ivSwitch and
            // VideoChatManager, and it hides the local preview.
            mDatabind.faceHide.setSelected(!mDatabind.faceHide.isSelected)
            mDatabind.ivSwitch.setSelected(mDatabind.faceHide.isSelected)
            VideoChatManager.muteLocalVideo(mDatabind.faceHide.isSelected)
            mDatabind.localVideoViewContainer.beVisiable(!mDatabind.faceHide.isSelected)
            if (mDatabind.faceHide.isSelected) {
                appViewModel.sToast(R.string.turned_off_camera)
            } else {
                appViewModel.sToast(R.string.turned_on_camera)
            }
        } else if (v == mDatabind.ivTransSwitch) {
            mDatabind.ivTransSwitch.setSelected(!mDatabind.ivTransSwitch.isSelected)
            VideoChatManager.muteLocalTran(mDatabind.ivTransSwitch.isSelected)
        } else if (v == mDatabind.ivBeauty) {
            // hasBeauty lets onStop know the panel may need hiding.
            hasBeauty = true
            mDatabind.flBeauty.beVisiable(true)
            val fm = this@ActVideoChat.supportFragmentManager
            BeautyEffetManager.showBeauty(
                fm, mEffectFragment, R.id.fl_effect_board
            )
        } else if (v == mDatabind.ivQuick) {
            // Quick phrases are sent with translation unless translation is muted.
            appViewModel.showQuickDialog(this@ActVideoChat) {
                addMsgText(
                    it.content,
                    !VideoChatManager.isMuteTran
                )
            }
        } else if (v == mDatabind.llTimer) {
            DialogACTimeTip(this).show()
        } else if (v == mDatabind.llGuard) {
            // Refreshes the guard total and top avatar, then opens the guard list, which needs the
            // peer profile loaded; the dialog's callback refreshes the ranking again.
            appViewModel.getRankList(
                if (appViewModel.userInfo.talentUser) {
                    appViewModel.userInfo.userId
                } else {
                    nimData.userId
                }
            ) { rank ->
                if (isFinishing || isDestroyed) return@getRankList
                mDatabind.tvGuard.setText(Utils.numToMoneyK(rank.targetInfo.totalWealth))
                rank.list.firstOrNull()?.let {
                    GlideLoader.loadCircle(mDatabind.ivGuard, it.pic)
                }
                userInfo?.let { user ->
                    DialogGuardListShow.show(this, user, rank) {
                        getGuardRank()
                    }
                }
            }
        } else if (v == mDatabind.ivGame) {
            // Without games, the list is reloaded instead of opening the dialog. The first
            // callback claims the free prop locally (receive = 1), clears the badge and shows
            // DialogHaveSing; the second opens an invite dialog for the chosen game.
            if (mViewModel.hasGame) {
                DialogChatGame(
                    this, gameList, mViewModel.giveProp, {
                        mViewModel.giveProp.receive = 1
                        if (!appViewModel.userInfo.talentUser) {
                            mDatabind.tvGameNew.beVisiable(mViewModel.giveProp.receive == 0)
                        }
                        DialogHaveSing(
                            this,
                            RespSinginItem().apply {
                                icon = mViewModel.giveProp.icon
                                name = mViewModel.giveProp.name
                                num = mViewModel.giveProp.oneNum
                                type = mViewModel.giveProp.type
                            }
                        ).show()
                    }, { item ->
                        DialogChatGameInvite(this, item, ActVideoChatOnClickGame(this)).show()
                    }
                )
                    .show()
            } else {
                getGame()
            }
        } else if (v == mDatabind.clGame) {
            appViewModel.sToast(R.string.in_the_game)
        }
    }

    /**
     * Blank or whitespace text is dropped. With no url, the message goes to the peer and shows the
     * own avatar; with a url, it is only added locally with that image. The local copy is tagged
     * with sysHimLanguage.
     */
    fun addMsgText(text: String, needTran: Boolean, url: String? = null) {
        if (text.trim().isNotEmpty()) {
            val msgItem = TNimData()
            msgItem.type = TNimType.find_message
            val data = NimData101()
            data.msg = text
            data.needTran = needTran
            msgItem.data = data
            if (url == null) {
                SendMessageUtil.sendNoticeMessage(nimData.neteaseAccid, msgItem)
            }
            data.sysLanguage = sysHimLanguage
            data.pic = if (url == null) {
                appViewModel.userInfo.pic
            } else {
                url
            }
            adapter.addData(data)
            mDatabind.rv.smoothScrollToPosition(adapter.data.size - 1)
        }
    }

    /**
     * Sends a bare time_paying notice with no payload to the peer; a talent user there sees the
     * user_paying toast.
     */
    fun buyMessage() {
        val msgItem = TNimData()
        msgItem.type = TNimType.time_paying
        SendMessageUtil.sendNoticeMessage(nimData.neteaseAccid, msgItem)
    }

    /**
     * Plays the effect if its url is non-empty. Each gift adds a danmu row, and 6 s later index 0
     * is removed: rows are appended and each lives 6 s, so the oldest goes first.
     */
    fun showGift(nimData102: NimData102) {
        if (nimData102.giftInfo.effectUrl.length > 0) {
            giftPlayer.play(nimData102.giftInfo.effectUrl)
        }
        danmuAdapter.addData(nimData102)
        handler.postDelayed({
            if (!isFinishing) {
                danmuAdapter.removeAt(0)
            }
        }, 6000)
    }

    /**
     * The floating window needs SYSTEM_ALERT_WINDOW. With it, the input dialog closes and
     * ChatVideoService starts with nimData; without it, DialogOpenSuspension asks, and if accepted
     * PermissionHelper requests it, reporting to ActVideoChatStartVideoService.
     */
    fun startVideoService() {
        if (PermissionHelper.hasPermiss(this, "android.permission.SYSTEM_ALERT_WINDOW")) {
            dialogInput.dismiss()
            ChatVideoService.start(this, nimData)
        } else {
            DialogOpenSuspension(this, 1) { item ->
                if (item) {
                    PermissionHelper.open(
                        this@ActVideoChat, arrayOf("android.permission.SYSTEM_ALERT_WINDOW")
                        , ActVideoChatStartVideoService(this@ActVideoChat))
                }
            }.show()
        }
    }

    fun hideEffect() {
        // Wrapped in runOnUiThread so any thread can call it.
        runOnUiThread {
            val fm = this@ActVideoChat.supportFragmentManager
            BeautyEffetManager.hideBeauty(fm, mEffectFragment)
            mDatabind.flBeauty.beVisiable(false)
        }
    }

    override fun layoutId(): Int {
        return R.layout.act_video_chat
    }

    override fun isSecure(): Boolean {
        return true
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun loadReq() {

    }

    /**
     * Back does nothing, so the call is left only through the exit paths above.
     */
    override fun onBackPressed() {
    }

}
