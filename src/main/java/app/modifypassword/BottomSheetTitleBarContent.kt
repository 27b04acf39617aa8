/*
 * Draws the modify-password title inside a row, in a centered box made clickable through
 * clickableEnabled with isCompact and onClose. While the request state is EmptyResultState, the
 * title turns invisible and a small loading indicator shows in its place.
 */
package app.modifypassword

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.auth4.EmptyResultState
import app.auth4.UiState
import app.theme.AppTheme
import app.ui4.LoadingIndicator
import app.ui4.LoadingSize
import app.ui4.clickableEnabled

class BottomSheetTitleBarContent(
    private val isCompact: Boolean,
    private val onClose: () -> Unit,
    private val uiState: UiState,
    private val textColor: Color,
) {
    @Composable
    operator fun RowScope.invoke(modifier: Modifier) {
        // The caller's modifier is reused on the Text below, so any padding or size it carries
        // affects both the box and the title; clipping before clickableEnabled keeps the click
        // feedback inside the theme's default shape.
        Box(
            modifier = modifier.align(Alignment.Companion.CenterVertically).padding(8.dp)
                .clip(AppTheme.Shapes.defaultShape).clickableEnabled(
                    isCompact,
                    onClick = onClose),
            contentAlignment = Alignment.Companion.Center,
        ) {
            // Only EmptyResultState counts as loading; loaded and error states show the title.
            val isLoading = uiState is EmptyResultState
            // The title stays in the layout while loading so the indicator takes its place
            Text(
                text = stringResource(R.string.TEXT_MENU_MODIFY_PASSWORD),
                modifier = modifier.padding(8.dp)
                    .alpha(if (isLoading) 0f else 1f),
                color = textColor,
                style = AppTheme.Typography.headlineSmall,
            )

            if (isLoading) {
                LoadingIndicator(
                    size = LoadingSize.Small
                )
            }
        }
    }
}
