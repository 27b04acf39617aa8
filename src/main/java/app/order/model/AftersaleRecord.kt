package app.order.model

data class AftersaleRecord(
    val id: String,
    val restaurantName: String,
    val statusText: String
) {
    /** What the record's row shows: the restaurant, then the status. */
    val title: String get() = restaurantName
    val value: String get() = statusText
}
