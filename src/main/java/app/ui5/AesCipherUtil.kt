/*
 * Encrypts a string with AES/CBC/PKCS5Padding into an uppercase hex string, and decrypts such hex
 * back into a string. Both directions take the key from getAesKey and the IV from a Base64
 * constant passed through ByteScrambler.unscramble, so the two derivations must stay identical for
 * a round trip to work. Every exception is swallowed, and null is returned instead. Two small
 * helpers write a value's toString under a name, but only when the value is not null.
 */
package app.ui5

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipherUtil {

    @JvmStatic
    fun encrypt(s: String): String? {
        try {
            val bytes = getAesKey()
            // Kotlin's toByteArray defaults to UTF-8, matching the String(bytes) decoding in
            // decrypt.
            val bytes2 = s.toByteArray()
            val spec = SecretKeySpec(bytes, "AES")
            val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
            var zArray: ByteArray
            try {
                zArray = ByteScrambler.unscramble(decodeBase64("IUQSvE6r1TfFPdPEjfklLw==".toByteArray(Charset.forName("UTF-8"))))
            } catch (e: Exception) {

                // If decoding or unscrambling throws, the IV falls back to a new 16-byte array,
                // the IV length AES in CBC mode requires.
                zArray = ByteArray(16)
            }
            // Mode 1 is Cipher.ENCRYPT_MODE.
            instance.init(1, spec, IvParameterSpec(zArray))
            val bArr2 = instance.doFinal(bytes2)
            if (bArr2 != null) {
                val stringBuffer = StringBuffer(bArr2.size * 2)
                for (i1 in bArr2.indices) {
                    val b = bArr2[i1]
                    // Each byte becomes two hex digits, high nibble first; masking with 15 undoes
                    // sign extension, so byte -93 gives (-6 and 15)=10 then 3, producing "A3".
                    stringBuffer.append("0123456789ABCDEF"[(b.toInt() shr 4) and 15])
                    stringBuffer.append("0123456789ABCDEF"[b.toInt() and 15])
                }
                return stringBuffer.toString()
            }
        } catch (exception: Exception) {
        }
        return null
    }

    @JvmStatic
    fun getAesKey(): ByteArray {

        return ByteScrambler.unscramble(byteArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
    }

    @JvmStatic
    fun decrypt(s: String?): String? {

        try {

            val bytes = getAesKey()

            // A null input throws here, and the outer catch turns it into null; with odd length
            // the last character is ignored.
            val length = s!!.length / 2

            val bytes2 = ByteArray(length)
            var i2 = 0
            while (i2 < length) {

                val i4 = i2 * 2

                // Parses two hex digits and narrows to a byte, so "A3" gives 163, which becomes
                // -93.
                bytes2[i2] = Integer.valueOf(s.substring(i4, i4 + 2), 16).toByte()
                i2 = i2 + 1
            }
            val spec = SecretKeySpec(bytes, "AES")
            val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
            var zArray: ByteArray
            try {
                zArray = ByteScrambler.unscramble(decodeBase64("IUQSvE6r1TfFPdPEjfklLw==".toByteArray(Charset.forName("UTF-8"))))
            } catch (e: Exception) {
                zArray = ByteArray(16)
            }
            // Mode 2 is Cipher.DECRYPT_MODE; a wrong key, IV or padding throws and yields null.
            instance.init(2, spec, IvParameterSpec(zArray))
            return String(instance.doFinal(bytes2))
        } catch (exception: Exception) {
            return null
        }
    }

    @JvmStatic
    fun Pe.t_2.putNonNullAttribute(s: String, value: Any?) {

        // Null values are skipped entirely rather than stored as text.
        if (value != null) {

            this.a().q0(s, value.toString())
        }
    }

    @JvmStatic
    fun putNonNullProperty(builder: Ke.c_2, s: String, value: Any?) {
        if (value != null) {
            val jsonObject = builder.a.j

            jsonObject.q0(s, value.toString())
        }
    }
}
