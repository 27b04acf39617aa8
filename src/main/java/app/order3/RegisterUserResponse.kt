package app.order3

import api.input.AccountVersion

/**
 * The answer of an authorization (AuthRepository.authorize, a guessed operation): the accounts of
 * each version the sign-in matched, and the ticket and signature a version login then sends.
 * UiStateMapper 28 turns it into VersionOptions.
 */
class RegisterUserResponse(val data: RegisteredUsers)

class RegisteredUsers(val users: List<RegisteredUser>, val toast: String, val signature: String?, val ticket: String?)

class RegisteredUser(
    val accountVersion: AccountVersion,
    val avatar: String,
    val email: String,
    val name: String,
    val id: String,
    val phone: String,
    val realName: String,
    val snowflakeId: String,
)
