/*
 * Pairs an untyped product list, whose elements need casts, with a code string.
 */
package app.model3

interface PlateProductProvider {
    val products: List<*>
    val randomCode: String
}
