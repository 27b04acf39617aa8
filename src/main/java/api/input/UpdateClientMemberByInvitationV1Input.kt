/*
 * Carries client, client member and invitation URL ids plus an optional name, compared, hashed and
 * printed over all four properties.
 */
package api.input

import com.apollographql.apollo.api.Optional

/**
 * name has no default. Callers pass Optional.Absent to omit it or Optional.Present(null) to send
 * an explicit null, and these two are not equal.
 */
class UpdateClientMemberByInvitationV1Input(
    val clientId: String,
    val clientMemberId: String,
    val invitationUrlId: String,
    val name: Optional<String?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is UpdateClientMemberByInvitationV1Input) {
          return clientId.equals(other.clientId) &&
          clientMemberId.equals(other.clientMemberId) &&
          invitationUrlId.equals(other.invitationUrlId) &&
          name.equals(other.name)
        } else {
          return false
        }
      }
      
      override fun hashCode(): Int {
        var result = clientId.hashCode()
        result = 31 * result + clientMemberId.hashCode()
        result = 31 * result + invitationUrlId.hashCode()
        // The Optional wrapper is hashed, not the bare string, so an Absent name and a present one
        // normally hash differently.
        result = 31 * result + name.hashCode()
        return result
      }
      
      override fun toString() : String {
        var result = "UpdateClientMemberByInvitationV1Input("
        result += "clientId=$clientId"
        result += ", clientMemberId=$clientMemberId"
        result += ", invitationUrlId=$invitationUrlId"
        result += ", name=$name"
        result += ")"
        return result
      }
}
