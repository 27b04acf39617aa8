/*
 * Holds a client id and an id as one plain value.
 */
package app.order.model

data class ClientMemberInfo(
    val clientId: String,
    val id: String,
)
