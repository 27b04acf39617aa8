package app.model4

data class ReservedDeletedAt2(
    val nanos: Int,
    val seconds: String
) {
    /**
     * Prints "ReservedDeletedAt" rather than the class name ReservedDeletedAt2.
     */
    override fun toString(): String = "ReservedDeletedAt(nanos=$nanos, seconds=$seconds)"
}
