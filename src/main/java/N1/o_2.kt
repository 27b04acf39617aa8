package N1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Compose UI unit (R8 package N1): o_2(packed) is the TextUnit constructor over its packed value
 * (unit type in bits 32-39: 1 sp, 2 em; the float's bits below), which Compose keeps internal.
 */
fun o_2(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}
