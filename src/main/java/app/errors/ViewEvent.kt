package app.errors

/**
 * What a screen sends its BaseViewModel.
 */
interface ViewEvent
