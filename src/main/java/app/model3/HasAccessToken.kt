package app.model3

/**
 * Exposes accountId, phone and token as plain String accessors.
 */
interface HasAccessToken {
    val expireIn: String
    val token: String
    val tokenType: String
}
