package app.model3

interface MealPointPriceInfo {
    val id: String
    val name: String
    val quantity: Long
}
