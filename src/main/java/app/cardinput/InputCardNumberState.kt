package app.cardinput

import app.errors.MapStateSource

/** The card number screen: isLoading while a bind is under way. */
data class InputCardNumberState(val isLoading: Boolean) : MapStateSource
