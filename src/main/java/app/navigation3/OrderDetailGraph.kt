package app.navigation3

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation2.AppNavLambda
import app.order.detail2.OrderDetailContent

/** Registers the order detail page (OrderDetail2) with its typed arguments, as the main graph does. */
fun NavGraphBuilder.orderDetailGraph(navController: NavHostController) {
    composable(
        route = routeOf(OrderDetail2.INSTANCE),
        arguments = listOf(
            navArgument("orderType", AppNavLambda(12)),
            navArgument("fromPayResult", AppNavLambda(13)),
        ),
    ) {
        OrderDetailContent(navController)
    }
}
