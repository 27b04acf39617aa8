package app.order3

import F4.u_2

data class RegisterClientMemberByInvitationAndEmailV1Data(
    val registerClientMemberByInvitationAndEmailV1: RegisterMemberResult,
) : u_2 {
    /**
     * toString labels the value Data, not with this class name.
     */
    override fun toString(): String =
        "Data(registerClientMemberByInvitationAndEmailV1=$registerClientMemberByInvitationAndEmailV1)"
}
