/*
 * Pairs optional login result data with an optional meta block.
 */
package app.model4

data class LoginByAuthWayView(
    val data: ClientMemberTicketData?,
    val meta: Meta?
) {
    override fun toString(): String = "LoginByAuthWay(data=$data, meta=$meta)"
}
