package app.order.model

/** The settings destination under the name the restored-state view model reads it by. */
typealias SettingsRoute = routes.SettingsRoute
