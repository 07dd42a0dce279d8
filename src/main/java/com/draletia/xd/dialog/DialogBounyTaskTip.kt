/*
 * Shows a bottom sheet with an explanation for one task type. The texts are chosen when the popup
 * library builds the content. initPopupContent binds the layout from getImplLayoutId, wires the
 * close button and fills the title and content from string resources picked by taskType. For types
 * 8 and 16 it also sets an image and makes it visible.
 */
package com.draletia.xd.dialog

import android.app.Activity
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogBounyTaskTipBinding
import com.draletia.xd.ext.beVisiable
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

/**
 * Only types 1, 2, 3, 4, 6, 8, 13 and 16 set any text here.
 */
class DialogBounyTaskTip(private val ctx: Activity, val taskType: Int) : BottomPopupView(ctx) {

    private lateinit var mDatabind: DialogBounyTaskTipBinding

    init {
        // Lets a touch outside the sheet close it; the caller still has to show the popup.
        XPopup.Builder(ctx).dismissOnTouchOutside(true).asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        // Must follow super.initPopupContent, which inflates popupImplView from getImplLayoutId.
        mDatabind = DialogBounyTaskTipBinding.bind(popupImplView)
        mDatabind.ivClose?.setOnClickListener { dismiss() }

        // For any other taskType, no branch runs, so the title and content keep whatever the
        // layout sets.
        if (taskType == 1) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.bouny_online_tip_title))
            mDatabind.tvContent.setText(ctx.getString(R.string.bouny_online_tip_content))
        } else if (taskType == 2) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.bouny_random_tip_title))
            mDatabind.tvContent.setText(ctx.getString(R.string.bouny_random_tip_content))
        } else if (taskType == 3) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.bouny_private_tip_title))
            mDatabind.tvContent.setText(ctx.getString(R.string.bouny_private_tip_content))
        } else if (taskType == 4) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.bouny_gift_tip_title))
            mDatabind.tvContent.setText(ctx.getString(R.string.bouny_gift_tip_content))
        } else if (taskType == 6) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.bouny_invite_host_tip_title))
            mDatabind.tvContent.setText(ctx.getString(R.string.bouny_invite_host_tip_content))
        } else if (taskType == 8) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.bouny_coins_form_host_tip_title))
            mDatabind.tvContent.setText(ctx.getString(R.string.bouny_coins_form_host_tip_content))
            // The image is set before the view is made visible, so it never appears empty. This
            // happens only in this branch and in type 16.
            mDatabind.ivTable.setImageResource(R.drawable.ic_agent_table)
            mDatabind.ivTable.beVisiable(true)
        } else if (taskType == 13) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.hot_pop_im_title))
            mDatabind.tvContent.setText(ctx.getString(R.string.hot_pop_im_content))
        } else if (taskType == 16) {
            mDatabind.tvTitle.setText(ctx.getString(R.string.title_task_16))
            mDatabind.tvContent.setText(ctx.getString(R.string.des_task_16))
            mDatabind.ivTable.setImageResource(R.drawable.ic_agent_table_16)
            mDatabind.ivTable.beVisiable(true)


        }

    }

    /**
     * The popup library inflates this layout into popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bouny_task_tip
    }
}
