/*
 * Wraps a single required Location2 value and holds nothing else.
 */
package app.order3

data class Extra(
    val location: Location2
)
