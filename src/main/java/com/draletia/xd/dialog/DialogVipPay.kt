/*
 * Bottom sheet that presents a VIP offer from a RespVipInfo: price labels, a tier icon chosen by
 * vipType, an animated asset and a footer sentence whose two underlined labels open web pages.
 * Tapping the buy button runs the caller's cb and then closes the sheet, so the caller decides
 * what buying does.
 */
package com.draletia.xd.dialog

import android.app.Activity
import com.flyjingfish.formattextview.FormatText
import com.flyjingfish.formattextview.OnFormatClickListener
import com.draletia.xd.ActWeb
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogVipPayBinding
import com.draletia.xd.model.response.RespVipInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nim.uikit.support.glide.GlideLoader

class DialogVipPay(private val ctx: Activity, var item: RespVipInfo, val cb: () -> Unit) : BottomPopupView(ctx) {
    init {
        // Only destroy-on-dismiss is set, so tap-outside and back-press behaviour come from
        // XPopup's defaults.
        XPopup.Builder(ctx).isDestroyOnDismiss(true).asCustom(this)
    }

    private lateinit var mDatabind: DialogVipPayBinding

    override fun initPopupContent() {
        super.initPopupContent()

        mDatabind = DialogVipPayBinding.bind(popupImplView)
        GlideLoader.loadWebP(mDatabind.ivOpen, GlideLoader.wrapperAsset("vipdes_ok.webp"))
        mDatabind.tvOpen.text = item.realPrice + " " + ctx.getString(R.string.buy_now);
        mDatabind.tvPrice.text = item.realPrice;
        // A vipType outside 1 to 3 leaves ivIcon with whatever the layout defines.
        when (item.vipType) {
            1 -> mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon1)
            2 -> mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon2)
            3 -> mDatabind.ivIcon.setImageResource(R.drawable.vip_des_icon3)
        }
        mDatabind.tvOpen.setOnClickListener {
            if (!ClickUtil.canClick()) {
                return@setOnClickListener
            }
            // cb runs before dismiss, so it executes while the sheet is still attached.
            cb()
            dismiss()
        }

        // The two FormatText arguments fill the format string in order, and that order sets the
        // positions 0 and 1 reported to onLabelClick below.
        mDatabind.tvTip2.setFormatTextBean(
            ctx.getString(R.string.vip_des_tip2),
            FormatText().apply {
                strValue = ctx.getString(R.string.termscond)
                underline = true
            },
            FormatText().apply {
                strValue = ctx.getString(R.string.pricook)
                underline = true
            }
        );
        mDatabind.tvTip2.setOnFormatClickListener(object : OnFormatClickListener {
            override fun onLabelClick(position: Int) {
                if (!ClickUtil.canClick()) {
                    return
                }
                // Position 0 is the terms label and 1 is the privacy label, and each opens its
                // page in ActWeb.
                when (position) {
                    0 -> {
                        ActWeb.start(ctx, "https://app.example/agreementTextus.html")
                    }
                    1 -> {
                        ActWeb.start(ctx, "https://app.example/privacyus.html")
                    }
                }

            }
        });
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_pay
    }
}
