/*
 * Request payload holding only the verification code for cancelling unregistration.
 */
package app.request

data class CancelUnregisterVerifyCodeInput(
    val verificationCode: String,
)
