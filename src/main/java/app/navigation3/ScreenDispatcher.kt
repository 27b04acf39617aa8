/*
 * Maps a fixed index to one screen composable, so one class can serve as the content lambda for
 * many destinations. invoke casts the scope, entry and composer to the types each branch expects.
 * It then calls the chosen screen with the stored navigation provider, null and 0. Indices 18 to
 * 28 each pick their own screen, and every other index renders the order detail screen.
 */
package app.navigation3

import app.login2.showAccountScreen
import animation.ContentScope
import animation.ScaffoldScope
import cart.OrderDetailScreens
import app.ui5.CompactHashTable
import app.ui5.InvitationContent
import components.ProfileScreens
import app.ui5.TipsPaymentScreens
import kotlin.jvm.functions.Function4
import app.login.ClientLoginScreens
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navigation.NavigationProvider
import app.ui6.CheckoutScreen
import app.ui6.ForgetPasswordScreens
import app.ui6.FormScreen
import app.ui6.LoginScreen
import androidx.compose.runtime.Composer

// 页面分发：按 index 渲染对应的页面。
class ScreenDispatcher(
    private val index: Int,
    private val backStackEntry: NavigationProvider
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The login graph's form (NavScreenContent): the navigator first, then the screen's index. */
    constructor(navController: NavigationProvider, index: Int) : this(index, navController)

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        // The index is fixed at construction, so an instance always renders the same screen; the
        // when is evaluated afresh on each call and no state is kept between calls.
        when (index) {
            // Indices 0 to 17 (no code builds them: the login graph uses 18 to 29) are in left-out/.
            18 -> {
                // Indices 18, 22, 23 and 26 require a ScaffoldScope and all the others require a
                // ContentScope; a scope of the wrong type throws ClassCastException before any
                // screen is composed.
                val innerPadding = scope as ScaffoldScope
                // This cast only checks that the entry is a BackStackEntry; every screen receives
                // the stored navigation provider, not this entry.
                entry as BackStackEntry
                // A typed local shadows the composer parameter so the screen call can take it as a
                // Composer.
                val composer = composer as Composer
                InvitationContent.QrCheckScreen(backStackEntry, null, composer, 0)
            }
            19 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                // The named arguments here and for indices 23 and 26 pass the same values as the
                // positional calls: navigator, null, composer and 0.
                TipsPaymentScreens.AlmeTroScreen(
                    navController = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            20 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                ProfileScreens.show(backStackEntry, null, composer, 0)
            }
            21 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                CompactHashTable.ProfileContent(backStackEntry, null, composer, 0)
            }
            22 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                ClientLoginScreens.ClientLoginRoute(backStackEntry, null, composer, 0)
            }
            23 -> {
                val innerPadding = scope as ScaffoldScope
                val backStackEntry2 = entry as BackStackEntry
                val composer = composer as Composer
                showAccountScreen(
                    navController = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            24 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                ClientLoginScreens.ClientVerifyRoute(backStackEntry, null, composer, 0)
            }
            25 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                LoginScreen(backStackEntry, null, composer, 0)
            }
            26 -> {
                val innerPadding = scope as ScaffoldScope
                val backStackEntry2 = entry as BackStackEntry
                val composer = composer as Composer
                FormScreen.renderForm(
                    navController = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            27 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                CheckoutScreen(backStackEntry, null, composer, 0)
            }
            28 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                ForgetPasswordScreens.PasswordScreen(backStackEntry, null, composer, 0)
            }
            else -> {
                // Any index outside 18 to 28, such as 29, 0 or a negative number, lands here and
                // shows the order detail screen, so no index falls through the when.
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                OrderDetailScreens.show(backStackEntry, null, composer, 0)
            }
        }
        // Unit is returned for every index, so callers get no value back from the screen call.
        return Unit
    }
}
