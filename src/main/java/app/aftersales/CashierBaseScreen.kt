package app.aftersales

import evvidor.ViewEffect

/**
 * The one-off effects of the after-sales screen (a toast, the jump to an aftersale's record); the
 * screen's EventHandler takes each subtype in its own branch.
 */
sealed interface CashierBaseScreen : ViewEffect
