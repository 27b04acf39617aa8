package api.input

import com.apollographql.apollo.api.Optional

/**
 * Same shape as the user-bound registration input, plus a required email string.
 */
data class RegisterClientMemberByInvitationAndEmailInput(
    val email: String,
    val invitationUrlId: String,
    val name: Optional<String?>
)
