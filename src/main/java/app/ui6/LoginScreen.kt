/*
 * Builds the login form in Compose: an email field, a password row with a trailing reset link, and
 * a submit button, all reading and writing state held by LoginViewModel. Effects from
 * viewModel.effects go through SectionWithContent into handleLoginEffect, along with strings, the
 * focus manager, the keyboard inset, the navigator and the activity gathered at the top of
 * LoginScreen. Typing writes straight into the view model's email and password holders, and both
 * the keyboard Done action and the button call viewModel.login(). navigateAfterLogin, called
 * separately, opens LoginEmailPage with the email and a first-login flag.
 */
package app.ui6

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.ui4.ComposeComponents.TopBar as BackTopBar
import components.EmailTextField
import components.SubmitButton
import components.TitledSection
import app.ui4.noRippleClickable as clickableWithoutRipple
import components.passwordKeyboardOptions
import app.ui4.PermissionComposables.rememberFieldState
import components.screenInsets
import app.ui4.screenPadding
import app.ui4.scrolledShadow
import app.ui4.PermissionComposables.showStateMessage
import ui.CollectEvents as SectionWithContent
import login.LoginViewModel
import login.handleLoginEffect
import app.navigation3.navigateBackIfNeeded as LambdaDispatcher
import login.effects
import login.login
import login.onResult
import login.password
import login.result
import app.navigation3.LoginEmailPage
import navigation.openPasswordReset
import org.koin.androidx.compose.koinViewModel
import app.auth4.LoadingState as LoadingResultState
import app.cart.detail.TextFormatUtils
import app.theme.AppTheme

const val DEFAULT_INT: Int = 0

