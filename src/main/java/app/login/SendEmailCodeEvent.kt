/*
 * A ClientEvent that carries an email. CredentialEventSender sends it for any kind other than 0.
 */
package app.login

public data class SendEmailCodeEvent(val email: String) : ClientEvent
