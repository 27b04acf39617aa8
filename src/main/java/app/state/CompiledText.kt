package app.state

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

private fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and (0xFFL shl 32)) {
        1L shl 32 -> TextUnit(value, TextUnitType.Sp)
        2L shl 32 -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }
}

/**
 * material3 Text as Kotlin code in compiled form calls it (no text alignment; the sizes are packed
 * TextUnits, kept at the [style]'s own unless set). Bit i of [defaults] keeps parameter i (text 0,
 * modifier 1, color 2, font size 3 … letter spacing 7, decoration 8, line height 10, overflow 11,
 * soft wrap 12, max lines 13, min lines 14, layout callback 15) at its default.
 */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = invokeComposable(composer, changed) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) color else Color.Unspecified,
        fontSize = if (given(3)) unpackTextUnit(fontSize) else TextUnit.Unspecified,
        fontStyle = if (given(4)) fontStyle else null,
        fontWeight = if (given(5)) fontWeight else null,
        fontFamily = if (given(6)) fontFamily else null,
        letterSpacing = if (given(7)) unpackTextUnit(letterSpacing) else TextUnit.Unspecified,
        textDecoration = if (given(8)) textDecoration else null,
        lineHeight = if (given(10)) unpackTextUnit(lineHeight) else TextUnit.Unspecified,
        overflow = if (given(11) && overflow == 2) TextOverflow.Ellipsis else if (given(11) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
        softWrap = if (given(12)) softWrap else true,
        maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
        minLines = if (given(14)) minLines else 1,
        onTextLayout = if (given(15)) onTextLayout else null,
        style = style,
    )
}
