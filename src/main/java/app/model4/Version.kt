/*
 * Build details: an integer build number, a version string and a comment.
 */
package app.model4

data class Version(
    val buildNumber: Int,
    val comment: String,
    val version: String,
)
