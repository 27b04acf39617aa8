package api.input

import app.ui5.CellBlockItems

/**
 * The name field is a CellBlockItems whose value may be null; invitationUrlId is required.
 */
data class RegisterAndBindClientMemberByInvitationAndUserV1Input(
    val invitationUrlId: String,
    val name: CellBlockItems<String?>
)
