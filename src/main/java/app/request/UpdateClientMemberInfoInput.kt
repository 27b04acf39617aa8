/*
 * Carries only the new name for a client member info update.
 */
package app.request

data class UpdateClientMemberInfoInput (
    val name: String
)
