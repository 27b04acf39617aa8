// Not built: the AboutRegulation destination of addSplashRoute in app/navigation3/NavGraphKt.kt (the About host's
// regulation page, app/ui5/RegulationComposablesKt.kt's RegulationScreen). Nothing in this version navigates to it (only
// app/order/NavigationCallback kind 20, unbuilt and constructed nowhere), and its page is another version's feedback
// detail (comments with positive/negative marks and a rating colour) that the tree's Regulation (name, url, itemList)
// can't fill. Moved verbatim; see README "Left out".
package app.navigation3

import app.ui5.RegulationScreen as AboutRegulationScreen

// (in addSplashRoute, after the AboutApp destination)
    composable(route = routeOf(AboutRegulation.INSTANCE)) {
        AboutRegulationScreen(rootDest)
    }
