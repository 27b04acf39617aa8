/*
 * Builds either a navigation graph or two lazy-list items from one set of captured values, chosen
 * by switchId. invoke takes an untyped receiver and casts it to the type its branch expects, so
 * the receiver must match switchId or a ClassCastException follows.
 */
package app.nav

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.lorrara.android.ai.code.BrivoRa
import app.navigation3.AppSquarePage
import app.navigation3.MealPage
import app.navigation3.OrdersPage
import app.navigation3.MePage
import app.navigation3.PayPage

class NavHostLambda(
    private val switchId: Int,
    private val viewModel: Any?,
    private val settings: Any?,
    private val enabled: Boolean,
    private val expanded: Boolean,
    private val count: Int,
    private val onClick: (Any?) -> Unit,
    private val columns: Int,
    private val onDismiss: (Any?) -> Unit,
    private val navController: NavHostController,
    private val backStack: Any?,
    private val user: BrivoRa,
    private val context: Any?
) {
    /**
     * Only switchId 0 treats receiver as a NavGraphBuilder; every other value treats it as a
     * LazyListScope.
     */
    public operator fun invoke(receiver: Any?) {
        when (switchId) {
            0 -> {
                val builder = receiver as NavGraphBuilder
                // Each destination lambda captures this object's fields, so every screen receives
                // the values given at construction.
                builder.composable(AppSquarePage) {
                    AppSquareScreen(viewModel, settings, navController, context)
                }
                builder.composable(MealPage) {
                    MealScreen(navController, user, enabled, count, expanded, columns, onClick, onDismiss)
                }
                builder.composable(OrdersPage) {
                    OrdersScreen(navController, backStack)
                }
                builder.composable(MePage) {
                    MeScreen(navController)
                }
                builder.composable(PayPage) {
                    PayScreen(navController)
                }
            }
            else -> {
                val listScope = receiver as LazyListScope
                // Items are added in call order, so the header always comes before the footer in
                // the list.
                listScope.item {
                    ListHeader(
                        viewModel, navController, settings, user, enabled, expanded, count, onClick, columns,
                        backStack, onDismiss
                    )
                }
                listScope.item {
                    ListFooter(context, settings, viewModel, navController)
                }
            }
        }
    }
}
