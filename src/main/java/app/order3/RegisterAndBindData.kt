package app.order3

data class RegisterAndBindData(
    val registerAndBindClientMemberByInvitationAndUserV1: AuthTokenPair
): F4.u_2 {
    /**
     * The printed label is Data rather than the class name.
     */
    override fun toString(): String =
        "Data(registerAndBindClientMemberByInvitationAndUserV1=$registerAndBindClientMemberByInvitationAndUserV1)"
}
