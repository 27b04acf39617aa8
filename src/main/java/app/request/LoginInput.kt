package app.request

import app.ui5.CellBlockItems

/**
 * Unlike LoginByAuthWayInput, this carries an idpType but no card number or account-creation
 * fields.
 */
data class LoginInput (
    val authMethod: AuthMethod,
    val clientMemberId: CellBlockItems,
    val domain: CellBlockItems,
    val email: CellBlockItems,
    val idpType: SsoIdpType,
    val name: CellBlockItems,
    val password: CellBlockItems,
    val phone: CellBlockItems,
    val verificationCode: CellBlockItems
)
