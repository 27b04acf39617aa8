package routes

import kotlinx.serialization.Serializable

/** The settings page's destination in the type-safe navigation graph; it takes no arguments. */
@Serializable
object SettingsRoute
