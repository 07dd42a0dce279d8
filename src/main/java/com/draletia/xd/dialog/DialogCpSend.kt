/*
 * Collects a user ID and a diamond amount, checks them, looks up the user, and hands the found
 * user and the amount to cb before closing. XPopup is set in init so outside touches and back
 * presses never dismiss it, which leaves the close icon and a successful submit. onClick checks in
 * this order: amount not empty, amount parses as Long, ID not empty, and amount not above
 * appViewModel.diamondLong. Only then does it run the lookup.
 */
package com.draletia.xd.dialog

import android.app.Activity
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogCpSendBinding
import com.draletia.xd.model.response.RespUserInfo
import com.draletia.xd.utils.ClickUtil
import com.draletia.xd.utils.XDLogUtil
import com.lxj.xpopup.XPopup

class DialogCpSend(val cxt: Activity, var cb: (user: RespUserInfo, diamond: Long) -> Unit) :
    CenterPopView(cxt), View.OnClickListener {

    private lateinit var mDatabind: DialogCpSendBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogCpSendBinding.bind(popupImplView)
        mDatabind.tvGree.setOnClickListener(this)
        mDatabind.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taps are dropped while ClickUtil.canRequest() is false, and this applies to the close
        // icon too.
        if (!ClickUtil.canRequest()) return
        when (v?.id) {
            R.id.tv_gree -> {
                // An empty amount shows the please_enter toast and returns before parsing is
                // tried.
                if (mDatabind.etDiamond.text.isEmpty()){
                    appViewModel.sToast(R.string.please_enter)
                    return
                }
                try {
                    // toLong throws on non-digits or values outside the Long range. The catch
                    // below logs and shows a toast, and the dialog stays open.
                    val dimondLong =mDatabind.etDiamond.text.toString().toLong()
                    if (mDatabind.etId.text.isEmpty()){
                        appViewModel.sToast(R.string.please_enter)
                        return
                    }
                    // Example: with diamondLong 100, an entry of 150 opens the
                    // insufficient-balance tip and the dialog stays open, while 100 passes because
                    // only a strictly larger amount is refused.
                    if (dimondLong > appViewModel.diamondLong) {
                        DialogSuccessTip(
                            cxt,
                            R.drawable.ic_fail_tip,
                            cxt.resources.getString(R.string.insufficient_balance),
                            cxt.resources.getString(R.string.please_go_to_recharge_immediately_don_t_let_your_guests_wait_too_long),
                            {}).show()
                        return
                    }
                    // cb and dismiss run only inside the searchUserInfo callback and only when its
                    // userInfo is non-null. Otherwise a toast says the ID does not exist and the
                    // dialog stays open.
                    appViewModel.searchUserInfo(mDatabind.etId.text.toString()) {
                        if (it.userInfo == null) {
                            appViewModel.sToast(R.string.the_id_you_entered_does_not_exist)
                            return@searchUserInfo
                        } else {
                            cb.invoke(it.userInfo!!, dimondLong)
                            dismiss()
                        }
                    }
                }catch (e: Exception){
                    XDLogUtil.e("DialogCpSend onClick $e -->72")
                    appViewModel.sToast(R.string.please_enter)
                }
            }
            R.id.iv_close -> dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_cp_send
    }
}
