/*
 * Event that carries a client member account as a security check event.
 */
package app.login2

import app.order.model.ClientMemberAccount

internal data class CheckSecurityStrategyEvent(
    val clientMember: ClientMemberAccount
) : SecurityCheckEvent
