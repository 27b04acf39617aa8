/*
 * Builds the phone-binding and code-entry sign-in pages in Compose, plus two NavController helpers
 * that open the phone and code routes. Both pages follow the same pattern: a screen-wide event
 * flow from a Koin view model is collected and turned into toasts or navigation, the view model's
 * uiState switches a loading indicator, and a scroll state drives the top bar shadow and keeps the
 * page scrolled to the bottom. The phone page reaches the code page by calling navigateToLoginCode
 * when its view model emits CodeSent. Input text lives in state holders owned by the view models,
 * so screen and view model read the same value.
 */
package app.auth3

import app.ui6.trackForgetPassword
import androidx.navigation.NavHostController
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import app.auth4.EmptyResultState
import app.auth4.LoadedResultState
import app.auth4.UiError
import app.errors.SideEffects as CollectEvents
import app.login.LoadingSize
import app.login.LoginScene
import app.settings.AccountAction as LoginType
import app.login.pageScroll
import app.login.rememberPageScrollState
import app.navigation3.LoginCode
import app.navigation3.LoginPhonePage
import app.navigation3.observeNavResult
import app.navigation3.navigateTo
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.widget.BackTopBar as AppTopBar
import app.ui4.GeneralInputRow
import app.ui4.LoadingIndicator
import app.ui4.PageHeaderText
import app.ui4.ResendCodeButton
import app.widget.ConfirmButton as SubmitButton
import components.ToastHost as ToastLayout
import app.ui4.bottomSpace
import app.ui4.hideKeyboardOnTap
import components.rememberToastState
import app.widget.bottomShadow as shadowIf
import app.ui4.statusBarPadding
import app.ui4.topCorners
import app.util.encodeArg
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Draws a rounded input strip: a single-line numeric field centered in the space left over, a
 * divider, then a send label. modifier sizes the Surface, while modifier2 is chained onto the
 * field after weight(1f), which lets callers attach a focus requester. enabled only changes the
 * label colour between primary and outline; a click on the label still calls onSend.
 */
@Composable
fun renderVerifyHint(
    enabled: Boolean,
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    modifier: Modifier,
    modifier2: Modifier,
) {
    Surface(
        modifier = modifier,
        shape = LocalAppShapes.current.medium,
        color = LocalAppColors.current.inputBackground,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All container and indicator colours are transparent, so only the Surface's
            // inputBackground and shape show. The hint placeholder appears while value is empty.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .then(modifier2),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                ),
                textStyle = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center,
                ),
                shape = LocalAppShapes.current.medium,
                placeholder = {
                    Text(
                        hint,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.primary,
                            textAlign = TextAlign.Center,
                        ),
                        modifier = Modifier.wrapContentSize()
                    )
                },
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent,
                    unfocusedContainerColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledTextColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent
                )
            )
            // A 24dp wide, full-height slot that centers the thin divider between the field and
            // the label. Its height follows the Row, which takes the height the caller gives the
            // Surface, 52dp on the phone page.
            Box(
                Modifier
                    .width(
                        24.dp
                    )
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                VerticalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            }
            // indication = null removes the ripple, so tapping the label gives no visual press
            // feedback.
            Text(
                text = stringResource(2131952218),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onSend
                    ),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
                )
            )
        }
    }
}

