/*
 * Holds one immutable pair of a string key and a string value.
 */
package app.order.model

data class Item(
    val key: String,
    val value: String
)
