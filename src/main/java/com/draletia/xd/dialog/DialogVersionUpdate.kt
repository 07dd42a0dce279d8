/*
 * Shows an update prompt for a newer app version and sends the user to the store listing. The
 * companion's show decides whether to display it: it compares version strings with
 * isVersionGreater, chooses forced or optional mode, and limits optional prompts to one per day
 * per version using CacheVersion timestamps. The dialog writes that timestamp when its content is
 * built, fills the title and description from VersionInfo, and hides the close icon in forced
 * mode. The shared isShowing flag is set by show and cleared in onDismiss.
 */
package com.draletia.xd.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.draletia.xd.BuildConfig
import com.draletia.xd.R
import com.draletia.xd.databinding.DialogVersionUpdateBinding
import com.draletia.xd.model.bean.VersionInfo
import com.draletia.xd.utils.CacheVersion
import com.lxj.xpopup.XPopup

class DialogVersionUpdate(var ctx: AppCompatActivity, var isForce: Boolean, var versionInfo: VersionInfo) : CenterPopView(ctx) {
    private lateinit var mDatabind: DialogVersionUpdateBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version_update
    }

    override fun initPopupContent() {
        super.initPopupContent()
        mDatabind = DialogVersionUpdateBinding.bind(popupImplView)
        if (isForce) {
            mDatabind.icClose?.visibility = View.GONE
        }
        // Records when this version id was last displayed, and show compares against this value
        // before showing an optional prompt again.
        CacheVersion.setValue(versionInfo.versionId, System.currentTimeMillis())
        mDatabind.tvDesc?.text = versionInfo.description
        var txt = ctx.getString(R.string.discover_a_new_version)
        // The title resource holds the literal "111" as the spot for the version id, which is
        // swapped in here.
        txt = txt.replace("111", versionInfo.versionId)
        mDatabind.tvTitle?.text = txt
        mDatabind.icClose?.setOnClickListener {
            dismiss()
        }
        mDatabind.tvUpdate?.setOnClickListener {
            openGooglePlay(ctx)
        }
    }

    /**
     * Tries this app's market: URI first, and if starting it throws, the catch opens the Play
     * Store web page with the same package id.
     */
    fun openGooglePlay(context: Context) {
        try {
            val applicationId = context.packageName
            if (applicationId != null) {
                val uri = "market://details?id=$applicationId"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                intent.setPackage("com.draletia.xd")
                intent.addFlags(268435456)
                context.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        isShowing = false
    }

    companion object {
        var isShowing = false
        fun isVersionGreater(version1: String, version2: String): Boolean {
            // Each dot-separated part is trimmed and parsed, and a part that is not an integer
            // counts as 0, so "1.2a" reads as [1, 0].
            val parts1 = version1.split(".").map { it.trim().toIntOrNull() ?: 0 }
            val parts2 = version2.split(".").map { it.trim().toIntOrNull() ?: 0 }

            val maxLength = maxOf(parts1.size, parts2.size)

            for (i in 0 until maxLength) {
                // The shorter list is padded with zeros, so "1.2" vs "1.2.0" is equal and gives
                // false, while "1.10" vs "1.9" compares 10 > 9 and gives true.
                val part1 = if (i >= 0 && i <= parts1.lastIndex) parts1[i] else 0
                val part2 = if (i >= 0 && i <= parts2.lastIndex) parts2[i] else 0

                when {
                    part1 > part2 -> return true
                    part1 < part2 -> return false
                }
            }
            // Equal versions are not greater.
            return false
        }

        fun show(activity: AppCompatActivity, versionInfo: VersionInfo): Boolean {
            if (versionInfo.versionId.isEmpty())
                return false
            val newVersion = versionInfo.versionId
            val currentVersion = BuildConfig.VERSION_NAME
            // Only versions strictly above the installed one are offered.
            if (!isVersionGreater(newVersion, currentVersion))
                return false
            isShowing = true
            // The update is forced when the server sets install to 1 or when the installed version
            // is below lastInstall.
            val isForce = (versionInfo.install == 1
                    || isVersionGreater(versionInfo.lastInstall, currentVersion))
            val times = CacheVersion.getValue(versionInfo.versionId)
            val currentTimes = System.currentTimeMillis()
            // A prompt shown 23 hours earlier leaves a gap under 86,400,000 ms, so an optional
            // update returns false here, while a forced update ignores the gap.
            if (!isForce && currentTimes - times < 1000 * 60 * 60 * 24) // 非强制更新，一天只显示一次
                return false
            val dialog = DialogVersionUpdate(activity, isForce, versionInfo)
            // In forced mode, outside touches and back press are also blocked, and the close icon
            // is hidden, so the update button is the only control left.
            XPopup.Builder(activity)
                .dismissOnTouchOutside(!isForce) //点击外部是否关闭弹窗，默认为 true
                .dismissOnBackPressed(!isForce) //按返回键是否关闭弹窗，默认为 true
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()

            // Returns true only when the dialog was actually handed to XPopup to show.
            return true
        }
    }
}
