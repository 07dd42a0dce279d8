/*
 * Shows a centered invitation tip whose three lines are filled from the current user's data and
 * copied to the clipboard as soon as the content is built. With type 0, the lines use the user's
 * id and an id-based share link; any other type uses buildGuildId and an agencyId link. The single
 * button only dismisses the popup.
 */
package com.draletia.xd.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.flyjingfish.formattextview.FormatText
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogSuperProxyTipBinding
import com.draletia.xd.net.Api
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogSuperProxyTip(val cxt: Context, val type: Int) :
    CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogSuperProxyTipBinding

    init {
        // Neither outside touches nor back presses close it, so the button is the only way out.
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true).asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_super_proxy_tip

    override fun initPopupContent() {
        super.initPopupContent()
        // The binding must exist before the tip texts are set, because their rendered text is read
        // back afterwards for the clipboard.
        mDatabind = DialogSuperProxyTipBinding.bind(popupImplView)
        mDatabind.tvGree.setOnClickListener(this)
        // Each setFormatTextBean call puts the FormatText strValue into the formatted resource
        // string, so the text reflects appViewModel.userInfo at the moment the content is built.
        if (type == 0) {
            mDatabind.tvTip1.setFormatTextBean(
                cxt.getString(R.string._1_install_heya_click_the_link_to_open_an_agency_fill_in_when_opening_the_agency),
                FormatText().apply {
                    // For example, user id 42 yields shareUrl followed by "/share.html?id=42".
                    strValue = Api.shareUrl + "/share.html?id=" + appViewModel.userInfo.userId
                })

            mDatabind.tvTip2.setFormatTextBean(
                cxt.getString(R.string.admin_id_1_can_be_passed_directly_without_review),
                FormatText().apply {
                    strValue = "${appViewModel.userInfo.userId}"
                })
            mDatabind.tvTip3.setFormatTextBean(cxt.getString(R.string.admin_id_1),
                FormatText().apply {
                    strValue = "${appViewModel.userInfo.userId}"
                })
            mDatabind.tvDes.setText(R.string.invite_agent_tip)
        } else {
            mDatabind.tvTip1.setFormatTextBean(
                cxt.getString(R.string.http_1_install_heya_click_the_link_to_become_a_host),
                FormatText().apply {
                    // Follows the same pattern keyed by buildGuildId; for example, 7 yields
                    // shareUrl followed by "/share.html?agencyId=7".
                    strValue = Api.shareUrl + "/share.html?agencyId=" + appViewModel.userInfo.buildGuildId
                })
            mDatabind.tvTip2.setFormatTextBean(cxt.getString(R.string.fill_in_the_agency_id_2_you_can_successfully_join_the_agency_and_enjoy_agency_benefits),
                FormatText().apply {
                    strValue = "${appViewModel.userInfo.buildGuildId}"
                })
            mDatabind.tvTip3.setFormatTextBean(
                cxt.getString(R.string.agency_id_2),
                FormatText().apply {
                    strValue = "${appViewModel.userInfo.buildGuildId}"
                })
            mDatabind.tvDes.setText(R.string.invite_host_tip)
        }
        (cxt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText(
                "Label",
                "${mDatabind.tvTip1.text}\n${mDatabind.tvTip2.text}\n${mDatabind.tvTip3.text}"
            )
        )
    }

    override fun onClick(v: View?) {
        // Returns early when ClickUtil.canClick() is false, so rapid repeat taps on the button are
        // dropped.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_gree -> {
                dismiss()
            }
        }
    }

}
