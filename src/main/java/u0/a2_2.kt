/*
 * Connects a caller that passes Text's parameters as raw values plus a defaults bit mask to
 * material3's Text for an AnnotatedString. When a parameter's mask bit is set, the argument is
 * ignored and Text's usual default is used. Otherwise the raw value is converted: packed longs
 * become Color or TextUnit, an int becomes a TextOverflow, and fontStyle and onTextLayout are
 * cast.
 */
package u0

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.state.invokeComposable
import material.TextComposable

/**
 * R8 name of material3's TextKt as the compiled-form screens call it: c = Text of an AnnotatedString
 * (with inline content). defaults is Text's own mask (bit 1 modifier, 2 color, 3 fontSize, 4
 * fontStyle, 5 fontWeight, 7 letterSpacing, 8 textDecoration, 10 lineHeight, 11 overflow, 12
 * softWrap, 13 maxLines, 14 minLines, 15 inlineContent, 16 onTextLayout, 17 style).
 */
object a2_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: Function1<*, *>?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // given(n) is true when bit n of defaults is clear. For example, defaults 4 (bit 2) makes
        // given(2) false, so color falls back to Color.Unspecified while the other parameters are
        // taken as passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        invokeComposable(composer, changed) {
            // modifier, inlineContent, onTextLayout and style also fall back to their defaults
            // when the argument is null, even with the bit clear. The unchecked onTextLayout cast
            // expects a function taking a TextLayoutResult, and the fontStyle cast expects a
            // FontStyle or null.
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) TextComposable.textUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle as FontStyle? else null,
                fontWeight = if (given(5)) fontWeight else null,
                letterSpacing = if (given(7)) TextComposable.textUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                lineHeight = if (given(10)) TextComposable.textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) TextComposable.textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                inlineContent = if (given(15) && inlineContent != null) inlineContent else emptyMap(),
                onTextLayout = if (given(16) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else ({}),
                style = if (given(17) && style != null) style else LocalTextStyle.current,
            )
        }
    }
}
