/*
 * Stand-in for FormatTextViewLib's OnFormatClickListener (com.flyjingfish.formattextview, a
 * library no registry serves).
 */
package com.flyjingfish.formattextview

interface OnFormatClickListener {
    /** position: index of the clicked value among the FormatText arguments. */
    fun onLabelClick(position: Int)
}
