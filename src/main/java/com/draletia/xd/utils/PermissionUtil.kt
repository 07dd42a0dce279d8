/*
 * Checks runtime permissions with the AndroidX compat helpers and, when one is missing, starts a
 * system request tagged with reqCode. Each method returns whether the permission was already held.
 * The user's answer comes back through the activity's onRequestPermissionsResult, which callers
 * match against reqCode.
 */
package com.draletia.xd.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * Both overloads use this code, so a result handler cannot tell from the code alone which one
     * made the request.
     */
    val reqCode = 0x85

    /**
     * Returns true only when already granted. False means a request went out whose answer arrives
     * via reqCode.
     */
    fun reqPermission(act: Activity, permission: String): Boolean {
        return if (ContextCompat.checkSelfPermission(
                act,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(act, arrayOf(permission), reqCode)
            false
            //当已经有权限当时候，这个另外的if块会执行
        } else {
            true
        }

    }

    /**
     * 动态申请权限
     */
    fun reqPermission(act: Activity): Boolean {
        //将每个需要申请的权限放入数组。我这里是有摄像头和sd卡存取权限。
        val permissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        // Only permissions[0], the camera, decides the branch. If the camera is held, true is
        // returned and nothing is requested, even when the storage entries are not granted.
        // Otherwise all three permissions are requested together.
        return if (ContextCompat.checkSelfPermission(
                act,
                permissions[0]
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(act, permissions, reqCode)
            false
            //当已经有权限当时候，这个另外的if块会执行
        } else {
            true
        }
    }

}
