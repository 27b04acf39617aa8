package app.request

/**
 * Pairs a client member id with its token for bind verification.
 */
data class VerifyBindUserInput(val clientMemberId: String, val clientMemberToken: String)
