package app.overlay

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.order3.CategoryComment
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/**
 * A rating category's detail panel: its subtitle and detail lines. Dragging it moves the panel
 * between its resting offset of 68dp and the top (the offset is in pixels, in [panelOffset]).
 */
@Composable
fun CommentOverlay(uiState: CategoryComment, density: Density, panelOffset: MutableFloatState) {
    val rest = with(density) { 68.dp.toPx() }
    val dragState = rememberDraggableState { delta ->
        panelOffset.floatValue = (panelOffset.floatValue + delta).coerceIn(0f, rest)
    }
    Column(Modifier.fillMaxWidth().draggable(dragState, Orientation.Vertical).padding(16.dp)) {
        uiState.content.subtitle?.let {
            Text(it, color = LocalAppColors.current.onSurface, style = LocalAppTypography.current.subtitle1)
        }
        uiState.content.detailText?.forEach {
            Text(it, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.caption)
        }
    }
}
