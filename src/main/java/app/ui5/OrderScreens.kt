/*
 * Runs a disclaimer screen that asks for coarse and fine location permission after the user
 * accepts, then lets the view model carry out its follow-up actions. It also turns cart-change
 * types into a centered status line. OrderContent sends view-model effects into a message state,
 * draws the disclaimer scaffold, and shows a spinner over it while loading. The keepVoteRequest
 * flag sets the order of steps: accept sets it true, which brings in the permission request, and
 * either a grant or a denial sets it back to false. OrderStatus takes the limit and inventory from
 * a changed cart item and passes them to StatusMessage.
 */
package app.ui5

import android.Manifest
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import api.input.CartItemSubChangeType as DifferentialConfigurationImportProcess
import components.IncomingStatusPrettification
import components.LoadingCircularProgressIndicator
import app.ui4.PermissionComposables.rememberFieldState as rememberMessageState
import components.showStateMessage
import disclaimer.DisclaimerViewModel
import kotlinx.collections.immutable.persistentListOf
import app.order.model.ChangedCartItem
import app.order.model.DisclaimerData as DisclaimerWrapperData
import app.order.model.LimitStrategy
import app.order.model.NO_PRODUCT_LIMIT
import app.order.model.toCountString
import androidx.navigation.NavHostController as ComposeNavigation
import org.koin.androidx.compose.koinViewModel
import app.auth4.LoadedResultState
import app.theme.AppTheme
import app.ui.common.CollectEffects as CollectEffect

@Composable
internal fun OrderContent(
    navigator: ComposeNavigation,
    disclaimerViewModel: DisclaimerViewModel = koinViewModel()
) {
    // Effects pushed into this state are shown by showStateMessage at the end of the Box; as the
    // Box's last child, the message draws on top of the scaffold and the spinner.
    val messageState = rememberMessageState()

    CollectEffect(disclaimerViewModel.effect) { effect ->
        messageState.show(effect, navigator)
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val disclaimerState by disclaimerViewModel.disclaimerState.collectAsStateWithLifecycle()
        // Set with remember, not rememberSaveable, so the flag survives recomposition but goes
        // back to false after a configuration change.
        var keepVoteRequest by remember { mutableStateOf(false) }
        if (keepVoteRequest) {
            val permissions = persistentListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // The returned Boolean is read as "granted". The callback passed as
            // onPermissionsResult reports a denial to the view model and clears the flag, which
            // removes this request from composition.
            val permissionGranted = IncomingStatusPrettification(
                permissions = permissions,
                deniedMessage = stringResource(2131952406),
                rationaleMessage = stringResource(2131952407),
                onPermissionsResult = {
                    disclaimerViewModel.onPermissionsDenied()
                    keepVoteRequest = false
                },
            )
            if (permissionGranted) {
                // run actions after permission granted
                LaunchedEffect(true) {
                    disclaimerViewModel.runActionsAfterPermission()
                    keepVoteRequest = false
                }
            }
        }

        // Dismiss calls navigator.back(). Accept only sets the flag, so the permission request
        // appears on the next recomposition.
        StatusBackgroundChange(
            data = disclaimerViewModel.disclaimer,
            dismiss = { navigator.back() },
            accept = { keepVoteRequest = true }
        )
        // The spinner shows only while loadState is a LoadingState. It comes after the scaffold,
        // so it draws over it.
        if (disclaimerState.loadState is app.auth4.LoadingState) {
            LoadingCircularProgressIndicator()
        }

        messageState.showStateMessage()
    }
}

@Composable
fun StatusBackgroundChange(
    data: DisclaimerWrapperData?,
    dismiss: () -> Unit,
    accept: () -> Unit
) {

    // The scaffold passes contentPadding to DisclaimerContent so the bottom buttons do not cover
    // the content.
    Scaffold(
        modifier = Modifier,
        bottomBar = {
            DisclaimerButtons(onDismiss = dismiss, onAccept = accept)
        },
    ) { contentPadding ->
        DisclaimerContent(data = data, contentPadding = contentPadding)
    }

}


@Composable
fun StatusMessage(
    type: DifferentialConfigurationImportProcess,
    inventoryStr: String,
    limit: LimitStrategy,
) {
    // Only OrderLevelLimitMax, SoldOut and UnderStock give text. Every other type leaves str
    // empty, so the Text is blank but still takes the full width.
    val dash = buildAnnotatedString {
        var str = ""
        when (type) {
            DifferentialConfigurationImportProcess.HaveNew -> {} // pass
            DifferentialConfigurationImportProcess.MoveMenu -> {} // pass
            DifferentialConfigurationImportProcess.NameChanged -> {} // pass
            DifferentialConfigurationImportProcess.OrderLevelLimitMax -> {
                // For example, a maxQuantity of 5 is put into the resource as "5".
                str = stringResource(2131952582, limit.maxQuantity.toString())
            }

            DifferentialConfigurationImportProcess.OrderLevelLimitMin -> {} // pass
            DifferentialConfigurationImportProcess.PriceChanged -> {} // pass
            DifferentialConfigurationImportProcess.ProductLevelLimitMax -> {} // pass
            DifferentialConfigurationImportProcess.ProductLevelLimitMin -> {} // pass
            DifferentialConfigurationImportProcess.SoldOut -> {
                str = stringResource(2131952584)
            }

            DifferentialConfigurationImportProcess.UnderStock ->
                str = stringResource(2131952583, inventoryStr)

            DifferentialConfigurationImportProcess.MealPointChanged -> {} // pass
            DifferentialConfigurationImportProcess.MealPointInsufficient -> {} // pass
            DifferentialConfigurationImportProcess.UNKNOWN__ -> {} // pass
        }
        append(str)
    }

    Text(
        text = dash,
        modifier = (Modifier).fillMaxWidth(),
        color = AppTheme.colors.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.body
    )
}

@Composable
internal fun OrderStatus(
    changedCartItem: ChangedCartItem,
) {
    // When originProduct or its attachInfo is null, the limit falls back to NO_PRODUCT_LIMIT, and
    // toCountString is called on a value that may be null.
    val product = changedCartItem.originProduct
    val mLimitStrategy = product?.attachInfo?.menuLimitStrategy ?: NO_PRODUCT_LIMIT
    val inventoryStr = product?.attachInfo?.sectionInventory.toCountString()
    // StatusMessage reads limit only for OrderLevelLimitMax and inventoryStr only for UnderStock.
    StatusMessage(
        type = changedCartItem.subChangeType,
        inventoryStr = inventoryStr,
        limit = mLimitStrategy
    )
}
