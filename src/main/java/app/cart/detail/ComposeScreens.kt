/*
 * Shows a password change screen backed by PasswordViewModel and routes to it from elsewhere.
 * PasswordScreen reads three string resources and observes the view model's events through
 * ObserveEvents. It hands each event, with a shared message state, to handlePasswordEvent, then
 * draws PasswordForm and the message host in a screen-high Box. PasswordForm keeps the three typed
 * passwords itself and derives whether submit is allowed. It gives one submit action to both
 * PasswordTopBar and PasswordFields. reportPasswordState builds the ModifyPassword route arguments
 * and navigates. The file also holds a content URI check and a two-line TitleBar.
 */
@file:JvmName("ComposeScreens")

package app.cart.detail

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.modifypassword.ModifyPasswordState
import app.modifypassword.ModifyPasswordForm as PasswordFields
import app.modifypassword.PasswordTopBar
import app.modifypassword.PasswordViewModel
import app.modifypassword.handlePasswordEvent
import app.errors.SideEffects as ObserveEvents
import app.navigation3.ModifyPassword
import app.settings.TextUtils2
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import app.ui4.PermissionComposables.showStateMessage as MessageHost
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import app.ui4.PermissionComposables.screenHeight

@Composable
fun PasswordScreen(
    navigator: NavController,
    vm: PasswordViewModel = hiltViewModel()
) {
    val title = stringResource(2131953258)
    val hint = stringResource(2131953052)
    val currentPswOrVerificationCode = stringResource(2131952858)
    // Only while the view model reports isForce does system back go to onBackPressed; otherwise
    // the navigator's default back applies.
    BackHandler(enabled = vm.isForce) { vm.onBackPressed() }
    val boxModifier = Modifier.fillMaxWidth().height(screenHeight())
    // Created once here so that messages raised by handlePasswordEvent show in the MessageHost
    // drawn inside the Box below.
    val messageState = rememberMessageState()
    ObserveEvents(vm.events) { event ->
        handlePasswordEvent(event, messageState, title, hint, currentPswOrVerificationCode, vm, navigator)
    }
    // Box stacks later children on top, so MessageHost, drawn after the form, appears above it.
    Box(modifier = boxModifier) {
        // The view model's state (ModifyPasswordState) drives the form and its top bar.
        val state = vm.uiState.collectAsState().value
        // onForgotPassword just pops the back stack, and onSubmit forwards the three field values
        // unchanged to the view model.
        PasswordForm(
            state,
            vm.isForce,
            vm.isInit,
            vm.passwordComplexityDisplay,
            onForgotPassword = { navigator.popBackStack() },
            onSubmit = { oldPassword, newPassword, newPasswordAgain ->
                vm.submit(oldPassword, newPassword, newPasswordAgain)
            }
        )
        MessageHost(messageState)
    }
}

@Composable
fun PasswordForm(
    state: ModifyPasswordState,
    isForce: Boolean,
    isInit: Boolean,
    passwordComplexityDisplay: String,
    onForgotPassword: () -> Unit,
    onSubmit: (oldPassword: String, newPassword: String, newPasswordAgain: String) -> Unit
) {
    // Plain remember keeps the typed text across recompositions but not across recreation of the
    // activity.
    val oldPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val newPasswordAgain = remember { mutableStateOf("") }

    // The old password is only required when the password is not being set for the first time
    val buttonEnabled = !(
        !isInit && oldPassword.value.isEmpty() ||
            newPassword.value.isEmpty() ||
            newPasswordAgain.value.isEmpty() ||
            newPassword.value.length != newPasswordAgain.value.length
        )
    // buttonEnabled compares only the lengths of the two new passwords. For example, "abc12" and
    // "abc13" with a non-empty old password still enable it. The colour follows that flag.
    val buttonColor = if (buttonEnabled) LocalAppColors.current.primary
    else LocalAppColors.current.disabled
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The lambda reads each field's value when clicked, so it sends the latest text without being
    // rebuilt on every keystroke. Focus is cleared first so the field is no longer focused when
    // submit runs.
    val onSubmitClick = remember(focusManager, onSubmit) {
        {
            focusManager.clearFocus()
            onSubmit(oldPassword.value, newPassword.value, newPasswordAgain.value)
        }
    }
    val scrollState = rememberScrollState()
    // derivedStateOf makes the top bar recompose only when scrolling crosses zero, not on every
    // scrolled pixel.
    val showTopBarShadow = remember(scrollState) {
        derivedStateOf { scrollState.value > 0 }
    }
    // Keeps the bottom of the form in view when its content grows
    LaunchedEffect(scrollState.maxValue) {
        // Keyed on maxValue, the effect restarts each time the content height changes and cancels
        // any scroll animation still running.
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    Scaffold(
        topBar = {
            PasswordTopBar(
                showTopBarShadow.value,
                isForce,
                onForgotPassword,
                buttonEnabled,
                onSubmitClick,
                state,
                buttonColor
            )
        }
    ) {
        // PasswordFields returns a function that is invoked with the Scaffold's content padding.
        PasswordFields(
            scrollState,
            isInit,
            isForce,
            passwordComplexityDisplay,
            focusRequester,
            buttonEnabled,
            onSubmitClick,
            oldPassword,
            newPassword,
            newPasswordAgain
        )(it)
    }
}

/**
 * The complexity rules are joined with newlines into one argument, so ["8+ chars", "a digit"]
 * becomes "8+ chars\na digit". The token is URL-encoded before it goes into the route.
 */
fun reportPasswordState(
    navigator: NavController,
    isForce: Boolean,
    isInit: Boolean,
    passwordComplexityDisplay: List<String>,
    token: String?
) {
    navigator.navigate(
        ModifyPassword.INSTANCE.build(
            mapOf(
                "isForce" to isForce,
                "isInit" to isInit,
                "passwordComplexityDisplay" to passwordComplexityDisplay.joinToString("\n"),
                "token" to token.encodeUrl()
            ),
            emptyMap()
        )
    )
}

fun isMediaContentUri(uri: Uri?): Boolean {
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

/** A route value: the text URL-encoded, a missing one as "null" (the password page reads that back as none). */
private fun String?.encodeUrl(): String = TextUtils2.urlEncode(toString())

/** A form's heading: [title] and, under it, [subtitle] (the password page's rules). */
@Composable
fun TitleBar(title: String, modifier: Modifier, subtitle: String) {
    Column(modifier.fillMaxWidth()) {
        Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.headline)
        // With an empty subtitle only the title is drawn, and no blank second line appears.
        if (subtitle.isNotEmpty()) Text(subtitle, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.body)
    }
}
