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
