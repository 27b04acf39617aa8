/*
 * Page state for adding a card: one replaceable UI state, printed by toString.
 */
package card.add

import app.auth4.UiState
import app.errors.MapStateSource

data class AddCardState(
  var uiState: UiState
) : MapStateSource {
  override fun toString(): String = "AddCardState(uiState=$uiState)"
}
