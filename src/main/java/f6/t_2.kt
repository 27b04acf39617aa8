package f6

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Compose UI unit's TextUnit sp builders under their R8 name: c(n) is n.sp, b(v) is v.sp (font sizes, line heights, letter spacing). */
object t_2 {
    @JvmStatic fun c(value: Int): TextUnit = value.sp

    @JvmStatic fun b(value: Double): TextUnit = value.sp
}