@Composable
fun LoginScreen(
    navigator: NavController,
    viewModel: LoginViewModel = koinViewModel()
) {
    // Each result LambdaDispatcher delivers for this navigator is forwarded unchanged to
    // viewModel.onResult.
    LambdaDispatcher(navigator) { viewModel.onResult(it) }

    val focusManager = LocalFocusManager.current
    val errorMessageState = rememberFieldState()
    // These strings are resolved once per composition and handed to handleLoginEffect as plain
    // values, so effect handling needs no resource lookup of its own.
    val serviceNotAvailableMsg = stringResource(2131952431)
    val activity = LocalActivity.current
    val syncFailedIp = stringResource(2131953018)
    val syncFailedToast = stringResource(2131952744)
    // The keyboard inset is read in pixels at composition time, so handleLoginEffect sees the
    // value from the latest recomposition, which is 0 while the keyboard is hidden.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    val messageText = stringResource(2131953262)

    SectionWithContent(viewModel.effects) { effect ->
        handleLoginEffect(
            effect,
            errorMessageState,
            syncFailedIp,
            syncFailedToast,
            serviceNotAvailableMsg,
            focusManager,
            imeBottom,
            navigator,
            activity,
            viewModel,
            messageText
        )
    }

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so
    // uiState stops updating while the screen is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the Boolean flips, not on every scrolled
    // pixel; it drives the top bar shadow.
    val isScrolled by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }

    // Keyed on maxValue, so whenever the scrollable range changes the column jumps to the bottom;
    // for example, maxValue going from 0 to 300 scrolls to 300, keeping the submit button in view.
    LaunchedEffect(scrollState.maxValue) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    Column(
        modifier = Modifier
            .screenPadding(12.dp)
            .screenInsets()
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // zIndex(1f) draws the bar and its shadow above the scrolling column, and the background
        // keeps scrolled content from showing through it.
        BackTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .scrolledShadow(isScrolled)
                .zIndex(1f)
                .background(AppTheme.colors.background),
            onBack = { navigator.popBackStack() }
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitledSection(stringResource(2131952207), Modifier.padding(top = 32.dp))

            // remember keeps the same view model holders across recompositions, so field edits
            // write directly into view model state and survive recomposition.
            val email = remember { viewModel.emailState }
            val password = remember { viewModel.password }
            val emailFocusRequester = remember { FocusRequester() }
            val passwordFocusRequester = remember { FocusRequester() }

            // Runs once when this content enters composition: an empty stored email focuses the
            // email field, while a prefilled one skips to the password field.
            LaunchedEffect(true) {
                if (viewModel.emailState.value.isEmpty()) {
                    emailFocusRequester.requestFocus()
                } else {
                    passwordFocusRequester.requestFocus()
                }
            }

            // True only when both fields hold a non-whitespace character, so "  " in either keeps
            // submit disabled; it recomputes only when one of the two values changes.
            val canSubmit by remember {
                derivedStateOf { email.value.isNotBlank() && password.value.isNotBlank() }
            }

            EmailTextField(
                value = email.value,
                modifier = Modifier
                    .focusRequester(emailFocusRequester)
                    .padding(start = 32.dp, top = 40.dp, end = 32.dp)
                    .height(52.dp)
                    .fillMaxWidth()
                    .semantics { contentType = ContentType.EmailAddress },
                containerColor = AppTheme.colors.surface,
                placeholder = stringResource(2131952173),
                contentPadding = PaddingValues(horizontal = 24.dp),
                textStyle = AppTheme.typography.inputText,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                onValueChange = { email.value = it }
            )

            // density converts the pixel height reported by onSizeChanged into dp.
            val density = LocalDensity.current
            // Height of the password row, so the trailing text can match it
            var rowHeight by remember { mutableStateOf(0.dp) }

            // The row measures itself after layout, so rowHeight is 0.dp on the first frame and is
            // then updated; for example, 156 px at density 3 becomes 52.dp.
            Row(
                modifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 40.dp)
                    .fillMaxWidth()
                    .clip(AppTheme.shapes.field)
                    .background(AppTheme.colors.surface)
                    .onSizeChanged { rowHeight = with(density) { it.height.toDp() } },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this field the width left over after the reset link; canSubmit
                // is passed to passwordKeyboardOptions along with the Done action.
                EmailTextField(
                    value = password.value,
                    modifier = Modifier
                        .focusRequester(passwordFocusRequester)
                        .height(52.dp)
                        .weight(1f)
                        .semantics { contentType = ContentType.Password },
                    placeholder = stringResource(2131952851),
                    contentPadding = PaddingValues(start = 24.dp, end = 24.dp),
                    textStyle = AppTheme.typography.passwordText,
                    keyboardOptions = passwordKeyboardOptions(ImeAction.Done, canSubmit),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        viewModel.login()
                    }),
                    visualTransformation = PasswordVisualTransformation(),
                    onValueChange = { password.value = it }
                )

                // defaultMinSize matches the measured row height, so the whole height of the row
                // is tappable; the link keeps one line and ellipsizes, and it passes the current
                // email into the reset flow.
                Text(
                    text = stringResource(2131952306),
                    modifier = Modifier
                        .defaultMinSize(minHeight = rowHeight)
                        .padding(end = 24.dp)
                        .clickableWithoutRipple(true) { openPasswordReset(navigator, email.value) },
                    color = AppTheme.colors.primary,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.linkText
                )
            }

            Spacer(Modifier.fillMaxWidth().weight(1f))

            Column(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button shows its loading state only while uiState.result is a
                // LoadingResultState, and it stays disabled until canSubmit is true.
                SubmitButton(
                    enabled = canSubmit,
                    loading = uiState.result is LoadingResultState,
                    onClick = { viewModel.login() }
                )
            }
        }
    }

    // Called after the layout with the same errorMessageState that handleLoginEffect receives, so
    // messages set by effects are shown here.
    showStateMessage(errorMessageState)
}

/**
 * The email goes through nullToEmpty before it becomes a route parameter. When retry is true,
 * popUpTo on the graph id with inclusive removes every back stack entry, login included, so Back
 * cannot return to it; when retry is false, the login screen stays beneath the new page.
 */
fun navigateAfterLogin(navigator: NavController, isNewLogin: Boolean, email: String, retry: Boolean) {
    val route = LoginEmailPage.page
    val params = mapOf(
        "first_login" to isNewLogin,
        "email" to TextFormatUtils.nullToEmpty(email)
    )
    navigator.navigate(route.build(params, emptyMap())) {
        if (retry) {
            popUpTo(navigator.graph.id) { inclusive = true }
        }
    }
}
