package com.draletia.xd.service.imcall

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogImcallInSmallBinding
import com.draletia.xd.dialog.DialogPermission
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.my.ActPay
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.widget.PositionPopupContainer
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DialogImCallInSmall(
    val act: AppCompatActivity,
    val item: NimData1010,
    val cbDiss: (resultType: Int) -> Unit
) : PositionPopupView(act),
    View.OnClickListener,
    LifecycleObserver {

    lateinit var mDatabind: DialogImcallInSmallBinding

    init {
        act.lifecycle.addObserver(this)
        // Registered once per instance. Every instance must reach onDestroy to unregister, or
        // EventBus keeps a reference to it.
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on dismiss because the popup is built with isDestroyOnDismiss(true), so both
     * registrations end with the popup.
     */
    override fun onDestroy() {
        super.onDestroy()
        act.lifecycle.removeObserver(this)
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMsg.MsgImCallDismiss) {
        // Timed-out dismiss events are ignored, so the popup stays up until the user acts.
        if (!event.timeOut) {
            dismiss()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogImcallInSmallBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.ivAccpet.setOnClickListener(this)
        mDatabind.flTouch.setOnClickListener(this)
        mDatabind.ivHead.upHead(item.pic, item.frameUrl)
        GlideLoader.loadWebP(mDatabind.ivAccpet, R.drawable.ic_video_accpet)
        mDatabind.tvName.text = item.nickName
        val vContainerView = findViewById<PositionPopupContainer>(R.id.positionPopupContainer)
        vContainerView.setOnPositionDragChangeListener {
            onStop()
        }
    }

    fun cancel() {
        CacheAppUrlUtil.addRefuseCount()
        // matchType 0 reports result 3 through changeVideo; any other type cancels the match
        // search. Either way the caller then gets result 3.
        if (item.matchType == 0) {
            appViewModel.changeVideo(item.roomNo, 3)
        } else {
            VideoChatManager.cancelFind()
        }
        dismiss()
        cbDiss(3)
    }

    fun next() {
        // Nothing happens if the permission is refused, and the popup stays open.
        DialogPermission.show(act) { permissionSuccess ->
            if (permissionSuccess) {
                if (item.matchType in 4..6) {
                    // Hides the accept button on success but keeps the popup open.
                    VideoChatManager.startFind(item.matchType, item.userId, {
                        mDatabind.ivAccpet.beVisiable(false)
                    }) { exception ->
                        if (exception.errCode == 1009) {
                            // Codes 1009 and 1008 leave the popup open; only other error codes
                            // close it with result 5.
                            ActPay.newInstance(act,
                                ActPay.typeDiamond)
                        } else if (exception.errCode == 1008) {
                            EventBus.getDefault().post(EventMsg.MsgMatchVip())
                        } else {
                            dismiss()
                            cbDiss(5)
                        }
                    }
                } else {
                    // On failure the popup stays, so the user can tap accept again.
                    appViewModel.changeVideo(item.roomNo, 2) { isSuccess ->
                        if (isSuccess) {
                            dismiss()
                            cbDiss(2)
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Throttles repeated taps so cancel or accept cannot fire twice.
        if (!ClickUtil.canClick())
            return
        when (v?.id) {
            R.id.iv_close -> cancel()
            R.id.iv_accpet -> next()
            R.id.flTouch -> {
                dismiss()
                ImCallToastService.reShow(false)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_imcall_in_small

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    companion object {
        /**
         * Returns null, with no popup shown and the callback never called, when the top activity
         * is not an AppCompatActivity.
         */
        fun newInstace(item: NimData1010, dissmis: (resultType: Int) -> Unit): DialogImCallInSmall? {
            val topAct = appViewModel.topActivity
            var dialog: DialogImCallInSmall? = null
            if (topAct is AppCompatActivity) {
                dialog = DialogImCallInSmall(topAct, item, dissmis)
                XPopup.Builder(topAct)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isClickThrough(true)
                    .isTouchThrough(true)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .isCenterHorizontal(true)
                    .offsetY(ScreenUtil.dip2px(topAct, 60f))
                    .asCustom(dialog)
                    .show()
            }
            return dialog
        }
    }
}
