package app.navigation

import androidx.navigation.NavHostController

/** The controller the banners and session guards navigate with: the app's NavHostController. */
typealias RouteController = NavHostController
