/*
 * A centered notice popup that shows the notice's title and content. Touching outside and pressing
 * back cannot close it, so the OK button is the way out. For any notice type other than
 * ac_warn_notice_tip, initPopupContent calls appViewModel.beBackground(true), and dismiss undoes
 * it with beBackground(false). dismiss then runs the result callback.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogAcWarnTipBinding
import com.draletia.xd.model.bean.AcNoticeBean
import com.draletia.xd.nimdata.TNimType
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogACWarnTip(
    val ctx: Activity,
    val item: AcNoticeBean,
    var result: () -> Unit
) :
    CenterPopView(ctx), View.OnClickListener {

    private lateinit var mDatabind: DialogAcWarnTipBinding

    init {

        XPopup.Builder(ctx)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcWarnTipBinding.bind(popupImplView)

        // The plain tip type keeps the layout's default icon and leaves the background flag alone.
        if (item.type != TNimType.ac_warn_notice_tip) {
            appViewModel.beBackground(true)
            if (item.type == TNimType.ac_warn_notice_wran) {
                // The safe calls skip views that the binding exposes as nullable.
                mDatabind.ivLogo?.setImageResource(R.drawable.ic_tip_warning)
            } else if (item.type == TNimType.ac_warn_notice_error) {
                mDatabind.ivLogo?.setImageResource(R.drawable.ic_tip_ban)
            }
        }

        mDatabind.tvOk?.setOnClickListener(this)
        mDatabind.tvTitle?.text = item.title
        mDatabind.tvSource?.text = item.content

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_warn_tip
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_ok -> {

                dismiss()
            }
        }

    }

    /**
     * This uses the same type check as initPopupContent, so the beBackground(true) and
     * beBackground(false) calls stay paired.
     */
    override fun dismiss() {
        super.dismiss()
        if (item.type != TNimType.ac_warn_notice_tip) {
            appViewModel.beBackground(false)
        }
        // The caller's callback runs on every dismiss, after the background flag has been reset.
        result()
    }
}
