package app.navigation3

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.order.PageContent as HomePageContent
import app.ui4.ComposeComponents
import app.ui6.logLinkClick
import com.lorrara.android.data.model.RegulationItem

// Destinations of addMainNavGraph whose screens read their arguments through their own view
// models (from the entry's saved state), so the back stack entry is not handed on.

@Composable
fun PaymentsScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry): Unit = app.cart.detail.PaymentScreen(rootDest)

@Composable
fun CafeteriaWaitingScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry): Unit =
    app.cafeteria.CafeteriaWaitingScreen(rootDest)

// Found by the arguments their view models read from the entry (url, privacy_version, not_support,
// mealPlanForMap, fixValidCartItemNoList, restaurantName/message, isClientMember/needVerify) or by their
// view model (pay setting, card number input).
@Composable
fun ReceiveEvviDorScreen(rootDest: NavHostController): Unit = app.ui5.LoginStageContent(rootDest)

@Composable
fun PaySettingScreen(rootDest: NavHostController): Unit = app.dialog.paySettingScreen(rootDest)

@Composable
fun PrivacyAgreementScreen(rootDest: NavHostController): Unit = app.cart.detail.PrivacyAgreementUi.PrivacyScreen(rootDest)

@Composable
fun CardNumberScreen(rootDest: NavHostController): Unit = app.cardinput.CardInputScreens.CardInputScreen(rootDest)

@Composable
fun NotAvailableTipsScreen(rootDest: NavHostController): Unit = app.cart.detail.MealGroupScreen(rootDest)

@Composable
fun FoodMapDetailScreen(rootDest: NavHostController): Unit = app.map2.MealPlanMapScreen(rootDest)

@Composable
fun FillOrderScreen(rootDest: NavHostController): Unit = app.ui6.OrderSummaryScreen(rootDest)

@Composable
fun CallQrCodeExpireScreen(rootDest: NavHostController): Unit = restaurant.message.RestaurantMessageScreen(rootDest)

@Composable
fun DeleteAccountScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry): Unit =
    app.ui5.AccountScreens2.AccountScreen(rootDest)

/** The disclaimer page (DisclaimerViewModel reads disclaimer/appId/appName from the entry). */
@Composable
fun DisclaimerScreen(rootDest: NavHostController): Unit = app.ui5.OrderContent(rootDest)

/** The home page: the home view model's page, with its progress viewer when [enableProgressViewer]. */
@Composable
fun AnimatedVisibilityScope.HomeScreen(sharedTransitionScope: SharedTransitionScope, rootDest: NavHostController, enableProgressViewer: Boolean) =
    with(sharedTransitionScope) { HomePageContent(this@HomeScreen, rootDest, enableProgressViewer) }

/** The meal card banner (flow): the home's meal cards a page each, the one the meal page's tap posted first. */
@Composable
fun AnimatedVisibilityScope.FlowScreen(sharedTransitionScope: SharedTransitionScope, rootDest: NavHostController) =
    with(app.banner.AppLogger) { sharedTransitionScope.ShowBanner(this@FlowScreen, rootDest) }

/** The meal plan and restaurant page (MenuViewModel reads the entry's arguments). */
@Composable
fun MealAndRestaurantScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry): Unit = app.mealplan.MealPlanPage(rootDest)

/** The takeaway meal plan's day page (MealPlanDetailViewModel reads the entry's arguments). */
@Composable
fun MealPureDetailScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry): Unit = app.mealplan.MealPureDetailPage(rootDest)

/** The order detail page (its view model reads the entry's arguments). */
@Composable
fun OrderDetail2Screen(rootDest: NavHostController, backStackEntry: NavBackStackEntry): Unit =
    app.order.detail2.OrderDetailContent(rootDest)

@Composable
fun CardManagerScreen(rootDest: NavHostController): Unit = app.ui.cards.CardScreenRoute(rootDest)

/** The debt mask: the count of the user's unpaid orders (SollaViaViewModel loads them, UserDebtOrderUIListV1). */
@Composable
fun DebtMaskScreen(rootDest: NavHostController): Unit = app.debt.SollaViaScreens.Screen(rootDest, hiltViewModel())

