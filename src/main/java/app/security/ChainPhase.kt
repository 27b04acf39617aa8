package app.security

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The time-based parts of the offline payment code, keyed by the account's API key: encryptKey
 * gives a six-digit one-time code for the 30-second step of time (HMAC-SHA1, as RFC 6238), and sign
 * the hex HMAC-SHA256 of the data with that key and step. Times are milliseconds since the code's
 * epoch.
 */
class ChainPhase(private val kind: Int) {
    private var key: ByteArray = ByteArray(0)

    fun encryptKey(time: Long, apiKey: String): String {
        key = apiKey.toByteArray()
        val hash = hmac("HmacSHA1", longBytes(time / STEP_MILLIS))
        val offset = hash[hash.size - 1].toInt() and 0xf
        val binary = ((hash[offset].toInt() and 0x7f) shl 24) or ((hash[offset + 1].toInt() and 0xff) shl 16) or
            ((hash[offset + 2].toInt() and 0xff) shl 8) or (hash[offset + 3].toInt() and 0xff)
        return String.format("%06d", binary % 1_000_000)
    }

    fun sign(data: ByteArray, time: Long): String =
        hmac("HmacSHA256", data + longBytes(time / STEP_MILLIS)).joinToString("") { String.format("%02x", it) }

    private fun hmac(algorithm: String, data: ByteArray): ByteArray {
        val mac = Mac.getInstance(algorithm)
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(data)
    }

    private fun longBytes(value: Long) = ByteArray(8) { (value ushr (56 - 8 * it)).toByte() }

    companion object {
        const val STEP_MILLIS = 30_000L
    }
}
