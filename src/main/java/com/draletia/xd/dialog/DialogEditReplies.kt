/*
 * Shows a centered editor for a quick reply of at most 200 characters, prefilled with msg.
 * initPopupContent binds the views, attaches a watcher that redraws the character counter, and
 * then loads msg into the field. On confirm, the trimmed text is checked. An empty msg means a new
 * reply: the app view model sends a request, and the returned bean goes to submit. Otherwise a new
 * bean holding only the content goes straight to submit. The XPopup settings keep outside taps and
 * the back key from closing the dialog.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import com.draletia.xd.R
import com.draletia.xd.base.getAppViewModel
import com.draletia.xd.databinding.DialogEditRepliesBinding
import com.draletia.xd.model.bean.QuickRepliesBean
import com.draletia.xd.utils.ClickUtil
import com.lxj.xpopup.XPopup

class DialogEditReplies(
    val cxt: Context, var msg: String,
    var submit: ((QuickRepliesBean) -> Unit)
) : CenterPopView(cxt),
    View.OnClickListener {
    init {
        XPopup.Builder(cxt)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_edit_replies

    lateinit var mDatabind: DialogEditRepliesBinding
    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogEditRepliesBinding.bind(popupImplView)
        mDatabind.tvCancel?.setOnClickListener(this)
        mDatabind.tvConfirm?.setOnClickListener(this)
        mDatabind.etMsg?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                mDatabind.tvNumber?.run {
                    // The counter uses the untrimmed length, while confirm checks the trimmed
                    // text. For example, 200 characters plus a trailing space show "201/200" in
                    // the alert color, yet confirm accepts them.
                    val length = s?.length ?: 0
                    text = "$length/200"

                    // The toast repeats on every edit while over the limit. The coloring covers
                    // every digit of the count, e.g. "201/200" colors "201".
                    if (length > 200) {
                        getAppViewModel().sToast(cxt.getString(R.string.Exceeded_character_limit))
                        // The span covers only the digits of the current count, taken from the
                        // text just set. For "45/200" it spans indices 0 to 2.
                        val spannable = SpannableStringBuilder(text)
                        spannable.setSpan(
                            ForegroundColorSpan(
                                cxt.resources.getColor(R.color.c_f22acb)
                            ),
                            0,
                            "$length".length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        text = spannable
                    } else {
                        val spannable = SpannableStringBuilder(text)
                        spannable.setSpan(
                            ForegroundColorSpan(
                                cxt.resources.getColor(R.color.c_ff999999)
                            ),
                            0,
                            "$length".length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        text = spannable
                    }
                }
            }

        })
        // This runs after the watcher is attached, so the counter is computed for the prefilled
        // msg. Setting the text earlier would leave the counter at the layout's default.
        mDatabind.etMsg?.setText(msg)
    }

    override fun onClick(v: View?) {
        if (!ClickUtil.canClick()) {
            return
        }
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_confirm -> {
                var s = mDatabind.etMsg.text?.trim().toString()
                // Whitespace-only input trims to empty, and the dialog stays open without a
                // message.
                if (s.isEmpty()) {
                    return
                }
                if (s.length > 200){
                    getAppViewModel().sToast(cxt.getString(R.string.Exceeded_character_limit))
                    return
                }
                if (msg.isEmpty()){
                    // The dialog dismisses inside the request callback even when the response has
                    // no data. In that case submit is not called.
                    getAppViewModel().addRequest(s){
                        it?.data?.let {data ->
                            submit?.invoke(data)
                        }
                        dismiss()
                    }
                }else{
                    // Only content is set on this bean. Any other fields keep their defaults, so
                    // the caller must match the edited reply by other means.
                    submit?.invoke(QuickRepliesBean().apply {
                        content = s
                    })
                    dismiss()
                }

            }
        }
    }
}
