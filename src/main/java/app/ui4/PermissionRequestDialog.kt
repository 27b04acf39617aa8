package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Whether [permission] is granted, asking for it when it isn't: [title] and [message] explain why,
 * and the request follows the confirm button ([rememberPermissionGranted]). A grant calls
 * [onGranted], a refusal or a dismissed explanation [onDenied]; [onDismiss] runs after either.
 */
@Composable
fun requestPermission(
    permission: String,
    title: String,
    message: String,
    onGranted: () -> Unit,
    onDenied: () -> Unit,
    onDismiss: () -> Unit,
): Boolean {
    val granted = rememberPermissionGranted(permission, title, message, { true }, {}) { onDenied(); onDismiss() }
    LaunchedEffect(granted) { if (granted) { onGranted(); onDismiss() } }
    return granted
}
