package app.ui.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui4.NotificationPermissionEffect

/** Asks for the permission to post notifications when the page is first shown (the login home). */
@Composable
fun ContextPermissionEffect() = NotificationPermissionEffect { _, _ -> }

/** A modal sheet over the whole page, shown and hidden through [sheetState]; [sheetColor] is the sheet's background. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SlideUpPanelToggle(sheetState: ModalBottomSheetState, sheetColor: Color, modifier: Modifier?, sheetContent: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheetLayout(sheetContent, modifier ?: Modifier, sheetState, sheetBackgroundColor = sheetColor) {}
