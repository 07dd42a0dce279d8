/*
 * Shows a small floating card for an outgoing call, with the callee's avatar, name and a looping
 * animated background. newInstace places it in view mode on the top activity, centered
 * horizontally 200dp down, without a shadow and letting clicks and touches pass through around it.
 * Tapping the card dismisses it and calls ImCallToastService.reShow. A timed-out MsgImCallDismiss
 * also dismisses it, and onDestroy removes the lifecycle and EventBus registrations made in init.
 */
package com.draletia.xd.service.imcall

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogImcallOutSmallBinding
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.ScreenUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.widget.PositionPopupContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.libpag.PAGFile

class DialogImCallOutSmall(
    val act: AppCompatActivity,
    val item: NimData1010,
) : PositionPopupView(act), View.OnClickListener, LifecycleObserver {

    /**
     * Bound in initPopupContent; onClick depends on it being set first.
     */
    private lateinit var mDatabind: DialogImcallOutSmallBinding

    /**
     * Loaded from assets on first access, when initPopupContent gives it to pagBox.
     */
    val boxBg by lazy {
        PAGFile.Load(act.assets, "imcall_out_small_bg.pag")
    }


    init {
        act.lifecycle.addObserver(this)
        EventBus.getDefault().register(this)
    }

    companion object {
        /**
         * Returns null and shows nothing when the top activity is missing or not an
         * AppCompatActivity. Back presses and outside taps cannot close the card.
         * isDestroyOnDismiss lets onDestroy run after dismissal.
         */
        fun newInstace(item: NimData1010): DialogImCallOutSmall? {
            return appViewModel.topActivity?.let {
                (it as? AppCompatActivity)?.let {
                    DialogImCallOutSmall(it, item).apply {
                        XPopup.Builder(it)
                            .isViewMode(true)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isClickThrough(true)
                            .isTouchThrough(true)
                            .hasShadowBg(false)
                            .isDestroyOnDismiss(true)
                            .isCenterHorizontal(true)
                            .offsetY(ScreenUtil.dip2px(it, 200f))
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
        // Only a timed-out call closes the card; other dismiss events are ignored.
        if (event.timeOut) {
            dismiss()
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogImcallOutSmallBinding.bind(popupImplView)
        // The whole touch frame acts as the single tap target for the card.
        mDatabind.flTouch.setOnClickListener(this)
        mDatabind.ivHead.upHead(item.pic, item.frameUrl)

        mDatabind.tvName.apply {
            text = item.nickName
        }

        findViewById<PositionPopupContainer>(R.id.positionPopupContainer)
            .setOnPositionDragChangeListener {
                onStop()
            }
        mDatabind.pagBox.setComposition(boxBg)
        // A repeat count of 0 keeps the background animation looping.
        mDatabind.pagBox.setRepeatCount(0)
        mDatabind.pagBox.play()
    }

    override fun onClick(v: View?) {
        // Ignores taps that ClickUtil reports as coming too soon after the previous one.
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.flTouch -> {
                // Dismisses the card before handing display back to ImCallToastService.
                dismiss()
                ImCallToastService.reShow(true)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_imcall_out_small
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {

    }
}
