package app.cardadd

import app.auth4.UiState
import app.errors.MapStateSource

/**
 * Screen state of the bank card adding page: the result of its query.
 */
data class CardAddState(
    val resultState: UiState
) : MapStateSource
