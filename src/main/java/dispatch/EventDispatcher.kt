package dispatch

/** The app-wide event bus under the name this package's callers use. */
typealias EventDispatcher = app.event.EventBus
