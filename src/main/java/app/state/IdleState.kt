package app.state

/** The effect a login view model posts once an account's login is saved (LoginFlow, through LazyFactory 9). */
object IdleState
