/*
 * Bottom sheet of in-call controls built on XPopup. The init block applies builder options to this
 * view. initPopupContent binds the layout and copies VideoChatManager's current mute states into
 * the icons' selected flags. onClick toggles those states through VideoChatManager, then reads
 * them back so the icons match the manager. The small-window button closes the sheet before
 * invoking cb.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogChatMoreBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class DialogChatMore  (private val ctx: Activity, private val cb: () -> Unit) : BottomPopupView(ctx), View.OnClickListener {
    private lateinit var mDatabind: DialogChatMoreBinding

    init {
        // Registers this view with a builder that shows no shadow background; show() is not called
        // here.
        XPopup.Builder(ctx).hasShadowBg(false).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogChatMoreBinding.bind(popupImplView)
        mDatabind.ivSmall?.setOnClickListener(this)
        mDatabind.ivBeauty?.setOnClickListener(this)
        mDatabind.ivMute?.setOnClickListener(this)
        mDatabind.ivSpeak?.setOnClickListener(this)
        mDatabind.llBeauty?.beVisiable(false)

        // Selected means muted: ivMute follows the local microphone state, ivSpeak follows the
        // other side's audio.
        mDatabind.ivMute?.isSelected = VideoChatManager.isLocalAudioMute()
        mDatabind.ivSpeak?.isSelected = VideoChatManager.isOtherAudioMute()
    }

    override fun onClick(v: View?) {
        // Taps are ignored whenever ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.ivBeauty -> dismiss()
            R.id.ivMute -> {
                // Toggles by negating the current state, then re-reads it rather than assuming the
                // call took effect; e.g. unmuted (false) leads to muteLocalAduio(true), and the
                // icon is selected only if the manager now reports true.
                VideoChatManager.muteLocalAduio(!VideoChatManager.isLocalAudioMute())
                mDatabind.ivMute?.isSelected = VideoChatManager.isLocalAudioMute()
            }
            R.id.ivSpeak -> {
                VideoChatManager.muteOhterAudio(!VideoChatManager.isOtherAudioMute())
                mDatabind.ivSpeak?.isSelected = VideoChatManager.isOtherAudioMute()
            }
            R.id.ivSmall -> {
                // Dismisses first, so cb runs while the sheet is already closing.
                dismiss()
                cb.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_chat_more
}
