package app.order3

/**
 * Pairs a value string with an optional Color9, which may be null.
 */
data class ExtraValue10(
    val color: Color9?,
    val value: String,
) {
    override fun toString(): String = "ExtraValue(color=$color, value=$value)"
}
