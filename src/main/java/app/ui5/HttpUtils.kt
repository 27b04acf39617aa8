package app.ui5

import app.network3.HttpHeader
import Jh.a_2
import java.util.ArrayList

/**
 * Matches the name case-insensitively and takes the first match. Returns null when the header is
 * absent.
 */
internal fun findContentType(list: ArrayList<HttpHeader>): String? {
    val header = list.firstOrNull {
        it.name.equals("Content-Type", true)
    }
    return header?.value
}

internal fun writeBytes(channel: a_2, bytes: ByteArray) {
    val length = bytes.size
    channel.I(length, bytes)
}
