/*
 * Bottom sheet that shows one owned prop's name, remark and picture, and when its use button is
 * tapped, closes and opens a screen chosen by the prop's itemId. The views are filled from item
 * only in onCreateView, so item must be set before the dialog is shown. onClick is the only way
 * out of the dialog. An itemId that is not listed in its when just closes the sheet and opens
 * nothing.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.ActMain
import com.draletia.xd.R
import com.draletia.xd.main.ActMeet
import com.draletia.xd.model.response.RespMyProp
import com.draletia.xd.utils.ClickUtil
import com.netease.nim.uikit.support.glide.GlideLoader
import me.hgj.jetpackmvvm.base.appContext

/**
 *@Description: 开启道具
 */
class DialogUseProps(val cxt: Context = appContext, var item: RespMyProp = RespMyProp()) : BaseBottomSheetDialog(),
    View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.draletia.xd.R.style.CommentDialogTheme)
        // Restored by the system with default arguments and no callback: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_use_props, container, false)
        view.findViewById<TextView>(R.id.tv_use).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_name).text = item.name.toString()
        view.findViewById<TextView>(R.id.tv_remark).text = item.remark.toString()
        GlideLoader.load(view.findViewById<ImageView>(R.id.iv_props), item.picUrl)
        return view
    }

    override fun onClick(v: View?) {
        // Taps are dropped when ClickUtil.canClick() returns false, before anything is dismissed
        // or launched.
        if (!ClickUtil.canClick()) return
        dismiss()
        when (v?.id) {
            R.id.tv_use -> {
                dismiss()
                when (item.itemId) {
                    // Any of these four ids opens ActMain with the extra "type" = 1.
                    // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing ActMain
                    // instead of stacking a new one on top.
                    10001, 10002, 10003, 10004 -> {
                        val intent=Intent(context, ActMain::class.java)
                        intent.putExtra("type", 1)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                    // 10005 passes 0 and 10006 passes 1 to ActMeet.start. Fragment.context is null
                    // once the fragment is detached, and then nothing is launched.
                    10005 -> {
                        context?.let { ActMeet.start(it, 0) }
                    }
                    10006 -> {
                        context?.let { ActMeet.start(it, 1) }
                    }
                }
            }
        }
    }
}
