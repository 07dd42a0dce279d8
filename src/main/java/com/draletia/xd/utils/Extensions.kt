/*
 * Wraps PermissionHelper.open so an Activity gets the Boolean outcome through block.
 */
package com.draletia.xd.utils

import android.app.Activity

fun Activity.xxRequestPermissions(permissions: Array<String>, block: (Boolean) -> Unit) {
    PermissionHelper.open(this, permissions) {
        block.invoke(it)
    }
}
