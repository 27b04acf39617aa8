/*
 * Holds a time as a seconds string plus an integer nanosecond part.
 */
package app.model4

data class CloseTime(
    val nanos: Int,
    val seconds: String
)
