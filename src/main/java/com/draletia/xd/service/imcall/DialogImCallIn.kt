/*
 * Drives the incoming-call popup from creation to its reported outcome. newInstace binds it to the
 * foreground activity as a popup that neither an outside touch nor Back can close, and that is
 * destroyed on dismiss, so onDestroy drops the EventBus registration made at construction. Taps
 * then hang up, accept after a permission check, or shrink the call to the small window. Every
 * path that reports to cbDiss dismisses first.
 */
package com.draletia.xd.service.imcall

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.ForegroundCallbacks
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogImcallInBinding
import com.draletia.xd.dialog.DialogPermission
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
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

/**
 * First screen of an incoming call (dialog_imcall_in): caller, hang up, accept and "small
 * window". Like DialogImCallInBig it reports 3 (hung up), 2 (accepted) or 5 (match failed) to
 * [cbDiss], and closes on a non-timeout MsgImCallDismiss.
 */
class DialogImCallIn(
    val act: AppCompatActivity,
    val item: NimData1010,
    val cbDiss: (Int) -> Unit
) : FullScreenPopupView(act), View.OnClickListener {

    companion object {
        /** Null, with nothing shown, when the top activity is not an AppCompatActivity. */
        fun newInstace(item: NimData1010, dissmis: (Int) -> Unit): DialogImCallIn? {
            val topAct = ForegroundCallbacks.get().currentActivity as? AppCompatActivity
                ?: return null
            val dialog = DialogImCallIn(topAct, item, dissmis)
            XPopup.Builder(topAct).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
            return dialog
        }
    }

    private lateinit var mDatabind: DialogImcallInBinding

    init {
        // Registered before the popup is shown, so a dismiss event that arrives early still closes
        // it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgImCallDismiss) {
        if (!event.timeOut) dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_imcall_in

    override fun initPopupContent() {
        super.initPopupContent()
        // popupImplView exists only once the layout is inflated, so the binding is made here; the
        // accept callbacks that use mDatabind rely on this having run.
        mDatabind = DialogImcallInBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivAccpet.setOnClickListener(this)
        mDatabind.ivSmall.setOnClickListener(this)
        GlideLoader.load(mDatabind.ivPrice, item.pic)
        GlideLoader.loadWebP(mDatabind.ivAccpet, R.drawable.ic_video_accpet)
        GlideLoader.loadWebP(mDatabind.ivLoad, R.drawable.ic_video_calling)
        mDatabind.ivSex.setImageResource(
            if (item.sex == 1) R.drawable.icon_sex_man else R.drawable.icon_sex_woman
        )
        mDatabind.tvName.text = item.nickName
        // A direct call (matchType 0) is marked private; a host sees the live-room tip.
        mDatabind.tvPrivate.beVisiable(item.matchType == 0)
        mDatabind.ivImAcTip.beVisiable(appViewModel.userInfo.talentUser)
    }

    /** Hang up: counts a refusal, then reports 3 for the room or cancels the match. */
    private fun cancel() {
        CacheAppUrlUtil.addRefuseCount()
        if (item.matchType == 0) appViewModel.changeVideo(item.roomNo, 3)
        else VideoChatManager.cancelFind()
        dismiss()
        // cbDiss gets 3 in both branches right away, without waiting on the server.
        cbDiss.invoke(3)
    }

    /** Accept, once the camera and microphone are allowed. */
    private fun next() {
        DialogPermission.show(act) { granted ->
            if (!granted) return@show
            // matchType 4 to 6 accept by restarting the find for this caller; any other type
            // answers the room with status 2.
            if (item.matchType in 4..6) {
                // The first callback hides the loading animation and the accept button but keeps
                // the popup. On error, 1009 opens the diamond purchase screen and 1008 posts a
                // VIP-match event, and both keep the popup; any other code closes it with 5.
                VideoChatManager.startFind(item.matchType, item.userId, {
                    mDatabind.ivLoad.beVisiable(false)
                    mDatabind.ivAccpet.beVisiable(false)
                }, {
                    when (it.errCode) {
                        1009 -> ActPay.newInstance(act, ActPay.typeDiamond)
                        1008 -> EventBus.getDefault().post(EventMsg.MsgMatchVip())
                        else -> {
                            dismiss()
                            cbDiss.invoke(5)
                        }
                    }
                })
            } else {
                // On failure nothing happens, so the popup stays and accept can be tapped again.
                appViewModel.changeVideo(item.roomNo, 2) { isSuccess ->
                    if (isSuccess) {
                        dismiss()
                        cbDiss.invoke(2)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> cancel()
            R.id.iv_accpet -> next()
            R.id.ivSmall -> {
                // Reports nothing to cbDiss; the window type comes from ImCallToastService, and
                // TYPE_NONE leaves no window at all.
                dismiss()
                ImCallWindowManager.show(ImCallToastService.type)
            }
        }
    }
}
