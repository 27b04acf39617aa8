package app.ui4

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DotFontFamily
import app.theme.LocalAppColors

/** A thin divider line, by default in the theme's divider color. */
@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    tint: Color = LocalAppColors.current.divider,
    padding: Dp = 0.dp,
    thickness: Dp = 0.33.dp
) {
    // startIndent shifts the start of the line by padding, so the default of 0.dp draws it across
    // the full width.
    Divider(modifier = modifier, color = tint, thickness = thickness, startIndent = padding)
}

/** A vertical divider that fills the available height. */
@Composable
fun SpacedProgressIndicator(
    modifier: Modifier = Modifier,
    tint: Color = LocalAppColors.current.divider,
    thickness: Dp = 0.33.dp
) {
    // The width is set to the thickness and the height fills the parent, so the divider line is
    // drawn inside a column that narrow.
    ProgressIndicator(modifier = modifier.fillMaxHeight().width(thickness), tint = tint)
}

/**
 * Draws text where each dot ("·") is rendered in the dot font family and is separated
 * from neighbouring non-dot characters by a narrow inline spacer.
 */
@Composable
fun DotSpacedText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign? = null,
    baseColor: Color,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Spacer a quarter of the font size wide, centred on the text line
    val dotSpace = InlineTextContent(
        Placeholder(
            width = style.fontSize / 4,
            height = style.fontSize,
            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
        )
    ) {}
    // This key must match the name passed to appendInlineContent below, or the spacer placeholder
    // is not drawn.
    val inlineContent = mapOf("dotSpace" to dotSpace)
    val dotStyle = SpanStyle(fontFamily = DotFontFamily)
    val annotated = buildAnnotatedString {
        var i = 0
        while (i < text.length) {
            val ch = text[i]
            // Spacers go only between a dot and a non-dot. So "a··b" becomes a, spacer, two dots,
            // spacer, b, and a dot at either end of the text gets no outer spacer.
            if (ch == '·') {
                // Insert a spacer before the dot if the previous char is not a dot
                if (i > 0 && text[i - 1] != '·') appendInlineContent("dotSpace")
                withStyle(style = dotStyle) { append(ch) }
                // Insert a spacer after the dot if the next char is not a dot
                if (i < text.length - 1 && text[i + 1] != '·') appendInlineContent("dotSpace")
            } else {
                append(ch)
            }
            i++
        }
    }

    Text(
        text = annotated,
        modifier = modifier,
        color = baseColor,
        textAlign = textAlign,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style
    )
}
