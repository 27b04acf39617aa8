/*
 * Login input where only authMethod is required; every other field is an Apollo Optional, so
 * leaving a field absent can be told apart from sending an explicit null.
 */
package app.request

import com.apollographql.apollo.api.Optional

/**
 * Only cardNo defaults to Absent, so callers must pass every other Optional themselves.
 */
data class LoginByAuthWayInput (
    val authMethod: AuthMethod,
    val cardNo: Optional<String?> = Optional.Absent,
    val clientMemberId: Optional<String?>,
    val createAccountData: Optional<CreateAccountData?>,
    val createAccountIfNotExist: Optional<Boolean?>,
    val createAccountScene: Optional<CreateAccountScene?>,
    val domain: Optional<String?>,
    val email: Optional<String?>,
    val name: Optional<String?>,
    val password: Optional<String?>,
    val phone: Optional<String?>,
    val verificationCode: Optional<String?>
)
