/*
 * Holds one client verification record that supplies email, id, state and type to Verifiable and
 * adds member, user and timestamp fields; toString labels it Verification and prints all eight
 * fields.
 */
package app.model4

import app.model4.CreatedAt2
import app.model4.ExpiredAt2
import app.request.ClientMemberState
import app.request.ClientVerificationType

public data class Verification3(
  public val clientMemberId: String,
  public val createdAt: CreatedAt2?,
  override val email: String,
  public val expiredAt: ExpiredAt2?,
  override val id: String,
  override val state: ClientMemberState,
  override val type: ClientVerificationType,
  public val userId: String,
) : Verifiable {
  override fun toString(): String =
      "Verification(clientMemberId=$clientMemberId, createdAt=$createdAt, email=$email, expiredAt=$expiredAt, id=" +
          "$id, state=$state, type=$type, userId=$userId)"
}
