/*
 * Base for bottom-sheet dialog fragments that applies one shared theme on creation and shows each
 * instance under a tag taken from its runtime class name.
 */
package com.draletia.xd.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.draletia.xd.R

/**
 *类描述:底部弹出窗的基类
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommentDialogTheme)
    }

    fun show(manager: FragmentManager) {
        super.show(manager, this::class.java.simpleName)
    }

    fun banSlidingDismiss() {
        // Returns without effect until the fragment has created its dialog, so call this only
        // after the dialog exists.
        val dialog: Dialog = dialog ?: return
        if (dialog is BottomSheetDialog) {
            val behavior: BottomSheetBehavior<FrameLayout> = dialog.behavior
            behavior.isHideable = false
        }
    }

}
