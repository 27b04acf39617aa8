package navigation

/** The navigator the login graph's screen contents hand their screens (the host's NavHostController). */
typealias NavigationProvider = androidx.navigation.NavHostController
