package app.errors

/**
 * The state a BaseViewModel holds for its screen.
 */
interface ViewState