@Composable
fun renderPhoneBindScreen(
    navController: NavController,
    viewModel: PhoneViewModel = koinViewModel(),
) {
    // Two separate hosts: plain messages go to toastState, and PhoneEvent.Dialog goes to
    // dialogState, whose host reports back through dismissDialog.
    val toastState = rememberToastState()
    val dialogState = rememberToastState()
    // The scene picks a title and description pair. BindPhone and every unlisted scene get the
    // same pair, ThirdPartyLogin keeps that description with another title, and UnverifiedEmail
    // and UnverifiedPhone share one pair.
    val header = when (viewModel.scene) {
        LoginScene.BindPhone -> HeaderTexts(stringResource(2131952214), stringResource(2131953088))
        LoginScene.ChangePhone -> HeaderTexts(stringResource(2131952214), stringResource(2131952432))
        LoginScene.VerifyOldPhone -> HeaderTexts(stringResource(2131952206), stringResource(2131953087))
        LoginScene.ThirdPartyLogin -> HeaderTexts(stringResource(2131952437), stringResource(2131953088))
        LoginScene.UnverifiedAccount -> HeaderTexts(stringResource(2131951967), stringResource(2131951962))
        LoginScene.UnverifiedEmail, LoginScene.UnverifiedPhone ->
            HeaderTexts(stringResource(2131951965), stringResource(2131951966))
        else -> HeaderTexts(stringResource(2131952214), stringResource(2131953088))
    }
    // The three unverified scenes share one placeholder; every other scene gets the default hint.
    val hint = when (viewModel.scene) {
        LoginScene.UnverifiedAccount, LoginScene.UnverifiedEmail, LoginScene.UnverifiedPhone ->
            stringResource(2131952703)
        else -> stringResource(2131952899)
    }
    val focusManager = LocalFocusManager.current
    // The view model's holder is remembered as is, so edits written in onValueChange land in view
    // model state and the CodeSent handler reads the same number that was sent.
    val phone = remember { viewModel.phone }
    // Plain remember, not saveable: the flag lives only as long as this composition and stops the
    // focus effect below from running twice.
    val firstFocus = remember { mutableStateOf(true) }
    // Read during composition, so it is the keyboard inset in pixels at the latest recomposition;
    // any value above 0 means the keyboard is open.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    CollectEvents(viewModel.events) { event ->
        when (event) {
            is PhoneEvent.Toast -> toastState.show(event.message)
            is PhoneEvent.Dialog -> dialogState.show(event.message)
            is PhoneEvent.CodeSent -> {
                // Focus is cleared only when the keyboard is up, which closes it before the code
                // page opens.
                if (imeBottom > 0) focusManager.clearFocus()
                // The event's type and the current phone text go in as sms_type and account, and
                // the scene is forwarded; all other route parameters keep their null or Unknown
                // defaults.
                navController.navigateToLoginCode(event.type, phone.value, scene = viewModel.scene)
            }
        }
    }
    val scrollState = rememberPageScrollState()
    // derivedStateOf turns the pixel offset into a boolean, so the top bar recomposes only when
    // the page leaves or returns to the very top, not on every scrolled pixel.
    val showShadow by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    // Keeps the bottom of the page in view when the content height changes, e.g. when the keyboard opens
    LaunchedEffect(scrollState.maxValue) {
        scrollState.scrollTo(scrollState.maxValue)
    }
    // The top bar sits outside the scrolling column, so it stays fixed while only the content
    // below it scrolls.
    Column(
        modifier = Modifier
            .topCorners(12)
            .statusBarPadding()
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        // zIndex(1f) draws the bar and its shadow above the scrolling sibling column that follows
        // it.
        AppTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .shadowIf(showShadow)
                .zIndex(1f)
                .background(LocalAppColors.current.background),
            onBack = { navController.popBackStack() },
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pageScroll(scrollState, true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PageHeaderText(
                title = header.title,
                modifier = Modifier.padding(top = 32.dp),
                desc = header.desc,
            )

            // Keyed on the current text and true only when it contains a non-whitespace character;
            // for example "  " leaves the submit button disabled.
            val enabled by remember(phone.value) { derivedStateOf { phone.value.isNotBlank() } }
            // Shared by the send label and the submit button. Clearing focus first closes the
            // keyboard before the request is made.
            val onSubmit = {
                focusManager.clearFocus()
                viewModel.sendCode(phone.value)
            }
            val focusRequester = remember { FocusRequester() }

            renderVerifyHint(
                enabled = enabled,
                value = phone.value,
                hint = hint,
                onValueChange = {
                    phone.value = it
                },
                onSend = {
                    onSubmit()
                },
                modifier = Modifier
                    .padding(horizontal = 32.dp, vertical = 40.dp)
                    .height(52.dp)
                    .fillMaxWidth(),
                modifier2 = Modifier.focusRequester(focusRequester),
            )

            // Requests focus for the input only on the first composition
            LaunchedEffect(true) {
                // The flag is cleared before focus is requested, so if this effect is launched
                // again while the screen stays composed, it does not move focus back to the field.
                if (firstFocus.value) {
                    firstFocus.value = false
                    focusRequester.requestFocus()
                }
            }

            // weight(1f) takes the height the column leaves over and pushes the button group
            // toward the bottom edge.
            Spacer(Modifier.fillMaxWidth().weight(1f))

            Column(
                modifier = Modifier
                    .padding(bottom = 32.dp)
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The button shows its loading state while the result is EmptyResultState; enabled
                // still depends only on the phone text.
                val uiState by viewModel.uiState.collectAsState()
                SubmitButton(
                    enabled = enabled,
                    loading = uiState.result is EmptyResultState,
                    onClick = onSubmit,
                )
            }
        }
    }
    ToastLayout(toastState)
    // The dialog host's lambda calls dismissDialog, so the view model learns the dialog went away.
    ToastLayout(dialogState) {
        viewModel.dismissDialog()
    }
}

