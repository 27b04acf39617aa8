package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme
import kotlinx.coroutines.delay

/*
 * The rows and texts whose restart blocks (app.ui4 ListContentLambda, IndexedContentLambda,
 * LabelContentLambda, ToggleContent) replay them through PermissionComposables; nothing in the tree
 * shows them, so each does what its name and parameters say and no more.
 */

/** This modifier inside [border]'s outline when it is enabled. */
internal fun Modifier.bordered(border: BorderStyle?): Modifier =
    if (border != null && border.enabled) border(1.dp, border.color, border.shape) else this

/** The [items] one at a time from [startIndex], the next every [intervalMillis]; a tap hands the shown index to [onClick]. */
@Composable
internal fun TextCarousel(
    modifier: Modifier, startIndex: Int, intervalMillis: Long, items: List<*>, style: TextStyle, color: Color,
    border: BorderStyle?, onClick: (Int) -> Unit,
) {
    if (items.isEmpty()) return
    var index by remember(items) { mutableIntStateOf(startIndex.coerceIn(0, items.lastIndex)) }
    LaunchedEffect(items, intervalMillis) {
        while (intervalMillis > 0) {
            delay(intervalMillis)
            index = (index + 1) % items.size
        }
    }
    Box(modifier.bordered(border).clickable { onClick(index) }) {
        Text(items[index].toString(), style = style, color = color, maxLines = 1)
    }
}

/** [count] items side by side, snapping to whole items, starting at [selected]; the selected one on [selectedColor] inside [border]; a tap hands the index to [onSelect]. */
@Composable
internal fun SnappingRow(
    modifier: Modifier, count: Int, selected: Int, selectedColor: Color, border: BorderStyle?, onSelect: (Int) -> Unit,
    item: ComposableLambda,
) {
    val state = rememberLazyListState(selected.coerceAtLeast(0))
    LazyRow(modifier, state, flingBehavior = rememberSnapFlingBehavior(state)) {
        items(count) { index ->
            val chosen = index == selected
            Box(
                (if (chosen) Modifier.background(selectedColor).bordered(border) else Modifier).clickable { onSelect(index) },
                contentAlignment = Alignment.Center,
            ) { item.invoke(index, currentComposer, 0) }
        }
    }
}

/** [text] in [textModifier] (at most [maxLines], [fontSize] sp), then [trailing], in a row in [modifier]. */
@Composable
internal fun SpacedTextBoxes(
    text: String, modifier: Modifier, textModifier: Modifier, maxLines: Int, fontSize: Float,
    onTextLayout: ((TextLayoutResult) -> Unit)?, trailing: ComposableLambda?,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            text, textModifier, color = AppTheme.colors.textPrimary, fontSize = fontSize.sp,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE, onTextLayout = onTextLayout ?: {},
        )
        trailing?.invoke(currentComposer, 0)
    }
}

/** A row: [leading] content, [title] (in the primary colour when [selected]) and [trailing] content, drawn at [alpha]; each slot gets the alpha modifier. */
@Composable
internal fun LabeledRow(
    modifier: Modifier, alpha: Float, title: String, selected: Boolean,
    leading: (@Composable RowScope.(Modifier) -> Unit)?, trailing: (@Composable RowScope.(Modifier) -> Unit)?,
) {
    val alphaModifier = Modifier.alpha(alpha)
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        leading?.invoke(this, alphaModifier)
        Text(
            title, alphaModifier.weight(1f),
            color = if (selected) AppTheme.colors.primary else AppTheme.colors.textPrimary,
            style = AppTheme.typography.body,
        )
        trailing?.invoke(this, alphaModifier)
    }
}

/**
 * [content] in a box of [color] with corners of [cornerRadius] dp and [contentColor] as its content colour; while
 * [enabled] a tap runs [onClick], and while pressed the box is drawn at [pressedAlpha] (a restart block's,
 * CardContentLambda's, card).
 */
@Composable
internal fun AlphaContentBox(
    color: Color, modifier: Modifier, cornerRadius: Int, contentColor: Color, pressedAlpha: Float, enabled: Boolean,
    onClick: () -> Unit, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: @Composable () -> Unit,
) {
    val source = interactionSource ?: remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
    val pressed by source.collectIsPressedAsState()
    val shape = androidx.compose.foundation.shape.RoundedCornerShape(cornerRadius.dp)
    Box(
        modifier.alpha(if (pressed) pressedAlpha else 1f).background(color, shape)
            .clickable(source, null, enabled, onClick = onClick),
    ) {
        androidx.compose.runtime.CompositionLocalProvider(androidx.compose.material3.LocalContentColor provides contentColor) { content() }
    }
}
