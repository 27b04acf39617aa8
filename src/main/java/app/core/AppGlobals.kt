package app.core

import app.ui4.SettingsStore

/** The app-wide holders the developer settings page reads. */
object AppGlobals {
    val settings get() = SettingsStore
}
