package text.style

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import material.TextComposable

/**
 * Compose UI text's TextStyle constructor in the form R8 left it (the $default constructor cut to the arguments the
 * app passes): colour, size, weight, family, letter spacing, text align (int value), line height (colour and units
 * packed, as compiled code holds them), and the default mask, whose set bits (0 colour, 1 size, 2 weight, 5 family,
 * 7 spacing, 15 align, 17 line height) leave that argument at TextStyle's default.
 */
fun P_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textAlign: Int, lineHeight: Long, unused: Any?, mask: Int
): TextStyle = TextStyle(
    color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
    fontSize = if (mask and 2 == 0) TextComposable.textUnit(fontSize) else TextUnit.Unspecified,
    fontWeight = if (mask and 4 == 0) fontWeight else null,
    fontFamily = if (mask and 32 == 0) fontFamily else null,
    letterSpacing = if (mask and 128 == 0) TextComposable.textUnit(letterSpacing) else TextUnit.Unspecified,
    textAlign = (if (mask and (1 shl 15) == 0) TextComposable.align(textAlign) else null) ?: TextAlign.Unspecified,
    lineHeight = if (mask and (1 shl 17) == 0) TextComposable.textUnit(lineHeight) else TextUnit.Unspecified,
)
