package app.navigation

import androidx.navigation.NavHostController

/** The screens' navigator: the app's NavHostController. */
typealias AppNavigator = NavHostController
