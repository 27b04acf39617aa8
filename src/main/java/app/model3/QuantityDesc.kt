/*
 * Exposes a single non-null quantity description String.
 */
package app.model3

interface QuantityDesc {
    val quantityDesc: String
}
