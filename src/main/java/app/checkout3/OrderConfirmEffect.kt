package app.checkout3

/** The fill-order page's one-off effects (OrderSummaryScreen). */
sealed interface OrderConfirmEffect : OrderEffect {
    /** The order's detail sheet opens. */
    object ShowDetailDialog : OrderConfirmEffect

    /** The order needs a surcharge first (the state's surcharge): its confirmation opens. */
    object ShowSurchargeDialog : OrderConfirmEffect

    /** The order was created: the page says so and closes. */
    object OrderCreated : OrderConfirmEffect
}
