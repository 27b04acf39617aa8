/*
 * Holds an id, a name and a Long quantity, the NamedQuantity shape without extending it.
 */
package app.model3

interface Range3 {
    val id: String
    val name: String
    val quantity: Long
}
