package app.navigation

import androidx.navigation.NavHostController

/** The navigator a routed page is handed (the app's NavHost controller). */
typealias RouteController = NavHostController
