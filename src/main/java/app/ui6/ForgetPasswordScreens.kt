/*
 * Builds a password-reset form and an address list in Compose, plus a helper that opens the reset
 * page with its parameters. PasswordScreen reads state and one-off effects from
 * ForgetPasswordViewModel and routes each effect to one of two message dialogs. It passes the
 * typed passwords to resetPassword only when the user submits. After a successful reset, closing
 * the success dialog hands the navigator to onResetSuccess. AddressSection puts an add-address row
 * above MessageList, which reports taps by list position, and trackForgetPassword turns
 * ForgetPasswordData and a LoginFlow into a route and navigates to it.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import app.cart.detail.joinPathLabel
import androidx.compose.ui.res.stringResource as localizedString
import app.cart.detail.nullToNullString
import app.ui5.collectStateFlowWithLifecycle
import address.AddressState
import app.errors.SideEffects
import app.settings.LoginFlow
import androidx.navigation.NavHostController as Navigator
import app.navigation3.ForgetPasswordPage
import app.order.model.CommonAddress
import app.order.model.ForgetPasswordData
import app.theme.AppTheme
import app.ui.contract.ForgetPasswordEffect
import app.ui.contract.ForgetPasswordState
import app.ui.contract.ForgetPasswordViewModel
import app.widget.InputTextField as AppTextField
import app.widget.BackTopBar
import androidx.compose.material3.HorizontalDivider
import app.widgets.MessageDialog
import app.ui4.ComposeComponents.ResourceIcon
import app.widget.ConfirmButton as SwitchRow
import app.ui4.backgroundWithShape
import app.widget.bottomShadow
import app.ui4.hideKeyboardOnTap as dismissKeyboardOnTap
import app.widgets.insetsPaddingValues
import app.widget.horizontalMargin as paddingHorizontal
import app.widget.inputKeyboardOptions as passwordKeyboardOptions
import app.widgets.rememberMessageState
import app.ui4.topCorners as roundedTopCorners
import app.widget.PageHeader as titleBar
import app.widgets.withInsets
import com.lorrara.android.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Lists every address as a tappable row inside one card-shaped surface. onItemClick receives the
 * row's position in items, not an id, so callers must index the same list they passed in.
 */
