// Not built: indices 0 to 17 of app.navigation3.ScreenDispatcher: no code builds them (the login graph, LoginNavGraph,
// uses 18 to 29); several of their screens (binding.UserBindingScreen, components.DetailScreen/OrderDetailSection,
// pages.*, verification.VerifyUserAccountScreen, SelectScreen.ScreenSurface) exist nowhere. Moved verbatim from that
// file; see README "Left out".
import app.about.SelectScreen
import app.account.BindAccountScreen
import app.login4.BindScreen
import binding.UserBindingScreen
import app.cart.detail.MealGroupScreen
import app.cart.detail.PaymentScreens
import clients.ClientScreen
import app.ui5.AccountScreens2
import components.DetailScreen
import components.OrderDetailSection
import app.mealplan.MealPlanScreen
import pages.CombinationGroupAdapter
import pages.ContractInfoAdapter
import pages.ItemInfoScreen
import app.login.tips.NotificationSettingsRoute
import app.useraccount.AccountScreen
import verification.VerifyUserAccountScreen

            // Branches differ in the scope they expect. Some require ScaffoldScope and others
            // ContentScope, so a caller passing the other kind for this index throws
            // ClassCastException before anything is drawn.
            0 -> {
                // Each branch casts scope, entry and composer first, so a wrong argument type
                // fails here, before the screen is called. The screen call then passes a fixed 0
                // as its last argument rather than the incoming changed value.
                val innerPadding = scope as ScaffoldScope
                // The result of this cast is not kept, so it only checks the type; the screen
                // below receives backStackEntry rather than the cast value.
                entry as BackStackEntry
                val composer = composer as Composer
                // As in every branch except index 2, the second argument is null, and this named
                // form shows that it fills the innerPadding slot.
                NotificationSettingsRoute(
                    navController = backStackEntry,
                    innerPadding = null,
                    composer = composer,
                    0
                )
            }
            1 -> {
                // Ten indices expect ContentScope (1, 4, 5, 8 to 12, 16 and 17), and the other
                // eight expect ScaffoldScope (0, 2, 3, 6, 7, 13, 14 and 15). A caller picking an
                // index must supply the matching scope kind.
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                // This screen is reached through the member call show, as are indices 9, 10 and
                // 14; the other branches call a screen function directly.
                OrderDetailSection.show(backStackEntry, null, composer, 0)
            }
            2 -> {
                val innerPadding = scope as ScaffoldScope
                entry as BackStackEntry
                val composer = composer as Composer
                // Only this branch casts changed, so a non-Int changed throws for index 2 alone.
                changed as Int
                // This call takes only three arguments, with no null slot between the entry and
                // the composer, unlike the other seventeen branches.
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
                // Indices 4 and 5 both come from app.cart.detail. MealGroupScreen is called
                // directly, while the payment screen is a member of PaymentScreens.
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
                // Indices 6 and 8 both show an AccountScreen from different owners. This one is
                // the top-level function from app.useraccount, and index 8 uses the member of
                // AccountScreens2.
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
                // BindAccountScreen here and BindScreen at index 13 come from different packages
                // (app.account and app.login4). Both still expect ScaffoldScope.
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
                // This branch shares the AccountScreen name with index 6 but goes through
                // AccountScreens2 and requires ContentScope instead.
                AccountScreens2.AccountScreen(backStackEntry, null, composer, 0)
            }
            9 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                // Named arguments are followed here by a positional 0, which Kotlin accepts only
                // because that argument stays in its own position.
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
                // Indices 11 and 12 (verification and user binding) both take ContentScope and
                // follow the common shape of entry, null, composer and 0.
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
                // Indices 13, 14 and 15 form the last run of ScaffoldScope branches. After them,
                // only ContentScope branches remain.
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
                // Indices 16 and 17 close the range and both expect ContentScope.
                DetailScreen(backStackEntry, null, composer, 0)
            }
            17 -> {
                scope as ContentScope
                entry as BackStackEntry
                val composer = composer as Composer
                // Like most branches, this call passes the entry, null, the composer and a fixed
                // 0.
                MealPlanScreen(backStackEntry, null, composer, 0)
            }
