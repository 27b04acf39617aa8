package app.aftersales.model

/** Where an order's product stands in the after-sales form: still open to a request, in one, or done with. */
enum class AftersaleStatus {
    Available,
    InProgress,
    Processed,
}
