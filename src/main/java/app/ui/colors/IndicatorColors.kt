package app.ui.colors

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The page indicator dots' colours: the current page's dot and the others. */
data class IndicatorColors(val indicatorActive: Color, val indicatorInactive: Color)

val LocalIndicatorColors = staticCompositionLocalOf { IndicatorColors(Color(0xFF333333), Color(0xFFCCCCCC)) }
