package com.draletia.xd.service.imcall

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogImcallInBigBinding
import com.draletia.xd.dialog.DialogPermission
import com.draletia.xd.dialog.DialogVip
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.main.manager.videochat.agora.AgoraRtcHelper
import com.draletia.xd.my.ActPay
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialogImCallInBig(
    val act: AppCompatActivity,
    val item: NimData1010,
    val cbDiss: (Int) -> Unit
) :
    FullScreenPopupView(act), View.OnClickListener, LifecycleObserver {
    companion object {
        /**
         * Returns null and shows nothing when there is no top activity or it is not an
         * AppCompatActivity.
         */
        fun newInstace(item: NimData1010, dissmis: (Int) -> Unit): DialogImCallInBig? {
            var dialog: DialogImCallInBig? = null
            appViewModel.topActivity?.let {
                if (it is AppCompatActivity) {
                    dialog = DialogImCallInBig(it, item, dissmis)
                    // The popup ignores outside taps and the back key, so it closes only through
                    // the buttons or a dismiss event. isDestroyOnDismiss(true) makes onDestroy run
                    // after each dismissal, which removes the observers registered in init.
                    XPopup.Builder(it).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show()
                }
            }
            return dialog
        }
    }

    lateinit var mDatabind: DialogImcallInBigBinding

    init {
        act.lifecycle.addObserver(this)
        EventBus.getDefault().register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

    }

    override fun onDestroy() {
        super.onDestroy()
        act.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgImCallDismiss) {
        // Timeout dismiss events are ignored here, so only a non-timeout dismissal closes this
        // popup.
        if (!event.timeOut) {
            dismiss()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogImcallInBigBinding.bind(popupImplView)

        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivAccpet.setOnClickListener(this)
        mDatabind.ivSmall.setOnClickListener(this)

        // The toolbar and local preview are set up only for non-talent users. For talent users the
        // camera, video and mic buttons get no listener.
        if (!appViewModel.userInfo.talentUser) {
            mDatabind.apply {
                clTool.beVisiable(true)
                ivCamera.setOnClickListener(this@DialogImCallInBig)
                ivCamera.isSelected = VideoChatManager.isLocalVideoMute
                ivVideo.setOnClickListener(this@DialogImCallInBig)
                ivVideo.isSelected = VideoChatManager.isLocalVideoMute
                ivMic.setOnClickListener(this@DialogImCallInBig)
                ivMic.isSelected = VideoChatManager.isLocalAudioMute
                localVideoViewContainer.apply {
                    AgoraRtcHelper.setLocalVideo(this)
                    beVisiable(!VideoChatManager.isLocalVideoMute)
                }
            }
        }

        GlideLoader.load(mDatabind.ivPrice, item.pic)

        this.mDatabind.ivHead.upHead(item.pic, item.frameUrl)

        GlideLoader.loadWebP(mDatabind.ivAccpet, R.drawable.ic_video_accpet)
        GlideLoader.loadWebP(mDatabind.ivLoad, R.drawable.ic_video_calling)

        if (item.sex == 1) {
            mDatabind.ivSex.setImageResource(R.drawable.icon_sex_man)
        } else {
            mDatabind.ivSex.setImageResource(R.drawable.icon_sex_woman)
        }
        mDatabind.tvName.text = item.nickName
    }


    /**
     * Always counts a refusal. matchType 0 reports state 3 for the room, and any other type
     * cancels matching. The callback gets code 3 after dismissal.
     */
    fun cancel() {
        CacheAppUrlUtil.addRefuseCount()
        //挂断
        if (item.matchType == 0) {
            //非匹配
            appViewModel.changeVideo(item.roomNo, 3)
        } else {
            //匹配
            VideoChatManager.cancelFind()
        }
        dismiss()
        cbDiss.invoke(3)
    }

    fun next() {
        //接听
        DialogPermission.show(act) {
            if (it) {
                //匹配
                if (item.matchType in 4..6) {
                    // On success only the loading and accept icons are hidden, and the popup stays
                    // open.
                    VideoChatManager.startFind(item.matchType, item.userId, {
                        mDatabind.ivLoad?.apply {
                            beVisiable(false)
                        }
                        mDatabind.ivAccpet?.apply {
                            beVisiable(false)
                        }
                    }, {
                        // Errors 1009 and 1008 keep the popup open after opening the diamond
                        // payment page or posting the VIP event. Any other error closes it with
                        // code 5.
                        when (it.errCode) {
                            1009 -> {
                                ActPay.newInstance(act, ActPay.typeDiamond)
                            }
                            1008 -> {
                                EventBus.getDefault().post(EventMsg.MsgMatchVip())
                            }
                            else -> {
                                dismiss()
                                cbDiss.invoke(5)
                            }
                        }
                    })
                } else {
                    appViewModel.changeVideo(item.roomNo, 2) {
                        // The popup closes with code 2 only when the change succeeds. On failure
                        // it stays open so the user can accept again.
                        if (it) {
                            dismiss()
                            cbDiss.invoke(2)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        //防止快速触发
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.iv_close -> {
                cancel()
            }
            R.id.iv_accpet -> {
                next()
            }
            // Closing for the small window invokes no cbDiss code.
            R.id.ivSmall -> {
                dismiss()
                //显示小窗
                ImCallWindowManager.show(ImCallToastService.type)
            }
            R.id.ivCamera -> {
                if (DialogVip.checkVipLevel(DialogVip.BIZID_3)) {
                    // Switching cameras is refused while local video is muted.
                    if (VideoChatManager.isLocalVideoMute) {
                        appViewModel.sToast(R.string.turned_off_camera)
                        return
                    }
                    AgoraRtcHelper.onSwitchCameraClicked()
                } else {
                    DialogVip.newInstance(act, DialogVip.vip2, DialogVip.BIZID_3)
                }
            }
            R.id.ivVideo -> {
                // The mute flags live in VideoChatManager, so a toggle outlasts this popup.
                // Selected icons mirror the muted state.
                VideoChatManager.isLocalVideoMute = !VideoChatManager.isLocalVideoMute
                mDatabind.ivCamera.isSelected = VideoChatManager.isLocalVideoMute
                mDatabind.ivVideo.isSelected = VideoChatManager.isLocalVideoMute
                mDatabind.localVideoViewContainer.apply {
                    beVisiable(!VideoChatManager.isLocalVideoMute)
                }
            }
            R.id.ivMic -> {
                VideoChatManager.isLocalAudioMute = !VideoChatManager.isLocalAudioMute
                mDatabind.ivMic.isSelected = VideoChatManager.isLocalAudioMute
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_imcall_in_big
    }

    /**
     * Runs on every dismissal path, including the small-window one.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().post(EventMsg.MsgFindShowVideo())
    }
}
