/*
 * Lists e-mail suffixes as full-width, tappable rows in the caller's column, and an empty list
 * adds no rows.
 */
package app.checkout.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The e-mail page's suffix sheet: one row a suffix; a tap hands it to [onSelect] and closes the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.ComposeScreenFunction(
    suffixes: List<String>,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onSelect: (String) -> Unit,
) = suffixes.forEach { suffix ->
    Text(suffix, Modifier.fillMaxWidth().clickable {
        // The suffix is handed over first, so the caller has it before the sheet starts to close.
        onSelect(suffix)
        // hide() suspends while the sheet animates, so it runs in the given coroutine scope rather
        // than in the click handler itself.
        scope.launch { sheetState.hide() }
    }.padding(16.dp))
}
