/*
 * Checks the two layers a request body gets. The body is AES-encrypted under a fresh key from
 * uuidWithoutDashes and must decrypt back unchanged, including its non-ASCII text. That key is
 * RSA-encrypted by RSAUtils under a public key rebuilt from Base64, and the JDK decrypts it with
 * the matching private key.
 */
package com.chat.lib_common

import android.util.Base64
import com.chat.lib_common.helper.StringHelper
import com.chat.lib_common.utils.AesUtil
import com.chat.lib_common.utils.RSAUtils
import java.security.KeyPairGenerator
import javax.crypto.Cipher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A request's body and its key as the header interceptor protects them, read back with a test key pair. */
@RunWith(RobolectricTestRunner::class)
class CryptoRoundTripTest {
    @Test
    fun bodyAndKeyRoundTrip() {
        // A 1024-bit pair is generated on each run, so the test needs no stored key.
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        val publicKey = RSAUtils.getPublicKey(Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP))
        val aesKey = StringHelper.uuidWithoutDashes()
        val body = """{"email":"a@b.co","password":"秘密"}"""

        val sealed = AesUtil.encrypt(body, aesKey)
        assertNotEquals(body, sealed)
        assertEquals(body, AesUtil.decrypt(sealed, aesKey))

        // This decryption succeeds only if RSAUtils.encrypt uses PKCS1 padding and NO_WRAP Base64.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, pair.private) }
        val sentKey = RSAUtils.encrypt(aesKey, publicKey)
        assertEquals(aesKey, String(cipher.doFinal(Base64.decode(sentKey, Base64.NO_WRAP))))
    }
}
