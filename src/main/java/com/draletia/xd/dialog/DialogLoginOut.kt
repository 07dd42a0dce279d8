/*
 * Bottom sheet that asks the user to confirm logging out. onCreateView inflates dialog_login_out
 * and routes both buttons to onClick, which closes the sheet and runs loginOut only for
 * tv_login_out. Both constructor parameters have defaults, which gives the fragment the
 * no-argument constructor that Android uses when it re-creates it.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.draletia.xd.R
import com.draletia.xd.utils.ClickUtil
import me.hgj.jetpackmvvm.base.appContext

class DialogLoginOut(val cxt: Context = appContext, var loginOut: () -> Unit = {}) : BaseBottomSheetDialog(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so CommentDialogTheme applies to it.
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
        // Restored by the system with default arguments and no callback: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_login_out, container, false)
        view.findViewById<TextView>(R.id.tv_login_out).setOnClickListener(this)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) return
        // Dismissing before the branch means cancel, and any other tap, closes the sheet too;
        // loginOut runs after the dismiss is requested.
        dismiss()
        when (v?.id) {
            R.id.tv_login_out -> {
                loginOut()
            }

            else -> {
            }
        }
    }

}
