/*
 * Asks CardManagerViewModel to unbind one card; handleEvent answers it by launching
 * UnbindCardCoroutine.
 */
package app.ui.navigation

data class UnBindCardEvent(val cardId: String, val cardType: String) : FallbackOptionSpec
