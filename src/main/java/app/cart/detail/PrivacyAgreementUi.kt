/*
 * Shows the privacy agreement as a scaffold with the agreement content and a bottom bar, with
 * system back turned off. One-off events from the view model pass to onPrivacyEvent together with
 * a snackbar state and the navigator, so they can show messages or navigate. trackPrivacyAgreement
 * opens this screen with the agreement's version and summary as route parameters.
 */
package app.cart.detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.di.rememberViewModelScope
import app.errors.SideEffects as ObserveEvents
import app.navigation3.PrivacyAgreement as PrivacyRoute
import app.order.model.PrivacyAgreement
import app.privacy.PrivacyAgreementContent
import app.privacy.PrivacyAgreementViewModel
import app.privacy.PrivacyBottomBar
import app.privacy.onPrivacyEvent
import app.settings.TextUtils2
import app.ui4.PermissionComposables.showStateMessage as AppSnackbarHost
import app.ui4.PermissionComposables.rememberFieldState as rememberSnackbarState
import app.ui5.obtainViewModelByClass
import io.reactivex.exceptions.Exceptions
import androidx.navigation.NavHostController as Navigator

object PrivacyAgreementUi {
    @Composable
    @JvmStatic
    fun PrivacyScreen(
        navigator: Navigator,
        viewModel: PrivacyAgreementViewModel = run {
            val owner = LocalViewModelStoreOwner.current
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = rememberViewModelScope(owner)
            val extras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            obtainViewModelByClass(PrivacyAgreementViewModel::class.java, owner, scope, extras) as PrivacyAgreementViewModel
        }
    ) {
        // The empty handler takes the back press and does nothing, so the screen can only be left
        // through its own controls or events.
        BackHandler {}
        // The state is created before events are observed, so onPrivacyEvent has a snackbar host
        // to post into.
        val snackbarHostState = rememberSnackbarState()
        ObserveEvents(viewModel.eventFlow) { event ->
            onPrivacyEvent(event, snackbarHostState, navigator)
        }
        Box {
            // Read so that state changes recompose this screen.
            val privacyAgreementState = viewModel.uiState.collectAsState().value
            Scaffold(
                modifier = Modifier,
                bottomBar = { PrivacyBottomBar(viewModel, navigator) }
            ) {
                PrivacyAgreementContent(viewModel, navigator)
            }
            // Placed after the Scaffold inside the Box, the snackbar host draws above both the
            // content and the bottom bar.
            AppSnackbarHost(snackbarHostState)
        }
    }

    @JvmStatic
    fun trackPrivacyAgreement(navigator: Navigator, privacyAgreement: PrivacyAgreement) {
        // Only the summary is URL-encoded, since free text may hold characters that break the
        // route. The version goes in as it is, and the second map is left empty.
        val route = PrivacyRoute.INSTANCE.build(
            mapOf(
                Pair("privacy_version", privacyAgreement.version),
                Pair("privacy_tips", TextUtils2.urlEncode(privacyAgreement.summaryContent))
            ),
            emptyMap()
        )
        navigator.navigate(route)
    }
}
