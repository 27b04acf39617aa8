/*
 * Another NamedQuantity subtype that overrides all three members without narrowing any type.
 */
package app.model3

interface MealPointPriceSource : NamedQuantity {
    override val id: String
    override val name: String
    override val quantity: Long
}
