package app.ui6

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation3.OrderDetail2
import app.navigation3.NavRouteUtilsKt.buildRoute
import app.ui4.PermissionComposables
import app.order.detail2.OrderDetailScreens
import api.input.OrderType
import app.cart.detail.getStateValue as requireBundleString
import app.navigation3.orderDetailGraph

/**
 * Hosts the order detail navigation graph for a deep link, then jumps to the requested order. The
 * NavHost starts at the OrderDetail2 route with orderDetailGraph registered, and a launched effect
 * navigates once the host exists.
 */
object OrderDetailRoute {
    @Composable
    fun DeepLinkHost(order_id: String, extras: Bundle) {
        val navController = rememberNavController()
        PermissionComposables.maybeShowDebugOverlay(navController)
        NavHost(
            navController = navController,
            startDestination = buildRoute(OrderDetail2.INSTANCE),
        ) {
            orderDetailGraph(navController)
        }
        // Keyed on the controller and the id, so it runs again only when one of them changes, not
        // on every recomposition.
        LaunchedEffect(navController, order_id) {
            // Only "type_order_detail" navigates; any other value stays on the start destination.
            // A missing param_is_take_way reads as false, which gives CafeteriaStandard.
            when (order_id) {
                "type_order_detail" -> OrderDetailScreens.navigateToOrder(
                    navigator = navController,
                    orderId = extras.requireBundleString("param_order_id"),
                    orderType = if (extras.getBoolean("param_is_take_way")) {
                        OrderType.Takeaway
                    } else OrderType.CafeteriaStandard,
                )
            }
        }
    }
}
