/*
 * Builds the e-mail login screen over the auth2 login view model. The two fields read and write
 * the view model's email and password state directly, and the button sends a DoEmailLoginEvent
 * with both values and firstLogin. The view model's events are collected inside a LaunchedEffect
 * and handed to LoginEffectHandler. The second Screen overload lets compiled-form callers pass the
 * composer and change flags by hand.
 */
package app.loginpage

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.R
import app.auth2.DoEmailLoginEvent
import app.auth2.LoginEffectHandler
import app.state.invokeComposable
import app.ui4.PermissionComposables

/** The e-mail login's view model (app.auth2.LoginViewModel), as the page names it. */
typealias LoginPageViewModel = app.auth2.LoginViewModel

/** The e-mail login page: the address and password, and the login button; the view model's effects lead on. */
object LoginPage {

    @Composable
    @JvmName("ScreenComposable")
    fun Screen(navigator: NavHostController, viewModel: LoginPageViewModel) {
        // This one message state is passed both to LoginEffectHandler and to showStateMessage at
        // the foot of the Box.
        val message = PermissionComposables.rememberFieldState()
        val focusManager = LocalFocusManager.current
        // The cast requires the composition's context to be an Activity; any other context throws
        // ClassCastException here.
        val activity = LocalContext.current as Activity
        // The four strings are resolved during composition because stringResource is composable,
        // while the handler runs inside the coroutine below.
        val success = stringResource(R.string.login_success)
        val failed = stringResource(R.string.login_failed)
        val verify = stringResource(R.string.login_verify)
        val error = stringResource(R.string.login_error)
        // Keyed on the view model, so the collector is not restarted on recomposition, only when a
        // different view model is passed.
        LaunchedEffect(viewModel) {
            val handler = LoginEffectHandler(message, success, failed, verify, focusManager, 0, navigator, activity, viewModel, error)
            viewModel.events.collect { handler(it) }
        }
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                OutlinedTextField(
                    value = viewModel.emailState.value,
                    onValueChange = { viewModel.emailState.value = it },
                    label = { Text(stringResource(R.string.please_input_email)) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = viewModel.passwordState.value,
                    onValueChange = { viewModel.passwordState.value = it },
                    label = { Text(stringResource(R.string.please_input_password)) },
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(Modifier.height(24.dp))
                // The button is enabled only when the e-mail is not blank and the password is not
                // empty, so a password of spaces passes while an address of spaces does not. Focus
                // leaves the fields before the event is sent.
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        viewModel.sendEvent(DoEmailLoginEvent(viewModel.emailState.value, viewModel.passwordState.value, viewModel.firstLogin))
                    },
                    enabled = viewModel.emailState.value.isNotBlank() && viewModel.passwordState.value.isNotEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                ) { Text(stringResource(R.string.compose_login)) }
            }
            // Drawn after the Column inside the Box, so the message is layered above the form.
            PermissionComposables.showStateMessage(message)
        }
    }

    /** The compiled-form callers' entry (the screen's restart lambda). */
    fun Screen(navigator: NavHostController, viewModel: LoginPageViewModel, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Screen(navigator, viewModel) }
}