/** The debt order list: the user's unpaid orders (CardStore loads them, UserDebtOrderUIListV1; the pair switchmap DispatchLambda 24 names). */
@Composable
fun DebtOrderListScreen(rootDest: NavHostController) {
    app.cardinput.CardInputScreens.Screen(rootDest, hiltViewModel(), currentComposer, 0)
}

// Destinations whose page content the tree does not hold: each shows a page with a back arrow.

@Composable
private fun PlainPage(onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) { ComposeComponents.TopBar(onBack = onBack) }
}

@Composable
private fun PlainPage(rootDest: NavHostController) = PlainPage { rootDest.popBackStackIfPresent() }

/** A page without a navigator goes back through the activity's back dispatcher. */
@Composable
private fun PlainPage() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    PlainPage { dispatcher?.onBackPressed() }
}

@Composable fun AboutAppScreen(rootDest: NavHostController) = about.AboutPage(rootDest)
/**
 * me/about/Regulation: the regulation that the about page hands on (RegulationViewModel), its name over its items in the
 * tree's rows (app.login.LazyItemContent 1), each opening its link in the app's web page.
 */
@Composable fun AboutRegulationScreen(rootDest: NavHostController) {
    val regulation = hiltViewModel<app.regulation.RegulationViewModel>().regulation
    val open: (RegulationItem) -> Unit = { rootDest.logLinkClick(it.url, it.name, it.downloadUrl) }
    val rows = app.login.LazyItemContent(1, open as kotlin.jvm.functions.Function1<*, *>, regulation.itemList)
    Column(Modifier.fillMaxSize()) {
        ComposeComponents.TopBar(title = regulation.name, onBack = { rootDest.popBackStackIfPresent() })
        LazyColumn { items(regulation.itemList.size) { index -> rows(this, index, currentComposer, 0) } }
    }
}
@Composable fun SorryTipsScreen(navigator: () -> Unit) = app.ui5.SorryTipsPage(navigator)
@Composable fun AddMealCardScreen(rootDest: NavHostController) = card.add.AddMealCardPage(rootDest)
@Composable fun PayPasswordScreen(rootDest: NavHostController) = app.paypassword.PayPasswordPage(rootDest)
/** me/favourite: the favourite dishes, built from the legacy page's parts; it goes back through the activity's back dispatcher. */
@Composable fun FavouriteScreen() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    app.favourite.FavouriteDishesPage { dispatcher?.onBackPressed() }
}
@Composable fun NotificationDetailScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry) = app.notification.NotificationDetailPage(rootDest, backStackEntry)
/** me/closet: the smart locker, the closet panel of the user's order waiting in a locker (app.closet.web.ClosetPage). */
@Composable fun ClosetScreen() {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    app.closet.web.ClosetPage { dispatcher?.onBackPressed() }
}
@Composable fun FaceRecognitionScreen(rootDest: NavHostController) = app.event.FaceRecognitionPage(rootDest)
@Composable fun ClientAccountScreen(rootDest: NavHostController) = app.account.ClientAccountPage(rootDest)
@Composable fun DeleteWaitScreen(rootDest: NavHostController) = app.account.delete.DeleteWaitScreen(rootDest)
@Composable fun DeleteVerifyClientScreen(rootDest: NavHostController) = app.account.effect.DeleteVerifyClientScreen(rootDest)
@Composable fun VerifyUserScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry) = app.account.viewmodel.VerifyUserPage(rootDest)
@Composable fun AccountOperateScreen(rootDest: NavHostController, backStackEntry: NavBackStackEntry) = app.account2.AccountOperatePage(rootDest)
@Composable fun LoginUserScreen(rootDest: NavHostController) = app.login.LoginUserPage(rootDest)
@Composable fun LoginClientUnBindScreen(rootDest: NavHostController) = app.coroutine.LoginClientUnBindPage(rootDest)
@Composable fun BindClientSelectScreen(rootDest: NavHostController) = app.login.LoginUserPage(rootDest, pick = { app.login.SelectItem(it) })
@Composable fun ShowWecomScreen(rootDest: NavHostController) = app.webchat.ShowWecomPage(rootDest)
@Composable fun WebViewPageScreen(rootDest: NavHostController) = app.cart.detail.WebPageScreen(rootDest)
/** A restaurant's qualification page (ComplianceViewModel reads the entry's restaurantId). */
@Composable fun QualificationScreen(rootDest: NavHostController) = app.ui5.ComplianceRoute(rootDest)
