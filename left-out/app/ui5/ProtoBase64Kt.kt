// Not built: a Base64 codec over its lookup tables and protobuf-lite extension readers (kotlin-reflect's metadata reading), library code merged by R8 under an app name; only app/ui5/AesCipherUtil.kt (unbuilt, see README) calls decodeBase64. Moved verbatim; see README "Left out".
package app.ui5

import app.codec.Base64Tables
import com.google.protobuf.GeneratedMessageLite
import java.nio.charset.UnsupportedCharsetException

/**
 * Decodes Base64 in one pass through Base64Tables.decodeTable, where a negative entry marks a byte
 * to skip (-1) or padding (-2). The result is sized for the worst case, dec.size * 3 / 4, and
 * trimmed at the end because skipped bytes and padding produce fewer bytes. Throws
 * IllegalArgumentException on any other negative value, on padding in the wrong place, or on a
 * dangling single character.
 */
fun decodeBase64(dec: ByteArray): ByteArray {
    val alphaToInt = Base64Tables.decodeTable
    val results = ByteArray(dec.size * 3 / 4)
    // state counts the characters gathered in the current group (0 to 3). A state of 4 means one
    // '=' followed two characters and a second '=' is required; 5 means padding is complete and
    // only skippable bytes may follow.
    var state = 0
    var value = 0
    var outputIndex = 0
    var bufferIndex = 0
    while (bufferIndex < dec.size) {
        // Fast path: decode whole groups of four valid characters
        if (state == 0) {
            while (bufferIndex + 4 <= dec.size) {
                // A negative table value stays negative after the shift and makes the OR negative,
                // so value >= 0 only when all four are valid. For example, values 19, 22, 5 and 46
                // give 0x4D616E, written as 0x4D, 0x61, 0x6E. Otherwise the slow path below takes
                // the group one byte at a time.
                value = (alphaToInt[dec[bufferIndex].toInt() and 0xff] shl 18) or
                        (alphaToInt[(dec[bufferIndex + 1].toInt() and 0xff)] shl 12) or
                        (alphaToInt[(dec[bufferIndex + 2].toInt() and 0xff)] shl 6) or
                        alphaToInt[(dec[bufferIndex + 3].toInt() and 0xff)]
                if (value >= 0) {
                    // toByte keeps only the low eight bits, so shr 8 and shr 16 pick out the
                    // middle and top bytes.
                    results[outputIndex + 2] = value.toByte()
                    results[outputIndex + 1] = (value shr 8).toByte()
                    results[outputIndex] = (value shr 16).toByte()
                    outputIndex += 3
                    bufferIndex += 4
                } else {
                    break
                }
            }
            if (bufferIndex >= dec.size) {
                break
            }
        }
        // Table values: -1 is a character to skip, -2 is the '=' padding
        val thisVal = alphaToInt[(dec[bufferIndex++].toInt() and 0xff)]
        when (state) {
            0 -> {
                if (thisVal < 0) {
                    if (thisVal != -1) throw IllegalArgumentException("bad base-64")
                } else {
                    value = thisVal
                    state++
                }
            }
            1 -> {
                if (thisVal < 0) {
                    if (thisVal != -1) throw IllegalArgumentException("bad base-64")
                } else {
                    value = (value shl 6) or thisVal
                    state++
                }
            }
            2 -> {
                if (thisVal < 0) {
                    // Two characters hold 12 bits, and their top 8 form the only byte, so shr 4
                    // drops the 4 spare bits.
                    if (thisVal == -2) {
                        results[outputIndex++] = (value shr 4).toByte()
                        state = 4
                    } else if (thisVal != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                } else {
                    value = (value shl 6) or thisVal
                    state++
                }
            }
            3 -> {
                if (thisVal >= 0) {
                    value = (value shl 6) or thisVal
                    results[outputIndex + 2] = value.toByte()
                    results[outputIndex + 1] = (value shr 8).toByte()
                    results[outputIndex] = (value shr 16).toByte()
                    outputIndex += 3
                    state = 0
                } else if (thisVal == -2) {
                    // Three characters hold 18 bits and give two bytes: shr 10 for the first and
                    // shr 2 for the second, dropping 2 spare bits.
                    results[outputIndex + 1] = (value shr 2).toByte()
                    results[outputIndex] = (value shr 10).toByte()
                    outputIndex += 2
                    state = 5
                } else if (thisVal != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
            4 -> {
                if (thisVal == -2) {
                    state++
                } else if (thisVal != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
            5 -> {
                if (thisVal != -1) throw IllegalArgumentException("bad base-64")
            }
        }
    }
    // Input may end without padding. States 2 and 3 emit the same bytes as their padded cases
    // above, while a lone character (state 1) or a single '=' (state 4) is rejected.
    if (state == 1 || state == 4) {
        throw IllegalArgumentException("bad base-64")
    } else if (state == 2) {
        results[outputIndex++] = (value shr 4).toByte()
    } else if (state == 3) {
        results[outputIndex++] = (value shr 10).toByte()
        results[outputIndex++] = (value shr 2).toByte()
    }
    // Adjust the size of the array
    if (outputIndex != results.size) {
        val trimmedResults = ByteArray(outputIndex)
        System.arraycopy(results, 0, trimmedResults, 0, outputIndex)
        return trimmedResults
    } else {
        return results
    }
}

/**
 * Encodes to Base64 through Base64Tables.encodeTable with '=' padding. The output holds ceil(n /
 * 3) * 4 characters, so 4 input bytes give 8, and empty input returns an empty array.
 */
fun encodeBase64(data: ByteArray): ByteArray {
    val byteToAlpha = Base64Tables.encodeTable

    val charCount = (data.size / 3) * 4
    val bytes = ByteArray(if (data.size % 3 > 0) charCount + 4 else charCount)

    var value = 0
    // Starts at -1, so the countdown does not reach zero and no line breaks are written
    var newlineCountdown = -1
    var outCount = 0
    var i = 0
    while (i + 3 <= data.size) {
        // Packs three bytes into 24 bits. Masking with 0xFF stops negative bytes from
        // sign-extending into the higher bits.
        value = ((data[i].toInt() and 0xFF) shl 16) or
                ((data[i + 1].toInt() and 0xFF) shl 8) or
                (data[i + 2].toInt() and 0xFF)

        val alpha1 = (value shr 18) and 0x3f
        val alpha2 = (value shr 12) and 0x3f
        val alpha3 = (value shr 6) and 0x3f
        val alpha4 = value and 0x3f

        bytes[outCount++] = byteToAlpha[alpha1]
        bytes[outCount++] = byteToAlpha[alpha2]
        bytes[outCount++] = byteToAlpha[alpha3]
        bytes[outCount++] = byteToAlpha[alpha4]
        newlineCountdown--
        if (newlineCountdown == 0) {
            bytes[outCount++] = '\n'.code.toByte()
            newlineCountdown = 19
        }
        i += 3
    }

    // After the loop at most two bytes remain, and how far i is from the end tells how many.
    if (i == data.size - 1) {
        // One leftover
        value = (data[i].toInt() and 0xff) shl 4

        // One byte padded to 12 bits by shl 4 gives two characters. For example, 0xFF becomes
        // 0xFF0, giving indices 0x3F and 0x30, followed by two '='.
        val alpha1 = (value shr 6) and 0x3f
        val alpha2 = value and 0x3f

        bytes[outCount++] = byteToAlpha[alpha1]
        bytes[outCount++] = byteToAlpha[alpha2]
        bytes[outCount++] = '='.code.toByte()
        bytes[outCount++] = '='.code.toByte()
    } else if (i == data.size - 2) {
        // Two leftovers
        value = (((data[i].toInt() and 0xff) shl 10) or
                ((data[i + 1].toInt() and 0xff) shl 2))

        // Two bytes shifted into 18 bits give three characters and one '='.
        val alpha1 = (value shr 12) and 0x3f
        val alpha2 = (value shr 6) and 0x3f
        val alpha3 = value and 0x3f

        bytes[outCount++] = byteToAlpha[alpha1]
        bytes[outCount++] = byteToAlpha[alpha2]
        bytes[outCount++] = byteToAlpha[alpha3]
        bytes[outCount++] = '='.code.toByte()
    }
    return bytes
}

/**
 * Returns the encoded characters as a String. The charset is looked up by name, and an
 * UnsupportedCharsetException is rethrown as AssertionError.
 */
fun encodeBase64String(data: ByteArray): String {
    try {
        return encodeBase64(data).toString(charset("US-ASCII"))
    } catch (e: UnsupportedCharsetException) {
        throw AssertionError(e)
    }
}

/**
 * Reads element index of a repeated extension. When index is at or past the element count it
 * returns null instead of calling getExtension; a negative index is passed through.
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M, *>, T> M.getRepeatedExtension(
    extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>,
    index: Int
): Any? {
    if (index >= this.getExtensionCount(extension)) {
        return null
    }
    return this.getExtension(extension, index)
}

/**
 * Returns null when hasExtension reports the extension unset, so callers can tell an unset
 * extension from a default value.
 */
fun <M : GeneratedMessageLite.ExtendableMessage<M, *>, T> M.getExtensionOrNull(
    extension: GeneratedMessageLite.GeneratedExtension<M, T>
): T? {
    if (this.hasExtension(extension)) {
        return this.getExtension(extension)
    } else {
        return null
    }
}
