/*
 * Carries a password string as a ClientEvent. CredentialEventSender kind 0 sends it.
 */
package app.login

public data class BindClientMemberByPasswordEvent(val password: String) : ClientEvent
