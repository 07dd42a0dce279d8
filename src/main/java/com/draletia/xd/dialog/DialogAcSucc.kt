/*
 * Shows a success popup. When the AppRoveInfo has a positive faceApproveCoin, it shows the amount
 * and requests the reward as soon as the content is built, not when a button is pressed. Outside
 * touches and the back key are disabled, so the one dismiss trigger wired here is the
 * tv_get_dimond button, and onDismiss then runs cb.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogAcSuccBinding
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.model.bean.AppRoveInfo
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAcSucc(
    val cxt: Context, val appRoveInfo: AppRoveInfo,
    val cb: () -> Unit
) : CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogAcSuccBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAcSuccBinding.bind(popupImplView)
        if (appRoveInfo.faceApproveCoin > 0) {
            mDatabind.llCoin.beVisiable(true)
            mDatabind.tvCoin.text = appRoveInfo.faceApproveCoin.toString()
            // The lambda given to getReward zeroes faceApproveId and faceApproveCoin on the shared
            // userInfo.
            appViewModel.getReward(appRoveInfo.faceApproveId) {
                appViewModel.userInfo.faceApproveId = 0
                appViewModel.userInfo.faceApproveCoin = 0
            }
        } else {
            mDatabind.llCoin.beVisiable(false)
        }
        mDatabind.tvGetDimond.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_get_dimond -> dismiss()
        }
    }

    /**
     * cb runs on every dismissal, whatever closed the popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        cb()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_succ
    }

}
