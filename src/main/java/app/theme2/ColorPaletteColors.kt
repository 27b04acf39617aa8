package app.theme2

import androidx.compose.ui.graphics.Color

/** The palette entry's colour, as the Kotlin screens read it. */
val ColorPalette.color: Color get() = Color(getColor_0d7_KjU().toULong())
