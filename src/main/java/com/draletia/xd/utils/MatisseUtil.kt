/*
 * Opens the Matisse media picker with one shared configuration and reads its results back. matisse
 * sets the picker's limits and filters, the three entry points choose the media types and request
 * code, and result-handling code uses isMatisse and isVideo to recognise and unpack the returned
 * paths.
 */
package com.draletia.xd.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import com.draletia.xd.R
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import java.util.EnumSet

object MatisseUtil {

    private var REQUEST_CODE_IMG = 12567
    private var REQUEST_CODE_VIDEO = 12568

    /**
     * Rejects GIFs and videos over 50 MB through two filters; the selection returns to the
     * activity's onActivityResult under the given code.
     */
    fun matisse(activity: Activity, maxNum: Int, mimeType : Set<MimeType>, code : Int) {
        // restrictOrientation is set twice; the later PORTRAIT value overrides UNSPECIFIED.
        Matisse.from(activity)
                .choose(mimeType)
                .countable(true)
                .theme(R.style.Matisse_Tens)
                .maxSelectable(maxNum)
                .autoHideToolbarOnSingleTap(false)
                .showSingleMediaType(true)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .addFilter(object : Filter() {
                    override fun filter(context: Context?, item: Item?): IncapableCause? {
                        // needFiltering matches the item's type against constraintTypes, so only
                        // GIFs are refused here.
                        return if (needFiltering(context, item)) IncapableCause(context?.getString(R.string.error_file_type))
                        else null
                    }

                    override fun constraintTypes(): MutableSet<MimeType> {
                        return EnumSet.of(MimeType.GIF)
                    }
                })
                .addFilter(object : Filter() {
                    override fun filter(context: Context?, item: Item?): IncapableCause? {
                        // 50 * 1024 * 1024 is 52,428,800 bytes; a null item counts as size 0 and
                        // passes.
                        return if ((item?.size ?: 0) > 50 * 1024 * 1024) IncapableCause(context?.getString(R.string.error_over_original_size, 50))
                        else null
                    }

                    override fun constraintTypes(): MutableSet<MimeType> {
                        return MimeType.ofVideo()
                    }

                })
                .imageEngine(GlideEngine())
                .forResult(code);
    }

    @SuppressLint("WrongConstant")
    fun matisseImg(activity: Activity, maxNum: Int){
        matisse(activity, maxNum, MimeType.ofImage(), REQUEST_CODE_IMG)
    }

    @SuppressLint("WrongConstant")
    fun matisseVideo(activity: Activity, maxNum: Int) {
        matisse(activity, maxNum, MimeType.ofVideo(), REQUEST_CODE_VIDEO)
    }

    @SuppressLint("WrongConstant")
    fun matisseAll(activity: Activity, maxNum: Int) {
        // Shares the image request code, so isVideo reports false for results from this mixed
        // picker.
        matisse(activity, maxNum, MimeType.ofAll(), REQUEST_CODE_IMG)
    }

    fun isMatisse(code : Int) : Boolean {
        return (code == REQUEST_CODE_IMG || code == REQUEST_CODE_VIDEO)
    }
    /**
     * Returns the selected paths only for one of the two request codes with RESULT_OK and non-null
     * data; anything else, a cancel included, gives null.
     */
    fun isMatisse(code : Int, resultCode: Int, data: Intent?) : List<String>?{
        if ((code != REQUEST_CODE_IMG && code != REQUEST_CODE_VIDEO) || resultCode != Activity.RESULT_OK || null == data) {
            return null
        }
        return Matisse.obtainPathResult(data)
    }

    fun isVideo(code: Int):Boolean {
        return code == REQUEST_CODE_VIDEO
    }
}
