package app.mvi

/** The one-shot effects a view model sends its screen (the card input and auth screens' names for Event). */
typealias UiEffect = app.errors.Event

typealias AuthEvent = app.errors.Event
