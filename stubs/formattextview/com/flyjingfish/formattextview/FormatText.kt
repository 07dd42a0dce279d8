/*
 * Stand-in for FormatTextViewLib's FormatText (com.flyjingfish.formattextview, a library no
 * registry serves): one value put into a FormatTextView's format string, with its style.
 */
package com.flyjingfish.formattextview

import androidx.annotation.ColorRes

class FormatText {
    /** The text that replaces the placeholder. */
    var strValue: String? = null

    /** Colour resource of the value; 0 keeps the view's text colour. */
    @ColorRes
    var textColor: Int = 0
    var bold: Boolean = false

    /** Size of the value in dp; 0 keeps the view's text size. */
    var textSize: Float = 0f
    var underline: Boolean = false
}
