package app.navigation

import androidx.navigation.NavHostController

/** Leaves the current screen for the one below it; false when there is none. */
fun NavHostController.navigateBack(): Boolean = popBackStack()
