package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The family DotSpacedText draws its dots ("·") in; the app ships no font of its own for them. */
val DotFontFamily: FontFamily = FontFamily.Default
