/*
 * Pairs a user that may be null with a verification that may be null, and toString prints them
 * under the label Verification.
 */
package app.model4

public data class UserVerification(
  public override val user: User3?,
  public override val verification: Verification2?,
) : UserAndVerification {
  public override fun toString(): String =
      "Verification(user=${user}, verification=${verification})"
}