@Composable
internal fun MessageList(
    items: ImmutableList<CommonAddress>,
    onItemClick: (Int) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = localizedString(R.string.k_address),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption,
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .backgroundWithShape(
                    color = AppTheme.colors.surface,
                    shape = AppTheme.shapes.card
                )
        ) {
            // A divider goes above every row except the first, so n items get n-1 dividers. An
            // empty list still draws the caption and an empty card.
            items.forEachIndexed { index, item ->
                if (index > 0) {
                    HorizontalDivider(
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onItemClick(index) }
                    .padding(16.dp)) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        modifier = Modifier.weight(1f)
                    ) {
                        Text(
                            text = item.joinPathLabel(false),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.body,
                            modifier = Modifier
                        )
                        // remark is optional; when it is null the second text line is left out and
                        // the row is shorter.
                        item.remark?.let {
                            Text(
                                text = it,
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.typography.bodySmall,
                                modifier = Modifier
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows a scrollable page with the add-address entry followed by the address list. The whole list
 * is a single lazy item, so all its rows are composed together rather than one at a time.
 */
@Composable
internal fun AddressSection(
    addressState: AddressState,
    onGo2SelectAddress: () -> Unit,
    onSelect: (Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp, 30.dp, 16.dp, 30.dp).withInsets(insetsPaddingValues()),
    ) {
        item {
            SubmitSection(onSubmit = onGo2SelectAddress)
        }
        item {
            MessageList(
                items = addressState.records,
                onItemClick = { onSelect(it) }
            )
        }
    }
}

/**
 * Shows one address in a card with a position icon at the end. The text column takes weight 1f, so
 * the icon keeps its size and long labels wrap instead of pushing it out.
 */
@Composable
internal fun MessageItem(
    item: CommonAddress,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = localizedString(2131953314),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .backgroundWithShape(
                    color = AppTheme.colors.surface,
                    shape = AppTheme.shapes.card
                )
                .clickable { }
                .padding(16.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = item.joinPathLabel(false),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.body,
                    modifier = Modifier
                )
                item.remark?.let {
                    Text(
                        text = it,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.bodySmall,
                        modifier = Modifier
                    )
                }
            }
            ResourceIcon(
                resourceId = R.drawable.ic_position_16dp,
                tint = AppTheme.colors.iconTint,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }
}

/**
 * Hosts the form and two dialogs in one Box. By default the view model comes from Hilt, and it
 * supplies both the observed state and the email shown under the title.
 */
@Composable
internal fun PasswordScreen(
    navigator: Navigator,
    viewModel: ForgetPasswordViewModel = hiltViewModel(),
) {
    // Holds the success message (the forget-password title with the my-account text);
    // passwordMessage below takes the error texts.
    val verifyCodeMessage = rememberMessageState()
    val stringTitle = localizedString(R.string.k_forget_password)
    val string2 = localizedString(R.string.k_my_account)
    val passwordMessage = rememberMessageState()

    // Resolved once during composition, so the effect handler below has a plain string ready to
    // show.
    val mismatchMessage = localizedString(R.string.error_different_passwords)

    // Success and failure go to separate message states, so one dialog never replaces the other's
    // text. The view model's effects: the reset went through, the server's message, the two
    // entries differ (as ForgetPasswordEffectHandler maps them).
    SideEffects(viewModel.effect) { effect ->
        when (effect) {
            ForgetPasswordEffect.NavigateBackEffect -> verifyCodeMessage.show(title = stringTitle, message = string2)
            is ForgetPasswordEffect.ToastEffect -> passwordMessage.show(message = effect.message)
            // Only a message is shown here; the field values live in PasswordInputForm's own state
            // and stay as the user typed them.
            ForgetPasswordEffect.ClearFieldsEffect -> passwordMessage.show(message = mismatchMessage)
        }
    }

    Box {
        // state.isLoading from this flow drives the confirm button's loading indicator.
        val state by viewModel.state.collectStateFlowWithLifecycle()
        PasswordInputForm(
            state = state,
            email = viewModel.email,
            onBack = { navigator.popBackStack() },
            onSubmit = { password, confirmPassword ->
                viewModel.resetPassword(password, confirmPassword)
            }
        )
        // Dismissing the success dialog is what triggers onResetSuccess, so leaving the screen
        // waits until the user closes it and is left to the view model.
        MessageDialog(
            state = verifyCodeMessage,
            onDismiss = { viewModel.onResetSuccess(navigator) }
        )
        MessageDialog(state = passwordMessage)
    }
}

/**
 * Keeps both field texts in remembered local state, so they survive recomposition, and the parent
 * sees them only through onSubmit.
 */
@Composable
private fun PasswordInputForm(
    state: ForgetPasswordState,
    email: String,
    onBack: () -> Unit,
    onSubmit: (String, String) -> Unit,
) {
    val password = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // Submitting is allowed once both fields are filled with inputs of the same length.
    val isFilled = !password.value.isBlank() && !confirmPassword.value.isBlank() &&
        password.value.length == confirmPassword.value.length
    val focusManager = LocalFocusManager.current

    // Shared by the confirm button and the Done key. Focus is cleared before the submit call so
    // neither field keeps focus while the request runs.
    val onNext = {
        focusManager.clearFocus()
        onSubmit(password.value, confirmPassword.value)
    }
    val scrollState = rememberScrollState()
    // derivedStateOf makes readers recompose only when the offset crosses zero, not on every
    // scrolled pixel.
    val isScrolled by remember(scrollState) { derivedStateOf { scrollState.value > 0 } }
    // Keyed on maxValue: each time the scrollable range changes, the column animates to its end,
    // keeping the confirm button at the bottom in view.
    LaunchedEffect(scrollState.maxValue) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    Column(
        modifier = Modifier
            .roundedTopCorners(12)
            .dismissKeyboardOnTap()
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // bottomShadow turns on once the content has scrolled. zIndex 1f and the opaque background
        // keep the bar drawn over the column scrolling beneath it.
        BackTopBar(
            modifier = Modifier
                .fillMaxWidth()
                .bottomShadow(isScrolled)
                .zIndex(1f)
                .background(AppTheme.colors.background),
            onBack = onBack
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .dismissKeyboardOnTap()
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            val title = localizedString(R.string.title_cancel)
            // The email from the view model appears as the subtitle, so the user sees which
            // account is being reset.
            titleBar(title = title, modifier = Modifier.paddingHorizontal(32.dp), subtitle = email)
            AppTextField(
                value = password.value,
                modifier = Modifier
                    .padding(start = 32.dp, top = 40.dp, end = 32.dp)
                    .height(52.dp)
                    .fillMaxWidth(),
                backgroundColor = AppTheme.colors.inputBackground,
                placeholder = localizedString(2131952210),
                contentPadding = PaddingValues(horizontal = 24.dp),
                textStyle = AppTheme.typography.input,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
                visualTransformation = PasswordVisualTransformation(),
                onValueChange = { password.value = it }
            )
            AppTextField(
                value = confirmPassword.value,
                modifier = Modifier
                    .padding(start = 32.dp, top = 12.dp, end = 32.dp, bottom = 40.dp)
                    .fillMaxWidth()
                    .height(52.dp),
                backgroundColor = AppTheme.colors.inputBackground,
                placeholder = localizedString(2131952047),
                contentPadding = PaddingValues(horizontal = 24.dp),
                textStyle = AppTheme.typography.input,
                keyboardOptions = passwordKeyboardOptions(KeyboardType.Password, isFilled),
                keyboardActions = KeyboardActions(onDone = { onNext() }),
                visualTransformation = PasswordVisualTransformation(),
                onValueChange = { confirmPassword.value = it }
            )
            // Takes the leftover height in the column so the button block sits below it.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp)
                    .imePadding()
            ) {
                // Enabled only while isFilled holds; loading reflects the view model's isLoading
                // during a request.
                SwitchRow(
                    enabled = isFilled,
                    loading = state.isLoading,
                    onClick = onNext,
                )
            }
        }
    }
}


/**
 * Draws a captioned card row whose whole padded area calls onSubmit when tapped. AddressSection
 * places it above the address list as the add entry.
 */
@Composable
private fun SubmitSection(
    onSubmit: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(22.dp))
        Text(
            text = localizedString(2131952844),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .backgroundWithShape(
                    color = AppTheme.colors.surface,
                    shape = AppTheme.shapes.card
                )
                .clickable(onClick = onSubmit)
                .padding(16.dp)
        ) {
            Text(
                text = localizedString(R.string.k_empty_address),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
                modifier = Modifier.weight(1f),
            )
            ResourceIcon(
                resourceId = R.drawable.ic_add_16dp,
                tint = AppTheme.colors.textSecondary,
            )
        }
    }

}

