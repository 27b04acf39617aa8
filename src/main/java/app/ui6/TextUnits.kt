package app.ui6

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes from plain numbers, for code in compiled form: c(n) = n sp. */
object TextUnits {
    @JvmStatic
    fun c(value: Int): TextUnit = value.sp
}
