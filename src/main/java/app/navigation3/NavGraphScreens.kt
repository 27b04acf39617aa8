package app.navigation3

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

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
