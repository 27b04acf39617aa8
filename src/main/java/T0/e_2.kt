package T0

/**
 * Compose geometry's Size helpers under their R8 name (T0 = androidx.compose.ui.geometry), on packed sizes (width
 * in the high 32 bits, height in the low): a(size, height) is size.copy(height = height).
 */
object e_2 {
    @JvmStatic fun a(size: Long, height: Float): Long =
        (size and -0x100000000L) or (height.toRawBits().toLong() and 0xffffffffL)
}
