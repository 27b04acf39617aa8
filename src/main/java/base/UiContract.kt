package base

/** The privacy page's names for what a screen sends its view model and what the view model sends back. */
typealias UiEvent = app.errors.ViewEvent

typealias UiEffect = app.errors.Event
