/*
 * A home event carrying the client id that InvitationViewModel's login branch acts on.
 */
package app.invitation

data class ClientLoginEvent(val clientId: String) : HomeEvent
