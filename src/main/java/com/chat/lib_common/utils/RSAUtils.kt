/*
 * Encrypts short text with an RSA public key given in Base64.
 */
package com.chat.lib_common.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtils {
    /** A public key from its Base64 X.509 form. */
    fun getPublicKey(base64: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64, Base64.NO_WRAP)))

    /** RSA/ECB/PKCS1 of the text's UTF-8 bytes, as Base64. */
    fun encrypt(text: String, key: PublicKey): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, so 245 bytes
        // for a 2048-bit key; longer text throws. NO_WRAP leaves out line breaks.
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