/**
 * Builds a route to ForgetPasswordPage from the reset data and the login context, then navigates
 * to it on this controller. clientMemberId and email default to null.
 */
internal fun Navigator.trackForgetPassword(
    forgetPasswordData: ForgetPasswordData,
    scene: LoginFlow,
    clientMemberId: String? = null,
    email: String? = null,
) {
    // Joins the complexity rules one per line: ["8+ chars", "a digit"] becomes "8+ chars\na
    // digit".
    val passwordComplexityDisplay = forgetPasswordData.passwordComplexity.joinToString(separator = "\n")
    val page = ForgetPasswordPage.page

    val data = mapOf(
        "safe_code" to forgetPasswordData.safeCode,
        "passwordComplexityDisplay" to passwordComplexityDisplay
    )
    // Shadows the scene parameter. From here on, scene is this map, and the LoginFlow value exists
    // only inside it under the "scene" key.
    val scene = mapOf(
        "scene" to scene,
        "clientMemberId" to clientMemberId.nullToNullString(),
        "email" to email.nullToNullString()
    )


    // The reset data goes in as extraParams and the scene map as extraCommonData1. The two maps
    // are passed separately, not merged.
    val route = page.resolve(
        extraParams = data,
        extraCommonData1 = scene
    )

    // navigate pushes the resolved route onto this controller's back stack.
    navigate(route)
}
