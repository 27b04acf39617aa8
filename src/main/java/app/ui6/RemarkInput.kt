/*
 * Shows a single remark text field with an OK button in the scaffold's bottom bar, and the button
 * hands the typed text to onFillRemark.
 */
package app.ui6

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

const val DEFAULT_VALUE: Int = 0

@Composable
fun RemarkInputField(
    isRequired: Boolean,
    placeholder: String,
    selfFill: Modifier,
    onFillRemark: (String) -> Unit
) {
    // The text lives only in this composition; it starts empty and is not cleared after
    // onFillRemark runs.
    val remark = remember {
        mutableStateOf("")
    }
    // At most 30 characters; a required remark must not be empty
    val canSubmit = remark.value.length <= 30 && (!isRequired || remark.value.length > 0)
    // Examples: 30 characters with isRequired true enables the button, 31 disables it, and an
    // empty remark disables it only when isRequired is true.
    Scaffold(
        modifier = selfFill,
        bottomBar = {
            Button(
                onClick = { onFillRemark(remark.value) },
                enabled = canSubmit,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    ) { padding ->
        TextField(
            value = remark.value,
            onValueChange = { remark.value = it },
            modifier = Modifier.padding(padding).fillMaxWidth(),
            placeholder = { Text(text = placeholder) }
        )
    }
}
