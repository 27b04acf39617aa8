/*
 * Draws an e-mail field that hides the suffix the typed address ends with and shows that suffix as
 * a tappable trailing label, with an error or hint line under it. The suffix list decides both the
 * value shown and the label. A tap reports the suffix, then opens the caller's suffix sheet in the
 * caller's scope.
 */
package app.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The e-mail page's field: [email] (with the picked suffix of [suffixes] beside it, whose tap opens the
 * suffix sheet), then [error] or [hint] under it. The keyboard's done runs [onNext].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ColumnScope.ScreenSectionLambda(
    email: String,
    error: String,
    hint: String,
    suffixes: List<String>,
    onEmailChange: (String) -> Unit,
    onSuffixClick: (String) -> Unit,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onNext: () -> Unit,
) {
    val suffix = suffixes.firstOrNull { email.endsWith(it) }
    OutlinedTextField(
        value = if (suffix != null) email.removeSuffix(suffix) else email,
        onValueChange = onEmailChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        singleLine = true,
        trailingIcon = if (suffixes.isEmpty()) null else {
            {
                // With no match, the first suffix is shown and reported. The empty list was
                // excluded above, so first() cannot throw.
                Text(suffix ?: suffixes.first(), Modifier.clickable {
                    onSuffixClick(suffix ?: suffixes.first())
                    // show() suspends, so it is launched in the given scope rather than run inside
                    // the click handler.
                    scope.launch { sheetState.show() }
                })
            }
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onNext() }),
    )
    // An error hides the hint. Nothing is shown when both strings are empty.
    if (error.isNotEmpty()) {
        Text(error, Modifier.padding(16.dp), color = AppTheme.colors.error)
    } else if (hint.isNotEmpty()) {
        Text(hint, Modifier.padding(16.dp), color = AppTheme.colors.textSecondary)
    }
}
