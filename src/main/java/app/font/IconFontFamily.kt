package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The icon font (its glyphs stand for icons inside text), as the error and retry views set it. */
val IconFontFamily = FontFamily(Font(app.R.font.f_7f09000e))
