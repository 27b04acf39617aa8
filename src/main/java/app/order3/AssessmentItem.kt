/*
 * Immutable key with one value and an optional, nullable list of values.
 */
package app.order3

data class AssessmentItem(
    val key: String,
    val value: String,
    val values: List<String>?
)
