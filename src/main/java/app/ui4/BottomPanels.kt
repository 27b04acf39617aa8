/*
 * Builds two screen-level containers: a full page with its title near the top and its buttons
 * pushed to the bottom, and a modal sheet wrapper. BottomPanel stacks a close row, the title and
 * the buttons in one Column. AppModalBottomSheet passes its content to ModalBottomSheetLayout as
 * the sheet and gives it an empty body, so only the sheet appears, and it is shown or hidden by
 * sheetState.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme

/**
 * A full page on [backgroundColor]: a close button (calling [onDismiss]) while [visible], the [title] under it and
 * the [content] (the page's buttons, inset by [buttonPadding]) at the bottom.
 */
@Composable
fun BottomPanel(
    visible: Boolean,
    backgroundColor: Color,
    contentPadding: PaddingValues,
    buttonPadding: PaddingValues,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    title: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxSize().background(backgroundColor)) {
        // While visible is false this Box has no content and takes no height, so the title moves
        // up to the top.
        Box(Modifier.fillMaxWidth()) {
            if (visible) {
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.CenterEnd)) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = AppTheme.colors.textPrimary)
                }
            }
        }
        Box(Modifier.padding(contentPadding)) { title() }
        // The weighted Spacer takes all leftover height and pushes the button column to the bottom
        // edge; without it the buttons would sit right under the title.
        Spacer(Modifier.weight(1f))
        // buttonPadding insets only the buttons, apart from the contentPadding around the title.
        Column(Modifier.fillMaxWidth().padding(buttonPadding), content = content)
    }
}

/** A modal sheet over the page, showing [content] while [sheetState] is shown. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AppModalBottomSheet(sheetState: ModalBottomSheetState, content: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheetLayout(sheetContent = content, sheetState = sheetState) {}
