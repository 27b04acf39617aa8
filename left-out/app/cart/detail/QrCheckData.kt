// Not built: xorCursorWithKey, a copy of OkHttp's web socket masking over Okio's buffer cursor that no code
// calls (see README "Left out").
/**
 * XORs the bytes visited by [cursor] with [key], repeating the key, segment by segment.
 */
fun xorCursorWithKey(cursor: xi.g_2, key: ByteArray) {
    var length = key.size
    var c = 0
    do {
        val data = cursor.e
        if (data != null) {
            for (i in cursor.f until cursor.g) {
                // c carries across segments, so the key continues where the last segment stopped.
                // With a 3-byte key and a 4-byte segment, indices run 0,1,2,0 and the next segment
                // starts at 1. An empty key makes the modulo throw ArithmeticException.
                val index = c % length
                data[i] = (data[i].toInt() xor key[index].toInt()).toByte()
                c = index + 1
            }
        }
        if (cursor.d == cursor.a!!.b) throw IllegalStateException("no more bytes")
        // The next seek target is offset plus segment length, or 0 when the offset is -1. The loop
        // ends when b returns -1.
        val offset = cursor.d
    } while (cursor.b(if (offset == -1L) 0L else offset + (cursor.g - cursor.f)) != -1)
}
