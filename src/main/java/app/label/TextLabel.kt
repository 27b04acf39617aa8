package app.label

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.state.invokeComposable

/** material3 Text in the compiled form app.dialog.InfoDialogs calls it. */
object TextLabel {
    /**
     * Bit i of [defaults] keeps argument i (text 0, modifier 1, color 2, font size 3, font style 4, weight 5,
     * family 6, letter spacing 7, alignment 8, line height 9, overflow 10, soft wrap 11, max lines 12, min lines 13,
     * layout callback 14, style 15) at Text's default; letter spacing and line height (packed) stay the style's.
     */
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: TextUnit, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer, changed) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(3)) fontSize else TextUnit.Unspecified,
            fontStyle = if (given(4)) fontStyle else null,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            textAlign = if (given(8)) textAlign else null,
            overflow = if (given(10) && overflow == 2) TextOverflow.Ellipsis else if (given(10) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
            softWrap = if (given(11)) softWrap else true,
            maxLines = if (given(12)) maxLines else Int.MAX_VALUE,
            minLines = if (given(13)) minLines else 1,
            onTextLayout = if (given(14)) onTextLayout else null,
            style = if (given(15) && style != null) style else LocalTextStyle.current,
        )
    }
}
