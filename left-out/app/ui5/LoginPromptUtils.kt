// Not built: derives a key hidden in the code (XOR of three hex parts, then app.crypto.Edge.deriveKey, which exists
// nowhere); the mission writes no decoder, and nothing in the app calls it. Moved verbatim from app/ui5/LoginPromptUtils.kt.
package app.ui5

import app.crypto.Edge


fun deriveXorKeyCipher(
    str1: String,
    str2: String,
    str3: String,
    size: ByteArray,
    byteArray: Int,
    zero: Boolean
): ByteArray {
    val bytes = fromHexString(str1)
    val bytes2 = fromHexString(str2)
    val bytes3 = fromHexString(str3)
    var size3 = bytes.size
    val iSize2 = bytes2.size
    var size4 = bytes3.size
    if (iSize2 < size3) {
        size3 = iSize2
    }
    if (size4 >= size3) {
        size4 = size3
    }
    // The key length is set by the shortest of the three decoded parts. Both it and size must be
    // at least 16 bytes, or IllegalArgumentException is thrown.
    if (!(size.size >= 16 && size4 >= 16)) {
        throw IllegalArgumentException("key length must be more than 128bit.")
    }
    // Key material is the XOR of the three decoded parts, cut to the shortest one.
    val cArr = CharArray(size4) { byteArray ->
        (bytes[byteArray].toInt() xor bytes2[byteArray].toInt() xor bytes3[byteArray].toInt()).toChar()
    }
    // byteArray is multiplied by 8 here; inside the lambda above, the same name is only the index.
    return Edge.deriveKey(cArr, size, byteArray * 8, zero)
}
