/*
 * Compose rows that put a label at the start and a value at the end of a full-width line, with
 * colours and type read from LocalColors and LocalTypography. The variants differ in how the width
 * is shared. One gives the value a fixed column, one lets the value take the rest, and one
 * switches to an even split once the value wraps. IconTextRow only resolves a string resource and
 * hands it to LabeledValue.
 */
package app.enummap

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart.detail.clippedText2
import androidx.compose.ui.res.stringResource as stringRes
import app.theme.LocalColors
import app.theme.LocalTypography
import app.ui4.ComposeComponents.LocalizedResourceImage
import app.theme.TypographyDefaults

val DefaultWidth = 104.dp

/**
 * Draws an arrow image, then the title filling whatever width is left. The value sits in a fixed
 * 80 dp slot on one line, and text from clippedText2 that is longer than the slot ends in an
 * ellipsis.
 */
@Composable
fun TitledTextRow(title: String, text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth()) {
        LocalizedResourceImage(R.drawable.arrow_right)
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = LocalColors.current.primary,
            style = LocalTypography.current.labelMedium,
        )
        Text(
            text = clippedText2(text),
            modifier = Modifier.width(80.dp),
            color = LocalColors.current.primary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyDefaults.fixFallbackPrimaryFont(LocalTypography.current.labelMedium)
        )
    }
}

/**
 * The icon argument goes to stringResource, so it must be a string resource id, and the label
 * shown is that string, not an image. The default colours are read from LocalColors at the call
 * site.
 */
@Composable
@JvmName("IconTextRow")
fun IconTextRow(
    icon: Int,
    text: String,
    modifier: Modifier = Modifier,
    labelColor: Color = LocalColors.current.primary,
    textColor: Color = LocalColors.current.secondary,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    LabeledValue(
        label = stringRes(icon),
        text = text,
        modifier = modifier,
        labelColor = labelColor,
        textColor = textColor,
        verticalAlignment = verticalAlignment
    )
}

/**
 * The value always takes the width left after the label, with 16 dp between them, and is placed
 * vertically by verticalAlignment. The label starts at its natural width. If the value's layout
 * needs more than one line, the label is weighted 1 as well, so both split the remaining width
 * evenly. Example: a short label beside a long value that wraps to 2 lines ends with label and
 * value each on half of the space.
 */
@Composable
fun LabeledValue(
    label: String,
    text: String,
    modifier: Modifier,
    labelColor: Color = LocalColors.current.primary,
    textColor: Color = LocalColors.current.secondary,
    verticalAlignment: Alignment.Vertical = Alignment.Top
) {
    Row(modifier = modifier.fillMaxWidth()) {
        val style = LocalTypography.current.bodyMedium
        // Updated from the value's text layout; once set, the label is weighted as well
        val expanded = remember { mutableStateOf(false) }
        // expanded is only ever set to true and remember has no keys. So for this call site it
        // never returns to false, and a later shorter value keeps the even split.
        Text(
            text = label,
            modifier = if (expanded.value) Modifier.weight(1f) else Modifier,
            color = labelColor,
            style = style,
        )
        // The layout callback is remembered, so the same lambda instance is passed on every
        // recomposition.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
                .align(verticalAlignment),
            color = textColor,
            textAlign = TextAlign.End,
            onTextLayout = remember {
                { result: TextLayoutResult ->
                    if (result.lineCount > 1) expanded.value = true
                }
            },
            style = style,
        )
    }
}

/**
 * The label keeps its natural width and ends in an ellipsis if it overflows. The value from
 * clippedText2 fills the rest after 16 dp and is end-aligned. It wraps rather than truncating,
 * since no maxLines is set.
 */
@Composable
fun LabelValueRow(
    label: String,
    text: String,
    modifier: Modifier,
    labelColor: Color = LocalColors.current.primary,
    textColor: Color,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        Text(
            text = label,
            modifier = Modifier,
            color = labelColor,
            overflow = TextOverflow.Ellipsis,
            style = LocalTypography.current.bodyMedium,
        )
        Text(
            text = clippedText2(text),
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f),
            color = textColor,
            textAlign = TextAlign.End,
            style = TypographyDefaults.fixFallbackPrimaryFont(LocalTypography.current.bodyMedium),
        )
    }
}

/** [LabelValueRow] with the label in [color] and the value in the primary text colour. */
@Composable
fun LabelValueRow(label: String, text: String, modifier: Modifier, color: Color) =
    LabelValueRow(label, text, modifier, labelColor = color, textColor = LocalColors.current.textPrimary)

/** A nested key and value line under a row: the key at the start, the value at the end. */
@Composable
fun KeyValueRow(key: String, value: String, modifier: Modifier?) {
    // A null modifier falls back to the empty Modifier, and every row adds 2 dp above and below.
    Row(modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 2.dp)) {
        // The key's weight pushes the value to the end edge at its natural width.
        Text(text = key, modifier = Modifier.weight(1f), color = LocalColors.current.textSecondary, style = LocalTypography.current.bodySmall)
        Text(text = value, color = LocalColors.current.textSecondary, style = LocalTypography.current.bodySmall)
    }
}
