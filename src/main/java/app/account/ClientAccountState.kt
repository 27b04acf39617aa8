/*
 * Wraps one UiState as a MapStateSource; the of factory only forwards to the constructor.
 */
package app.account

import app.auth4.UiState
import app.errors.MapStateSource

public data class ClientAccountState(
  public val uiState: UiState,
) : MapStateSource {
  public companion object {
    /** The state showing [uiState] (StateReducer 24). */
    public fun of(uiState: UiState): ClientAccountState = ClientAccountState(uiState)
  }
}
