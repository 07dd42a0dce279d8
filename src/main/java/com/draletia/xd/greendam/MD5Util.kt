/*
 * Computes a file's MD5 as a lowercase hex string, which HttpUtil compares with an expected hash
 * to accept or reject downloads.
 */
package com.draletia.xd.greendam

import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {
    fun getFileMD5(file: File): String {
        val digest: MessageDigest
        try {
            digest = MessageDigest.getInstance("MD5")
            // The whole file is read into memory at once before hashing.
            val bytes = file.readBytes()
            val degest: ByteArray = digest.digest(bytes)
            val hexString = StringBuffer()
            for (b in degest) {
                var promoteByte: String = Integer.toHexString(0xFF and b.toInt())
                // Pads single-digit values so each byte gives two characters, e.g. 0x0A becomes
                // '0a'; a full result has 32 characters.
                if (promoteByte.length < 2){
                    promoteByte = "0$promoteByte"
                }
                hexString.append(promoteByte)
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
