package app.cart.detail

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login3.LoginEventHandler
import app.login3.LoginViewModel
import app.ui4.ComposeComponents
import app.ui4.MessageState
import com.lorrara.android.R
import androidx.navigation.NavHostController as Navigator

/** The login version screen's leave dialog: confirm leaves the screen, cancel stays. */
@Composable
internal fun ShowConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ComposeComponents.ConfirmDialog(
        title = stringResource(R.string.dialog_exit_message),
        confirmText = stringResource(R.string.dialog_exit_confirm),
        onDismiss = onDismiss,
        dismissText = stringResource(R.string.cancel),
        onConfirm = onConfirm,
    )

/** The login version screen's top bar: a close action that asks before leaving (none while resetting a password). */
@Composable
internal fun navbar(isForgotPassword: Boolean, onClose: () -> Unit) {
    if (!isForgotPassword) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}

/** The two account versions to log in with (or whose password to reset): 4.0 first, then 3.0. */
@Composable
internal fun LoginOptions(isForgotPassword: Boolean, onLoginV4: () -> Unit, onLoginV3: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Button(onClick = onLoginV4, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (isForgotPassword) R.string.login_version_four_password else R.string.login_version_four))
        }
        OutlinedButton(onClick = onLoginV3, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (isForgotPassword) R.string.login_version_three_password else R.string.login_version_three))
        }
    }
}

/** The login version screen's effects, as the login3 event handler takes them (its toasts go to [fieldState]). */
@Suppress("UNCHECKED_CAST")
internal suspend fun handleLoginEffect(
    effect: Any?,
    fieldState: MessageState,
    activity: Activity,
    viewModel: LoginViewModel,
    navController: Navigator,
) = (LoginEventHandler(fieldState, null, activity, viewModel, navController) as suspend (Any?) -> Any?)(effect)
