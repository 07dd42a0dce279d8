/*
 * Shows a centered popup with one discovered user's profile and lets the viewer either close it or
 * go on to a video call request with that user. The init block hands this view to an XPopup
 * builder that ignores outside touches and the back key, so only the two buttons close it. When
 * the content is ready, initPopupContent binds the layout and fills it from item. The shared
 * isShowing flag is true from construction until dismiss runs.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogForYouBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.response.RespDiscoverItem
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogForYou(private val ctx: Activity, var item: RespDiscoverItem,val cb:()->Unit) : CenterPopView(ctx),
    View.OnClickListener {
    companion object {
        /**
         * A single flag for the whole class. It is set when an instance is constructed, not when
         * the popup actually appears.
         */
        var isShowing = false
    }

    private lateinit var mDatabind: DialogForYouBinding

    init {


        isShowing = true
        // isDestroyOnDismiss(true) means each instance is used once. A new DialogForYou is needed
        // for every showing.
        XPopup.Builder(ctx).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()

        mDatabind = DialogForYouBinding.bind(popupImplView)
        mDatabind.ivClose.setOnClickListener(this)
        mDatabind.clContinue.setOnClickListener(this)

        // Each of these views shows only when its string is non-empty. For example, an empty
        // wealth hides the whole tip row.
        beVisiable(mDatabind.llWatTip, item.wealth.isNotEmpty())
        beVisiable(mDatabind.ivWat, item.wealthIcon.isNotEmpty())
        beVisiable(mDatabind.ivVip, item.vipIcon.isNotEmpty())
        GlideLoader.load(mDatabind.ivPrice, item.pic)
        GlideLoader.load(mDatabind.ivWat, item.wealthIcon)
        GlideLoader.load(mDatabind.ivVip, item.vipIcon)


        // A status of 1 gives a green dot with Online, and 2 gives a yellow dot with Busy. Any
        // other value, such as 0, leaves the layout's default dot and text.
        if (item.onlineStatus == 1) {//在线
            mDatabind.ivState.setImageResource(R.drawable.shape_s_circle_42ff15)
            mDatabind.tvState.text = context.getString(R.string.Online)
        }else if (item.onlineStatus == 2) {//忙碌
            mDatabind.ivState.setImageResource(R.drawable.shape_s_circle_ffdc15)
            mDatabind.tvState.text = context.getString(R.string.Busy)
        } else {
        }


        // A blank or whitespace-only signature keeps the layout's default text in tvWaitChat.
        if (item.signature.isNotBlank()) {
            mDatabind.tvWaitChat.text = item.signature
        }

        // Only sex == 1 gets the male icon. Every other value, 0 included, gets the female icon.
        mDatabind.ivSex.setImageResource(if (item.sex == 1) R.drawable.icon_sex_man else R.drawable.icon_sex_woman)
        mDatabind.tvName.text = item.nickName
        mDatabind.tvWat.text = item.wealth
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.cl_continue -> {
                // Dismissing first resets isShowing before the call request starts.
                dismiss()
                appViewModel.preCallVideo(ctx, 8, item.userId)
            }
        }
    }

    override fun dismiss() {
        // The flag is cleared after the popup closes, on both button paths.
        super.dismiss()
        isShowing = false
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_for_you
    }

}
