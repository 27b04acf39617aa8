package app.base

/** What a login view model tells its screen (LoginEffectHandler): the app's view effects. */
typealias AuthEvent = app.errors.Event
