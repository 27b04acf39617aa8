/*
 * A ClientEvent that carries a client member id, a verification id and an optional email.
 */
package app.login

public data class SendEmailCodeByVerificationIdEvent(
    val clientMemberId: String,
    val verificationId: String,
    val email: String? = null,
) : ClientEvent
