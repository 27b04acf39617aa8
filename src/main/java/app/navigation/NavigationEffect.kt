package app.navigation

import app.errors.Event

/** An effect that opens [route]. */
data class NavigationEffect(val route: String?) : Event
