package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavHostController

/** Leaves the current screen for the one below it; false when there is none. */
fun NavHostController.navigateBack(): Boolean = popBackStack()

/** Opens the destination registered under [route]. */
fun NavController.jump(route: String) = navigate(route)
