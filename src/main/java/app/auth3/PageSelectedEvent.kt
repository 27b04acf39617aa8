package app.auth3

import app.auth4.UiState

/** Replaces the phone-number screen's request state. */
data class PageSelectedEvent(val uiState: UiState) : UiEvent
