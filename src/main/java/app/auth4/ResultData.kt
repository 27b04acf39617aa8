package app.auth4

import loadstate.dataOrNull

/** The data of a loaded result, null for any other state (the pay card's payment ways). */
fun resultData(state: UiState): Any? = state.dataOrNull()
