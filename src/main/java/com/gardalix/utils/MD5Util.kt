/*
 * Computes MD5 digests as 32-character lowercase hex strings, either from a string's UTF-8 bytes
 * or from a file's contents read in chunks. Both methods return an empty string instead of
 * throwing when the algorithm is unavailable, and getFileMD5 also does so on I/O errors.
 */
package com.gardalix.utils

import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {
    fun md5Decode32(content: String): String {
        val bytes = try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.digest(content.toByteArray(StandardCharsets.UTF_8))
        } catch (e: NoSuchAlgorithmException) {
            return ""
        }
        val hex = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Pads values below 0x10 with a leading zero so every byte gives two hex digits; for
            // example, 0x0A becomes "0a", not "a".
            if (b.toInt() and 0xFF < 0x10) hex.append("0")
            // Masking with 0xFF maps signed bytes to 0..255, so -1 prints as "ff", not "ffffffff".
            hex.append(Integer.toHexString(b.toInt() and 0xFF))
        }
        return hex.toString()
    }

    fun getFileMD5(path: String?): String {
        val sb = StringBuilder()
        try {
            val fis = FileInputStream(path)
            val md = MessageDigest.getInstance("md5")
            var len = 0
            // Reads 10 KB at a time and digests only the len bytes actually read, so the whole
            // file is never held in memory.
            val buffer = ByteArray(1024 * 10)
            while (fis.read(buffer).also { len = it } != -1) {
                md.update(buffer, 0, len)
            }
            fis.close()
            val b = md.digest()
            for (value in b) {
                var s = Integer.toHexString(value.toInt() and 0xFF)
                if (s.length == 1) s = "0$s"
                sb.append(s)
            }
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}
