package app.checkout.ui2

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import app.theme2.ColorPalette
import app.theme2.color

/** The colour themes of the balance cards (personal balance green, subsidy blue, meal points yellow): the card's fill. */
enum class ThemeColor2(val brush: Brush) {
    GREEN(SolidColor(ColorPalette.Green.color)),
    BLUE(SolidColor(ColorPalette.Blue.color)),
    YELLOW(SolidColor(ColorPalette.YellowDarker.color)),
}
