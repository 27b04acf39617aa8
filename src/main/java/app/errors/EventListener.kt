package app.errors

/**
 * The event type the MVI view models take in handleEvent; the older name of a ViewEvent.
 */
interface EventListener : ViewEvent
