/*
 * Centered popup that shows an agreement page in a WebView and reports the user's answer through
 * complete. The cancel view sends false and the submit view sends true, and each is followed by
 * dismissal.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.view.View
import android.webkit.WebView
import com.draletia.xd.R
import com.lxj.xpopup.XPopup

class DialogAudit(
    val cxt: Context,
    val complete: (Boolean) -> Unit
) : CenterPopView(cxt), View.OnClickListener {

    init {
        // No dismissal options are set here, unlike the sibling popups that disable outside taps
        // and back presses.
        XPopup.Builder(cxt)
            .asCustom(this)
    }


    override fun initPopupContent() {
        super.initPopupContent()
        val dialogAuditWeb = findViewById<WebView>(R.id.dialog_audit_web)

        dialogAuditWeb.loadUrl("https://chatapp.example/agreementTextus.html")

        findViewById<View>(R.id.dialog_report_cancel).setOnClickListener{
            complete.invoke(false)
            dismiss()
        }
        findViewById<View>(R.id.dialog_report_submit).setOnClickListener {
            complete.invoke(true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_audit
    }

    override fun onClick(v: View?) {

    }


}
