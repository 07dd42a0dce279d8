/*
 * Converts text and views to bitmaps and saves bitmaps as PNG images that the system gallery can
 * list. text2Bitmap and view2Bitmap both draw onto a fresh ARGB_8888 canvas; text2Bitmap returns
 * the raw pixels, while view2Bitmap returns the bitmap itself. bitmap2File writes through
 * MediaStore on Android Q and later, and on older versions writes to a directory path from
 * FileUtil. The file is then announced to the media scanner. Failures are sent to XDLogUtil.post
 * and reported as an empty string.
 */
package com.draletia.xd.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapUtil {

    /*
     * 创建长宽为640,64的文字位图
     * @return = null 生成异常
     */
    fun text2Bitmap(text: String?): IntArray? {
        // Any exception, including a null text failing the !! below, is logged and turned into a
        // null result.
        try {
            val width = 640
            val height = 64

            //以默认配置创建bitmap
            val bitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            //以该bitmap构建一个画布
            val canvas = Canvas(bitmap)
            // 创建画笔
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.strokeWidth = 3f
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = 21f

            // Text is drawn white and horizontally centered at x = 320; anything wider than 640
            // pixels is cut off at the bitmap edges.
            paint.color = Color.WHITE
            val fontMetrics = paint.fontMetrics
            // Baseline that centers the font's top-to-bottom box vertically; fontMetrics.top is
            // negative. With top = -20 and bottom = 5 it gives (64 - 5 - 20) / 2 + 20 = 39.5, and
            // the text is drawn at 39 after truncation.
            val top = top@(height - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top
            canvas.drawText(text!!, (width / 2).toFloat(), top.toInt().toFloat(), paint)

            canvas.save()
            canvas.restore()

            // Pixels come back row by row with a stride of 640, giving 640 * 64 = 40960 packed
            // ARGB ints.
            val ret = IntArray(width * height)
            bitmap.getPixels(ret, 0, width, 0, 0, width, height)

            return ret
        } catch (e: Exception) {
            XDLogUtil.post(e)
            return null
        }
    }


    /*
     * view转bitmap
     * @param view 要转换的view
     * @return null view为空
     */
    fun view2Bitmap(v: View): Bitmap? {
        //先检查一下View的时候存在
        if (v.measuredWidth < 1 || v.measuredHeight < 1) return null;
        //新建一个相同大小的空白bitmap
        val bitmap = Bitmap.createBitmap(
            v.measuredWidth, v.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        // 画在这个空白的bitmap上
        val canvas = Canvas(bitmap)
        // 返回view的bitmap
        v.draw(canvas)
        // The view is drawn at its measured size, so it must already be measured to at least 1 by
        // 1; an unmeasured view yields null instead.
        return bitmap
    }

    /**
     * Returns the saved location, or an empty string when bitmap is null, when MediaStore gives no
     * URI or stream, or on any exception. On Q and later the result is the path part of the
     * content URI, not a filesystem path; on older versions it is the absolute file path.
     */
    fun bitmap2File(context: Context, bitmap: Bitmap?): String? {
        if (bitmap == null) {
            return ""
        }

        try {
            val format = Bitmap.CompressFormat.PNG
            // The name is the current time to the second plus ".png", so two saves within the same
            // second get the same name.
            val dateStr: String = SimpleDateFormat(
                "yyyyMMddHHmmss",
                Locale.ENGLISH
            ).format(Date()) +
                    "." + format.name.lowercase(Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver: ContentResolver = context.contentResolver
                val contentValues = ContentValues()
                // 设置文件名
                contentValues.put(
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    dateStr
                )
                // 设置文件类型
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // 保存相对路径
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM + "/Heya/"
                )
                // The image is inserted into the primary external volume under DCIM/Heya/. A null
                // URI falls through to the empty-string return.
                val saveUri =
                    resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues)
                if (saveUri != null) {
                    val stream = resolver.openOutputStream(saveUri)
                    if (stream != null) {
                        stream.use {
                            // PNG is lossless, so the quality value of 100 does not change the
                            // output.
                            bitmap.compress(format, 100, it)
                            it.flush()
                        }
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                        intent.data = saveUri
                        context.sendBroadcast(intent)
                        return saveUri.path
                    }
                }
            } else {
                val dir = FileUtil.getCameraCacheFilePath(context)
                val file = File(dir)
                val outFile = File(file, dateStr)
                // A file left by a save in the same second is deleted and replaced.
                if (outFile.exists()) {
                    outFile.delete()
                }
                outFile.createNewFile()

                val out = FileOutputStream(outFile)
                out.use {
                    bitmap.compress(format, 100, it)
                    it.flush()
                }

                //发送广播，通知刷新图库的显示
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(outFile)
                    )
                )

                // Also registers the file in the MediaStore images table so it shows up in the
                // gallery.
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    outFile.absolutePath,
                    outFile.name,
                    null
                )
                return outFile.absolutePath
            }
        } catch (e: Exception) {
            XDLogUtil.post(e)
        }
        return ""
    }
}
