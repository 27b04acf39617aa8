/*
 * Re-declares NamedQuantity's id, name and Long quantity with unchanged types, adding nothing.
 */
package app.model3

interface MealPointPrice2 : NamedQuantity {
    override val id: String
    override val name: String
    override val quantity: Long
}
