/*
 * Runs the flow that lets a talent user switch ac mode on. showAcOpen filters and debounces the
 * request, then picks a dialog path by fromCall. Each accepting branch ends in agreeOpen.
 * agreeOpen asks for camera and microphone, runs checkVideoPermission, and shows the loading and
 * tip dialogs before opening through VideoChatManager. State is shared through time and
 * VideoChatManager's isInVideo and isAcOpen flags.
 */
package com.draletia.xd.main.manager.videochat

import android.Manifest
import android.content.Context
import com.draletia.xd.EventMsg
import com.draletia.xd.R
import com.draletia.xd.base.appViewModel
import com.draletia.xd.dialog.DialogACWorkTip
import com.draletia.xd.dialog.DialogAcClose
import com.draletia.xd.dialog.DialogAcOpen
import com.draletia.xd.dialog.DialogAcWorkAuto
import com.draletia.xd.dialog.DialogAcWorkLoading
import com.draletia.xd.dialog.DialogOpenSuspension
import com.draletia.xd.utils.CacheAppUrlUtil
import com.draletia.xd.utils.PermissionHelper
import org.greenrobot.eventbus.EventBus

object AcWorkManager {
    // 防重
    var time = 0L

    fun showAcOpen(fromCall: Boolean = false, cb: () -> Unit = {}) {
        if (!appViewModel.userInfo.talentUser)
            return
        if (VideoChatManager.isInVideo) {
            appViewModel.sToast(R.string.videoing)
            return
        }
        // For example, with time at 10000, a call at 11200 returns here, while a call at 11600
        // goes on.
        if (System.currentTimeMillis() - time < 1500) {
            return
        }
        time = System.currentTimeMillis()

        // Posted before topActivity is checked, so a dismiss still goes out when no activity is
        // present.
        EventBus.getDefault().post(EventMsg.MsgAcDismissOpen())
        val activity = appViewModel.topActivity ?: return
        if (fromCall) {
            // When the net check flag is off, the auto dialog is skipped and opening starts at
            // once.
            if (!CacheAppUrlUtil.getAcNetCheck()) {
                agreeOpen(fromCall, cb)
            } else {
                DialogAcWorkAuto(activity) {
                    agreeOpen(fromCall, cb)
                }.show()
            }
        } else {
            DialogAcOpen(appViewModel.topActivity!!) { isOpen ->
                if (isOpen) {
                    agreeOpen(fromCall, cb)
                } else {
                    DialogAcClose(appViewModel.topActivity!!) {
                        // Picking the state already in effect does nothing. Only a change opens or
                        // posts a close.
                        if (it == VideoChatManager.isAcOpen) {
                            return@DialogAcClose
                        }
                        if (it) {
                            agreeOpen(fromCall, cb)
                        } else {
                            //关闭
                            EventBus.getDefault().post(EventMsg.MsgAcOpen(false))
                        }
                    }.show()
                }
            }.show()
        }
    }

    private fun agreeOpen(fromCall: Boolean, cb: () -> Unit) {
        // 同意
        if (VideoChatManager.isAcOpen) {
            // Already open, so no permission prompt or dialog is shown again.
            return
        }
        val activity = appViewModel.topActivity!!
        PermissionHelper.open(
            activity,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        ) { havePermiss ->
            if (!havePermiss)
                // On denial the flow stops here and cb is never called.
                return@open
            checkVideoPermission(appViewModel.topActivity!!, fromCall) {
                //加载中
                DialogAcWorkLoading.show(appViewModel.topActivity!!) { cancel ->
                    //显示指引
                    DialogACWorkTip.show(appViewModel.topActivity!!, true, cancel) { result ->
                        if (result == 3) {
                            // A result of 3 stops before joining the channel. Any other result
                            // joins and opens.
                            return@show
                        }
                        //加入频道
                        VideoChatManager.acJoinChannel()
                        // MsgAcOpen(true) and cb happen only when the open reports success.
                        VideoChatManager.acOpenOrClose(true) { success ->
                            if (success) {
                                EventBus.getDefault().post(EventMsg.MsgAcOpen(true))
                                cb()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Always ends by calling cb except when the overlay dialog is never answered. fromCall skips
     * the overlay check entirely.
     */
    fun checkVideoPermission(ctx: Context, fromCall: Boolean, cb: () -> Unit) {
        if (fromCall) {
            cb()
        } else {
            //检查悬浮窗权限
            if (PermissionHelper.hasPermiss(ctx, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                cb()
                return
            }
            val dialog = DialogOpenSuspension(ctx, 0) {
                if (it) {
                    PermissionHelper.open(
                        ctx, arrayOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    ) {
                        // Runs cb without reading the request result, so the flow goes on whether
                        // or not the permission was granted.
                        cb()
                    }
                } else {
                    cb()
                }
            }
            dialog.show()
        }
    }
}
