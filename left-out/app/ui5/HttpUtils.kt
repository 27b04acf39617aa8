// Not built: writeBytes, a byte channel's length-prefixed write under obfuscated library names (Jh.a_2), merged by R8 into app/ui5/HttpUtils.kt; nothing in the app calls it. Moved verbatim; see README "Left out".
package app.ui5

import Jh.a_2

internal fun writeBytes(channel: a_2, bytes: ByteArray) {
    val length = bytes.size
    channel.I(length, bytes)
}
