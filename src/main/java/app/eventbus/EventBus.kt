package app.eventbus

/** The app-wide event bus under the name this package's callers use. */
typealias EventBus = app.event.EventBus
