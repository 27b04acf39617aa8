package app.net.headers

import android.util.Base64

/**
 * The text form in which the account info and the close-call history are kept in the preference
 * store: the UTF-8 bytes in Base64, without line breaks.
 */
object HeaderCodec {
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun decode(text: String): String = String(Base64.decode(text, Base64.NO_WRAP), Charsets.UTF_8)
}
