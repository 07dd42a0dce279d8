/*
 * Home screen fragment that shows a host panel to talent users (work switch, online timers, notice
 * list, earnings) and a matching panel to everyone else (diamonds, coins, VIP badge, sex filter,
 * free match count). freshStatu is the shared refresh: initView, ON_RESUME, user info changes and
 * each work open or close call it, and it does nothing unless a user is signed in and the fragment
 * is resumed. While a work session is open, openAcWork starts two self-reposting runnables on one
 * Handler: acNoticeRun polls notices every 30 s and acOnlineRun ticks online counters every
 * second. backAcClose, freshStatu (when the session is closed) and ON_DESTROY remove them.
 * EventBus messages drive opening and closing, and all taps go through a single throttled onClick.
 */
package com.draletia.xd.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorratro.platform.utils.runOnUiThread
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.adapter.FindAcNoticeAdapter
import com.draletia.xd.authuser.ActAcOver
import com.draletia.xd.base.BaseFragment
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.FragFindBinding
import com.draletia.xd.dialog.DialogAcCoinNotice
import com.draletia.xd.dialog.DialogAcHelper
import com.draletia.xd.dialog.DialogEmailList
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.ext.init
import com.draletia.xd.greendam.HttpUtil
import com.draletia.xd.main.manager.videochat.AcWorkManager
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.main.manager.videochat.agora.AgoraRtcHelper
import com.draletia.xd.main.manager.videochat.agora.beautyapi.bytedance.BeautyEffetManager
import com.draletia.xd.my.ActBox
import com.draletia.xd.my.ActPay
import com.draletia.xd.my.ActRanking
import com.draletia.xd.my.ActiviteCenterActivity
import com.draletia.xd.my.HostCenterActivity
import com.draletia.xd.utils.CacheAppData
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.CacheFindFilterUtil
import com.draletia.xd.utils.CacheFirstInAppUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.PermissionHelper
import com.draletia.xd.utils.XDLogUtil
import com.draletia.xd.utils.language.MultiLanguageService
import com.draletia.xd.viewmodel.FindViewModel
import com.netease.nim.uikit.common.util.sys.TimeUtil
import me.hgj.jetpackmvvm.util.startActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

/**
 * The lint warning is suppressed because texts are built by concatenation, as in acOnlineRun and
 * getRank.
 */
