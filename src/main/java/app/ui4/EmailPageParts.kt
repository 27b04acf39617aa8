package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/*
 * The e-mail page's (app.ui5.EmailScreen) helpers under the names it calls them: the message state and
 * host of PermissionComposables, the titled page of ComposeComponents, and its suffix sheet.
 */

@Composable
fun rememberMessageState(): MessageState = PermissionComposables.rememberFieldState()

@Composable
fun MessageHost(state: MessageState) = PermissionComposables.showStateMessage(state)

/** A page under a bar with [title] over [tips] and a back arrow calling [onBack]: [content], then [bottom] at its foot. */
@Composable
fun TopBarScaffold(
    title: String,
    tips: String,
    onBack: () -> Unit,
    bottom: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = ComposeComponents.TopBarScaffold(title, tips, onBack, {}) { padding ->
    Column(Modifier.fillMaxSize().padding(padding)) {
        content()
        Spacer(Modifier.weight(1f))
        bottom()
    }
}

/** A modal sheet showing [content] while [sheetState] is shown, over a [scrimColor] scrim, in [shape] (the default when null). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showToggle(sheetState: ModalBottomSheetState, scrimColor: Color, shape: Shape?, content: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheetLayout(
        sheetContent = content,
        sheetState = sheetState,
        sheetShape = shape ?: MaterialTheme.shapes.large,
        scrimColor = scrimColor,
    ) {}
