/*
 * A centered popup for one userId with outside taps and the back key disabled. Confirm calls
 * appViewModel.AcAddFriend with 0 and the id, ignoring its callback, then starts UserInfoActivity
 * for that id unless currUserId already equals it, and finally closes. The close icon only closes
 * the popup.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.databinding.DialogAddFriendBinding
import com.draletia.xd.my.UserInfoActivity
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogAddFriend(val cxt: Context, var userId: Int) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogAddFriendBinding

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(this@DialogAddFriend)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogAddFriendBinding.bind(popupImplView)

        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.ivClose?.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_confirm -> {
                // The request is not awaited, so the profile step and the dismiss happen straight
                // away whatever the request's outcome.
                appViewModel.AcAddFriend(0, userId) { _, _ ->

                }
                if (UserInfoActivity.currUserId != userId) {
                    UserInfoActivity.newInstance(cxt, userId)
                }

                dismiss()
            }

            R.id.ivClose -> {
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_friend
    }
}
