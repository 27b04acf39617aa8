/*
 * Holds a maximum and its cause; when left out, max is Int.MAX_VALUE.
 */
package app.cart

data class LimitInfo(
    val max: Int = Int.MAX_VALUE,
    val cause: String = ""
)
