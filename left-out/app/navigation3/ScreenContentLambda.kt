// Not built: kinds 5, 6, 8 and 16 of app.navigation3.ScreenContentLambda (ScreenScaffold, screenWithViewModel,
// OrderScreen). The login graph (LoginNavGraph, reached from the root host AuthNavigation) builds 5, 6 and 8, but the
// screens they call are another version's (ScreenScaffold's view model and bars exist nowhere): kept out until written,
// so that the kinds the start builds (14, 15, from ui.compose.SwitchLambda) can build. Nothing builds 16. Moved verbatim
// from that file; see README "Left out".
import app.ui6.OrderScreen
import app.ui6.ScreenScaffold
import app.ui6.screenWithViewModel

            8 -> {
                OrderScreen(appContainer, null, p3 as Composer, 0)
            }
            6 -> {
                screenWithViewModel(appContainer, null, p3 as Composer, 0)
            }
            5 -> {
                ScreenScaffold(appContainer, null, p3 as Composer, 0, 2)
            }
            16 -> {
                ScreenScaffold(appContainer, null, p3 as Composer, 0, 2)
            }
