package app.model3

interface MealPointPriceSource {
    val id: String
    val name: String
    val quantity: Long
}
