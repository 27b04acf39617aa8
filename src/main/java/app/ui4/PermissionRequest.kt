package app.ui4

import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat

/**
 * Whether [permission] is granted, asking for it when it isn't. The first time the system dialog
 * is shown at once ([markAsked] records that it was asked); once asked, [title] and [message]
 * explain why first, and the request follows the confirm button. [onFinished] runs when the
 * request ends without the permission.
 */
@Composable
fun rememberPermissionGranted(
    permission: String,
    title: String,
    message: String,
    wasAsked: (String) -> Any?,
    markAsked: (String) -> Any?,
    onFinished: () -> Unit,
): Boolean {
    val context = LocalContext.current
    var granted by remember {
        mutableStateOf(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
    }
    var explain by remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        granted = result
        if (!result) onFinished()
    }
    LaunchedEffect(permission) {
        if (!granted) {
            if (wasAsked(permission) == true) {
                explain = true
            } else {
                markAsked(permission)
                launcher.launch(permission)
            }
        }
    }
    if (explain) {
        AlertDialog(
            onDismissRequest = { explain = false; onFinished() },
            confirmButton = {
                TextButton(onClick = { explain = false; launcher.launch(permission) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { explain = false; onFinished() }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
    return granted
}
