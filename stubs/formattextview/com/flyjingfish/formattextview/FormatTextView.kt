/*
 * Stand-in for FormatTextViewLib's FormatTextView (com.flyjingfish.formattextview, a library no
 * registry serves): a TextView that fills a format string's placeholders (%1$s, %2$d, ... or %s
 * in order; %% is a percent sign) with FormatText values, each styled as its FormatText says and
 * clickable: a click reports the value's argument index to the OnFormatClickListener.
 */
package com.flyjingfish.formattextview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

open class FormatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TextView(context, attrs, defStyleAttr) {

    private var formatClickListener: OnFormatClickListener? = null

    fun setOnFormatClickListener(listener: OnFormatClickListener?) {
        formatClickListener = listener
        if (listener != null) {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    fun setFormatTextBean(@StringRes formatRes: Int, vararg args: FormatText) {
        setFormatTextBean(context.getString(formatRes), *args)
    }

    fun setFormatTextBean(format: String, vararg args: FormatText) {
        val out = SpannableStringBuilder()
        var last = 0
        var next = 0
        for (m in PLACEHOLDER.findAll(format)) {
            out.append(format, last, m.range.first)
            last = m.range.last + 1
            if (m.value == "%%") {
                out.append('%')
                continue
            }
            val index = m.groups[1]?.value?.toInt()?.minus(1) ?: next++
            val arg = args.getOrNull(index)
            if (arg == null) {
                out.append(m.value)
                continue
            }
            val start = out.length
            out.append(arg.strValue ?: "")
            style(out, start, out.length, arg, index)
        }
        out.append(format, last, format.length)
        text = out
    }

    private fun style(out: SpannableStringBuilder, start: Int, end: Int, arg: FormatText, index: Int) {
        val flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        if (arg.textColor != 0) {
            out.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, arg.textColor)), start, end, flags)
        }
        if (arg.bold) out.setSpan(StyleSpan(Typeface.BOLD), start, end, flags)
        if (arg.textSize > 0f) out.setSpan(AbsoluteSizeSpan(arg.textSize.toInt(), true), start, end, flags)
        if (arg.underline) out.setSpan(UnderlineSpan(), start, end, flags)
        out.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                formatClickListener?.onLabelClick(index)
            }

            // The value keeps the look set above, not the default link look.
            override fun updateDrawState(ds: TextPaint) {
            }
        }, start, end, flags)
    }

    private companion object {
        val PLACEHOLDER = Regex("%(?:(\\d+)\\$)?[sd]|%%")
    }
}
