package app.ui6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/** A modal bottom sheet over the page, shown and hidden through [sheetState] (the fill-info page's name sheet). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetHost(sheetState: ModalBottomSheetState, sheetContent: @Composable ColumnScope.() -> Unit) =
    ModalBottomSheetLayout(sheetContent = sheetContent, sheetState = sheetState) {}
