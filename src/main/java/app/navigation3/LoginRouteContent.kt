/*
 * Renders PageContent inside a composable lambda only while a state taken from the order
 * repository equals "login". invoke reads the repository from the composition and builds that
 * state from the repository's dispatcher and getAccessTokenBlocking. It then passes the stored
 * view model, navigator and flag on to PageContent.
 */
package app.navigation3

import animation.PageParams
import animation.ScaffoldScope
import app.ui5.PagerIndicators
import functions.ComposableFunction4
import locals.CompositionLocals
import navigation.BackStackEntry
import navigation.NavigationProvider
import order.PageContent
import repository.OrderRepository
import app.state.ComposerImpl

// 仅当当前路由为 "login" 时渲染页面内容。
class LoginRouteContent(
    private val viewModel: PageParams,
    private val backStackEntry: NavigationProvider,
    private val enabled: Boolean
) : ComposableFunction4 {
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        val innerPadding = scope as ScaffoldScope
        val backStackEntry2 = entry as BackStackEntry
        val composer2 = composer as ComposerImpl
        val changed2 = changed as Int
        val orderRepository = composer2.consume(CompositionLocals.LocalOrderRepository) as OrderRepository
        // getAccessTokenBlocking runs on every call of invoke, before the state value is compared.
        val state = PagerIndicators.collectAsStateWithLifecycle(
            orderRepository.dispatcher,
            orderRepository.getAccessTokenBlocking(),
            composer2,
            0
        )
        val isApproved = state.value == "login"
        if (isApproved) {
            // Each branch opens a group under its own key, and the single endGroup after the if
            // closes whichever one was opened.
            composer2.startReplaceableGroup(1177500919)
            // The last argument moves bits 1 to 3 of changed up to bits 4 to 6 and drops the rest:
            // 6 gives 48, 1 gives 0.
            PageContent(
                viewModel,
                innerPadding,
                backStackEntry,
                enabled,
                null,
                null,
                composer2,
                (changed2 shl 3) and 0x70
            )
        } else {
            composer2.startReplaceableGroup(1169321321)
        }
        composer2.endGroup(false)
        return Unit
    }
}
