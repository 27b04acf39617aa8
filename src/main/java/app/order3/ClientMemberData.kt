package app.order3

/**
 * equals and hashCode still come from the single property; only the printed form changes.
 */
data class ClientMemberData(
    val updateClientMemberByInvitationV1: UpdateClientMemberResult,
) : F4.u_2 {
    // Printed under the operation's Data type name.
    override fun toString(): String = "Data(updateClientMemberByInvitationV1=$updateClientMemberByInvitationV1)"
}
