package api.input

import com.apollographql.apollo.api.Optional

/**
 * The name field is a CellBlockItems whose value may be null; invitationUrlId is required.
 */
data class RegisterAndBindClientMemberByInvitationAndUserInput(
    val invitationUrlId: String,
    val name: Optional<String?>
)
