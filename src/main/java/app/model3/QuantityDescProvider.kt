/*
 * Has the same single quantityDesc member as QuantityDesc; neither type extends the other.
 */
package app.model3

interface QuantityDescProvider {
    val quantityDesc: String
}
