package app.navigation3

import app.about.SelectScreen
import app.account.BindAccountScreen
import app.login2.showAccountScreen
import animation.ContentScope
import animation.ScaffoldScope
import app.login4.BindScreen
import binding.UserBindingScreen
import app.cart.detail.MealGroupScreen
import cart.OrderDetailScreens
import app.cart.detail.PaymentScreens
import clients.ClientScreen
import app.ui5.AccountScreens2
import app.ui5.CompactHashTable
import components.DetailScreen
import app.ui5.InvitationContent
import components.OrderDetailSection
import components.ProfileScreens
import app.ui5.TipsPaymentScreens
import kotlin.jvm.functions.Function4
import app.login.ClientLoginScreens
import app.mealplan.MealPlanScreen
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navigation.NavigationProvider
import app.ui6.CheckoutScreen
import pages.CombinationGroupAdapter
import pages.ContractInfoAdapter
import app.ui6.ForgetPasswordScreens
import app.ui6.FormScreen
import pages.ItemInfoScreen
import app.ui6.LoginScreen
import androidx.compose.runtime.Composer
import app.login.tips.NotificationSettingsRoute
import app.useraccount.AccountScreen
import verification.VerifyUserAccountScreen

// 页面分发：按 index 渲染对应的页面。
class ScreenDispatcher(
    private val index: Int,
    private val backStackEntry: NavigationProvider
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /** The login graph's form (NavScreenContent): the navigator first, then the screen's index. */
    constructor(navController: NavigationProvider, index: Int) : this(index, navController)

    /**
     * The index picks one screen per call: 0 to 28 each map to a screen, and any other value,
     * including negatives, falls to the else branch. Each screen gets the constructor's
     * backStackEntry, not the per-call entry; entry is only type-checked. The call always returns
     * Unit.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        when (index) {
            // Branches differ in the scope they expect. Some require ScaffoldScope and others
            // ContentScope, so a caller passing the other kind for this index throws
            // ClassCastException before anything is drawn.
            0 -> {
                // Each branch casts scope, entry and composer first, so a wrong argument type
                // fails here, before the screen is called. The screen call then passes a fixed 0
                // as its last argument rather than the incoming changed value.
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                NotificationSettingsRoute(
                    navController = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            1 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                OrderDetailSection.show(backStackEntry, null, composer, 0)
            }
            2 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                // Only this branch casts changed, so a non-Int changed throws for index 2 alone.
                changed as Int
                SelectScreen.ScreenSurface(backStackEntry, composer, 0)
            }
            3 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                InvitationContent.InvitationScreen(backStackEntry, null, composer, 0)
            }
            4 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                MealGroupScreen(backStackEntry, null, composer, 0)
            }
            5 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                PaymentScreens.PaymentScreen(backStackEntry, null, composer, 0)
            }
            6 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                AccountScreen(
                    navigator = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            7 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                BindAccountScreen(
                    navController = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            8 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                AccountScreens2.AccountScreen(backStackEntry, null, composer, 0)
            }
            9 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                ContractInfoAdapter.show(
                    navController = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            10 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                ItemInfoScreen.show(backStackEntry, null, composer, 0)
            }
            11 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                VerifyUserAccountScreen(backStackEntry, null, composer, 0)
            }
            12 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                UserBindingScreen(backStackEntry, null, composer, 0)
            }
            13 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                BindScreen(backStackEntry, null, composer, 0)
            }
            14 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                CombinationGroupAdapter.show(backStackEntry, null, composer, 0)
            }
            15 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                ClientScreen(backStackEntry, null, composer, 0)
            }
            16 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                DetailScreen(backStackEntry, null, composer, 0)
            }
            17 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                MealPlanScreen(backStackEntry, null, composer, 0)
            }
            18 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                InvitationContent.QrCheckScreen(backStackEntry, null, composer, 0)
            }
            19 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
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
                // The cast result goes unused here. The screen still receives the constructor's
                // backStackEntry.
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
                // Reached for every index outside 0..28, so an out-of-range index shows the order
                // detail screen instead of failing.
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                OrderDetailScreens.show(backStackEntry, null, composer, 0)
            }
        }
        return Unit
    }
}
