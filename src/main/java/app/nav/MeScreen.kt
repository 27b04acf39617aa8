package app.nav

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth4.LoadedResultState
import app.auth5.BindEventKind
import app.auth5.BindPresenter
import app.cart.detail.CustomerServiceUi
import app.auth5.PresenterActionFunction
import app.navigation3.AboutApp
import app.navigation3.BindClientSelectPage
import app.navigation3.CardManagerPage
import app.navigation3.ClientAccountPage
import app.navigation3.ClosetPage
import app.navigation3.FaceRecognitionPage
import app.navigation3.FavouritePage
import app.navigation3.FoodMapPage
import app.navigation3.LanguageSwitchPage
import app.navigation3.NavRoute
import app.navigation3.Notification2
import app.navigation3.OrderRules
import app.navigation3.PaySetting
import app.auth4.TokenStore
import app.balancesdk.AuthInfo
import app.settings.ApiConfig
import app.ui6.BalanceLauncher
import locals.LocalAuthManager
import app.navigation3.UserAccount2
import app.navigation3.navigateTo
import app.ui5.ArrowItem
import app.R
import com.lorrara.android.data.model.CustomerService
import widgets.ConfirmLogoutDialog

/** The me tab's rows: each opens one of the home graph's 'me/...' pages (the balance row above them, its activity). */
private val meRows: List<Pair<Int, NavRoute>> = listOf(
    R.string.me_user_account to UserAccount2.INSTANCE,
    R.string.me_client_account to ClientAccountPage.route,
    R.string.client_list to BindClientSelectPage.page,
    R.string.menu_card to CardManagerPage.route,
    R.string.me_pay_setting to PaySetting.INSTANCE,
    R.string.notification_center to Notification2.INSTANCE,
    R.string.favourite_dishes_title to FavouritePage.page,
    R.string.order_rule_title to OrderRules.INSTANCE,
    R.string.me_face to FaceRecognitionPage.page,
    R.string.me_closet to ClosetPage.page,
    R.string.me_food_map to FoodMapPage.page,
    R.string.me_language to LanguageSwitchPage.page,
    R.string.me_about to AboutApp.INSTANCE,
)

/**
 * The me tab (NavHostLambda's MePage destination): the list of the user's pages, and log out below it. Log out asks first
 * (ConfirmLogoutDialog), then sends the me page's whole logout ([BindPresenter]'s loginRequired: Logout), whose
 * success ends the session and shows the login home. The list ends with the company's customer service, once the
 * presenter's refresh has loaded it, which opens the contact sheet (sheet/contact).
 */
@Composable
fun MeScreen(navController: NavHostController, presenter: BindPresenter = hiltViewModel()) {
    var askLogout by remember { mutableStateOf(false) }
    if (askLogout) ConfirmLogoutDialog(onShowChange = { askLogout = it }, onConfirm = { PresenterActionFunction(presenter, 2).invoke() })
    // The presenter's refresh loads the company's customer service (ContactCustomerServiceV1); its row opens the contact sheet.
    LaunchedEffect(presenter) { presenter.sendEvent(BindEventKind.refresh) }
    val contact = (presenter.uiState.collectAsState().value.contactUIState as? LoadedResultState)?.data as? CustomerService
    Column(Modifier.fillMaxSize()) {
        val context = LocalContext.current
        val auth = LocalAuthManager.current
        LazyColumn(Modifier.weight(1f)) {
            // The balance: the checkout SDK's BalanceActivity, which BalanceLauncher starts with the session's token.
            item {
                ArrowItem(stringResource(R.string.balance)) {
                    BalanceLauncher.launchBalance(context, ApiConfig.useSandbox, TokenStore(context).deviceId()) {
                        AuthInfo(auth.fetchOAuthToken().accessToken, auth.getSession()?.user?.userNo.orEmpty())
                    }
                }
                Divider()
            }
            items(meRows) { (titleId, route) ->
                ArrowItem(stringResource(titleId)) { navController.navigateTo(route) }
                Divider()
            }
            if (contact != null) item {
                ArrowItem(stringResource(R.string.me_customer_service)) { CustomerServiceUi.trackCustomerService(navController, contact) }
            }
        }
        ArrowItem(stringResource(R.string.ui30_step3_logout)) { askLogout = true }
    }
}
