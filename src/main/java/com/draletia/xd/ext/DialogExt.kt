package com.draletia.xd.ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.draletia.xd.utils.ProgressDialog

/** The one loading dialog of the app; showing it again replaces the previous one. */
private val loadingDialog = ProgressDialog()

fun Activity.showLoadingExt(message: String = "") {
    if (isFinishing || isDestroyed) return
    loadingDialog.show(message, this)
}

fun Fragment.showLoadingExt(message: String = "") {
    activity?.showLoadingExt(message)
}

fun Activity.dismissLoadingExt() {
    loadingDialog.dismiss()
}

fun Fragment.dismissLoadingExt() {
    loadingDialog.dismiss()
}

/** A message with OK (runs [okClick]) and Cancel. */
fun Activity.showMessage(message: String, okClick: () -> Unit = {}, cancelable: Boolean = true) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok) { _, _ -> okClick() }
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
