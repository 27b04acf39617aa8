package app.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * The Material theme's pieces in the forms the Java theme classes call: Color and TextUnit reach
 * them as long, Dp as float, and every value not passed keeps Material's default.
 */
object MaterialDefaults {
    @JvmStatic
    @JvmName("lightColors")
    fun lightColors(primary: Color, primaryVariant: Color, secondary: Color, background: Color, surface: Color): Colors =
        androidx.compose.material.lightColors(
            primary = primary, primaryVariant = primaryVariant, secondary = secondary, background = background, surface = surface,
        )

    @JvmStatic
    @JvmName("textStyle")
    fun textStyle(fontSize: TextUnit, fontWeight: FontWeight, fontFamily: FontFamily): TextStyle =
        TextStyle(fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

    /** A shape with every corner rounded by [size] (dp). */
    @JvmStatic
    @JvmName("roundedCorner")
    fun roundedCorner(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** A Typography whose body1 is the given style. */
    @JvmStatic
    fun typography(body1: TextStyle): Typography = Typography(body1 = body1)
}
