package app.model4

public data class CancelUnregisterUserData(
  public val cancelUnregisterUser: CancelUnregisterUser,
) : F4.u_2 {
  /**
   * Prints as Data(...), not under the class name.
   */
  public override fun toString(): String = "Data(cancelUnregisterUser=${cancelUnregisterUser})"
}