/**
 * The code-entry page: shows the account the code was sent to, takes the code, and reacts to view
 * model events such as sent, verified, frozen or password-required by showing toasts or
 * navigating.
 */
@Composable
fun renderEmailBindScreen(
    navController: NavController,
    viewModel: LoginViewModel = koinViewModel(),
) {
    val scope = rememberCoroutineScope()
    // Results handed back by later pages are passed to onNavResult inside a coroutine from this
    // screen's scope, so that call runs off the observer callback.
    navController.observeNavResult { result ->
        scope.launch { viewModel.onNavResult(result) }
    }
    // The password page a member must first fill (InitPasswordEffect) hands back passwordModifySuccess: the sign-in goes on.
    app.navigation.observeNavResult(navController) { app.checkout.lambda.LambdaDispatcher(scope, viewModel, 21)(it) }
    val toastState = rememberToastState()
    val focusManager = LocalFocusManager.current
    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the event handler below.
    val unverifiedEmail = stringResource(2131952431)
    val activity = LocalActivity.current
    val sendCodeTitle = stringResource(2131952744)
    val textPlease = stringResource(2131951968)
    val textWillSend = stringResource(2131951970)
    val phoneChanged = stringResource(com.lorrara.android.R.string.phone_changed)
    // Every event first clears focus, which closes the keyboard before any toast or navigation.
    CollectEvents(viewModel.events) { event ->
        focusManager.clearFocus()
        when (event) {
            is CodeEvent.Toast -> toastState.show(event.message)
            is CodeEvent.CodeSent -> toastState.show(sendCodeTitle)
            is CodeEvent.EmailUnverified -> toastState.show(unverifiedEmail)
            is CodeEvent.AccountUnverified -> toastState.show("$textPlease ${event.account} $textWillSend")
            is CodeEvent.Finish -> activity?.finish()
            is CodeEvent.Back -> navController.popBackStack()
            is ToastEffect -> toastState.show(event.message)
            // If joinPendingInvitation returns false, the login stage is saved as "login"; when it
            // returns true, nothing else happens here.
            GoGo -> if (!viewModel.joinPendingInvitation()) viewModel.authManager.saveLoginStage("login")
            is Go2FrozenEffect -> navController.navigateTo(event, true)
            // The user's phone is changed: said so, then back to the home page a second later.
            is ChangePhoneSuccessEffect -> {
                toastState.show(phoneChanged)
                // delay suspends this handler for 1000 ms, so the phone_changed toast is visible
                // for a second before the page closes.
                kotlinx.coroutines.delay(1000)
                // inclusive = false pops back to the "home" destination and leaves it on the
                // stack.
                navController.popBackStack("home", false)
            }
            is GoModifyPassword -> (navController as NavHostController).trackForgetPassword(event.forgetPasswordData, event.scene, null, event.email)
            // A member who must first set a password (TokenResultCollector): the password page, as the client list's does.
            is InitPasswordEffect -> app.cart.detail.reportPasswordState(navController, true, true, event.passwordComplexityDisplay.filterNotNull(), event.tokenWithType)
            // The company account's code checked (ClientVerifyCodeCoroutine): the member's new password.
            is GoModifyPasswordByClientMemberId -> (navController as NavHostController).trackForgetPassword(event.forgetPasswordData,
                app.settings.LoginFlow.LOGIN_USER_FORGET_PASSWORD, event.clientMemberId, null)
        }
    }
    val scrollState = rememberPageScrollState()
    val showShadow by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    // Keeps the bottom of the page in view when the content height changes, e.g. when the keyboard opens
    LaunchedEffect(scrollState.maxValue) {
        scrollState.scrollTo(scrollState.maxValue)
    }
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)
    Column(
        modifier = Modifier
            .statusBarPadding()
            .hideKeyboardOnTap()
            .fillMaxSize()
            .background(LocalAppColors.current.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Back runs in scope, and the keyboard is closed before the pop only when the inset shows
        // it open.
        AppTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .shadowIf(showShadow)
                .zIndex(1f)
                .background(LocalAppColors.current.background),
            onBack = {
                scope.launch {
                    if (imeBottom > 0) focusManager.clearFocus()
                    navController.popBackStack()
                }
            },
        )

        // Two account types get one prefix; every other type gets the other prefix with " +86"
        // appended as is. The header then reads prefix, a space, then the account.
        val descPrefix = when (viewModel.type) {
            LoginType.EMAIL_UC_UNVERIFIED, LoginType.EMAIL_FORGET_PASSWORD -> stringResource(2131953322)
            else -> stringResource(2131953321) + " +86"
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .pageScroll(scrollState, true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PageHeaderText(
                title = stringResource(2131952216),
                modifier = Modifier.padding(top = 32.dp),
                desc = "$descPrefix ${viewModel.account}",
            )

            // The view model's code holder is kept across recompositions. onInput receives both
            // the new text and this holder, so the view model decides what value ends up
            // displayed.
            val code = remember { viewModel.code }
            val focusRequester = remember { FocusRequester() }

            GeneralInputRow(
                value = code.value,
                modifier = Modifier.padding(top = 57.dp),
                inputModifier = Modifier.focusRequester(focusRequester),
                onChange = {
                    viewModel.onInput(it, code)
                },
                decoration = {},
            )

            // While the result is EmptyResultState a spinner shows; loaded or error results show
            // an empty box of the same size, 60dp plus 24dp above and below, so the content below
            // does not jump.
            when (viewModel.uiState.collectAsState().value.result) {
                EmptyResultState -> {
                    Box(modifier = Modifier.padding(vertical = 24.dp)) {
                        LoadingIndicator(
                            modifier = Modifier.size(60.dp),
                            size = LoadingSize.Middle,
                        )
                    }
                }

                is LoadedResultState, is UiError -> {
                    Spacer(
                        Modifier
                            .padding(vertical = 24.dp)
                            .size(60.dp)
                    )
                    // The effect starts each time this branch enters composition, so after every
                    // loading phase ends, focus returns to the code field for another attempt.
                    LaunchedEffect(true) {
                        focusRequester.requestFocus()
                    }
                }
            }

            Spacer(Modifier.fillMaxWidth().weight(1f))

            // Reading intValue during composition subscribes this screen, so every countdown tick
            // recomposes the resend button.
            val countdown = viewModel.countdown.seconds.intValue
            ResendCodeButton(
                countdown = countdown,
                onClick = {
                    viewModel.resendCode()
                },
                modifier = Modifier
                    .navigationBarsPadding()
                    .bottomSpace(24),
            )
        }
    }
    ToastLayout(toastState)
}

