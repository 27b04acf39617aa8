package app.model3

interface MealPointPrice2 {
    val id: String
    val name: String
    val quantity: Long
}
