package api.input

import app.ui5.CellBlockItems

/**
 * Same shape as the user-bound registration input, plus a required email string.
 */
data class RegisterClientMemberByInvitationAndEmailV1Input(
    val email: String,
    val invitationUrlId: String,
    val name: CellBlockItems<String?>
)
