/*
 * Popup offering two routes when a prop is needed: buying it in BuyPropsActivity or opening the
 * VIP dialog. Construction hands this view to an XPopup builder that blocks outside-touch and back
 * dismissal, and raises the shared isShowing flag, which onDismiss lowers again. initPopupContent
 * picks the background and the second button's label, and each tap handled in onClick ends in
 * dismiss().
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.my.BuyPropsActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogBuyProp(
    val cxt: Context,
    var propsId: Int,
    var type: Int = 9,
    var showVipBizId: Int = 0,
) :
    CenterPopView(cxt), View.OnClickListener {

    override fun getImplLayoutId() = R.layout.dialog_buy_prop

    override fun initPopupContent() {
        super.initPopupContent()

        val tv_buy_props = findViewById<TextView>(R.id.tv_buy_props)
        val tv_open = findViewById<TextView>(R.id.tv_open)

        tv_buy_props.setOnClickListener(this)
        tv_open.setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)

        val img_ground = findViewById<ImageView>(R.id.img_ground)
        // Any propsId other than 10003 replaces the layout's default background image.
        if (propsId != 10003) {
            img_ground.setImageResource(R.drawable.bg_other_prop_img)
        }

        if (DialogVip.checkVipLevel().not()) {
            tv_open.setText(cxt.getString(R.string.Open_VIP))
        } else {
            tv_open.setText(cxt.getString(R.string.Open_SVIP))
        }
    }


    companion object{
        /**
         * Shared by all instances: true from construction rather than from show(), until
         * onDismiss.
         */
        var isShowing=false
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }

        when (v?.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_buy_props -> {
                // type is forwarded as given, which is 9 unless the caller overrides it.
                BuyPropsActivity.newInstance(cxt, propsId, type = type)
                dismiss()
            }
            R.id.tv_open -> {
                // The VIP dialog opens only when checkVipLevel() is false; otherwise the tap just
                // closes this popup.
                if (DialogVip.checkVipLevel().not()) {
                    DialogVip.newInstance(cxt, showVipBizId)
                }
                dismiss()
            }
        }

    }

    init {
        isShowing=true
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun onDismiss() {
        isShowing=false
        super.onDismiss()
    }
}
