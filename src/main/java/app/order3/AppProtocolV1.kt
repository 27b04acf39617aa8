/*
 * Carries the app protocol texts and identifiers as plain immutable values.
 */
package app.order3

data class AppProtocolV1(
    val agreement: String,
    val appAuthority: String,
    val appId: String,
    val disclaimer: String,
    val version: String
)
