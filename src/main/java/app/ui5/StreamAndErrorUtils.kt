/*
 * Holds two low-level helpers for ktor's ByteReadPacket, plus lookups that turn numeric error
 * codes or resource ids into localized text through CheckoutSdk. Error text flows one way:
 * getErrorText picks the SDK language, getErrorTextByCode picks the resource, and
 * getErrorTextInLanguage fetches the string. The StreamAndErrorUtils object forwards to the
 * top-level functions so Java callers get static methods.
 */
package app.ui5

import app.checkout.CheckoutSdk
import io.ktor.utils.io.core.ByteReadPacket
import kotlinx.io.InternalIoApi

/**
 * Asks the packet to buffer up to count bytes, then skips at most what is actually buffered and
 * returns that number. With count 10 and only 4 bytes available, 4 are skipped and 4 is returned,
 * so callers must check the result for a short skip.
 */
@OptIn(InternalIoApi::class)
fun ByteReadPacket.requestAndSkip(count: Long): Long {
    request(count)
    val toSkip = minOf(count, bufferSize)
    buffer.skip(toSkip)
    return toSkip
}

/**
 * Reads the size of the packet's internal buffer, which is why the InternalIoApi opt-in is
 * required.
 */
@OptIn(InternalIoApi::class)
val ByteReadPacket.bufferSize: Long
    get() = buffer.size

 /**
  * Uses the SDK's current language, falling back to "zh-CN" when none is set.
  */
 fun getErrorText(errorCode: Int): String{
    val language = CheckoutSdk.language?:"zh-CN"
    return getErrorTextByCode(errorCode, language)
}
/**
 * Several codes share one resource: 30003 reuses the 30002 text, and 30011 to 30018 fall into
 * three room groups, so 30015 yields error_3001_room_2. Any unlisted code, such as 99999, gets the
 * generic dialog message.
 */
public fun getErrorTextByCode(errorCode: Int, language: String): String {
    return when (errorCode) {
        0 -> getErrorTextInLanguage(R.string.error_00000, language)
        30002 -> getErrorTextInLanguage(R.string.error_30002, language)
        30003 -> getErrorTextInLanguage(R.string.error_30002, language)
        30004 -> getErrorTextInLanguage(R.string.error_30004, language)
        30005 -> getErrorTextInLanguage(R.string.error_30005, language)
        30006 -> getErrorTextInLanguage(R.string.error_30006, language)
        30007 -> getErrorTextInLanguage(R.string.error_30007, language)
        30011, 30012, 30013 -> getErrorTextInLanguage(R.string.error_3001_room_1, language)
        30014, 30015 -> getErrorTextInLanguage(R.string.error_3001_room_2, language)
        30016, 30017, 30018 -> getErrorTextInLanguage(R.string.error_3001_room_3, language)
        32000 -> getErrorTextInLanguage(R.string.error_32000, language)
        32001 -> getErrorTextInLanguage(R.string.error_32001, language)
        32002 -> getErrorTextInLanguage(R.string.error_32002, language)
        else -> getErrorTextInLanguage(R.string.error_dialog_message, language)
    }
}
fun getErrorTextInLanguage(resourceId: Int, language: String): String {
    return CheckoutSdk.getString2(resourceId,language)
}
 /**
  * Takes a resource id, not an error code, and applies the same "zh-CN" fallback as getErrorText.
  */
 fun getDefaultErrorText(resourceId: Int): String{
    val language = CheckoutSdk.language?:"zh-CN"
    return CheckoutSdk.getString2(resourceId,language)
}

/** The error-text helpers above as members of one object, for callers that name StreamAndErrorUtils. */
object StreamAndErrorUtils {
    /**
     * Each member calls the package-qualified top-level function. An unqualified call here would
     * resolve to the member itself and recurse without end.
     */
    @JvmStatic fun getErrorText(errorCode: Int): String = app.ui5.getErrorText(errorCode)

    @JvmStatic fun getErrorTextByCode(errorCode: Int, language: String): String = app.ui5.getErrorTextByCode(errorCode, language)

    @JvmStatic fun getDefaultErrorText(resourceId: Int): String = app.ui5.getDefaultErrorText(resourceId)

    /** A string of the SDK in its current language, as getDefaultErrorText. */
    @JvmStatic fun getString(resourceId: Int): String = app.ui5.getDefaultErrorText(resourceId)

    /** The result dialog's name for getString. */
    @JvmStatic fun get(resourceId: Int): String = getString(resourceId)
}
