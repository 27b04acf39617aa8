package app.page

import app.auth4.UiState

/** A page's one request state (StateReducer2 13 starts it empty). */
data class PageState(val uiState: UiState)
