// Not built: the collapsing toolbar library's toolbar layout (not served) and emoji2's font metadata reader, library code under obfuscated names merged into an app file; only left-out ScrollContainer calls it; see README "Left out".
package app.cart.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder

@Composable
fun CollapsingToolbar(
    modifier: Modifier,
    collapsingToolbarState: Yh.p_2,
    content: @Composable Yh.l_2.() -> Unit
) {
    val measureState = remember(collapsingToolbarState) {
        Yh.c_2(collapsingToolbarState)
    }
    Layout(
        content = {
            Yh.l_2.a.content()
        },
        modifier = modifier.clipToBounds(),
        measurePolicy = measureState
    )
}

/**
 * Works on a duplicate, so the caller's position and byte order stay as they were. The header is
 * read big-endian: skip 4 bytes, read an unsigned 16-bit entry count, reject counts over 100, skip
 * 6 bytes, then scan the entries for the meta tag.
 */
@Throws(IOException::class)
fun readEmojiMetadata(byteBuffer: ByteBuffer): v2.b_2 {
    val buf = byteBuffer.duplicate()
    buf.order(ByteOrder.BIG_ENDIAN)

    buf.position(buf.position() + 4)

    // The mask makes the value unsigned, so a stored -1 becomes 65535 and is rejected by the check
    // below.
    val fileTypeBoxSize = buf.short.toInt() and 0xffff
    if (fileTypeBoxSize > 100) {
        throw IOException("Cannot read metadata.")
    }
    buf.position(buf.position() + 6)

    var metaBoxSize: Long = -1
    // Each pass reads 16 bytes: a type, 4 skipped bytes, an unsigned 32-bit value and 4 more
    // skipped bytes.
    for (i in 0 until fileTypeBoxSize) {
        val boxType = buf.int
        buf.position(buf.position() + 4)
        val boxSize = buf.int.toLong() and 0xffffffffL
        buf.position(buf.position() + 4)
        if (1835365473 == boxType) { // meta
            metaBoxSize = boxSize
            break
        }
    }

    if (metaBoxSize != -1L) {
        // Net effect: the position becomes metaBoxSize, so that value is used as an absolute
        // offset.
        buf.position(buf.position() + (metaBoxSize - buf.position()).toInt())
        buf.position(buf.position() + 12)
        val listSize = buf.int.toLong() and 0xffffffffL
        // Each entry takes 12 bytes: a type, an unsigned size and an int that is read and
        // discarded.
        for (i in 0 until listSize) {
            val boxType = buf.int
            val boxSize = buf.int.toLong() and 0xffffffffL
            buf.getInt()
            if (1164798569 == boxType || 1701669481 == boxType) {
                buf.position((metaBoxSize + boxSize).toInt())
                buf.order(ByteOrder.LITTLE_ENDIAN)
                val metaDataList = v2.b_2()
                // This read is absolute and does not advance the buffer. Adding the position turns
                // a stored relative offset into an absolute one. For example, position 200 with a
                // stored value of 40 gives 240.
                val listOffset = buf.getInt(buf.position()) + buf.position()
                metaDataList.d = buf
                metaDataList.a = listOffset
                // b is listOffset minus the int stored at listOffset, and c is the little-endian
                // short read at b.
                metaDataList.b = listOffset - buf.getInt(listOffset)
                metaDataList.c = (metaDataList.d as ByteBuffer).getShort(metaDataList.b).toInt()
                return metaDataList
            }
        }
    }

    // Reached when no meta entry is found or no entry matches either type.
    throw IOException("Cannot read metadata.")
}
