package app.aftersales

/** The settings action that runs the page's fallback (SettingsActionContinuation). */
object CallbackEvent : SettingsAction
