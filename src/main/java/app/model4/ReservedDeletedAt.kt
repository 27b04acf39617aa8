/*
 * A time value split into nanos and whole seconds, with seconds kept as a string.
 */
package app.model4

data class ReservedDeletedAt(
    val nanos: Int,
    val seconds: String,
)
