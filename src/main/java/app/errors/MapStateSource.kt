package app.errors

/**
 * The state type the MVI view models build; the older name of a ViewState.
 */
interface MapStateSource : ViewState
