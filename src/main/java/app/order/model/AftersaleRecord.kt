package app.order.model

data class AftersaleRecord(
    val id: String,
    val restaurantName: String,
    val statusText: String
)
