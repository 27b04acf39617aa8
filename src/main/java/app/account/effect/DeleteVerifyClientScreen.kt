/*
 * Builds the password check page that comes before a client member's account is deleted: a masked
 * single-line field and a confirm button under a back bar. The typed text lives in remembered
 * state that the submit action holds. The view model's effects pass through a collector into a
 * shared message state, and that state's messages are composed after the column.
 */
package app.account.effect

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.event2.ActionRunnable
import app.ui.common.CollectEffects
import app.ui4.ComposeComponents
import app.ui4.PermissionComposables
import com.lorrara.android.R
import kotlinx.coroutines.CoroutineScope

/**
 * The client member's password check before the account is deleted (account/deleteVerifyClient/{account}; the delete
 * page opens it for a client member). The tree holds its parts, not the page: [ClientVerifyViewModel] sends the
 * password, [ResetEffectCollector] focuses the field on entry, ActionRunnable kind 3 submits, and
 * [DeleteAccountEffectCollector] shows the refusal or opens the success sheet. This page joins them.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DeleteVerifyClientScreen(navigator: NavHostController, viewModel: ClientVerifyViewModel = hiltViewModel()) {
    val messageState = PermissionComposables.rememberFieldState()
    // Each effect goes to a delete-effect collector built with the message state and the
    // navigator, with null as its second argument; the cast lets it be called with any value.
    CollectEffects(viewModel.events) { effect ->
        (DeleteAccountEffectCollector(messageState, null, navigator) as suspend (Any?) -> Unit)(effect)
    }
    // Kept across recompositions; it starts empty each time the page enters composition.
    val password = remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    // The key true never changes, so the focus collector runs once, when the page is first
    // composed, and is not restarted by recomposition.
    LaunchedEffect(true, ResetEffectCollector(focusRequester, null) as suspend CoroutineScope.() -> Unit)
    // Read here, outside the column, so the submit action can be handed the focus manager.
    val focusManager = LocalFocusManager.current
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(onBack = { navigator.popBackStack() })
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth().focusRequester(focusRequester),
            label = { Text(stringResource(R.string.input_password)) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            singleLine = true,
        )
        // Remembered per view model, so recompositions reuse one action. It holds the password
        // state object, not its text, so the submit reads whatever is typed when the button is
        // pressed.
        val submit = remember(viewModel) { ActionRunnable(3, focusManager, viewModel, password) }
        ComposeComponents.ActionButton(
            stringResource(R.string.confirm),
            { submit() },
            Modifier.padding(32.dp).fillMaxWidth(),
        )
    }
    // Called after the column, so the messages that effects put into the state are composed last.
    PermissionComposables.showStateMessage(messageState)
}
