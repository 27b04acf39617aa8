package app.model4

import app.fragment.VerificationDetailFields
import app.request.ClientMemberState
import app.request.ClientVerificationType

/*
 * GraphQL fragments that data classes of this package implement under this package's name.
 */

interface Verifiable : VerificationDetailFields {
    val email: String
    val id: String
    val state: ClientMemberState
    val type: ClientVerificationType
}

interface UserAndVerification {
    val user: User3?
    val verification: Verification2?
}
