/*
 * Event BindScreen sends when the member has no pending phone verification.
 */
package app.login4

import app.order.model.ClientMemberAccount

data class CheckSecurityStrategyEvent(val clientMember: ClientMemberAccount) : EventListener
