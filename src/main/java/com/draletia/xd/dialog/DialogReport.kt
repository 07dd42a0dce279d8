/*
 * Captures the host activity's window as a bitmap at construction and writes it to a file. It then
 * offers a centered popup where the user picks a report reason. The checked radio button sets
 * reportId, and submit does nothing while it is still 0. Otherwise submit dismisses and passes
 * reportId and the saved file path to listener.
 */
package com.draletia.xd.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.RadioGroup
import com.draletia.xd.R
import com.lxj.xpopup.XPopup
import java.io.File
import java.io.FileOutputStream

@SuppressLint("ViewConstructor")
class DialogReport(val cxt: Activity, val listener: (Int, String) -> Unit) : CenterPopView(cxt), View.OnClickListener {
    var reportId = 0
    val savePath: String

    init {
        XPopup.Builder(cxt).dismissOnTouchOutside(false).asCustom(this)
        cxt.window.decorView.isDrawingCacheEnabled = true // 打开截图缓存
        val bobHeadBm = cxt.window.decorView.drawingCache // 获取之前截图的bitmap
        //第二步需要将bitmap存储在sd卡
        savePath = cxt.getExternalFilesDir(null)?.path + File.separator + System.currentTimeMillis() + "report.png"
        val file = File(savePath)
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }
        val outputStream = FileOutputStream(file)
        outputStream.use {
            bobHeadBm.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<View>(R.id.dialog_report_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<RadioGroup>(R.id.dialog_report_radio).setOnCheckedChangeListener { _, i ->
            if (i == R.id.dialog_report1) {
                reportId = 2
            }
            if (i == R.id.dialog_report2) {
                reportId = 1
            }
        }
        findViewById<View>(R.id.dialog_report_submit).setOnClickListener {
            if (reportId == 0) {
                return@setOnClickListener
            }
            // Dismisses first, then reports; nothing is sent until a reason has been chosen.
            dismiss()
            listener.invoke(reportId, savePath)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_report
    }

    override fun onClick(v: View?) {

    }
}
