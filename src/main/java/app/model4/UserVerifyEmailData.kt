package app.model4

public data class UserVerifyEmailData(
  public val userVerifyEmail: UserVerifyEmail,
) : F4.u_2 {
  /**
   * Prints as Data(...), not under the class name.
   */
  public override fun toString(): String = "Data(userVerifyEmail=${userVerifyEmail})"
}
