package app.model4

import app.model4.VerifyBindUser
import F4.u_2

public data class VerifyBindUserData(
  public val verifyBindUser: VerifyBindUser,
) : u_2 {
  /**
   * The label printed is Data, not the class name.
   */
  override fun toString(): String = "Data(verifyBindUser=$verifyBindUser)"
}