/**
 * Opens the phone page, with sms_type and scene in the route builder's first map and an empty
 * second map.
 */
fun NavController.navigateToLoginPhone(
    type: LoginType,
    scene: LoginScene,
) {
    navigate(
        LoginPhonePage.route.build(
            mapOf(
                "sms_type" to type,
                "scene" to scene
            ),
            emptyMap()
        )
    )
}

/**
 * Opens the code page. Type and account go in the first map, and the values that default to null
 * or LoginScene.Unknown go in the second. Every string passes through encodeArg first; type and
 * scene are passed as they are.
 */
fun NavController.navigateToLoginCode(
    type: LoginType,
    account: String?,
    toast: String? = null,
    unverifiedEmail: String? = null,
    unverifiedPhone: String? = null,
    scene: LoginScene = LoginScene.Unknown,
    clientMemberId: String? = null,
    token: String? = null,
) {
    navigate(
        LoginCode.route.build(
            mapOf(
                "sms_type" to type,
                "target_phone_or_email" to account.encodeArg(),
            ),
            mapOf(
                "toast" to toast.encodeArg(),
                "unverified_email" to unverifiedEmail.encodeArg(),
                "unverified_phone" to unverifiedPhone.encodeArg(),
                "scene" to scene,
                "clientMemberId" to clientMemberId.encodeArg(),
                "token" to token.encodeArg()
            )
        )
    )
}
