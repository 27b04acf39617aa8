package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** Navigation options that empty [navController]'s back stack, so the page being opened is the only one left. */
fun clearBackStack(navController: NavController, options: NavOptionsBuilder) {
    options.popUpTo(navController.graph.id) { inclusive = true }
}
