/*
 * A verify effect carrying the password-complexity lines to display and an optional typed token.
 */
package app.invitation

data class InitPasswordEffect(
    val passwordComplexityDisplay: List<String>,
    val tokenWithType: String?,
) : VerifyEffect
