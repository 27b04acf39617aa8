/*
 * Offers a composable that requests runtime permissions and reports whether they are granted, a
 * full-screen centred spinner, and a MessageState extension that hands the message to
 * PermissionComposables. The caller reads the returned Boolean on each composition, and it changes
 * once the system request answers.
 */
package components

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import app.ui4.MessageState
import app.ui4.PermissionComposables

/**
 * Asks for [permissions] once (after showing [rationaleMessage]) unless all are granted, and tells
 * whether they are. A refusal shows [deniedMessage] and calls [onPermissionsResult].
 */
@Composable
fun IncomingStatusPrettification(
    permissions: List<String>,
    deniedMessage: String,
    rationaleMessage: String,
    onPermissionsResult: () -> Unit,
): Boolean {
    val context = LocalContext.current
    // The permissions are checked once, on first composition, and the result is remembered. An
    // empty permission list counts as granted, so nothing is asked.
    var granted by remember {
        mutableStateOf(permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED })
    }
    // Each answer replaces granted, which is true only when every entry in the result is true.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        granted = result.values.all { it }
        if (!granted) {
            Toast.makeText(context, deniedMessage, Toast.LENGTH_SHORT).show()
            onPermissionsResult()
        }
    }
    // The Unit key runs this once per entry into the composition, so recompositions do not ask
    // again; it reads granted as remembered at that time.
    LaunchedEffect(Unit) {
        if (!granted) {
            Toast.makeText(context, rationaleMessage, Toast.LENGTH_SHORT).show()
            launcher.launch(permissions.toTypedArray())
        }
    }
    return granted
}

/** A progress circle in the middle of the screen. */
@Composable
fun LoadingCircularProgressIndicator() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

/** The screen's message at its bottom while it is shown. */
@Composable
fun MessageState.showStateMessage() = PermissionComposables.showStateMessage(this)
