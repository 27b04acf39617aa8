package app.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ColumnScope.align([alignment]) for code in compiled form that builds Compose's internal
 * HorizontalAlignElement itself: the child takes the column's width and places its content at
 * [alignment] within it.
 */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier =
    Modifier.fillMaxWidth().wrapContentWidth(alignment)
