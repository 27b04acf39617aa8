/*
 * Records one client email verification for a user and a member, and exposes its email, id, state
 * and type through Verifiable. createdAt and expiredAt may be null, and toString uses the same
 * Verification label as UserVerification.
 */
package app.model4

import app.request.ClientMemberState
import app.request.ClientVerificationType

public data class Verification2(
  public val clientMemberId: String,
  public val createdAt: CreatedAt?,
  public override val email: String,
  public val expiredAt: ExpiredAt?,
  public override val id: String,
  public override val state: ClientMemberState,
  public override val type: ClientVerificationType,
  public val userId: String,
) : Verifiable {
  public override fun toString(): String =
      "Verification(clientMemberId=${clientMemberId}, createdAt=${createdAt}, email=${email}, expiredAt=${expiredAt}, id=${id}, state=${state}, type=${type}, userId=${userId})"
}
