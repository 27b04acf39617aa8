/*
 * Screen state whose restoreState MessageHandler replaces as request results arrive.
 */
package app.frozenaccount

import app.auth4.UiState
import app.errors.MapStateSource

data class FrozenState(val restoreState: UiState) : MapStateSource
