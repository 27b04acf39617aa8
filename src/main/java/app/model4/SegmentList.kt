package app.model4

/**
 * All three fields are required, and none is nullable.
 */
data class SegmentList(
    val code: String,
    val id: String,
    val name: String
)
