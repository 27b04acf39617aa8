/*
 * Holds a numeric result code paired with a message string.
 */
package app.model4

data class Meta(
    val code: Int,
    val msg: String
)
