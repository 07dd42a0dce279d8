/*
 * Measures the total byte size of a directory tree, deletes a directory tree, and formats a byte
 * count as a two-decimal string with a unit. getFolderSize and deleteDir both recurse depth-first;
 * getFormatSize divides by 1024 at each unit step.
 */
package com.draletia.xd.utils

import java.io.File
import java.math.BigDecimal

/**
 * 获取指定文件夹的大小
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    if (file != null) {
        try {
            // Any exception, including listing a plain file, is printed, and the size summed up to
            // that point is returned.
            val fileList = file.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isDirectory) {
                    size = size + getFolderSize(fileList[i])
                } else {
                    size = size + fileList[i].length()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return size
}

private fun deleteDir(dir: File): Boolean {
    if (dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            // Children are deleted before their parent; the first failure returns false and leaves
            // the remaining entries in place.
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
    }
    return dir.delete()
}

fun getFormatSize(size: Double): String {
    val kb = 1024.toDouble()
    val kiloByte = size / kb
    // E.g. 1536.0 gives kiloByte 1.5 and returns "1.50KB"; below 1024 the raw Double is printed,
    // as in "500.0Byte".
    if (kiloByte < 1) {
        return "${size}" + "Byte"
    }
    val megaByte = kiloByte / kb
    if (megaByte < 1) {
        return BigDecimal(kiloByte.toString()).setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "KB"
    }
    val gigaByte = megaByte / kb
    if (gigaByte < 1) {
        return BigDecimal(megaByte.toString()).setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "MB"
    }
    val teraByte = gigaByte / kb
    return if (teraByte < 1) {
        BigDecimal(gigaByte.toString()).setScale(
            2,
            BigDecimal.ROUND_HALF_UP
        ).toPlainString() + "GB"
    } else BigDecimal(teraByte)
        .setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB"

}
