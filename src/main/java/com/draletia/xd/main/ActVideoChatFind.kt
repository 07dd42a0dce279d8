/*
 * Runs a random video-chat matching screen. It plays a muted, looping background clip chosen by
 * the saved sex filter, then repeatedly asks VideoChatManager to find a partner. Three Runnables
 * on one Handler drive the cycle: runFind starts a search, runNext drops the current candidate,
 * and runExit leaves the screen. Match results arrive as TNimData on EventBus and are parsed into
 * NimData1010; the candidate is then accepted at once or after a tap on tvStart. When xujia() is
 * true, a preset candidate from getFalseAc is shown first and the real search targets that
 * candidate's userId only after a tap.
 */
package com.draletia.xd.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.BaseActivity
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.ActVideoChatFindBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.request.ReqEvent
import com.draletia.xd.my.ActPay
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.nimdata.TNimData
import com.draletia.xd.nimdata.TNimType
import com.draletia.xd.utils.CacheFindFilterUtil
import com.draletia.xd.utils.CacheFirstInAppUtil
import com.draletia.xd.utils.CacheNotify
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.DatetimeUtil
import com.draletia.xd.viewmodel.VideoChatFindViewModel
import com.netease.nim.uikit.support.glide.GlideLoader
import java.lang.reflect.Type
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActVideoChatFind : BaseActivity<VideoChatFindViewModel, ActVideoChatFindBinding>(),
    View.OnClickListener {
    /**
     * Created in initView and stopped and released in onDestroy.
     */
    var videoPlayer: ExoPlayer? = null
    /**
     * Screen-entry timestamp, sent as the remark of the "stay" event in onDestroy.
     */
    var start = ""
    /**
     * Reset on every find() and sent with the "record" event when a partner is found, so that
     * event spans one search.
     */
    var findStartTime = ""
    /**
     * Each Runnable checks isFinishing, so a callback still queued after finish() does nothing.
     */
    val runFind: Runnable = Runnable {
        if (!isFinishing) {
            find()
        }
    }
    val runExit: Runnable = Runnable {
        if (!isFinishing) {
            exit()
        }
    }
    val runNext: Runnable = Runnable {
        if (!isFinishing) {
            next()
        }
    }
    /**
     * Every delayed step is posted here, so removeCallbacks with these same Runnable objects
     * cancels it.
     */
    val handler = Handler()
    override fun initView(savedInstanceState: Bundle?) {
        // Cleared again in onDestroy.
        VideoChatManager.setInRandom(true)
        // Read once per screen. When it is true, candidates are accepted without a tap and xujia()
        // is always false.
        autoStart = CacheNotify.getValue(CacheNotify.key_match_auto, false)
        registerEvent()
        start = DatetimeUtil.getDateCurr()
        mDatabind.ivBack.setOnClickListener(this)
        mDatabind.tvNext.setOnClickListener(this)
        mDatabind.ivExit.setOnClickListener(this)
        videoPlayer = ExoPlayer.Builder(this).build()
        videoPlayer?.setVolume(0f)
        mDatabind.player.setPlayer(videoPlayer)
        val mediaItem: MediaItem
        val url: String
        // A filter of 2 picks the man assets and 3 the woman assets; any other value, including 1
        // (both), picks the mixed ones.
        when (CacheFindFilterUtil.getValue().sex) {
            2 -> {
                mDatabind.ivBg.setImageResource(R.drawable.bg_chat_man)
                url = "video_find_man.mp4"
            }

            3 -> {
                mDatabind.ivBg.setImageResource(R.drawable.bg_chat_woman)
                url = "video_find_woman.mp4"
            }

            else -> {
                mDatabind.ivBg.setImageResource(R.drawable.bg_chat_both)
                url = "video_find_both.mp4"
            }
        }
        mediaItem = MediaItem.fromUri("file:///android_asset/$url")
        videoPlayer?.setMediaItem(mediaItem)
        // The clip loops forever; volume was set to 0, so it is silent.
        videoPlayer?.setRepeatMode(Player.REPEAT_MODE_ONE)
        videoPlayer?.prepare()
        videoPlayer?.play()
        // The static image covers the player for 500 ms, and the first search starts at 2000 ms.
        handler.postDelayed({
            if (!isFinishing) {
                beVisiable(mDatabind.ivBg, false)
            }
        }, 500)
        handler.postDelayed(runFind, 2000)
    }

    /**
     * Joining is set when a success event is taken, so repeated success events are ignored until
     * find() or exit() sets Finding again.
     */
    enum class FindType {
        Finding, Joining
    }

    var findType = FindType.Finding
    fun find() {
        VideoChatManager.leaveChannel()
        beVisiable(mDatabind.ivBack, false)
        findStartTime = DatetimeUtil.getDateCurr()
        findType = FindType.Finding
        if (xujia()) {
            // On a tap with fewer than 10 diamonds (for example 9), payment opens and the screen
            // exits; otherwise the pending skip is cancelled and the search targets this user. A
            // failed fetch exits.
            mViewModel.getFalseAc({ data1010 ->
                setDataUI(data1010)
                mDatabind.tvStart.setOnClickListener {
                    if (ClickUtil.canClick()) {
                        if (xujia() && appViewModel.diamondLong < 10) {
                            ActPay.newInstance(this, ActPay.Companion.typeDiamond)
                            exit()
                        } else {
                            beVisiable(mDatabind.llStart, false)
                            beVisiable(mDatabind.tvWatting, true)
                            handler.removeCallbacks(runNext)
                            realFind(data1010.userId)
                        }
                    }
                }
            }, {
                exit()
            })
        } else {
            realFind()
        }
    }

    var autoStart = false
    /**
     * A userId of 0 means no specific target. On success, runExit fires after 15 s unless a match
     * cancels it. Error 1009 opens payment and 1008 posts the VIP event; every error exits.
     */
    private fun realFind(userId: Int = 0) {
        VideoChatManager.startFind(1, userId, {
            handler.postDelayed(runExit, 15000)
        }, {
            if (it.errCode == 1009) {
                ActPay.newInstance(this, ActPay.Companion.typeDiamond)
            } else if (it.errCode == 1008) {
                EventBus.getDefault().post(EventMsg.MsgMatchVip())
            }
            exit()
        })
    }


    /**
     * The candidate currently offered, used to refuse its room and to match find_cancel; it is
     * null while searching.
     */
    var data1010Temp: NimData1010? = null
    fun next() {
        // With the both filter, a pending candidate being skipped is reported to the user as
        // having left.
        if (data1010Temp != null && isBothMatch()) {
            sToast(R.string.this_user_has_left)
        }
        // Set back to true so that leaving the app while searching again ends the screen.
        autoBack = true
        handler.removeCallbacks(runNext)
        handler.removeCallbacks(runExit)
        data1010Temp?.let {
            VideoChatManager.refuseFind(it.roomNo)
        }
        data1010Temp = null
        VideoChatManager.leaveChannel()
        mDatabind.tvStart.setOnClickListener(null)
        beVisiable(mDatabind.clLoading, true)
        beVisiable(mDatabind.llInfo, false)
        beVisiable(mDatabind.ivBack, true)
        // The loading view returns at once, and the next search starts 2 s later.
        handler.postDelayed(runFind, 2000)
    }

    /**
     * The view changes go through runOnUiThread because this can be called from the getFalseAc
     * callback. The timer reset below restarts a 10 s window, after which runNext skips the
     * candidate.
     */
    fun setDataUI(data1010: NimData1010) {
        runOnUiThread {
            if (data1010.sex == 1) {
                mDatabind.ivSex.setImageResource(R.drawable.icon_sex_man)
            } else {
                mDatabind.ivSex.setImageResource(R.drawable.icon_sex_woman)
            }
            GlideLoader.load(mDatabind.ivPic, data1010.pic)
            mDatabind.tvName.setText(data1010.nickName)
            if (autoStart) {
                beVisiable(mDatabind.llStart, false)
                beVisiable(mDatabind.tvWatting, true)
            } else {
                beVisiable(mDatabind.llStart, true)
                beVisiable(mDatabind.tvWatting, false)
            }
            beVisiable(mDatabind.llInfo, true)
            beVisiable(mDatabind.clLoading, false)
            // Any exception in the diamond checks is swallowed, leaving the tip and button text
            // unchanged.
            try {
                // The flag is stored before the tip is shown, so llNewNext appears only the first
                // time the user has at least 10 diamonds.
                if (xujia() && appViewModel.diamond.toInt() >= 10 && !CacheFirstInAppUtil.getValue(
                        CacheFirstInAppUtil.key_first_newnext
                    )
                ) {
                    CacheFirstInAppUtil.setValue(CacheFirstInAppUtil.key_first_newnext, true)
                    beVisiable(mDatabind.llNewNext, true)
                } else {
                    beVisiable(mDatabind.llNewNext, false)
                }
                if (xujia() && appViewModel.diamondLong < 10) {
                    mDatabind.tvStart.setText(R.string.Accept_for_10_Diamonds)
                } else {
                    mDatabind.tvStart.setText(R.string.Start)
                }
            } catch (_: Exception) {
            }
        }
        handler.removeCallbacks(runNext)
        handler.removeCallbacks(runExit)
        handler.postDelayed(runNext, 10000)
    }

    // Whether matching first shows a preset candidate (from getFalseAc) instead of searching directly
    fun xujia(): Boolean {
        // Example: xLevel 0, autoStart false, and filter 3 gives true; filter 1 or 2, or any other
        // xLevel, gives false.
        return appViewModel.userInfo.xLevel == 0 && !autoStart && !isBothMatch() && CacheFindFilterUtil.getValue()
            .sex != 2
    }

    fun isBothMatch(): Boolean {
        // Filter value 1 means both sexes.
        return CacheFindFilterUtil.getValue().sex == 1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNimNotify(data: TNimData) {
        if (data.type == TNimType.find_succ || data.type == TNimType.find_online_succ) {
            if (findType == FindType.Finding) {
                findType = FindType.Joining
                // Cleared so that onStop during joining does not end the match, for example when
                // another screen covers this one.
                autoBack = false
                appViewModel.event(
                    ReqEvent(
                        name = "match",
                        name2 = "record",
                        remark = findStartTime,
                        remark2 = DatetimeUtil.getDateCurr()
                    )
                )
                val data1010: NimData1010
                val type: Type = object : TypeToken<NimData1010>() {}.type
                // Any payload that does not start with "{" is replaced by "{}", so parsing yields
                // a default NimData1010 instead of reading non-object data.
                val json: String = data.data?.toString() ?: ""
                val str: String = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                    json
                } else {
                    "{}"
                }
                data1010 = JSON.parseObject<NimData1010>(str, type)
                data1010Temp = data1010
                // On the preset path the user has already tapped Start, so the match is accepted
                // directly.
                if (xujia()) {
                    doStart(data1010)
                } else {
                    setDataUI(data1010)
                    if (autoStart) {
                        doStart(data1010)
                    } else {
                        mDatabind.tvStart.setOnClickListener {
                            if (ClickUtil.canClick()) {
                                doStart(data1010)
                            }
                        }
                    }
                }
            }
        } else if (data.type == TNimType.find_null) {
            next()
        } else if (data.type == TNimType.find_cancel) {
            val data1010: NimData1010
            val type: Type = object : TypeToken<NimData1010>() {}.type
            val json: String = data.data?.toString() ?: ""
            val str: String = if (!TextUtils.isEmpty(json) && json.startsWith("{")) {
                json
            } else {
                "{}"
            }
            data1010 = JSON.parseObject<NimData1010>(str, type)
            // Only a cancel for the current candidate skips ahead. When data1010Temp is null the
            // comparison with null is false, so the event is ignored.
            if (data1010.userId == data1010Temp?.userId) {
                next()
            }
        }
    }

    private fun doStart(data1010: NimData1010) {
        // After accepting, a fresh 10 s runNext waits for the other side. Both-filter matches are
        // tagged BOTH before the data is handed to the manager, and robot matches exit at once.
        VideoChatManager.agreeFind(data1010.roomNo) {
            handler.removeCallbacks(runNext)
            handler.removeCallbacks(runExit)
            handler.postDelayed(runNext, 10000)
            beVisiable(mDatabind.llStart, false)
            beVisiable(mDatabind.tvWatting, true)
            if (isBothMatch()) {
                data1010.chatType = ActVideoChat.ChatType.BOTH
            }
            VideoChatManager.setData(data1010)
            if (data1010.isRobot) {
                exit()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMsg.MsgVideoUserJoin) {
        exit()
    }

    override fun onStop() {
        super.onStop()
        // autoBack is false only while joining, so going to the background at any other time
        // cancels the search.
        if (autoBack) {
            exit()
        }
    }

    var autoBack = true
    /**
     * All three pending steps are removed before cancelFind and finish, so no queued step runs
     * afterwards.
     */
    fun exit() {
        autoBack = true
        data1010Temp = null
        findType = FindType.Finding
        handler.removeCallbacks(runFind)
        handler.removeCallbacks(runNext)
        handler.removeCallbacks(runExit)
        VideoChatManager.cancelFind()
        finish()
    }

    override fun onDestroy() {
        // Releasing the player and nulling it prevents later use of a released instance. The
        // "stay" event covers the whole time on the screen.
        VideoChatManager.setInRandom(false)
        videoPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
        appViewModel.event(
            ReqEvent(
                name = "match",
                name2 = "stay",
                remark = start,
                remark2 = DatetimeUtil.getDateCurr()
            )
        )
        super.onDestroy()
    }


    override fun onClick(v: View) {
        // Taps pass only when ClickUtil.canClick() allows them.
        if (!ClickUtil.canClick()) return
        if (v == mDatabind.ivBack || v == mDatabind.ivExit) {
            // An offered room is refused before leaving, so the other side is not left waiting.
            data1010Temp?.let {
                VideoChatManager.refuseFind(it.roomNo)
            }
            exit()
        } else if (v == mDatabind.tvNext) {
            // On the preset path, skipping needs at least 10 diamonds; with fewer, payment opens
            // and the screen exits.
            if (xujia() && appViewModel.diamondLong < 10) {
                ActPay.newInstance(this, ActPay.Companion.typeDiamond)
                exit()
            } else {
                next()
            }
        }
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isWhiteMode(): Boolean {
        return false
    }

    override fun layoutId(): Int {
        return R.layout.act_video_chat_find
    }

    override fun loadReq() {
    }

    /**
     * The system back action is ignored; ivBack or ivExit is the way out.
     */
    override fun onBackPressed() {
    }

    companion object {
        fun start(context: Context) {
            // Any free video is cancelled and any existing instance of this screen is finished
            // before a new one is launched.
            VideoChatManager.cancelFreeVideo()
            appViewModel.finishActivity(ActVideoChatFind::class.java)
            val intent = Intent(context, ActVideoChatFind::class.java)
            context.startActivity(intent)
        }
    }
}
