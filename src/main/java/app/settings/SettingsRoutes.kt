package app.settings

import java.io.Serializable

/** An argument handed whole to a settings route (a Serializable navigation argument). */
class SettingsRouteArg : Serializable

/** The parameters handed whole to a settings route (a Serializable navigation argument). */
class SettingsRouteParam : Serializable
