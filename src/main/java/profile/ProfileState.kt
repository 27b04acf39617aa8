package profile

/** The profile panel's state (ComposeRouteInvoker 18). */
class ProfileState

/** The settings panel's state (ComposeRouteInvoker 19). */
class SettingsState
