@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package f6

import androidx.compose.ui.unit.sp

/**
 * Compose UI unit's sp builders (TextUnitKt.getSp) under their R8 name, in compiled form: c(n) is n.sp, b(v) is v.sp,
 * each as the packed long the compiled-form text calls take (font sizes, line heights, letter spacing).
 */
object t_2 {
    @JvmStatic fun c(value: Int): Long = value.sp.packedValue

    @JvmStatic fun b(value: Double): Long = value.sp.packedValue
}
