// Not built: kinds 5, 8 and 16 of app.navigation3.ScreenContentLambda (ScreenScaffold, OrderScreen). The login graph
// builds 5 (a root 'login/home' that the nested graph's kind 1 also has) and 8 (MultipleDeliveryTimeSheet, which
// nothing navigates to), but their screens are another version's (ScreenScaffold's view model and bars, OrderScreen's
// OrderStateViewModel exist nowhere). Nothing builds 16. Kind 6 (the address sheet) is built. Moved verbatim from that
// file; see README "Left out".
import app.ui6.OrderScreen
import app.ui6.ScreenScaffold

            8 -> {
                OrderScreen(appContainer, null, p3 as Composer, 0)
            }
            5 -> {
                ScreenScaffold(appContainer, null, p3 as Composer, 0, 2)
            }
            16 -> {
                ScreenScaffold(appContainer, null, p3 as Composer, 0, 2)
            }
