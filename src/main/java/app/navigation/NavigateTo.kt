package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.navigation3.NavRoute

/** Navigates to the route's bare path; options sets up the navigation (its pops run first). */
fun navigateTo(navController: NavController, route: NavRoute, options: (NavOptionsBuilder) -> Any?) {
    navController.navigate(route.basePath) { options(this) }
}
