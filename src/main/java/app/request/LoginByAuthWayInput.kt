package app.request

import app.optional.AbsentOptional
import app.optional.Present
import app.ui5.CellBlockItems

/**
 * Only cardNo has a default (AbsentOptional), so every other field, including createAccountData,
 * must be passed.
 */
data class LoginByAuthWayInput (
    val authMethod: AuthMethod,
    val cardNo: CellBlockItems = AbsentOptional,
    val clientMemberId: CellBlockItems,
    val createAccountData: Present,
    val createAccountIfNotExist: CellBlockItems,
    val createAccountScene: CellBlockItems,
    val domain: CellBlockItems,
    val email: CellBlockItems,
    val name: CellBlockItems,
    val password: CellBlockItems,
    val phone: CellBlockItems,
    val verificationCode: CellBlockItems
)
