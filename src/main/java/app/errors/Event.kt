package app.errors

/**
 * A one-off effect a view model hands its screen (a toast, a navigation).
 */
interface Event
