/*
 * AES in ECB mode with PKCS5 padding, exchanged as Base64 without line breaks; both directions
 * build their cipher through getAESCipher and swallow failures, encrypt returning its input and
 * decrypt returning null.
 */
package com.chat.lib_common.utils

import android.util.Base64

import java.nio.charset.Charset
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

import kotlin.text.Charsets

/**
 * Aes加密/解密
 */
object AesUtil {

    /**
     * 加密
     * @param content 需要加密的内容
     * @param secretKey 密钥
     * @return 加密失败时返回原内容
     */
    fun encrypt(content: String, secretKey: String): String {
        return try {
            // An empty content or key makes getAESCipher return null and !! throws, so empty input
            // comes back unchanged.
            val cipher = getAESCipher(content, secretKey, Cipher.ENCRYPT_MODE)!!
            val byteContent = content.toByteArray(Charset.forName("utf-8"))
            val result = cipher.doFinal(byteContent)
            Base64.encodeToString(result, Base64.NO_WRAP)//通过Base64转码返回
        } catch (e: Exception) {
            e.printStackTrace()
            content
        }
    }

    /**
     * AES解密
     * @param content Base64编码之后的密文
     * @param secretKey 密钥
     * @return 解密失败时返回null
     */
    fun decrypt(content: String, secretKey: String): String? {
        return try {
            val cipher = getAESCipher(content, secretKey, Cipher.DECRYPT_MODE)!!
            // Decodes with the same NO_WRAP flag encrypt uses; bad Base64, a wrong key or bad
            // padding all end in null.
            val result = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP))
            String(result, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("AES解密失败，原因：$e")
            null
        }
    }

    /**
     * 生产aes加密解密处理器
     */
    private fun getAESCipher(content: String, secretKey: String, type: Int): Cipher? {
        //非空判断，拒绝加密加密内容以及密钥为空的情况
        return if (content.isEmpty() || secretKey.isEmpty()) null else Cipher.getInstance("AES/ECB/PKCS5Padding")!!.apply {
            // The key's ASCII bytes are forced to 16 (AES-128): a 32-character key keeps its first
            // 16 characters, a 10-character key gets 6 zero bytes appended.
            init(type, SecretKeySpec(Arrays.copyOf(secretKey.toByteArray(Charset.forName("ASCII")), 16), "AES"))
        }
    }

}
