/*
 * Gives an id and a name a Long quantity, and extends no other interface.
 */
package app.model3

interface MealPlanQuantity {
    val id: String
    val name: String
    val quantity: Long
}
