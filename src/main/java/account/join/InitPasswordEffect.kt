/*
 * Effect carrying the password complexity lines to display and an optional tokenWithType.
 */
package account.join

data class InitPasswordEffect(
    val passwordComplexityDisplay: List<String>,
    val tokenWithType: String?,
) : OnboardingCallbacks
