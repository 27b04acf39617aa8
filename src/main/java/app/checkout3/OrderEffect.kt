package app.checkout3

import evvidor.ViewEffect

/**
 * The one-off effects of the order-confirm view model: a toast, the jump to payment, an
 * alter-order error.
 */
interface OrderEffect : ViewEffect
