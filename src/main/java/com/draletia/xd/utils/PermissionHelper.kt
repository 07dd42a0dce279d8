/*
 * Wraps runtime permission requests made through the XXPermissions library behind static calls
 * that report the outcome to a Boolean callback. Callers either pass an explicit list to open,
 * which skips the dialog when everything is already granted, or call openStorage, which builds a
 * fixed media, camera and microphone set and always asks the library. When never is true, both
 * show a centred toast before reporting false. goSetting sends the user to this app's system
 * settings page so they can grant permissions by hand.
 */
package com.draletia.xd.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.widget.Toast
import com.draletia.xd.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object PermissionHelper {
    //录制音频
    const val AUDIO = Manifest.permission.RECORD_AUDIO
    //摄像头
    const val CAMERA = Manifest.permission.CAMERA
    //定位权限
    const val LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    //悬浮窗权限
    const val ALERT =Manifest.permission.SYSTEM_ALERT_WINDOW
    //通知策略权限
    const val NOTIFICATION=Manifest.permission.ACCESS_NOTIFICATION_POLICY
    private var hasCameraFlag = false
    private var hasAudioFlag = false


    @JvmStatic
    fun openStorage(act: Context, block: (Boolean) -> Unit) {
        try {
            val permis:List<String>
            // From API 33 (TIRAMISU), media read access is split by type, so both images and video
            // are asked for; below that, only the images entry is listed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                permis = arrayListOf(
                    "android.permission.READ_MEDIA_IMAGES",
                    "android.permission.READ_MEDIA_VIDEO")
            }else{
                permis = arrayListOf(
                    "android.permission.READ_MEDIA_IMAGES")
            }
            // arrayListOf returns an ArrayList, so this cast succeeds and lets camera and
            // microphone be appended to whichever list was built, giving four permissions on API
            // 33 and up and three below.
            val per = permis as ArrayList<String>
            per.add("android.permission.CAMERA")
            per.add("android.permission.RECORD_AUDIO")
            // The answer arrives later through the callback, so openStorage returns before block
            // runs.
            XXPermissions.with(act).permission(per)
                    .unchecked()
                    .request(object : OnPermissionCallback {
                        // block(true) runs only when all is true; a grant that covers just part of
                        // the list makes no call from here.
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all) {
                                block(true)
                            }
                        }

                        // When never is true, the centred toast asks the user to allow the
                        // permission; block(false) follows whether or not never is set.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                Toast.makeText(act, act.getString(R.string.Please_allow_permission), Toast.LENGTH_SHORT).apply {
                                    setGravity(Gravity.CENTER, 0, 0)
                                    show()
                                }
                            }
                            block(false)
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun hasPermiss(act: Context, vararg permiss: String): Boolean {
        return XXPermissions.isGranted(act, *permiss)
    }

    @JvmStatic
    fun open(act: Context, permiss: Array<String>, block: (Boolean) -> Unit) {
        try {
            // In the already-granted case, block(true) runs synchronously and no dialog is shown,
            // so the callback can fire before open returns.
            if (hasPermiss(act, *permiss)) {
                block(true)
                return
            }
            XXPermissions.with(act).permission(*permiss)
                .unchecked()
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            block(true)
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            Toast.makeText(act, act.getString(R.string.Please_allow_permission), Toast.LENGTH_SHORT).apply {
                                setGravity(Gravity.CENTER, 0, 0)
                                show()
                            }
                        }
                        block(false)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun goSetting(act: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // The package: URI, built from this context's package name, selects this app's details
        // page in system settings.
        intent.data = Uri.parse("package:${act.packageName}")
        // FLAG_ACTIVITY_NEW_TASK is required when act is not an Activity, since starting an
        // activity from another kind of context throws without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and
        // the recents list once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        act.startActivity(intent)
    }


    /**
     * As a fun interface with one method, a Kotlin lambda can be passed wherever a
     * PermissionListener is expected.
     */
    fun interface PermissionListener{
        fun statu(flag: Boolean)
    }



}