@SuppressLint("SetTextI18n")
class FragFind : BaseFragment<FindViewModel, FragFindBinding>(), View.OnClickListener {
    /**
     * Picks the asset from the language when first read; being lazy, it keeps that asset for the
     * fragment's life even if the language changes later.
     */
    val boxSign: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets,
            if (MultiLanguageService.isArLanguage()) "find_sign_a.pag" else "find_sign.pag"
        )
    }

    /**
     * Maps the cached filter code to icon and label: 2 gives the man icon, 3 the woman icon, and
     * any other value (for example 0) the "both" icon. Any exception from the cache or the binding
     * is caught and ignored, so the previous icon and text stay.
     */
    fun setSex() {
        try {
            when (CacheFindFilterUtil.value.sex) {
                2 -> {
                    mDatabind.ivSex.setImageResource(R.drawable.ic_find_sex_1)
                    mDatabind.tvSex.text = resources.getString(R.string.Man)
                }

                3 -> {
                    mDatabind.ivSex.setImageResource(R.drawable.ic_find_sex_2)
                    mDatabind.tvSex.text = resources.getString(R.string.Women)
                }

                else -> {
                    mDatabind.ivSex.setImageResource(R.drawable.ic_find_sex_0)
                    mDatabind.tvSex.text = getString(R.string.both)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Like boxSign, this and the next two PAG files choose their Arabic or English asset once, on
     * first access in initView.
     */
    val boxBox: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets,
            if (MultiLanguageService.isArLanguage()) "find_box_a.pag" else "find_box_e.pag"
        )
    }
    val boxUserTask: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets,
            if (MultiLanguageService.isArLanguage()) "pag_find_user_task_a.pag" else "pag_find_user_task_e.pag"
        )
    }

    val boxAcData: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets,
            if (MultiLanguageService.isArLanguage()) "pag_find_user_center_a.pag" else "pag_find_user_center_e.pag"
        )
    }

    /**
     * Used only for the open and close vibration pattern in acOpen and openAcWork.
     */
    val vibrator: Vibrator by lazy {
        mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    val boxEmail: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets,
            if (MultiLanguageService.isArLanguage()) "email_ar.pag" else "email_en.pag"
        )
    }
    /**
     * Loads the same asset names as boxEmail but as its own lazy property, bound to pagEmailAc for
     * the host panel.
     */
    val boxEmailAc: PAGFile by lazy {
        PAGFile.Load(
            mActivity.assets,
            if (MultiLanguageService.isArLanguage()) "email_ar.pag" else "email_en.pag"
        )
    }

    /**
     * boxWork and boxStartWork read the same asset and are bound to pag1 and pagStartWork.
     */
    val boxWork: PAGFile by lazy { PAGFile.Load(mActivity.assets, "working_new.pag") }
    val boxStartWork: PAGFile by lazy { PAGFile.Load(mActivity.assets, "working_new.pag") }
    var isFirst = true;

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        mDatabind.pagBox.setComposition(boxBox)
        mDatabind.pagBox.repeatCount = 0
        mDatabind.pagBox.play()

        mDatabind.pagSign.setComposition(boxSign)
        mDatabind.pagSign.repeatCount = 0
        mDatabind.pagSign.play()

        mDatabind.pagStartWork.setComposition(boxStartWork)
        mDatabind.pagStartWork.repeatCount = 0
        mDatabind.pagStartWork.play()

        mDatabind.pagUserTask.setComposition(boxUserTask)
        mDatabind.pagUserTask.repeatCount = 0
        mDatabind.pagUserTask.play()

        mDatabind.pagEmail.setComposition(boxEmail)
        mDatabind.pagEmail.repeatCount = 0
        mDatabind.pagEmail.play()

        mDatabind.pagEmailAc.setComposition(boxEmailAc)
        mDatabind.pagEmailAc.repeatCount = 0
        mDatabind.pagEmailAc.play()

        mDatabind.pagAcData.setComposition(boxAcData)
        mDatabind.pagAcData.repeatCount = 0
        mDatabind.pagAcData.play()

        // One typeface object is shared by the three number fields.
        val typeface = Typeface.createFromAsset(
            mActivity.assets, "fonts/Akrobat-ExtraBold.otf"
        )
        mDatabind.tvDiamond.setTypeface(typeface)
        mDatabind.tvUserCoin.setTypeface(typeface)
        mDatabind.tvCoin.setTypeface(typeface)

        // Every one of these views routes to onClick below, which picks the branch by comparing
        // the view.
        mDatabind.ivSwitch.setOnClickListener(this)
        mDatabind.ivRanking.setOnClickListener(this)
        mDatabind.ivRankingAc.setOnClickListener(this)
        mDatabind.llSex.setOnClickListener(this)
        mDatabind.ivVip.setOnClickListener(this)
        mDatabind.llCamera.setOnClickListener(this)
        mDatabind.llAudio.setOnClickListener(this)
        mDatabind.ivBeautyAc.setOnClickListener(this)
        mDatabind.flPermission.setOnClickListener(this)
        mDatabind.svagSearchClickUser.setOnClickListener(this)
        mDatabind.svagSearchClickAc.setOnClickListener(this)
        mDatabind.acFindTask.setOnClickListener(this)
        mDatabind.flDiamond.setOnClickListener(this)
        mDatabind.flUserCoin.setOnClickListener(this)
        mDatabind.llCoin.setOnClickListener(this)
        mDatabind.ivQuick.setOnClickListener(this)
        mDatabind.ivWhatsApp.setOnClickListener(this)
        mDatabind.tvStart.setOnClickListener(this)
        mDatabind.ivCenter.setOnClickListener(this)
        mDatabind.ivAcClose.setOnClickListener(this)
        mDatabind.ivPic.setOnClickListener(this)
        mDatabind.ivPicAc.setOnClickListener(this)
        mDatabind.pagBox.setOnClickListener(this)
        mDatabind.pagSign.setOnClickListener(this)
        mDatabind.pagUserTask.setOnClickListener(this)
        mDatabind.pagAcData.setOnClickListener(this)
        mDatabind.flWork.setOnClickListener(this)
        mDatabind.pagUserEvent.setOnClickListener(this)
        mDatabind.pagEmail.setOnClickListener(this)
        mDatabind.pagEmailAc.setOnClickListener(this)
        // An empty listener makes the beauty overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        mDatabind.flBeauty.setOnClickListener { }

        mDatabind.pag1.setComposition(boxWork)
        mDatabind.pag1.repeatCount = 0
        mDatabind.pag1.play()

        // Takes any event URL already stored, so the first resume can show the banner.
        appViewModel.hasEvent.value?.let { hasEventUrl = it }

        // stackFromEnd lines the notice rows up from the bottom of the list.
        mDatabind.rv.init(LinearLayoutManager(mActivity).apply {
            stackFromEnd = true
        }, acNoticeAdapter)

        // initView runs before resume, so this call usually returns at the onresume check; the
        // ON_RESUME handler repeats it.
        freshStatu()
    }

    /**
     * Pending event animation URL. An empty value means nothing to show; it is cleared once the
     * banner plays, so later resumes do not download it again.
     */
    var hasEventUrl: String = ""

    /**
     * Created with no Looper argument, so it posts to the thread that builds the fragment. Both
     * runnables and the delayed steps run through it.
     */
    private val handler = Handler()
    /**
     * Downloads the event animation and plays it in pagUserEvent. An empty path means the download
     * gave nothing, and hasEventUrl is kept so the next resume or hasEvent update tries again.
     */
    private fun showActivityEvent() {
        if (hasEventUrl.isNotEmpty()) {
            HttpUtil.downFileSimple(hasEventUrl) { _, path ->
                if (path.isEmpty()) return@downFileSimple
                // The UI work is posted through the handler rather than run inside the download
                // callback.
                handler.post {
                    XDLogUtil.e("FragFind showActivityEvent $  -->150")
                    mDatabind.pagUserEvent.setPath(path)
                    mDatabind.pagUserEvent.repeatCount = 0
                    mDatabind.pagUserEvent.play()
                    mDatabind.pagUserEvent.beVisiable(true)
                    hasEventUrl = ""
                }
            }
        }
    }

    /**
     * Mirrors the resumed state. It gates freshStatu, the event banner and reattaching the local
     * video.
     */
    var onresume = false
    override fun createObserver() {
        super.createObserver()
        // onresume must be set before freshStatu runs, or freshStatu would return at once.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                onresume = true;
                VideoChatManager.showOrDissAcOpenWindow(true);
                freshStatu()

                mViewModel.getDiamon()
                mDatabind.ivCamera.isSelected =
                    PermissionHelper.hasPermiss(mActivity, Manifest.permission.CAMERA)
                mDatabind.ivAudio.isSelected =
                    PermissionHelper.hasPermiss(mActivity, Manifest.permission.RECORD_AUDIO)

                // Reattaches the local camera preview to this screen's container on each resume.
                AgoraRtcHelper.setLocalVideo(mDatabind.localVideoViewContainer)
                // The permission overlay is hidden only when both camera and microphone are
                // granted; missing either shows it.
                if (mDatabind.ivCamera.isSelected && mDatabind.ivAudio.isSelected) {
                    mDatabind.flPermission.beVisiable(false)
                } else {
                    mDatabind.flPermission.beVisiable(true)
                }
                showActivityEvent()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                onresume = false
                VideoChatManager.findPause()
            }

            // Stops both runnable chains. Without this they would keep reposting after the
            // fragment is destroyed.
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                handler.removeCallbacks(acNoticeRun)
                handler.removeCallbacks(acOnlineRun)
            }
        })
        // A successful response opens the sex picker; setSex runs when it calls back.
        mViewModel.sexList.observe(this) {
            // The sex list response is handed to a helper that shows the picker.
            parseState(it, FragFindSexListObserver(this))
        }

        // User info changes refresh the panels only while the fragment is resumed.
        appViewModel.userInfoTemp.observeInFragment(this) {
            if (onresume) freshStatu()
        }
        appViewModel.appDiamon.observeInFragment(this) {
            mDatabind.tvDiamond.text = appViewModel.diamond
        }

        appViewModel.appRankLv.observeInFragment(this) {
            getRank(it)
        }

        appViewModel.appCoin.observeInFragment(this) {
            mDatabind.tvUserCoin.text = appViewModel.coin
        }

        // This feeds tvCoin from the fragment's own view model, while tvDiamond comes from
        // appViewModel.
        mViewModel.diamon.observe(this) { mDatabind.tvCoin.text = it }

        appViewModel.userTaskNumber.observeInFragment(this) {
            upUserTaskNum()
        }
        appViewModel.emailCount.observeInFragment(this) {
            upEmailNum()
        }

        // Takes the new URL and, if resumed, tries to show it now; otherwise the next resume shows
        // it.
        appViewModel.hasEvent.observeInFragment(this) {
            hasEventUrl = it
            if (onresume) showActivityEvent()
        }

        // Maps the RTC quality code to a colour and label: 1 to 3 give the good signal, 4 the
        // normal signal, and any other value (for example 0 or 5) the bad signal.
        appViewModel.rtcStats.observeInFragment(this) {
            when (it) {
                1, 2, 3 -> {
                    mDatabind.ivNetWork.setImageResource(R.drawable.shape_circle_11c89f)
                    mDatabind.tvNetWork.text = getString(R.string.goodsig)
                }

                4 -> {
                    mDatabind.ivNetWork.setImageResource(R.drawable.shape_circle_ffdb26)
                    mDatabind.tvNetWork.text = getString(R.string.normalsig)
                }

                else -> {
                    mDatabind.ivNetWork.setImageResource(R.drawable.shape_circle_f22a3b)
                    mDatabind.tvNetWork.text = getString(R.string.badsig)
                }
            }
        }
    }

    /**
     * When the host's video call ends, asks for the close task and reloads the diamond count one
     * second later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgAcVideoClose) {
        mViewModel.getAcCloseTask(FragFindAcCloseTaskIgnored)
        handler.postDelayed({
            mViewModel.getDiamon()
        }, 1000)
    }

    /**
     * Counts acNoticeRun rounds. openAcWork sets it to 10 so the very first round runs the session
     * check.
     */
    var timeIndex = 0

    private val acNoticeAdapter = FindAcNoticeAdapter()

    /**
     * These accessors expose the private adapter, handler and runnables outside the class.
     */
    fun getAcNoticeAdapter() = acNoticeAdapter
    fun getHandler() = handler

    // Polls the notice list every 30 s; every tenth round re-checks the open session
    private val acNoticeRun: Runnable = object : Runnable {
        override fun run() {
            mViewModel.getInstru(FragFindAcNoticeRun(this@FragFind))
            // Trace: after openAcWork, index 10 runs the check, resets to 0 and increments to 1.
            // Nine more rounds bring it back to 10, so the check runs every tenth round, about
            // every 300 s. The check only runs for talent users whose session is still open.
            if (timeIndex >= 10) {
                if (appViewModel.userInfo.talentUser && VideoChatManager.isAcOpen()) {
                    FragFindAcCloseCheck(this@FragFind)()
                }
                timeIndex = 0
            }
            // The runnable reposts itself every 30 s until removeCallbacks stops the chain.
            timeIndex++
            handler.postDelayed(this, 30 * 1000)
        }
    }

    fun getAcNoticeRun() = acNoticeRun


    /**
     * Ticks once per second. It shows the current counters, then increments them, so onlineTime 59
     * is shown as 59 and becomes 60.
     */
    private val acOnlineRun: Runnable = object : Runnable {
        override fun run() {
            // The UI update is skipped once the activity is finishing or the fragment is detached,
            // but counting and reposting go on.
            if (!mActivity.isFinishing && !isDetached) {
                mDatabind.tvTime.text = mActivity.getString(R.string.Online) + ": " +
                        TimeUtil.timeConversion(VideoChatManager.onlineTime.toLong())
                mDatabind.tvTimeToday.text = String.format(
                    mActivity.getString(R.string.today_online),
                    TimeUtil.timeConversion(VideoChatManager.onlineTimeToday.toLong())
                )
            }
            VideoChatManager.onlineTime++
            VideoChatManager.onlineTimeToday++
            handler.postDelayed(this, 1000)
        }
    }
    fun getAcOnlineRun() = acOnlineRun

    /**
     * The early returns mean no user id below 1 and no refresh while paused.
     */
    private fun freshStatu() {
        if (appViewModel.userInfo.userId < 1) return
        if(!onresume)return
        upEmailNum()
        // With no rank value known, 999 is passed, which getRank shows as the placeholder.
        getRank(appViewModel.appRankLv.value ?: 999)
        val isTalentUser = appViewModel.userInfo.talentUser
        // While the beauty board is open, clAc stays hidden; hideEffect shows it again.
        if (!beautyModel) {
            mDatabind.clAc.beVisiable(isTalentUser)
        }
        mDatabind.clUser.beVisiable(!isTalentUser)
        if (isTalentUser) {
            mDatabind.ivPicAc.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
            mDatabind.ivBeautyNew.beVisiable(CacheAppUrlUtil.getBeautyNew())
            // The off label and the working row are swapped by session state, as the work switch
            // callback in onClick also does.
            if (VideoChatManager.isAcOpen()) {
                mDatabind.tvOff.beVisiable(false)
                mDatabind.llWork.beVisiable(true)
            } else {
                mDatabind.tvOff.beVisiable(true)
                mDatabind.llWork.beVisiable(false)
            }
            if (appViewModel.userInfo.acCustomerService.isNotEmpty()) {
                mDatabind.ivWhatsApp.beVisiable(true)
            }

            mDatabind.clAcClose.beVisiable(!VideoChatManager.isAcOpen())
            mDatabind.clAcOpen.beVisiable(VideoChatManager.isAcOpen())
            mDatabind.clAcData.beVisiable(VideoChatManager.isAcOpen())
            // With the session closed, both timers are stopped, so resuming with a closed session
            // halts any running chain.
            if (!VideoChatManager.isAcOpen()) {
                handler.removeCallbacks(acNoticeRun)
                handler.removeCallbacks(acOnlineRun)
            }
            // The disabled list holds ids as strings, so the cached id is converted before the
            // lookup. Cached ids of 0 or below skip the check.
            val appData = CacheAppData.value
            if(appData.userId>0){
                if(appData.beautyDisabledUserIds.contains(appData.userId.toString())){
                    mDatabind.ivBeautyAc.beVisiable(false)
                    mDatabind.ivBeautyNew.beVisiable(false)
                }
            }
        } else {
            upUserTaskNum()
            mDatabind.tvDiamond.text = appViewModel.diamond
            mDatabind.tvUserCoin.text = appViewModel.coin
            mDatabind.ivPic.upHead(appViewModel.userInfo.pic, appViewModel.userInfo.frameUrl)
            // The coin entry is only ever made visible here; nothing in freshStatu hides it again.
            if (appViewModel.isNormalMode(mActivity)) mDatabind.flUserCoin.beVisiable(true)
            // VIP types 1 to 3 have their own logo; any other value, such as 0, shows the plain
            // logo.
            when (appViewModel.userInfo.vipType) {
                1 -> mDatabind.ivVip.setImageResource(R.drawable.ic_vip_logo_1)
                2 -> mDatabind.ivVip.setImageResource(R.drawable.ic_vip_logo_2)
                3 -> mDatabind.ivVip.setImageResource(R.drawable.ic_vip_logo_3)
                else -> mDatabind.ivVip.setImageResource(R.drawable.ic_vip_logo_0)
            }

            // The free match count is shown only when it is above zero. For example 3 shows "3",
            // and 0 hides the row.
            appViewModel.getOff { item ->
                if (item.giveInfo.residueMatchCount > 0) {
                    mDatabind.tvMathNum.text = item.giveInfo.residueMatchCount.toString()
                    mDatabind.llMathNum.beVisiable(true)
                } else {
                    mDatabind.llMathNum.beVisiable(false)
                }
            }
            setSex();
        }

    }

    /**
     * Invoked as next() from the search button. Only normal users start matching; others get a
     * waiting toast.
     */
    operator fun next() {
        if (appViewModel.userInfo.isNormalUser()) {
            ActVideoChatFind.start(mActivity)
        } else {
            appViewModel.sToast(getString(R.string.agenctiswaiting))
        }
    }
    /**
     * Only applies to talent users. If the cached flag is set, the helper dialog is shown
     * directly; otherwise the amount is fetched first and the coin notice dialog is shown with it.
     */
    override fun loadReq() {
        if (appViewModel.userInfo.talentUser) {
            if (CacheAppUrlUtil.getAcMoney()) {
                DialogAcHelper.show(mActivity, DialogAcHelper.kaibo)
            } else {
                mViewModel.acMoney {
                    DialogAcCoinNotice(mActivity, it, FragFindLoadReqShowHelper(this@FragFind)).show()
                }
            }
        }
    }

    /**
     * Resets the UI only, without asking VideoChatManager to close; fouceClose does both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acClose(msg: EventMsg.MsgAcClose) {
        backAcClose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msgNotify(msg: EventMsg.MsgMsgNotify) {
        mDatabind.viewNotify.beVisiable(true)
        mDatabind.viewNotify.update(msg.msgNoticeBean)
    }

    /**
     * Reattaches the preview only when resumed, the same as the ON_RESUME handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acClose(msg: EventMsg.MsgFindShowVideo) {
        if (onresume) {
            AgoraRtcHelper.setLocalVideo(mDatabind.localVideoViewContainer)
        }
    }

    /**
     * An open message starts work only if the manager confirms the session is open. When not
     * resumed, false is passed to the window call, whereas ON_RESUME passes true. A close message
     * vibrates and closes only if the session is still open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun acOpen(msg: EventMsg.MsgAcOpen) {
        if (msg.open) {
            if (VideoChatManager.isAcOpen()) {
                openAcWork()
                if (!onresume) VideoChatManager.showOrDissAcOpenWindow(false);
            }
        } else {
            if (VideoChatManager.isAcOpen()) {
                // Pattern: wait 200 ms, vibrate 300, wait 200, vibrate 300. A repeat index of -1
                // plays it once.
                vibrator.vibrate(longArrayOf(200, 300, 200, 300), -1)
                acClose()
            }
        }
    }

    /**
     * Closes the session through the manager, then resets the UI. Unlike acClose, it never opens
     * ActAcOver.
     */
    internal fun fouceClose() {
        VideoChatManager.doAcClose()
        backAcClose()
    }
    /**
     * Stops both timers and empties the view model list and the adapter, so no notices remain,
     * then refreshes the panels.
     */
    private fun backAcClose() {
        handler.removeCallbacks(acNoticeRun)
        handler.removeCallbacks(acOnlineRun)
        mViewModel.acDocList.clear()
        acNoticeAdapter.setList(null)
        freshStatu();
    }

    /**
     * True while the beauty board is shown. The ivBeautyAc click sets it and hideEffect clears it.
     */
    private var beautyModel = false
    fun getBeautyModel() = beautyModel
    fun setBeautyModel(beautyModel: Boolean) {
        this.beautyModel = beautyModel
    }

    /**
     * The lazy property's generated getter would have the same JVM name as getMEffectFragment
     * below, so it is renamed.
     */
    @get:JvmName("mEffectFragmentLazy")
    private val mEffectFragment by lazy {
        BeautyEffetManager.generateEffectFragment(FragFindEffectFragment(this))
    }

    fun getMEffectFragment() = mEffectFragment

    /**
     * ClickUtil throttles repeated taps. Every view but flPermission plays the scale animation,
     * and flPermission's branch is empty, so its tap does nothing else.
     */
    override fun onClick(v: View) {
        if (!ClickUtil.canClick()) return;
        if (v != (mDatabind.flPermission)) clickAnimal(v);
        when (v) {
            (mDatabind.ivSwitch) -> if (DialogVip.checkVipLevel(DialogVip.BIZID_3)) AgoraRtcHelper.onSwitchCameraClicked() else DialogVip.newInstance(
                mActivity as Context, DialogVip.vip2,
                DialogVip.BIZID_3
            )

            (mDatabind.ivVip) -> {
                // Users without VIP (type below 1) open the level 3 page; others open their own
                // level. For example type 0 opens 3, and type 2 opens 2.
                DialogVip.newInstance(
                    mActivity as Context,
                    if (appViewModel.userInfo.vipType < 1) 3 else appViewModel.userInfo.vipType
                )
            }
            (mDatabind.llSex) -> {
                mViewModel.getSex()
            }
            (mDatabind.llCamera) -> PermissionHelper.open(
                mActivity,
                arrayOf(Manifest.permission.CAMERA), FragFindCameraPermissionIgnored
            )

            (mDatabind.llAudio) -> PermissionHelper.open(
                mActivity, arrayOf(
                    Manifest.permission.RECORD_AUDIO
                ), FragFindAudioPermissionIgnored
            )

            (mDatabind.ivBeautyAc) -> {
                // Enters beauty mode: clears the "new" badge for good, hides the host panel,
                // notifications and ranking, and shows the effect board in fl_effect_board.
                CacheAppUrlUtil.setBeautyNew(false);
                mDatabind.ivBeautyNew.beVisiable(false)
                mDatabind.viewNotify.beVisiable(false)
                mDatabind.ivRankingAc.beVisiable(false)
                mDatabind.clAc.beVisiable(false);
                mDatabind.flBeauty.beVisiable(true);
                beautyModel = true;
                BeautyEffetManager.showBeauty(childFragmentManager, mEffectFragment, R.id.fl_effect_board)
            }
            (mDatabind.flPermission) -> {

            }

            (mDatabind.svagSearchClickUser) -> next()
            (mDatabind.flDiamond) -> ActPay.newInstance(
                mActivity as Context,
                ActPay.typeDiamond,
                2
            )

            (mDatabind.flUserCoin) -> ActPay.newInstance(mActivity as Context, ActPay.typeCoin, 2)
            (mDatabind.llCoin) -> startActivity<HostCenterActivity>()
            (mDatabind.ivQuick) -> {
                // Records that the quick reply entry has been used before opening its dialog.
                CacheFirstInAppUtil.setValue(CacheFirstInAppUtil.key_first_quick, true)
                appViewModel.showQuickDialog(mActivity, FragFindQuickReplyIgnored)
            }

            (mDatabind.ivWhatsApp) -> appViewModel.toWhatsApp(FragFindWhatsAppResultIgnored)
            (mDatabind.tvStart), (mDatabind.ivAcClose), (mDatabind.flWork) -> AcWorkManager.showAcOpen {
                // After the work dialog closes, syncs the off label and the working row with the
                // session state.
                if (VideoChatManager.isAcOpen()) {
                    mDatabind.tvOff.beVisiable(false)
                    mDatabind.llWork.beVisiable(true)
                } else {
                    mDatabind.tvOff.beVisiable(true)
                    mDatabind.llWork.beVisiable(false)
                }
            }

            (mDatabind.ivCenter) -> startActivity<HostCenterActivity>()
            (mDatabind.acFindTask) -> startActivity<ActAcDayTask>()
            (mDatabind.ivPic), (mDatabind.ivPicAc) -> ActMy.start(mActivity)
            (mDatabind.pagBox) -> ActBox.newInstance(mActivity)
            (mDatabind.pagSign) -> ActiviteCenterActivity.newInstance(mActivity)
            (mDatabind.pagUserTask) -> ActUserTask.start(mActivity)
            (mDatabind.ivRanking) -> ActRanking.newInstance(mActivity)
            (mDatabind.ivRankingAc) -> ActRanking.newInstance(mActivity, 4, 1)
            (mDatabind.pagAcData) -> {
                // Hides the data tip before opening the data screen.
                mDatabind.llAcDataTip.beVisiable(false)
                startActivity<ActAcOver>()
            }

            (mDatabind.pagUserEvent) -> ActRanking.newInstance(mActivity, 1)
            (mDatabind.pagEmail) -> {
                DialogEmailList(mActivity).show()
            }
            (mDatabind.pagEmailAc) -> {
                DialogEmailList(mActivity).show()
            }
        }
    }

    /**
     * Returns early if the open panel is already visible, so a repeated open message does not
     * restart the timers or reset the online time.
     */
    private fun openAcWork() {
        if (mDatabind.clAcOpen.visibility == View.VISIBLE) return
        vibrator.vibrate(longArrayOf(200, 300, 200, 300), -1)
        handler.removeCallbacks(acNoticeRun)
        handler.removeCallbacks(acOnlineRun)
        // Session time restarts from 0 while today's total is kept. timeIndex 10 makes the first
        // notice round run the session check.
        VideoChatManager.onlineTime = 0;
        timeIndex = 10;
        mDatabind.rv.beVisiable(false)
        mDatabind.tvTime.beVisiable(false)
        mDatabind.ivAcClose.beVisiable(false)
        // The search animation plays for 3 s, then the static view, list, timer and close button
        // come back, unless the screen is gone by then.
        mDatabind.svagSearchClickAc.startAnimation()
        mDatabind.svagSearchClickAc2.beVisiable(false)
        mDatabind.svagSearchClickAc.beVisiable(true)
        mDatabind.llAcDataTip.beVisiable(true)
        freshStatu()
        handler.postDelayed({
            if (!mActivity.isFinishing && !isDetached) {
                mDatabind.svagSearchClickAc.stopAnimation(true)
                mDatabind.svagSearchClickAc.beVisiable(false)
                mDatabind.svagSearchClickAc2.beVisiable(true)
                mDatabind.rv.beVisiable(true)
                mDatabind.tvTime.beVisiable(true)
                mDatabind.ivAcClose.beVisiable(true)
            }
        }, 3 * 1000)

        // Removing both callbacks right before posting keeps only one chain of each runnable.
        handler.removeCallbacks(acNoticeRun)
        handler.removeCallbacks(acOnlineRun)
        handler.post(acNoticeRun)
        handler.post(acOnlineRun)
    }

    /**
     * The manager callback's flag decides whether the data screen opens after the UI is reset.
     */
    fun acClose() {
        VideoChatManager.acOpenOrClose(false) {
            backAcClose()
            if(it) startActivity<ActAcOver>()
        }
    }

    private fun clickAnimal(v: View?) {
        v?.startAnimation(AnimationUtils.loadAnimation(mActivity, R.anim.anim_scale_click))
    }

    /**
     * A null count shows as 0.
     */
    private fun upUserTaskNum() {
        mDatabind.tvUserBountyNumber.update(appViewModel.userTaskNumber.value ?: 0)
    }

    private fun upEmailNum() {
        mDatabind.tvEmailNumber.update(appViewModel.emailCount.value ?: 0)
        mDatabind.tvEmailNumberAc.update(appViewModel.emailCount.value ?: 0)
    }

    /**
     * Wrapped in runOnUiThread so it can be called from other threads. It undoes what the
     * ivBeautyAc click hid and clears beautyModel.
     */
    fun hideEffect() {
        runOnUiThread {
            BeautyEffetManager.hideBeauty(childFragmentManager, mEffectFragment)
            mDatabind.flBeauty.beVisiable(false)
            mDatabind.clAc.beVisiable(true);
            mDatabind.viewNotify.beVisiable(true)
            mDatabind.ivRankingAc.beVisiable(true)
            beautyModel = false;
        }

    }

    /**
     * A value of 999 or more shows the placeholder. For example 12 gives "No.12", and 1000 gives
     * "No.- -". Both panels' ranking views are set.
     */
    fun getRank(it: Int) {
        mDatabind.ivRanking.text = if (it >= 999) "No.- -" else "No.$it"
        mDatabind.ivRankingAc.text = if (it >= 999) "No.- -" else "No.$it"
    }

    override fun layoutId(): Int = R.layout.frag_find
}
