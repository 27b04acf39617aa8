/*
 * Nanos and seconds pair; toString prints it as OperateDeletionAt.
 */
package app.model4

data class OperateDeletionTime(
    val nanos: Int,
    val seconds: String
) {
    override fun toString(): String = "OperateDeletionAt(nanos=$nanos, seconds=$seconds)"
}
