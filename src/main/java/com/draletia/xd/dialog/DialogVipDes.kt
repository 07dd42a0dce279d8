/*
 * Displays one RespVipPrivilege as a bottom sheet with its name, remark and icon, and the icon is
 * loaded by GlideLoader from item.icon. The views are filled once in initPopupContent after
 * binding to popupImplView. Touching outside closes the sheet, but back press does not.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogVipDesBinding
import com.draletia.xd.model.response.RespVipPrivilege
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogVipDes(private val ctx: Context, val item: RespVipPrivilege) : BottomPopupView(ctx),
    View.OnClickListener {

    private lateinit var mDatabind: DialogVipDesBinding

    init {
        XPopup.Builder(ctx)
            .dismissOnTouchOutside(true)//点击外部是否关闭弹窗，默认为 true
            .dismissOnBackPressed(false)//按返回键是否关闭弹窗，默认为 true
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_des

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogVipDesBinding.bind(popupImplView)
        mDatabind.tvName?.text = item.name
        mDatabind.tvTip?.text = item.remark
        GlideLoader.load(mDatabind.ivPic, item.icon)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
    }
}
