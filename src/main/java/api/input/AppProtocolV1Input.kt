/*
 * Wraps one required app id string, which is the whole input.
 */
package api.input

data class AppProtocolV1Input(
    val appId: String,
)
