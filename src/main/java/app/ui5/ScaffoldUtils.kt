/*
 * Provides an app bar with an editable title field over a content box, plus a reference-first
 * equality helper. AppScaffold holds the typed text in its own state. Both the keyboard Done
 * action and the check button hand that text to submit, which clears focus and then calls onAction
 * from a coroutine in the composition's scope.
 */
package app.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.lorrara.android.common.utils.LogUtils
import components.contentHeight
import kotlinx.coroutines.launch

@Composable
fun AppScaffold(
    title: String?,
    showBack: Boolean,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onAction: (String) -> Unit
) {
    LogUtils.log("LLLLL:" + showBack)
    // Seeded from title only on first composition, so a later title does not replace the typed
    // text; a null title starts the field empty.
    val text = remember { mutableStateOf(title ?: "") }
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Focus is cleared before onAction is launched, and the launch ties that call to this
    // composition's coroutine scope.
    val submit: (String) -> Unit = { value ->
        focusManager.clearFocus()
        scope.launch { onAction(value) }
    }
    Scaffold(
        modifier = modifier.fillMaxWidth().height(contentHeight()),
        topBar = {
            TopAppBar(
                title = {
                    TextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        singleLine = true,
                        keyboardActions = KeyboardActions(onDone = { submit(text.value) })
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // The check button is enabled only while showBack is true, while the back arrow calls
            // onBack in every case.
            IconButton(onClick = { submit(text.value) }, enabled = showBack) {
                Icon(Icons.Default.Check, contentDescription = null)
            }
        }
    }
}

/**
 * The same reference, including both null, gives true; otherwise a null first argument gives
 * false, and equals decides the rest: (null, null) is true, (null, "a") is false, ("a", "a") goes
 * to equals.
 */
fun nullSafeEquals(obj1: Any?, obj2: Any?): Boolean = if (obj1 !== obj2) obj1 != null && obj1 == obj2 else true
