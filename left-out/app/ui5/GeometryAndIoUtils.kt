// Not built: okio's recursive delete (obfuscated xi.o_2/y_2), material ripple's corner distance, Ktor's charset encode and name, and a float lerp, library code merged by R8 under an app name; nothing in the app calls them. Moved verbatim; see README "Left out".
package app.ui5

import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.math.hypot
import xi.o_2
import xi.y_2

// Deletes everything below path; the first failure is thrown once all entries were tried.
internal fun deleteRecursively(file: o_2, path: y_2) {
    // A FileNotFoundException from listing means there is nothing to delete, so the call returns
    // without error.
    val listResult = try {
        file.I(path)
    } catch (e: FileNotFoundException) {
        return
    }
    var ioException: IOException? = null
    for (item in listResult) {
        try {
            // When K(item).c is set, the entry's contents go first and then the entry itself.
            if (file.K(item).c) {
                deleteRecursively(file, item)
            }
            file.r(item)
        } catch (e: IOException) {
            // Only the first failure is kept. Later ones are dropped while deletion goes on.
            if (ioException == null) {
                ioException = e
            }
        }
    }
    if (ioException != null) {
        throw ioException
    }
}

fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    return hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
}

/**
 * Farthest corner of the rectangle from (x, y). Example: (10, 10) in 100 × 50 gives the
 * bottom-right corner, about 98.5. On ties the later corner wins, with the same value.
 */
fun maxCornerDistance(x: Float, y: Float, width: Float, height: Float): Float {
    val topLeft = distance(x, y, 0f, 0f)
    val topRight = distance(x, y, width, 0f)
    val bottomRight = distance(x, y, width, height)
    val bottomLeft = distance(x, y, 0f, height)
    return when {
        topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft -> topLeft
        topRight > bottomRight && topRight > bottomLeft -> topRight
        bottomRight > bottomLeft -> bottomRight
        else -> bottomLeft
    }
}

/**
 * Encodes the characters of [input] in the given range with this encoder's charset.
 *
 *  @param input the characters to encode.
 *  @param start the first index to encode (inclusive).
 *  @param end the last index to encode (exclusive).
 */
fun CharsetEncoder.encodeToBytes(input: CharSequence, start: Int, end: Int): ByteArray {
    // The String path uses String.toByteArray, which replaces bad input instead of applying this
    // encoder's error actions.
    if (input is String) {
        if (start == 0 && end == input.length) {
            return input.toByteArray(charset())
        }
        return input.substring(start, end).toByteArray(charset())
    }

    val buffer = encode(CharBuffer.wrap(input, start, end))
    var array: ByteArray? = null
    // The backing array is returned directly only when it holds exactly the encoded bytes.
    // Otherwise the bytes are copied out.
    if (buffer.hasArray() && buffer.arrayOffset() == 0) {
        val candidate = buffer.array()
        if (buffer.remaining() == candidate.size) {
            array = candidate
        }
    }
    return if (array != null) {
        array
    } else {
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        bytes
    }
}

fun Charset.charsetName(): String {
    return name()
}

/**
 * Example: lerp(10, 20, 0.25) = 12.5. Fractions outside 0..1 extrapolate.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return (1.0f - fraction) * start + fraction * stop
}
