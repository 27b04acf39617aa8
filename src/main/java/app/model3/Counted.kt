package app.model3

/**
 * count() is a boxed Integer, so null is possible and unboxing it throws.
 */
interface Counted {
    val cafeteriaId: String
    val cafeteriaName: String
    val isStandaloneRestaurant: Boolean
    val standaloneRestaurantId: String?
}
