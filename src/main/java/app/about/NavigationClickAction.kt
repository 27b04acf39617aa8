/*
 * Maps an integer kind to one navigation step on host, and the step runs when the no-argument
 * function is invoked. Kinds 23 through 28 navigate to fixed routes. Kinds 9 and 20 navigate with
 * extra route or options actions, and kinds 12 and 13 open web pages. Kind 14 starts mobile
 * registration verification. Kind 19 and any kind not listed open home, and the explicitly listed
 * kinds call g on host.
 */
package app.about

import J2.B_2
import auth.AuthNavigation
import components.NavOptionsAction
import login.LoginMode
import login.VerificationPurpose
import navigation.AccountRoute
import navigation.AddressRoute
import navigation.FeedbackRoute
import navigation.LanguageRoute
import navigation.NavigationShortcuts
import navigation.Navigator
import navigation.NotificationRoute
import navigation.PhoneRoute
import navigation.SecurityRoute
import screens.ScreenRouteAction
import web.WebPages

/**
 * Click handlers merged into one class; [kind] selects the navigation action.
 */
class NavigationClickAction(
    val host: B_2,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> Navigator.navigateTo(host, AccountRoute)
            24 -> Navigator.navigateTo(host, SecurityRoute)
            25 -> Navigator.navigateTo(host, AddressRoute)
            26 -> Navigator.navigateTo(host, NotificationRoute)
            27 -> Navigator.navigateTo(host, FeedbackRoute)
            28 -> Navigator.navigateTo(host, LanguageRoute)
            9 -> Navigator.navigateWith(host, ScreenRouteAction(9))
            20 -> Navigator.navigateWithOptions(host, PhoneRoute, NavOptionsAction(3))
            // Kind 19 ends up the same way as the else branch.
            19 -> NavigationShortcuts.openHome(host)
            // Kinds 12 and 13 differ only in the page opened; both pass null and 6 unchanged.
            12 -> WebPages.open(host, "https://about.company.example/agreement", null, 6)
            13 -> WebPages.open(host, "https://about.company.example/privacy", null, 6)
            14 -> AuthNavigation.openVerification(
                host,
                VerificationPurpose.MOBILE_REGISTER,
                LoginMode.MOBILE_LOGIN
            )
            // These kinds call g on host; any kind missing from this list and from the cases
            // above, such as a negative value or 29, falls to the else branch and opens home.
            0, 1, 2, 3, 4, 5, 6, 7, 8,
            10, 11, 15, 16, 17, 18,
            21, 22 -> host.g()
            else -> NavigationShortcuts.openHome(host)
        }
    }
}
