package app.ui6

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A balance cell's font size (in sp, as the server sends it) as a text unit. */
fun Int.fontSizeFor(): TextUnit = sp
