/*
 * Shows a centered popup asking whether to delete, and runs the delete callback only from the
 * delete button. The init block sets XPopup up as a one-shot popup that outside touches and back
 * presses cannot close. The two buttons bound in initPopupContent are therefore the only exits,
 * and both dismiss it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogDeleteRepliesBinding
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogDeleteQuickReplies(
    val cxt: Context,
    var delete: () -> Unit,
) : CenterPopView(cxt), View.OnClickListener {
    private lateinit var mDatabind: DialogDeleteRepliesBinding

    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(this)
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogDeleteRepliesBinding.bind(popupImplView)
        mDatabind.tvClose.setOnClickListener(this)
        mDatabind.tvSee.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_close -> {
                //关闭
                dismiss()
            }

            // The callback runs before dismiss(), so it executes while the popup is still open.
            R.id.tv_see -> {
                //删除
                delete()
                dismiss()
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_delete_replies
    }
}
