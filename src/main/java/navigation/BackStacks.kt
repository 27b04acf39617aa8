package navigation

import androidx.navigation.NavHostController
import app.navigation3.popBackStackIfPresent

/** Leaves the current page when there is one to go back to. */
fun popBackStackIfPresent(navigator: NavHostController) = navigator.popBackStackIfPresent()
