package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's text font under the name the compiled-form cashier labels read it by. */
object Fonts {
    val fontFamily: FontFamily get() = TypographyDefaults.regularFontFamily
}
