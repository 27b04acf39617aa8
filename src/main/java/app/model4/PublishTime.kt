/*
 * Publish timestamp held as string seconds plus an Int nanos part.
 */
package app.model4

data class PublishTime(
    val nanos: Int,
    val seconds: String
)
