package app.order3

data class MealPointPrice9(
    val id: String,
    val name: String,
    val quantity: Long,
)
