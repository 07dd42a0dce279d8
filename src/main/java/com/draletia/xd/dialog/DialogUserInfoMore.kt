/*
 * Bottom sheet of actions on another user's profile: remove, report, a block toggle and cancel.
 * isFriend, isBlack and cxt are read only while the view is built, so they must be set before the
 * sheet is shown. Each tap closes the sheet. The remove, report and block rows then hand the
 * caller an integer code through clickType, so what happens next is decided by the caller.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.ext.beVisiable
import com.draletia.xd.utils.ClickUtil
import me.hgj.jetpackmvvm.base.appContext

/**
 *@Description: 他人资料页更多功能弹框
 */
class DialogUserInfoMore(
    val cxt: Context = appContext,
    var isFriend: Boolean = false,
    var isBlack: Boolean = false,
    var clickType: (Int) -> Unit = {}
) :
    BaseBottomSheetDialog(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.draletia.xd.R.style.CommentDialogTheme)
        // Restored by the system with default arguments and no callback: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_userinfo_more, container, false)
        view.findViewById<TextView>(R.id.tv_remove).run {
            setOnClickListener(this@DialogUserInfoMore)
            this.beVisiable(isFriend)
        }
        view.findViewById<TextView>(R.id.tv_prevent).run {
            setOnClickListener(this@DialogUserInfoMore)
            // One row serves both directions. It reads Cancel_Prevent when isBlack is true and
            // Prevent otherwise, but it always sends code 2. The caller must use its own block
            // state to decide whether to block or unblock.
            text = if (isBlack) {
                cxt.getString(R.string.Cancel_Prevent)
            } else {
                cxt.getString(R.string.Prevent)
            }
        }
        view.findViewById<TextView>(R.id.tv_report)
            .setOnClickListener(this@DialogUserInfoMore)
        view.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(this@DialogUserInfoMore)
        return view
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        dismiss()
        // tv_cancel has no branch here, so it only dismisses the sheet and clickType is not
        // called.
        when (v?.id) {
            R.id.tv_remove -> clickType.invoke(0)//删除
            R.id.tv_report -> clickType.invoke(1)//举报
            R.id.tv_prevent -> clickType.invoke(2)//拉黑
        }
    }
}
