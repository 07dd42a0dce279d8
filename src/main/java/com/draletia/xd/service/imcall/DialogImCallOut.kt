/*
 * Shows a full-screen outgoing call screen for the callee in item. Outside taps and back presses
 * cannot close it. It has a countdown and a looping animation, and users who are not talent users
 * also get a price and local camera, video and mic controls. newInstace builds it on the current
 * top activity and shows it through XPopup. init registers it with the activity lifecycle and
 * EventBus, and onDestroy undoes both. It closes on a timed-out MsgImCallDismiss event, on the
 * close button (reporting 1 through cbDiss) or on the minimize button, and each dismissal posts
 * MsgFindShowVideo.
 */
package com.draletia.xd.service.imcall

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.main.manager.videochat.agora.AgoraRtcHelper
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile
import kotlin.math.min

class DialogImCallOut(
    val act: AppCompatActivity,
    val item: NimData1010,
    val cbDiss: (Int) -> Unit
) : FullScreenPopupView(act), View.OnClickListener, LifecycleObserver {

    /**
     * Bound in initPopupContent; onClick reads it, so clicks are only handled after content has
     * been initialized.
     */
    private lateinit var mDatabind: com.draletia.xd.databinding.DialogImcallOutBinding

    /**
     * Loaded from assets on first access, which happens when initPopupContent hands it to ivLoad.
     */
    val boxBg by lazy {
        PAGFile.Load(act.assets, "imcall_out_load.pag")
    }


    init {
        act.lifecycle.addObserver(this)
        EventBus.getDefault().register(this)
    }

    companion object {
        /**
         * Returns null and shows nothing when there is no top activity or it is not an
         * AppCompatActivity. isDestroyOnDismiss lets onDestroy run after dismissal, so the
         * registrations made in init are removed.
         */
        fun newInstace(item: NimData1010, dissmis: (Int) -> Unit): DialogImCallOut? {
            return appViewModel.topActivity?.let {
                (it as? AppCompatActivity)?.let {
                    DialogImCallOut(it, item, dissmis).apply {
                        XPopup.Builder(it)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(this)
                            .show()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        act.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgImCallDismiss) {
        // Only a timed-out call closes this screen; other dismiss events are ignored here.
        if (event.timeOut) {
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = com.draletia.xd.databinding.DialogImcallOutBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivSmall.setOnClickListener(this)

        // Talent users get no price, media controls or local preview; for others the preview is
        // attached but hidden while local video is muted.
        if (!appViewModel.userInfo.talentUser) {
            mDatabind.tvDiamon2.text = "${item.callMinuteoldDiamond}/min"
            mDatabind.tvDiamon2.beVisiable(item.callMinuteoldDiamond > 0)
            mDatabind.clTool.beVisiable(true)
            mDatabind.ivCamera.setOnClickListener(this)
            // The camera and video buttons both mirror the same shared video mute flag.
            mDatabind.ivCamera.isSelected = VideoChatManager.isLocalVideoMute
            mDatabind.ivVideo.setOnClickListener(this)
            mDatabind.ivVideo.isSelected = VideoChatManager.isLocalVideoMute
            mDatabind.ivMic.setOnClickListener(this)
            mDatabind.ivMic.isSelected = VideoChatManager.isLocalAudioMute
            mDatabind.localVideoViewContainer.apply {
                AgoraRtcHelper.setLocalVideo(this)
                beVisiable(!VideoChatManager.isLocalVideoMute)
            }
        }
        GlideLoader.load(mDatabind.ivPrice, item.pic)
        mDatabind.ivHead.upHead(item.pic, item.frameUrl)

        mDatabind.ivLoad.apply {
            setComposition(boxBg)
            // A repeat count of 0 keeps the animation looping until the popup goes away.
            setRepeatCount(0)
            play()
        }
        if (item.sex == 1) {
            mDatabind.ivSex.setImageResource(R.drawable.icon_sex_man)
        } else {
            mDatabind.ivSex.setImageResource(R.drawable.icon_sex_woman)
        }
        mDatabind.tvName.text = item.nickName
        mDatabind.pb.apply {
            // The countdown spans 60 seconds; the start value maps maxDuration+1 seconds onto a
            // 0–100 scale, e.g. maxDuration 29 gives 100*30/60 = 50.
            setTimeMillis(60 * 1000L)
            setProgress(100 * (item.maxDuration + 1) / 60)
            // Hides the bar once progress reaches 1 or less; otherwise it shows the remaining
            // seconds, capped at 60, e.g. progress 50 shows 50*60/100+1 = 31.
            setCountdownProgressListener(0) { id, progress ->
                if (progress <= 1) {
                    beVisiable(false)
                } else {
                    this.text = min(60, (progress * 60 / 100 + 1)).toString()
                }
            }
            start()
        }
    }

    protected override fun onDismiss() {
        super.onDismiss()
        // Posted on every dismissal, whether by button, timeout or minimizing.
        EventBus.getDefault().post(EventMsg.MsgFindShowVideo())
    }

    override fun onClick(v: View?) {
        // Drops taps that ClickUtil reports as coming too soon after the previous one.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
                // Code 1 tells the caller the screen was closed through the close button.
                cbDiss.invoke(1)
            }

            R.id.ivSmall -> {
                dismiss()
                // Swaps this full-screen popup for the floating call window of
                // ImCallToastService's current type.
                ImCallWindowManager.show(ImCallToastService.type)
            }

            R.id.ivCamera -> {
                // Switching cameras needs the VIP level for BIZID_3; without it a vip2 upgrade
                // dialog opens instead, and with it but video muted only a toast appears.
                if (DialogVip.checkVipLevel(DialogVip.BIZID_3)) {
                    if (VideoChatManager.isLocalVideoMute) {
                        appViewModel.sToast(R.string.turned_off_camera)
                        return
                    }
                    AgoraRtcHelper.onSwitchCameraClicked()
                } else {
                    DialogVip.newInstance(
                        act,
                        DialogVip.vip2,
                        DialogVip.BIZID_3
                    )
                }
            }

            R.id.ivVideo -> {
                // Flips the shared video mute flag and refreshes this popup's buttons; the preview
                // container reappears when video is unmuted.
                VideoChatManager.isLocalVideoMute = !VideoChatManager.isLocalVideoMute
                mDatabind.ivCamera.isSelected = VideoChatManager.isLocalVideoMute
                mDatabind.ivVideo.isSelected = VideoChatManager.isLocalVideoMute
                mDatabind.localVideoViewContainer.apply {
                    beVisiable(!VideoChatManager.isLocalVideoMute)
                }
            }

            R.id.ivMic -> {
                // Flips the shared audio mute flag; the mic button shows as selected while audio
                // is muted.
                VideoChatManager.isLocalAudioMute = !VideoChatManager.isLocalAudioMute
                mDatabind.ivMic.isSelected = VideoChatManager.isLocalAudioMute
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_imcall_out
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

    }
}
