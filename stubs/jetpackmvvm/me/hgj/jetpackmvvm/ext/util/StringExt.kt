// Stand-in for JetpackMvvm (me.hgj.jetpackmvvm): parses an HTML string into styled text.
package me.hgj.jetpackmvvm.ext.util

import android.os.Build
import android.text.Html
import android.text.Spanned

@Suppress("DEPRECATION")
fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(this, flag) else Html.fromHtml(this)
}
