package app.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.ui6.colorForValue
import app.ui6.fontSizeFor

/** A balance cell's colour by its palette name. */
fun colorOf(colorName: String): Color = colorName.colorForValue()

/** A balance cell's font size as a text unit. */
fun textSizeOf(fontSize: Int): TextUnit = fontSize.fontSizeFor()
