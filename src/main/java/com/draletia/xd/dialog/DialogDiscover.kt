/*
 * Shows a centered card for one discover item, with a looping PAG animation, avatar, online state,
 * badge, sex icon and name. The `free` flag switches between two modes. In free mode the continue
 * button is relabelled and posts an IM call event, then runs cb. Closing also cancels the match
 * search. In paid mode continue goes through appViewModel.preCallVideo. A companion flag tracks
 * whether any instance is live; it is set on construction and cleared in dismiss.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogDiscoverBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.main.ActP2PChat
import com.draletia.xd.main.manager.videochat.VideoChatManager
import com.draletia.xd.model.response.RespDiscoverItem
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.nimdata.NimData1010
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGFile

class DialogDiscover(
    val ctx: Activity, val free: Boolean,
    val item: RespDiscoverItem, val cb: () -> Unit
) : CenterPopView(ctx),
    View.OnClickListener {
    private lateinit var mDatabind: DialogDiscoverBinding

    companion object {
        /**
         * Shared by all instances and set as soon as one is constructed, before it is shown, so
         * other code can read it from the companion.
         */
        var isShowing = false
    }

    init {
        isShowing = true
        XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)

    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogDiscoverBinding.bind(popupImplView)
        mDatabind.pagCall.setComposition(boxBg)
        // In libpag a repeatCount of 0 loops the animation indefinitely.
        mDatabind.pagCall.repeatCount = 0
        mDatabind.pagCall.play()
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.clContinue.setOnClickListener(this)
        mDatabind.clInfo.setOnClickListener(this)
        mDatabind.ivIm.setOnClickListener(this)
        GlideLoader.load(mDatabind.ivPrice, item.pic)
        // Statuses other than 1 and 2 leave the indicator and label as the layout defines them.
        if (item.onlineStatus == 1) {
            mDatabind.ivState.setImageResource(R.drawable.shape_s_circle_42ff15)
            mDatabind.tvState.text = context.getString(R.string.Online)
        } else if (item.onlineStatus == 2) {
            mDatabind.ivState.setImageResource(R.drawable.shape_s_circle_ffdc15)
            mDatabind.tvState.text = context.getString(R.string.Busy)
        }

        // newType 1 takes precedence, so an item with both newType 1 and taglevel 3 shows the new
        // badge.
        if (item.newType == 1) {
            mDatabind.ivHot.beVisiable(true)
            mDatabind.ivHot.setImageResource(R.drawable.ic_dis_new)
        } else if (item.taglevel == 3) {
            mDatabind.ivHot.beVisiable(true)
            mDatabind.ivHot.setImageResource(R.drawable.ic_dis_hot)
        } else {
            mDatabind.ivHot.beVisiable(false)
        }
        mDatabind.ivSex.setImageResource(if (item.sex == 1) R.drawable.icon_sex_man else R.drawable.icon_sex_woman)
        mDatabind.tvName.text = item.nickName
        if (isFirst) {
            mDatabind.tvContinue.text = ctx.getString(R.string.free_first_call)
            // Clearing all four compound drawables removes any icon the layout put beside the paid
            // label.
            mDatabind.tvContinue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    val boxBg by lazy {
        // The asset is parsed on the first initPopupContent call and the same PAGFile is reused
        // afterwards.
        PAGFile.Load(ctx.assets, "discover_call.pag")
    }

    /**
     * Copied from free; it selects the mode for the label, the close action and the continue
     * action.
     */
    val isFirst = free

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_discover
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                // Only in free mode does closing also cancel the pending match search.
                if (isFirst) VideoChatManager.cancelFind()
                dismiss()
            }

            R.id.cl_continue -> {
                // The popup closes before either call path starts.
                dismiss()
                if (!isFirst) appViewModel.preCallVideo(ctx, 8, item.userId)
                else {
                    // In free mode the item is converted into call data, given the picture,
                    // matchType 3 and imisOut. It is then posted as MsgImCall, and cb runs, only
                    // on this path.
                    val data = NimData1010().convert(item)
                    data.picksPicUrl = item.pic
                    data.matchType = 3
                    data.imisOut = true
                    EventBus.getDefault().post(EventMsg.MsgImCall(data))
                    cb.invoke()
                }
            }

            R.id.clInfo -> {
                // Opening the profile or the chat leaves the popup open.
                UserInfoActivity.newInstance(ctx, item.userId)
            }

            R.id.ivIm -> {
                ActP2PChat.startP2PSession(ctx, item.neteaseAccid)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cleared after super.dismiss so the flag stays true until closing begins.
        isShowing = false
    }
}
