/*
 * Declares a single quantity description string for an item.
 */
package app.model3

interface Extra {
    val quantityDesc: String
}
