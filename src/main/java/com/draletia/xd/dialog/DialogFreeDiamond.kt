/*
 * Offers the new-user free diamond reward. The amount comes from
 * appViewModel.userInfo.giftNewUserDiamond and is shown both as a number and inside a tip
 * sentence. The dialog cannot be dismissed by touch or back, so its single button is the only way
 * out. That button asks the view model for the reward. On success it records the claim, saves the
 * user info and runs showSvga; then it closes the dialog in every case.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogFreeDiamondBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogFreeDiamond(val cxt: Context, var showSvga: () -> Unit) : CenterPopView(cxt),
    View.OnClickListener {

    private lateinit var mDatabind: DialogFreeDiamondBinding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this@DialogFreeDiamond)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogFreeDiamondBinding.bind(popupImplView)
        mDatabind.tvGetDimond.setOnClickListener(this)

        // For example, giftNewUserDiamond = 50 shows "+50".
        mDatabind.tvNumber.setText("+${appViewModel.userInfo.giftNewUserDiamond}")
        // The string resource carries the literal placeholder "111", which is replaced with the
        // real amount. An amount of 50 puts 50 in its place.
        mDatabind.tvTip.setText(
            cxt.getString(R.string.for_you_111_free_diamonds)
                .replace("111", appViewModel.userInfo.giftNewUserDiamond.toString())
        )

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_free_diamond
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_get_dimond -> {
                // Removing the listener blocks a second request while the first is pending. It is
                // never restored, because the callback always dismisses.
                mDatabind.tvGetDimond.setOnClickListener(null)
                appViewModel.getFreeDiamond {
                    // Only a successful result marks the reward as received and plays the
                    // animation. A failure just closes the dialog.
                    if (it) {
                        // The flag is set on the shared userInfo and then saved through
                        // updateUserInfo.
                        appViewModel.userInfo.receiveFreeDaimond = 1
                        appViewModel.updateUserInfo(appViewModel.userInfo)
                        showSvga.invoke()
                    }
                    dismiss()
                }
            }
        }

    }

}
