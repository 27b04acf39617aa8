/*
 * Shows the account and binding-status page. BindAccountScreen starts the view model's load, turns
 * its events into toasts, and picks a spinner, a retry panel or the loaded view from the load
 * state. In the loaded case it reads the bind status from the payload and makes a second request,
 * accountInfo, for the member, and it only draws the page once both are in hand. BindStatusSection
 * flattens the member into plain values, chooses the binding text from the status, and passes them
 * with the navigation callbacks to a Scaffold holding the top bar and BindStatusContent.
 */
package app.account

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui4.LoadingIndicator
import components.ToastHost
import components.rememberToastState
import androidx.compose.runtime.produceState
import member.ClientBindUserStatus
import member.ClientMember
import membership.isUserFrozen
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import routes.popBackStackIfPresent
import state.Failed
import state.Loaded
import state.Loading
import state.requireData
import ui.CollectEvents
import ui.RetryPanel

@Composable
fun BindAccountScreen(
    navigator: Navigator,
    viewModel: LoginViewModel = koinViewModel()
) {
    // Keyed on Unit, so load runs once when the screen enters composition and not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    val toastState = rememberToastState()
    CollectEvents(viewModel.events) { event -> toastState.show(event) }
    Box {
        val uiState by viewModel.state.collectAsStateWithLifecycle()
        when (val loadState = uiState.uiState) {
            is Loaded<*> -> {
                // The cast assumes the Loaded payload is a ClientBindUserStatus; any other payload
                // type throws ClassCastException here.
                val bindUserStatus = requireData(loadState) as ClientBindUserStatus
                // Starts at (false, null) and restarts whenever loadState changes, so each new
                // load fetches the member again. The Boolean marks that the fetch has finished,
                // which tells "no member" apart from "not fetched yet".
                val accountState = produceState<Pair<Boolean, ClientMember?>>(false to null, loadState) {
                    value = true to viewModel.accountInfo()?.clientMember
                }
                val (accountLoaded, clientMember) = accountState.value
                // Three outcomes: (false, _) shows the spinner, (true, null) leaves the screen,
                // and (true, member) draws the page.
                if (!accountLoaded) {
                    LoadingIndicator()
                } else if (clientMember == null) {
                    popBackStackIfPresent(navigator)
                } else {
                    BindStatusSection(
                        clientMember = clientMember,
                        clientBindUserStatus = bindUserStatus,
                        onBack = { navigator.navigateBack() },
                        onChangePassword = { navigator.navigate(FeatureOverlays.ChangePassword) },
                        onChangeName = {
                            navigator.navigate(
                                computePayload = { FeatureOverlays.SetName(isRegister = false) }
                            )
                        },
                        onBindUserAccount = {
                            navigator.navigate(
                                computePayload = {
                                    BindingPreview(
                                        status = bindUserStatus,
                                        phoneNumber = clientMember.phone
                                    )
                                }
                            )
                        },
                        onFrozen = { navigator.navigate(FeatureOverlays.FrozenAccount) },
                        onDeleteAccount = { password, password2 ->
                            navigator.navigate(
                                computePayload = {
                                    FeatureOverlays.DeleteAccount(
                                        accountPassword = password,
                                        bindAccountPassword = password2
                                    )
                                }
                            )
                        }
                    )
                }
            }
            is Failed -> RetryPanel(onRetry = { viewModel.wake() })
            Loading -> LoadingIndicator()
        }
        // Placed last in the Box so the toast draws above whichever branch is showing.
        ToastHost(toastState)
    }
}

@Composable
fun BindStatusSection(
    clientMember: ClientMember,
    clientBindUserStatus: ClientBindUserStatus,
    onBack: () -> Unit,
    onChangePassword: () -> Unit,
    onChangeName: () -> Unit,
    onBindUserAccount: () -> Unit,
    onFrozen: () -> Unit,
    onDeleteAccount: (String, String) -> Unit
) {
    val account = clientMember.account
    val phone = clientMember.phone
    val email = clientMember.email
    // An empty nickname falls back to the default display name
    val nickname = (clientMember.nickname ?: "").ifEmpty { stringResource(2131952753) }
    // A missing bound account becomes an empty string, and that is the text a bound, non-frozen
    // user sees.
    val bindUserAccount = clientMember.bindUserAccount ?: ""
    val hasPassword = clientMember.hasPassword
    val memberNo = clientMember.memberNo
    val emailVerified = clientMember.emailVerified
    val phoneVerified = clientMember.phoneVerified
    // The when covers all three statuses. For example, CLIENT_BIND_USER with a frozen
    // bindUserState shows the frozen text rather than the bound account name.
    val bindUserDescription = when (clientBindUserStatus) {
        ClientBindUserStatus.CLIENT_UNBIND_USER -> stringResource(2131953272)
        ClientBindUserStatus.CLIENT_BIND_UNAUTHORIZED_USER -> stringResource(2131952754)
        ClientBindUserStatus.CLIENT_BIND_USER ->
            if (isUserFrozen(clientMember.bindUserState)) {
                stringResource(2131951652)
            } else {
                bindUserAccount
            }
    }
    Scaffold(
        topBar = { AccountTopBar(onBack = onBack) },
        content = { padding ->
            BindStatusContent(
                padding = padding,
                phone = phone,
                phoneVerified = phoneVerified,
                emailVerified = emailVerified,
                email = email,
                memberNo = memberNo,
                onDeleteAccount = onDeleteAccount,
                hasPassword = hasPassword,
                account = account,
                clientMember = clientMember,
                onChangePassword = onChangePassword,
                nickname = nickname,
                onChangeName = onChangeName,
                onFrozen = onFrozen,
                onBindUserAccount = onBindUserAccount,
                bindUserDescription = bindUserDescription
            )
        }
    )
}
