package main

/** A tab of the home page's bottom bar: the route it shows ([screen]), its title and icon. */
data class HomeTab(val screen: app.navigation3.NavRoute, val titleRes: Int, val iconRes: Int)
